/*
 * Inflates the item_ranking_layout layout and binds two image views and four text views under a
 * RelativeLayout root. The root also serves as itemLayout. Both inflate overloads end in bind.
 * bind looks the six children up one by one and stops at the first one it cannot find, throwing an
 * exception that names it. The order of the lookups decides which id is reported when several are
 * missing.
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

public final class ItemRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView indexImg;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  private ItemRankingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView indexImg, @NonNull TextView indexTv, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.indexImg = indexImg;
    this.indexTv = indexTv;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_head, tv_name and tv_num come from com.evmevo.R; the other ids come from the
      // app's R.
      id = com.evmevo.R.id.img_head;
      // The lookup order is img_head, index_img, index_tv, tv_name, tv_num, tv_total. If index_tv
      // and tv_total are both absent, binding stops at index_tv and only that id is named.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.index_img;
      ImageView indexImg = ViewBindings.findChildViewById(rootView, id);
      if (indexImg == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast after the first three lookups; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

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

      // tv_total is looked up last, so it is reported only when all five earlier views were found.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemRankingLayoutBinding((RelativeLayout) rootView, imgHead, indexImg, indexTv,
          itemLayout, tvName, tvNum, tvTotal);
    }
    // id holds the value assigned just before the failed lookup, so the resource name is the
    // missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
