/*
 * Holds the views of the dialog_private layout: two MyHTextView buttons and a text view under a
 * FrameLayout root, which is also exposed as maxLayout. inflate produces the tree and bind checks
 * cancel, ok and the text in that order, throwing a NullPointerException for the first id that has
 * no view. Every child id in this layout is resolved against one R class.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogPrivateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a MyHTextView in the layout, otherwise the generic lookup in bind fails its cast.
   */
  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Both button parameters share one type, so their order here has to match the call in bind.
   */
  private DialogPrivateBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateBinding bind(@NonNull View rootView) {
    // After a break, id is the first id whose lookup returned null. For example, when only
    // tv_private is missing, the message names tv_private.
    int id;
    missingId: {
      // All three ids here come from com.evmevo.R, none from com.lorvalin.cool.R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // maxLayout is the root itself and is never looked up; the cast is the only check on it.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The same FrameLayout object is stored both as the private root and as maxLayout.
      return new DialogPrivateBinding((FrameLayout) rootView, cancelBtn, maxLayout, okBtn,
          tvPrivate);
    }
    // The message carries the id's full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
