/*
 * Inflates the item_report_list_layout layout and binds only its root LinearLayout. The root is
 * exposed both through getRoot and as itemLayout. No child is looked up, so bind checks only for
 * null and the root's type.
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

public final class ItemReportListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemReportListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListLayoutBinding bind(@NonNull View rootView) {
    // Without any child lookup, this explicit check is the only thing rejecting a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view backs both fields; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout itemLayout = (LinearLayout) rootView;

    return new ItemReportListLayoutBinding((LinearLayout) rootView, itemLayout);
  }
}
