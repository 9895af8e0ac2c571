/*
 * Binds the two views the fragment_target_friend layout needs, a TextView and a RecyclerView,
 * under a LinearLayout root. inflate builds the tree, attaches it to a parent if asked, and passes
 * it to bind. bind checks count_tv and then friend_listview, and throws naming the first id that
 * is absent. Only a tree where both are found reaches the private constructor.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentTargetFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView friendListview;

  private FragmentTargetFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull RecyclerView friendListview) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.friendListview = friendListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own top view. Attaching through the inflater
    // would return parent instead, and bind would search that.
    View root = inflater.inflate(R.layout.fragment_target_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, count_tv is the one reported, since it is checked first.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.friend_listview;
      RecyclerView friendListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListview == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type passes both lookups and
      // then fails here with ClassCastException.
      return new FragmentTargetFriendBinding((LinearLayout) rootView, countTv, friendListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
