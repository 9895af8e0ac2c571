/*
 * Binds item_equipment_list_layout2: a RelativeLayout root, also exposed as itemLayout, holding an
 * ImageView, a TextView and a second ImageView. bind checks img_props, tv_name and tv_status in
 * that order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemEquipmentListLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Bound as an ImageView, so the view with ID tv_status must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvStatus;

  private ItemEquipmentListLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProps, @NonNull RelativeLayout itemLayout, @NonNull TextView tvName,
      @NonNull ImageView tvStatus) {
    this.rootView = rootView;
    this.imgProps = imgProps;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentListLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but attached separately so bind receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_list_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID that returned null.
    missingId: {
      id = R.id.img_props;
      ImageView imgProps = ViewBindings.findChildViewById(rootView, id);
      if (imgProps == null) {
        break missingId;
      }

      // Not looked up: the root itself is itemLayout, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // This ID comes from another package's R class rather than com.lorvalin.cool.R. The layout must
      // use that ID or binding throws.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemEquipmentListLayout2Binding((RelativeLayout) rootView, imgProps, itemLayout,
          tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
