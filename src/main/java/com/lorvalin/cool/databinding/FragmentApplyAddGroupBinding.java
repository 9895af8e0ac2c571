/*
 * Binds the fragment_apply_add_group layout to typed fields inside a LinearLayout root: a progress
 * bar, an avatar image, level and nickname text views and two RecyclerViews. Either inflate
 * overload builds the tree without attaching it, optionally adds it to the parent, then hands it
 * to bind. bind resolves the six children in field order and stops at the first absent one, so the
 * constructor only ever receives non-null views.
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

public final class FragmentApplyAddGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar expVal;

  /**
   * One of two independent RecyclerViews in this binding; the caller sets up adapters and layout
   * managers for each, as nothing here configures them.
   */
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

  private FragmentApplyAddGroupBinding(@NonNull LinearLayout rootView,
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
  public static FragmentApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_add_group, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyAddGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exp_val;
      // findChildViewById looks only beneath rootView and returns null when the ID is not present,
      // which triggers the break below.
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

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new FragmentApplyAddGroupBinding((LinearLayout) rootView, expVal, groupListview,
          headPortraitImg, levelTv, nicknameTv, orgListview);
    }
    // id holds the first ID that failed: if exp_val and group_listview exist but headPortraitImg
    // is missing, the message names headPortraitImg and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
