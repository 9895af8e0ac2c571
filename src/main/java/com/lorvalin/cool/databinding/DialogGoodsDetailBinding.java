/*
 * Binds dialog_goods_detail to typed fields under a FrameLayout root that is also exposed as
 * maxLayout. The fields are a goods image, goods name and description text, a title, and cancel
 * and ok views. inflate builds the view tree and passes the root to bind. bind resolves six
 * children by id in order, casts the root, and only then constructs the binding. The first missing
 * child stops the lookups and produces a NullPointerException naming its resource id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final ImageView imgGoods;

  /**
   * Same object as rootView, filled by casting the root rather than by searching for a child.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tvGoodsDec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull ImageView imgGoods, @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull TextView tvGoodsDec, @NonNull TextView tvGoodsName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imgGoods = imgGoods;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvGoodsDec = tvGoodsDec;
    this.tvGoodsName = tvGoodsName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent. With a
    // parent and attachToParent false, the parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // cancel_btn, ok_btn and tv_title ids are read from com.evmevo.R, while the others
      // use the imported R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view message.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_goods_dec;
      TextView tvGoodsDec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDec == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGoodsDetailBinding((FrameLayout) rootView, cancelBtn, imgGoods, maxLayout,
          okBtn, tvGoodsDec, tvGoodsName, tvTitle);
    }
    // id here is the lookup that failed. If only tv_goods_name is absent, for instance, the
    // message names tv_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
