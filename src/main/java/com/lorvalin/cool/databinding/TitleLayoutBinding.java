/*
 * Binds the views of the title_layout resource under a LinearLayout root: a back button, two
 * ImageView buttons, a LinearLayout under the id btn3, a plain View, a LinearMainLayout, a
 * RelativeMainLayout and the title TextView. inflate creates the tree from the resource and passes
 * it to bind. bind looks up all eight ids in turn and builds the binding only if each is found;
 * otherwise it throws NullPointerException with the name of the first missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.LinearMainLayout;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  /**
   * btn3 is a LinearLayout, not an ImageView like btn1 and btn2. Changing the element type in the
   * layout means changing this field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final LinearLayout btn3;

  /**
   * Typed only as View, so any view class under the myView id satisfies bind.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final LinearMainLayout rightTopLayout;

  @NonNull
  public final RelativeMainLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this. btn1 and btn2 are both ImageView, so swapping them in the call would
   * compile but bind them the wrong way round.
   */
  private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull LinearLayout btn3,
      @NonNull View myView, @NonNull LinearMainLayout rightTopLayout,
      @NonNull RelativeMainLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.myView = myView;
    this.rightTopLayout = rightTopLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself, not the parent. With attachToParent true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found,
    // and the lines after the block report it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.right_top_layout;
      LinearMainLayout rightTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTopLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeMainLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new TitleLayoutBinding((LinearLayout) rootView, backBtn, btn1, btn2, btn3, myView,
          rightTopLayout, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
