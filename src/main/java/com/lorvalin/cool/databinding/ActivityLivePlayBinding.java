/*
 * Binds the activity_live_play layout's nine required children into typed final fields, with the
 * root kept as a ConstraintLayout. The inflate overloads create the view and hand it to bind. bind
 * fetches each child by ID and calls the private constructor only after all nine are found;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLivePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLeft;

  /**
   * liveBtn and propsBtn are typed ImageView here, so the views with those IDs in
   * activity_live_play must be ImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView liveBtn;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TXCloudVideoView playTxCloudView;

  @NonNull
  public final ImageView propsBtn;

  @NonNull
  public final Button switchBtn;

  @NonNull
  public final TextView tvFail;

  /**
   * Only bind calls this, after all lookups succeed, so no argument is null.
   */
  private ActivityLivePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView imgBack, @NonNull ImageView imgLeft,
      @NonNull ImageView liveBtn, @NonNull LinearLayout llLoading,
      @NonNull TXCloudVideoView playTxCloudView, @NonNull ImageView propsBtn,
      @NonNull Button switchBtn, @NonNull TextView tvFail) {
    this.rootView = rootView;
    this.avi = avi;
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.liveBtn = liveBtn;
    this.llLoading = llLoading;
    this.playTxCloudView = playTxCloudView;
    this.propsBtn = propsBtn;
    this.switchBtn = switchBtn;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // After a break, id holds the last ID tried, which is the one whose lookup returned null.
    missingId: {
      // This value comes from com.evmevo.R and must equal the ID in activity_live_play.
      id = com.evmevo.R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.live_btn;
      ImageView liveBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveBtn == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
        break missingId;
      }

      id = R.id.props_btn;
      ImageView propsBtn = ViewBindings.findChildViewById(rootView, id);
      if (propsBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Button switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all children were already found.
      return new ActivityLivePlayBinding((ConstraintLayout) rootView, avi, imgBack, imgLeft,
          liveBtn, llLoading, playTxCloudView, propsBtn, switchBtn, tvFail);
    }
    // getResourceName maps the failed numeric id to the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
