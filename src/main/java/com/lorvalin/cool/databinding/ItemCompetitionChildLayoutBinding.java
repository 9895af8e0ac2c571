/*
 * Binds item_competition_child_layout, whose root RelativeLayout is the only view exposed, so
 * getRoot and itemLayout return the same object. Both inflate overloads end in bind, which can
 * also wrap a view that is already inflated.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.cool.R;

public final class ItemCompetitionChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  private ItemCompetitionChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params. Adding the view
    // afterwards keeps root as the layout's own root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionChildLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    return new ItemCompetitionChildLayoutBinding((RelativeLayout) rootView, itemLayout);
  }
}
