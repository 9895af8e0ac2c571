/*
 * Inflates the item_portrait_layout layout, whose root LinearLayout is the only view bound. The
 * same object is returned from getRoot and stored as itemLayout. No child lookups happen, so
 * binding cannot report a missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.cool.R;

public final class ItemPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent, because attachment is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to reject a bad root, this explicit check is the only guard against a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to this one view; the cast throws ClassCastException for a root that is
    // not a LinearLayout.
    LinearLayout itemLayout = (LinearLayout) rootView;

    return new ItemPortraitLayoutBinding((LinearLayout) rootView, itemLayout);
  }
}
