/*
 * Inflates the item_props_list_layout layout and binds two image views and a name text view under
 * a RelativeLayout root. The root is also exposed as itemLayout. Both inflate overloads end in
 * bind, which looks children up in a fixed order. The first absent child stops binding with an
 * exception naming its id.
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

public final class ItemPropsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView equipmentImg;

  @NonNull
  public final ImageView equipmentStatus;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvName;

  private ItemPropsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView equipmentImg, @NonNull ImageView equipmentStatus,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.equipmentImg = equipmentImg;
    this.equipmentStatus = equipmentStatus;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_props_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order equipment_img, equipment_status, tv_name, and id is updated before
    // each one. If both image views exist but tv_name does not, id still holds tv_name's value and
    // the message names it.
    missingId: {
      id = R.id.equipment_img;
      ImageView equipmentImg = ViewBindings.findChildViewById(rootView, id);
      if (equipmentImg == null) {
        break missingId;
      }

      id = R.id.equipment_status;
      ImageView equipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (equipmentStatus == null) {
        break missingId;
      }

      // The root becomes itemLayout; this cast throws ClassCastException only after both image
      // lookups have succeeded.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Unlike the two image ids, tv_name is read from com.evmevo.R.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPropsListLayoutBinding((RelativeLayout) rootView, equipmentImg,
          equipmentStatus, itemLayout, tvName);
    }
    // The message uses the resource name of whichever id was last assigned, which is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
