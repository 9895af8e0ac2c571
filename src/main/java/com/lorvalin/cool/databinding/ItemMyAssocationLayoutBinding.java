/*
 * Binds the item_my_assocation_layout resource: one required text view, grout_item_tv, and the
 * LinearLayout root exposed as itemLayout. inflate builds the tree and calls bind, which returns
 * the binding or throws naming grout_item_tv if it is absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemMyAssocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groutItemTv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Private; bind calls it with the root passed twice, as rootView and as itemLayout.
   */
  private ItemMyAssocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groutItemTv, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.groutItemTv = groutItemTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAssocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAssocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_assocation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAssocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.grout_item_tv;
      TextView groutItemTv = ViewBindings.findChildViewById(rootView, id);
      if (groutItemTv == null) {
        break missingId;
      }

      // The cast comes after the lookup here, so a missing grout_item_tv is reported even when the
      // root is not a LinearLayout. If the child is present, such a root throws ClassCastException
      // at this line.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemMyAssocationLayoutBinding((LinearLayout) rootView, groutItemTv, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
