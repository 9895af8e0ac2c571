/*
 * Binds an item_orders_list_layout tree: a LinearLayout root, also exposed as itemLayout, with
 * fourteen required children of several types, including two MyHTextView views and two
 * ConstraintLayout groups. Callers either inflate through an inflate method or pass an existing
 * root to bind, and all three routes end in bind. bind resolves the children by id in field order
 * and builds the binding only if each is found. A missing child stops the sequence, and the
 * NullPointerException names its resource.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemOrdersListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final ConstraintLayout clWaiOut;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivComplete;

  /**
   * Declared as MyHTextView, so callers can use that class's own methods without casting, and bind
   * requires the views with these ids to be of that class.
   */
  @NonNull
  public final MyHTextView mtvPayPrice;

  @NonNull
  public final MyHTextView mtvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayUnit;

  @NonNull
  public final TextView tvProdNo;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final TextView tvStatus;

  /**
   * The sixteen parameters follow the field order and bind passes them by position, so swapping
   * two of the same type, such as tvPay and tvPayUnit, would compile silently.
   */
  private ItemOrdersListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementTv, @NonNull ConstraintLayout clComplete,
      @NonNull ConstraintLayout clWaiOut, @NonNull ImageView headImg,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivComplete,
      @NonNull MyHTextView mtvPayPrice, @NonNull MyHTextView mtvTitle, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvPayUnit,
      @NonNull TextView tvProdNo, @NonNull TextView tvSta, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.achievementTv = achievementTv;
    this.clComplete = clComplete;
    this.clWaiOut = clWaiOut;
    this.headImg = headImg;
    this.itemLayout = itemLayout;
    this.ivComplete = ivComplete;
    this.mtvPayPrice = mtvPayPrice;
    this.mtvTitle = mtvTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayUnit = tvPayUnit;
    this.tvProdNo = tvProdNo;
    this.tvSta = tvSta;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_width and layout_height attributes are not turned into
   * layout parameters, so a list container may size the item differently from the XML.
   */
  @NonNull
  public static ItemOrdersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orders_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from achievement_tv to tv_status, and only the first absent one
    // appears in the exception, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.cl_wai_out;
      ConstraintLayout clWaiOut = ViewBindings.findChildViewById(rootView, id);
      if (clWaiOut == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Taken from the root, so it needs no id and cannot trigger the break; a root of another
      // type throws ClassCastException here, after four lookups have already succeeded.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.mtv_pay_price;
      // Assigning the found view to MyHTextView casts it, so a plain TextView with this id throws
      // ClassCastException instead of the missing-id error.
      MyHTextView mtvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvPayPrice == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MyHTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      // tv_name and tv_num resolve through com.evmevo.R; all other ids resolve through
      // com.lorvalin.cool.R.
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_unit;
      TextView tvPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnit == null) {
        break missingId;
      }

      id = R.id.tv_prod_no;
      TextView tvProdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProdNo == null) {
        break missingId;
      }

      id = R.id.tv_sta;
      TextView tvSta = ViewBindings.findChildViewById(rootView, id);
      if (tvSta == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast again and passed first, while itemLayout holds the same object.
      return new ItemOrdersListLayoutBinding((LinearLayout) rootView, achievementTv, clComplete,
          clWaiOut, headImg, itemLayout, ivComplete, mtvPayPrice, mtvTitle, tvName, tvNum, tvPay,
          tvPayUnit, tvProdNo, tvSta, tvStatus);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
