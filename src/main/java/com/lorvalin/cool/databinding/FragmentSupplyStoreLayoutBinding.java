/*
 * Binds the supply-store layout: a FrameLayout root and two RecyclerViews, goods_list and
 * goods_type_list. inflate creates the tree from R.layout.fragment_supply_store_layout and hands
 * it to bind. bind looks up goods_list first, then goods_type_list, and throws a
 * NullPointerException carrying the id's resource name as soon as one of them is missing.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentSupplyStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both lists are only located here; this class sets no adapters or layout managers, so the
   * caller must configure them.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView goodsTypeList;

  private FragmentSupplyStoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView goodsTypeList) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.goodsTypeList = goodsTypeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supply_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyStoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goods_type_list;
      RecyclerView goodsTypeList = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeList == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root to be a FrameLayout; a root of any other
      // type fails with ClassCastException.
      return new FragmentSupplyStoreLayoutBinding((FrameLayout) rootView, goodsList, goodsTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
