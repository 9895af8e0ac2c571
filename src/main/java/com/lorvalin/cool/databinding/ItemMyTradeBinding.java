/*
 * Wraps one inflated item_my_trade layout and exposes its eight required child views as final
 * fields alongside the root. Either inflate method inflates the layout and passes the resulting
 * view to bind. bind looks up each child by id in a fixed order and builds the instance only if
 * every lookup succeeds; otherwise it throws, naming the first missing id. The root LinearLayout
 * is stored twice, as the private root and as itemLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemMyTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongTv;

  @NonNull
  public final TextView buyPriceTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final MyHTextView deleteBtn;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  private ItemMyTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView belongTv,
      @NonNull TextView buyPriceTv, @NonNull TextView buyTv, @NonNull TextView countTv,
      @NonNull MyHTextView deleteBtn, @NonNull LinearLayout itemLayout, @NonNull TextView nameTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.belongTv = belongTv;
    this.buyPriceTv = buyPriceTv;
    this.buyTv = buyTv;
    this.countTv = countTv;
    this.deleteBtn = deleteBtn;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ItemMyTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build layout parameters, with attach always false,
   * so that bind receives the inflated root rather than parent. parent must be non-null when
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemMyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves id holding the
    // first view not found. For example, if count_tv is absent, belong_tv, buy_price_tv and buy_tv
    // pass and the error names count_tv.
    missingId: {
      id = R.id.belong_tv;
      TextView belongTv = ViewBindings.findChildViewById(rootView, id);
      if (belongTv == null) {
        break missingId;
      }

      id = R.id.buy_price_tv;
      TextView buyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      MyHTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemMyTradeBinding((LinearLayout) rootView, belongTv, buyPriceTv, buyTv, countTv,
          deleteBtn, itemLayout, nameTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
