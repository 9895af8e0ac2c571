/*
 * Binds the item_vip_layout row, a RelativeLayout root that also serves as itemLayout and holds
 * one MyVTextView. inflate builds the tree and hands the root to bind, which finds type_name by id
 * and returns a holder with the root and that text view, or throws naming the id if it is missing.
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
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so it and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final MyVTextView typeName;

  private ItemVipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull MyVTextView typeName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set, and the only break comes after that assignment, so
      // the error path always reads an assigned id.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // This id comes from the com.evmevo R class and is matched by its integer value.
      id = com.evmevo.R.id.type_name;
      MyVTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have failed at the cast above.
      return new ItemVipLayoutBinding((RelativeLayout) rootView, itemLayout, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
