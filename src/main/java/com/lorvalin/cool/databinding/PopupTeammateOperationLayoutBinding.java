/*
 * Binds the views of the popup_teammate_operation_layout resource. inflate builds the tree from
 * the resource and passes it to bind, which looks up four TextView buttons, the content layout and
 * the MainUpView by id, then hands them with the RelativeLayout root to the private constructor. A
 * missing id ends in a NullPointerException naming that id, so a returned binding always has all
 * six views set.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class PopupTeammateOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final RelativeMainLayout contentLayout;

  @NonNull
  public final MainUpView mainUpView;

  /**
   * Called only from bind. btn1 to btn4 share one type, so their order here and in the call must
   * match, or buttons are bound to the wrong fields without any error.
   */
  private PopupTeammateOperationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull TextView btn4, @NonNull RelativeMainLayout contentLayout,
      @NonNull MainUpView mainUpView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.contentLayout = contentLayout;
    this.mainUpView = mainUpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTeammateOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeammateOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, and attaching happens below, so bind always
    // receives the layout root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_teammate_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeammateOperationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in field order. The first null result breaks out of the block and leaves
    // id at that view's id for the message below.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeMainLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here, even after every child was found.
      return new PopupTeammateOperationLayoutBinding((RelativeLayout) rootView, btn1, btn2, btn3,
          btn4, contentLayout, mainUpView);
    }
    // Reports the first missing view by name, for example "com.lorvalin.cool:id/btn3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
