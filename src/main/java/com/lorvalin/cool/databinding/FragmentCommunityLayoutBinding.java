/*
 * Binds the fragment_community_layout resource under a RelativeLayout root, giving callers its two
 * lists and a text view through public final fields. inflate builds the view tree and bind
 * resolves each of the three ids, so a caller gets either every view or a NullPointerException
 * naming the first missing id.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView communityMsgListview;

  @NonNull
  public final RecyclerView myGroupListview;

  @NonNull
  public final MyHTextView screeningBtn;

  private FragmentCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView communityMsgListview, @NonNull RecyclerView myGroupListview,
      @NonNull MyHTextView screeningBtn) {
    this.rootView = rootView;
    this.communityMsgListview = communityMsgListview;
    this.myGroupListview = myGroupListview;
    this.screeningBtn = screeningBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the inflated root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, skipping the constructor. For example, a
    // missing my_group_listview leaves id at R.id.my_group_listview after communityMsgListview was
    // found.
    missingId: {
      id = R.id.community_msg_listview;
      RecyclerView communityMsgListview = ViewBindings.findChildViewById(rootView, id);
      if (communityMsgListview == null) {
        break missingId;
      }

      id = R.id.my_group_listview;
      RecyclerView myGroupListview = ViewBindings.findChildViewById(rootView, id);
      if (myGroupListview == null) {
        break missingId;
      }

      id = R.id.screening_btn;
      MyHTextView screeningBtn = ViewBindings.findChildViewById(rootView, id);
      if (screeningBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCommunityLayoutBinding((RelativeLayout) rootView, communityMsgListview,
          myGroupListview, screeningBtn);
    }
    // getResourceName resolves the stored id, so the message names the resource rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
