/*
 * Holds direct references to the views of the activity_main layout so callers can use them without
 * repeated id lookups. The inflate methods build the layout from R.layout.activity_main and pass
 * its root to bind. bind looks up each of the nineteen required child views by id, then either
 * builds the binding through the private constructor or throws when one is absent. The constructor
 * is called only after every check passes, so each public field of an instance is non-null and
 * callers need no null checks. All fields are final and set once, and getRoot returns the same
 * view that was given to bind.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.utils.MyVideoView;
import com.open.androidtvwidget.view.MainUpView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout before storing it, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomInfoLayout;

  @NonNull
  public final ImageView collLogo;

  @NonNull
  public final ProgressBar expVal;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout friendLayout;

  @NonNull
  public final ImageView headPortraitImg;

  @NonNull
  public final MyVideoView jzVideo;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final MainUpView mainUpView;

  @NonNull
  public final View msgRedView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RelativeLayout personInfoLayout;

  @NonNull
  public final FrameLayout teamLayout;

  @NonNull
  public final RecyclerView teamListview;

  @NonNull
  public final TextView titleEnName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final FrameLayout topInfoLayout;

  @NonNull
  public final MyHTextView tvBack;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. The arguments
   * are positional and many share a type, such as the five FrameLayouts and four TextViews, so
   * reordering them here or at the call in bind would compile but wire views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomInfoLayout, @NonNull ImageView collLogo,
      @NonNull ProgressBar expVal, @NonNull FrameLayout fragmentLayout,
      @NonNull FrameLayout friendLayout, @NonNull ImageView headPortraitImg,
      @NonNull MyVideoView jzVideo, @NonNull TextView levelTv, @NonNull MainUpView mainUpView,
      @NonNull View msgRedView, @NonNull TextView nicknameTv,
      @NonNull RelativeLayout personInfoLayout, @NonNull FrameLayout teamLayout,
      @NonNull RecyclerView teamListview, @NonNull TextView titleEnName,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleName,
      @NonNull FrameLayout topInfoLayout, @NonNull MyHTextView tvBack) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.collLogo = collLogo;
    this.expVal = expVal;
    this.fragmentLayout = fragmentLayout;
    this.friendLayout = friendLayout;
    this.headPortraitImg = headPortraitImg;
    this.jzVideo = jzVideo;
    this.levelTv = levelTv;
    this.mainUpView = mainUpView;
    this.msgRedView = msgRedView;
    this.nicknameTv = nicknameTv;
    this.personInfoLayout = personInfoLayout;
    this.teamLayout = teamLayout;
    this.teamListview = teamListview;
    this.titleEnName = titleEnName;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.topInfoLayout = topInfoLayout;
    this.tvBack = tvBack;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and nothing attached. With a null parent the inflater
   * has no parent from which to derive the root's layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so bind receives the layout
   * root itself rather than the parent. parent is still passed so the inflater can build layout
   * parameters for the root. When attachToParent is true, parent must not be null, since addView
   * is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_main, or any LinearLayout root that holds the same ids.
   * Each step stores its id in id before the lookup, so when the labelled block is left early, id
   * names the view that failed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if several views are absent only the first one in this
    // sequence is reported. For example, with both coll_logo and tv_back missing, the error names
    // coll_logo.
    missingId: {
      id = R.id.bottom_info_layout;
      FrameLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.coll_logo;
      ImageView collLogo = ViewBindings.findChildViewById(rootView, id);
      if (collLogo == null) {
        break missingId;
      }

      id = R.id.exp_val;
      ProgressBar expVal = ViewBindings.findChildViewById(rootView, id);
      if (expVal == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.friend_layout;
      FrameLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.headPortraitImg;
      ImageView headPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImg == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from another package's R class instead of this
      // app's R, so the lookup succeeds only if a view in the layout carries that exact numeric
      // id.
      id = com.evmevo.R.id.jz_video;
      MyVideoView jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.msg_red_view;
      View msgRedView = ViewBindings.findChildViewById(rootView, id);
      if (msgRedView == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.person_info_layout;
      RelativeLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.team_layout;
      FrameLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.team_listview;
      RecyclerView teamListview = ViewBindings.findChildViewById(rootView, id);
      if (teamListview == null) {
        break missingId;
      }

      id = R.id.title_en_name;
      TextView titleEnName = ViewBindings.findChildViewById(rootView, id);
      if (titleEnName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      FrameLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MyHTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast of rootView is what ties
      // this binding to a LinearLayout root.
      return new ActivityMainBinding((LinearLayout) rootView, bottomInfoLayout, collLogo, expVal,
          fragmentLayout, friendLayout, headPortraitImg, jzVideo, levelTv, mainUpView, msgRedView,
          nicknameTv, personInfoLayout, teamLayout, teamListview, titleEnName, titleLayout,
          titleName, topInfoLayout, tvBack);
    }
    // Turns the int id into its full resource name, of the form package:type/entry. A missing
    // coll_logo therefore gives a message ending in id/coll_logo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
