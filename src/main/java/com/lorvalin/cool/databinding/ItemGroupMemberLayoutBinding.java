/*
 * Binds the item_group_member_layout row: a root LinearLayout with eight text views and a nested
 * LinearLayout, btnLayout. inflate creates the tree and delegates to bind. bind resolves the
 * children one by one in the same order as the fields and throws with the resource name of the
 * first id not found. itemLayout is not looked up but aliased to the root, so it and rootView
 * always refer to the same view. The single private constructor stores every reference, and all
 * public fields are final.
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

public final class ItemGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView refusedBtn;

  @NonNull
  public final TextView statusTv;

  private ItemGroupMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementTv, @NonNull TextView agreeBtn,
      @NonNull LinearLayout btnLayout, @NonNull TextView cityTv, @NonNull TextView classTv,
      @NonNull LinearLayout itemLayout, @NonNull TextView levelTv, @NonNull TextView nameTv,
      @NonNull TextView refusedBtn, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.achievementTv = achievementTv;
    this.agreeBtn = agreeBtn;
    this.btnLayout = btnLayout;
    this.cityTv = cityTv;
    this.classTv = classTv;
    this.itemLayout = itemLayout;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.refusedBtn = refusedBtn;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params here. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several ids are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // btnLayout is a nested LinearLayout found by id. It is a separate view from itemLayout,
      // which is the root.
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      // The root doubles as itemLayout. This cast cannot fail on a missing id, only on a root that
      // is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refused_btn;
      TextView refusedBtn = ViewBindings.findChildViewById(rootView, id);
      if (refusedBtn == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Most arguments are TextViews, so swapping two of them still compiles; the argument order
      // must match the constructor's parameter order, or fields would point at the wrong views.
      return new ItemGroupMemberLayoutBinding((LinearLayout) rootView, achievementTv, agreeBtn,
          btnLayout, cityTv, classTv, itemLayout, levelTv, nameTv, refusedBtn, statusTv);
    }
    // For example, if the first seven lookups succeed and name_tv is absent, id holds name_tv and
    // the message names that id, never refused_btn or status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
