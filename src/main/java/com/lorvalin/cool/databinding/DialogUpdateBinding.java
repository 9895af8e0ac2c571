/*
 * Binds the dialog_update layout, giving callers its two button views and the root as typed
 * fields. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and delegate to bind. bind resolves the views, or throws naming the missing ID, before
 * building the immutable binding.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull RelativeLayout maxLayout, @NonNull MyHTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // cancel_btn and ok_btn come from com.evmevo.R; each lookup succeeds only if that constant
      // equals the ID in the inflated dialog_update layout.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // maxLayout is the root view itself, so it needs no lookup and cannot be missing; the
      // maxLayout field and getRoot return the same object.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Both casts of rootView fail with a ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new DialogUpdateBinding((RelativeLayout) rootView, cancelBtn, maxLayout, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
