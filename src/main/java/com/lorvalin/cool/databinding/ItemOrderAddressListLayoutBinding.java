/*
 * Binds an item_order_address_list_layout tree whose ConstraintLayout root is also exposed as
 * itemLayout, with three ImageViews and three TextViews below it. The inflate methods inflate the
 * layout and delegate to bind. bind checks each child id in turn and throws a NullPointerException
 * naming the first absent one.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemOrderAddressListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so itemLayout and getRoot() are the same view, and a
   * listener set on either affects both.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvAddrPhone;

  @NonNull
  public final TextView tvAddress;

  private ItemOrderAddressListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivAddress, @NonNull ImageView ivEdit,
      @NonNull ImageView ivOne, @NonNull TextView tvAddrName, @NonNull TextView tvAddrPhone,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAddress = ivAddress;
    this.ivEdit = ivEdit;
    this.ivOne = ivOne;
    this.tvAddrName = tvAddrName;
    this.tvAddrPhone = tvAddrPhone;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root instead of parent; addView then
   * attaches it when requested.
   */
  @NonNull
  public static ItemOrderAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_address_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing children are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // No break can happen before this first assignment, so id always holds a real lookup id when
      // the code after the block runs.
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // The TextViews are looked up after the images, so if both iv_one and tv_addr_name are
      // absent, the message names iv_one.
      id = R.id.tv_addr_name;
      TextView tvAddrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tv_addr_phone;
      TextView tvAddrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemOrderAddressListLayoutBinding((ConstraintLayout) rootView, itemLayout,
          ivAddress, ivEdit, ivOne, tvAddrName, tvAddrPhone, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
