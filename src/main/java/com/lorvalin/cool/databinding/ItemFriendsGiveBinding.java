/*
 * Binds item_friends_give: a LinearLayout root, also exposed as itemLayout, with a required
 * ImageView head_img and a required TextView name_tv. bind looks up head_img, casts the root, then
 * looks up name_tv, and it throws a NullPointerException that names the first missing ID.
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

public final class ItemFriendsGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  private ItemFriendsGiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added here, so bind always wraps the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friends_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsGiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // itemLayout is not looked up because it is the root itself, and a root of another type
      // throws ClassCastException here once head_img is found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemFriendsGiveBinding((LinearLayout) rootView, headImg, itemLayout, nameTv);
    }
    // id still holds name_tv when that lookup failed, or head_img when the first one did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
