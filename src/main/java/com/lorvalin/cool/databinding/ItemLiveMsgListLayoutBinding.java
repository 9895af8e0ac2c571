/*
 * Binds the item_live_msg_list_layout resource to typed fields: an item layout, an image and two
 * text views. inflate builds the tree and calls bind. bind checks each required child in turn and
 * either returns a complete instance or throws naming the first absent id.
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

public final class ItemLiveMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView leftContentTv;

  @NonNull
  public final TextView leftNickNameTv;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private ItemLiveMsgListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivImg,
      @NonNull TextView leftContentTv, @NonNull TextView leftNickNameTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivImg = ivImg;
    this.leftContentTv = leftContentTv;
    this.leftNickNameTv = leftNickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgListLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      // The root doubles as itemLayout, so both fields hold the same LinearLayout. This cast runs
      // before any lookup, so a root of another class throws ClassCastException even if every
      // child is present.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_img;
      // The view type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.left_content_tv;
      TextView leftContentTv = ViewBindings.findChildViewById(rootView, id);
      if (leftContentTv == null) {
        break missingId;
      }

      id = R.id.left_nick_name_tv;
      TextView leftNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftNickNameTv == null) {
        break missingId;
      }

      return new ItemLiveMsgListLayoutBinding((LinearLayout) rootView, itemLayout, ivImg,
          leftContentTv, leftNickNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
