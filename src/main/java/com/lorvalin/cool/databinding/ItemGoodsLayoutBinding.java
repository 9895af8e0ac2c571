/*
 * Binds the item_goods_layout row: a root LinearLayout holding a goods image, a name view, buy and
 * give views, and two price text views. inflate creates the tree and delegates to bind. bind looks
 * up each child in a fixed order, stops at the first one missing, and throws with that id's
 * resource name. The root is stored twice, once as rootView and once as itemLayout, so both fields
 * refer to the same view. Every public field is final and is set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final MyHTextView goodsName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final MyVTextView tvBuy;

  @NonNull
  public final MyVTextView tvGive;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvHanzhuPrice;

  private ItemGoodsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImg,
      @NonNull MyHTextView goodsName, @NonNull LinearLayout itemLayout,
      @NonNull MyVTextView tvBuy, @NonNull MyVTextView tvGive, @NonNull TextView tvGoldPrice,
      @NonNull TextView tvHanzhuPrice) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.itemLayout = itemLayout;
    this.tvBuy = tvBuy;
    this.tvGive = tvGive;
    this.tvGoldPrice = tvGoldPrice;
    this.tvHanzhuPrice = tvHanzhuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout params and returns
    // the root itself. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Some ids here come from com.evmevo.R and the two price ids from this package's
      // R. Each lookup succeeds only if the inflated tree carries that exact id.
      id = com.evmevo.R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = com.evmevo.R.id.goods_name;
      MyHTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // itemLayout is not looked up by id; it is the root cast to LinearLayout. This step can only
      // fail on a root of another type, never on a missing view.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = com.evmevo.R.id.tv_buy;
      MyVTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_give;
      MyVTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_gold_price;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_hanzhu_price;
      TextView tvHanzhuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzhuPrice == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object here, so changes made through either field
      // show up on one and the same view.
      return new ItemGoodsLayoutBinding((LinearLayout) rootView, goodsImg, goodsName, itemLayout,
          tvBuy, tvGive, tvGoldPrice, tvHanzhuPrice);
    }
    // id names the failing lookup. For example, if goods_img and goods_name are found but tv_buy
    // is missing, id still holds tv_buy when the block breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
