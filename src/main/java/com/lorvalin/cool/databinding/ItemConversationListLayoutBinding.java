/*
 * Binds item_conversation_list_layout: a LinearLayout root holding a RelativeLayout, an ImageView,
 * a plain View and four TextViews, all required. bind walks the IDs in a fixed order inside a
 * labeled block and treats the root itself as itemLayout instead of looking it up. The first
 * missing child stops the walk, and the thrown exception names its ID. Otherwise all eight fields
 * go to the private constructor together with the root.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemConversationListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomInfoLayout;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final ImageView headPortraitImg;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView levelTv;

  /**
   * Typed as a plain View, so any view class under red_view satisfies the lookup.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView userNameTv;

  private ItemConversationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomInfoLayout, @NonNull TextView deviceTv,
      @NonNull ImageView headPortraitImg, @NonNull LinearLayout itemLayout,
      @NonNull TextView levelTv, @NonNull View redView, @NonNull TextView statusTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.deviceTv = deviceTv;
    this.headPortraitImg = headPortraitImg;
    this.itemLayout = itemLayout;
    this.levelTv = levelTv;
    this.redView = redView;
    this.statusTv = statusTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached afterwards rather than during inflation so that root is the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the throw below can name whichever lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.bottom_info_layout;
      RelativeLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      id = R.id.headPortraitImg;
      ImageView headPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImg == null) {
        break missingId;
      }

      // The root serves as both rootView and itemLayout. This cast sits between lookups, so a root
      // that is not a LinearLayout fails with ClassCastException once the first three children are
      // found, not with the missing-ID message.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemConversationListLayoutBinding((LinearLayout) rootView, bottomInfoLayout,
          deviceTv, headPortraitImg, itemLayout, levelTv, redView, statusTv, userNameTv);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
