/*
 * Binds the item_goods_type layout, whose root LinearLayout holds one text view for the type name.
 * inflate builds the tree and passes it to bind. bind uses the root itself as itemLayout and
 * performs a single id lookup, so the only missing view it can report is the type name.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final MyVTextView typeName;

  private ItemGoodsTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull MyVTextView typeName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of the type_name check.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = com.evmevo.R.id.type_name;
      MyVTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemGoodsTypeBinding((LinearLayout) rootView, itemLayout, typeName);
    }
    // id is assigned only once, for type_name, so any message thrown here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
