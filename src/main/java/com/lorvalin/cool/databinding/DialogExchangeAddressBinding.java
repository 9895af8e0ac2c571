/*
 * Binds dialog_exchange_address to a FrameLayout root plus a cancel view and a title view, both
 * MyHTextView. inflate produces the view tree, and bind resolves the two children by id. bind
 * throws a NullPointerException with the resource name when either child is absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogExchangeAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView titleTv;

  private DialogExchangeAddressBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull FrameLayout maxLayout,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as it receives addView directly.
    View root = inflater.inflate(R.layout.dialog_exchange_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after cancel_btn has
      // already been found.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogExchangeAddressBinding((FrameLayout) rootView, cancelBtn, maxLayout,
          titleTv);
    }
    // id is whichever of cancel_btn or title_tv first came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
