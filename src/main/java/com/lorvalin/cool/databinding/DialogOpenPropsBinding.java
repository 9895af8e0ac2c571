/*
 * Holds the views of the dialog_open_props layout. An image, a content text and two buttons are
 * looked up under the FrameLayout root, which is also kept as maxLayout. inflate builds the tree
 * and defers to bind. bind checks cancel, image, ok and content in turn and throws for the first
 * id it cannot find, so a caller never gets a partly filled binding.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogOpenPropsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  /**
   * Plain ImageView. The lookup in bind does not restrict which drawable or source it shows.
   */
  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * The argument order must match the field order used in bind, because the two MyHTextView
   * parameters are interchangeable at compile time.
   */
  private DialogOpenPropsBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull ImageView imgProps, @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imgProps = imgProps;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false yields a free-standing root. A true flag needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_open_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPropsBinding bind(@NonNull View rootView) {
    // id tracks the last attempted lookup. For example, if tv_content is absent, bind has already
    // checked the three earlier ids, and tv_content is the id reported.
    int id;
    missingId: {
      // cancel_btn and ok_btn come from com.evmevo.R, img_props and tv_content from
      // com.lorvalin.cool.R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img_props;
      // findChildViewById returns a generically typed result. If a view with this id is not an
      // ImageView, the cast at this assignment throws ClassCastException instead of the
      // missing-view error.
      ImageView imgProps = ViewBindings.findChildViewById(rootView, id);
      if (imgProps == null) {
        break missingId;
      }

      // Not looked up: maxLayout is just the root viewed as a FrameLayout.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogOpenPropsBinding((FrameLayout) rootView, cancelBtn, imgProps, maxLayout,
          okBtn, tvContent);
    }
    // The label block is left normally only by the return above, so this throw runs only when some
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
