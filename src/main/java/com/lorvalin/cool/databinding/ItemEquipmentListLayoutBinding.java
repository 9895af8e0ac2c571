/*
 * Binds item_equipment_list_layout, a RelativeLayout root also exposed as itemLayout, with an
 * ImageView and a TextView as required children. bind looks up img_props and then tv_name inside a
 * labeled block, and it throws a NullPointerException naming whichever one is missing first.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemEquipmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvName;

  private ItemEquipmentListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProps, @NonNull RelativeLayout itemLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgProps = imgProps;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root while it takes the parent's layout
    // params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_props;
      ImageView imgProps = ViewBindings.findChildViewById(rootView, id);
      if (imgProps == null) {
        break missingId;
      }

      // The root doubles as itemLayout, and a root that is not a RelativeLayout throws
      // ClassCastException here, after img_props is found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Resolved through a different package's R class than the other lookup, so tv_name must
      // resolve to that ID in the inflated layout.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEquipmentListLayoutBinding((RelativeLayout) rootView, imgProps, itemLayout,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
