/*
 * Binds the dialog_order_pay layout, which has the most views in this set: a goods image, several
 * text fields, a RadioGroup with three RadioButtons, a RelativeLayout and a divider view. inflate
 * creates the tree, and bind finds all eighteen child views in a fixed sequence, taking ids from
 * two R classes. Any id that is absent stops the sequence and raises a NullPointerException naming
 * it. The FrameLayout root is returned by getRoot and also exposed as maxLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class DialogOrderPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbPlatform;

  @NonNull
  public final RadioButton rbWx;

  /**
   * The RadioGroup and the three RadioButtons are bound separately. bind checks only that each id
   * exists under the root, not how the views are nested.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHanzhuPrice;

  @NonNull
  public final TextView tvJinbiPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nineteen positional parameters, twelve of them TextView. Swapping two same-typed arguments
   * still compiles but binds the wrong view to a field, so keep the order identical to the call in
   * bind.
   */
  private DialogOrderPayBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView goodsImg, @NonNull View line, @NonNull FrameLayout maxLayout,
      @NonNull TextView okBtn, @NonNull RadioButton rbAli, @NonNull RadioButton rbPlatform,
      @NonNull RadioButton rbWx, @NonNull RadioGroup rg, @NonNull RelativeLayout rl,
      @NonNull TextView tvDec, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvHanzhuPrice, @NonNull TextView tvJinbiPrice, @NonNull TextView tvName,
      @NonNull TextView tvRmbPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.goodsImg = goodsImg;
    this.line = line;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.rbAli = rbAli;
    this.rbPlatform = rbPlatform;
    this.rbWx = rbWx;
    this.rg = rg;
    this.rl = rl;
    this.tvDec = tvDec;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHanzhuPrice = tvHanzhuPrice;
    this.tvJinbiPrice = tvJinbiPrice;
    this.tvName = tvName;
    this.tvRmbPrice = tvRmbPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null. With true, it must not be, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, so when several views are missing only the earliest is
    // reported. For example, with both rb_wx and tv_dec absent, id is left at rb_wx.
    int id;
    missingId: {
      // cancel_btn, goods_img, ok_btn, tv_name and tv_title use ids from com.evmevo.R.
      // The rest use com.lorvalin.cool.R, so the layout must carry ids from both classes.
      id = com.evmevo.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.line;
      // Searches the root's descendants; the root itself is never matched, so no id may rely on
      // being set on the root.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is reused as maxLayout. A non-FrameLayout root fails this cast after cancel_btn,
      // goods_img and line have already been found.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_platform;
      RadioButton rbPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rbPlatform == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rg;
      // If the view under R.id.rg is not a RadioGroup, the unchecked generic result fails its cast
      // here with ClassCastException.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_hanzhu_price;
      TextView tvHanzhuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzhuPrice == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_price;
      TextView tvJinbiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiPrice == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private field and
      // refers to the same object as maxLayout.
      return new DialogOrderPayBinding((FrameLayout) rootView, cancelBtn, goodsImg, line, maxLayout,
          okBtn, rbAli, rbPlatform, rbWx, rg, rl, tvDec, tvGoodsName, tvGoodsNum, tvHanzhuPrice,
          tvJinbiPrice, tvName, tvRmbPrice, tvTitle);
    }
    // getResourceName maps the stored id to its full package:id/entry name, so it distinguishes
    // the com.evmevo ids from the com.lorvalin.cool ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
