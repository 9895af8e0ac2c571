/*
 * Binds fragment_invite_add_group to final fields: a LinearLayout root holding a ProgressBar, an
 * ImageView, two TextViews and two RecyclerViews. inflate builds the view tree and passes it to
 * bind. bind resolves each id in order and returns the binding, or throws on the first absent one.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

/**
 * ViewBinding class for R.layout.fragment_invite_add_group.
 */
public final class FragmentInviteAddGroupBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot returns the concrete class; bind enforces this with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar expVal;

  @NonNull
  public final RecyclerView groupListview;

  @NonNull
  public final ImageView headPortraitImg;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView orgListview;

  private FragmentInviteAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar expVal, @NonNull RecyclerView groupListview,
      @NonNull ImageView headPortraitImg, @NonNull TextView levelTv, @NonNull TextView nicknameTv,
      @NonNull RecyclerView orgListview) {
    this.rootView = rootView;
    this.expVal = expVal;
    this.groupListview = groupListview;
    this.headPortraitImg = headPortraitImg;
    this.levelTv = levelTv;
    this.nicknameTv = nicknameTv;
    this.orgListview = orgListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, keeping the returned view the layout root for
    // bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_invite_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on break, it names the view that was not found.
    // For example, a layout without levelTv exits with id == R.id.levelTv after exp_val,
    // group_listview and headPortraitImg were found.
    missingId: {
      id = R.id.exp_val;
      ProgressBar expVal = ViewBindings.findChildViewById(rootView, id);
      if (expVal == null) {
        break missingId;
      }

      id = R.id.group_listview;
      RecyclerView groupListview = ViewBindings.findChildViewById(rootView, id);
      if (groupListview == null) {
        break missingId;
      }

      id = R.id.headPortraitImg;
      ImageView headPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImg == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.org_listview;
      RecyclerView orgListview = ViewBindings.findChildViewById(rootView, id);
      if (orgListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has already succeeded.
      return new FragmentInviteAddGroupBinding((LinearLayout) rootView, expVal, groupListview,
          headPortraitImg, levelTv, nicknameTv, orgListview);
    }
    // getResourceName gives the package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
