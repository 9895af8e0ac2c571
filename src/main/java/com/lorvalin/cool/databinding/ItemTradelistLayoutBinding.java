/*
 * Binds the item_tradelist_layout row, a RelativeLayout with two images and two texts. inflate
 * builds the tree and passes the root to bind, which checks equipment_img, equipment_status,
 * tv_name and tv_num in that order and stores them with the root. The root also serves as
 * itemLayout, and any missing child ends bind with an exception naming it.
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

public final class ItemTradelistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView equipmentImg;

  @NonNull
  public final ImageView equipmentStatus;

  /**
   * Same object as the root; bind assigns it from rootView rather than by lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemTradelistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView equipmentImg, @NonNull ImageView equipmentStatus,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.equipmentImg = equipmentImg;
    this.equipmentStatus = equipmentStatus;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes stay unapplied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only guides layout params; attaching happens in addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_tradelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradelistLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first absent view in the order
    // of the checks.
    int id;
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

      // No lookup and no change to id here: the root itself is the item layout. If rootView is not
      // a RelativeLayout, this cast throws ClassCastException before the text lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // tv_name and tv_num come from the com.evmevo R class. They are matched by integer
      // value, so the layout's views must carry those same values.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTradelistLayoutBinding((RelativeLayout) rootView, equipmentImg, equipmentStatus,
          itemLayout, tvName, tvNum);
    }
    // Built from whichever id last failed; a missing tv_num gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
