/*
 * Binds the fragment_new_community_layout layout to typed fields for five required children: one
 * RecyclerView and four MyVTextView instances. Both inflate overloads end in bind, which finds
 * each child by id under the root. It constructs the binding only when all five exist; otherwise
 * it throws with the missing id's name, so returned fields are never null. The root must be a
 * RelativeLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentNewCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView communityMsgListview;

  @NonNull
  public final MyVTextView tvCommunity;

  @NonNull
  public final MyVTextView tvCommunityList;

  @NonNull
  public final MyVTextView tvCreateCommunity;

  @NonNull
  public final MyVTextView tvJoinedCommunity;

  /**
   * Private, so instances come only from bind, after every child view has been null-checked.
   */
  private FragmentNewCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView communityMsgListview, @NonNull MyVTextView tvCommunity,
      @NonNull MyVTextView tvCommunityList, @NonNull MyVTextView tvCreateCommunity,
      @NonNull MyVTextView tvJoinedCommunity) {
    this.rootView = rootView;
    this.communityMsgListview = communityMsgListview;
    this.tvCommunity = tvCommunity;
    this.tvCommunityList = tvCommunityList;
    this.tvCreateCommunity = tvCreateCommunity;
    this.tvJoinedCommunity = tvJoinedCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does the attaching; this
    // way bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_new_community_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommunityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.community_msg_listview;
      RecyclerView communityMsgListview = ViewBindings.findChildViewById(rootView, id);
      if (communityMsgListview == null) {
        break missingId;
      }

      // The ids from here on use mixed case, and each must match the spelling of the id in the
      // inflated layout exactly for the lookup to succeed.
      id = R.id.tv_Community;
      MyVTextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_Community_list;
      MyVTextView tvCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityList == null) {
        break missingId;
      }

      id = R.id.tv_Create_community;
      MyVTextView tvCreateCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCommunity == null) {
        break missingId;
      }

      id = R.id.tv_Joined_community;
      MyVTextView tvJoinedCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCommunity == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given anything but a
      // RelativeLayout.
      return new FragmentNewCommunityLayoutBinding((RelativeLayout) rootView, communityMsgListview,
          tvCommunity, tvCommunityList, tvCreateCommunity, tvJoinedCommunity);
    }
    // With, for example, only tv_Joined_community absent, id holds that view's id, and the message
    // ends in package:id/tv_Joined_community.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
