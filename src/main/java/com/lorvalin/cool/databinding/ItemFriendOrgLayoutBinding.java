/*
 * Binds item_friend_org_layout, a LinearLayout root with one required TextView, org_name_tv,
 * exposed as orgNameTv. inflate always hands its result to bind, which throws a
 * NullPointerException naming the ID if the view is absent.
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

public final class ItemFriendOrgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgNameTv;

  private ItemFriendOrgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orgNameTv) {
    this.rootView = rootView;
    this.orgNameTv = orgNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The separate addView keeps root as the
    // layout root and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_friend_org_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendOrgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemFriendOrgLayoutBinding((LinearLayout) rootView, orgNameTv);
    }
    // Reachable only after the org_name_tv lookup returns null, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
