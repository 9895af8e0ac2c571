/*
 * Inflates or wraps the activity_live_play2 layout and exposes its required child views as typed
 * final fields. Both inflate overloads end in bind, which finds every child by ID and casts it to
 * its declared type. Only after all of them are found does bind call the private constructor, so a
 * returned binding never holds a null view. The root must be a ConstraintLayout; getRoot returns
 * it, and it is also stored as csLayout. Fields are set once and never reassigned.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLivePlay2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the same object as csLayout, because bind passes the cast
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final TextView fullscreenBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView liveBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final TXCloudVideoView playTxCloudView;

  @NonNull
  public final TXCloudVideoView playTxCloudView2;

  @NonNull
  public final TextView propsBtn;

  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView reduceBtn;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView setingBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvFail;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor stores its arguments without further checks.
   */
  private ActivityLivePlay2Binding(@NonNull ConstraintLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull EditText contentEt, @NonNull ConstraintLayout csLayout,
      @NonNull TextView fullscreenBtn, @NonNull ImageView imgBack, @NonNull TextView liveBtn,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView msgList,
      @NonNull TXCloudVideoView playTxCloudView, @NonNull TXCloudVideoView playTxCloudView2,
      @NonNull TextView propsBtn, @NonNull TXCloudVideoView pusherTxCloudView,
      @NonNull RecyclerView rankingList, @NonNull TextView reduceBtn, @NonNull RecyclerView rvGift,
      @NonNull TextView sendBtn, @NonNull TextView setingBtn, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tvFail) {
    this.rootView = rootView;
    this.avi = avi;
    this.contentEt = contentEt;
    this.csLayout = csLayout;
    this.fullscreenBtn = fullscreenBtn;
    this.imgBack = imgBack;
    this.liveBtn = liveBtn;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.msgList = msgList;
    this.playTxCloudView = playTxCloudView;
    this.playTxCloudView2 = playTxCloudView2;
    this.propsBtn = propsBtn;
    this.pusherTxCloudView = pusherTxCloudView;
    this.rankingList = rankingList;
    this.reduceBtn = reduceBtn;
    this.rvGift = rvGift;
    this.sendBtn = sendBtn;
    this.setingBtn = setingBtn;
    this.text = text;
    this.text2 = text2;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflating with attachToRoot true
    // returns the parent rather than the layout root. Passing false keeps root pointing at the
    // layout's own root for bind, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_live_play2, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent. The view is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlay2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup so that after a break it holds the ID that failed. For
    // example, if msg_list is absent while every earlier view exists, id equals R.id.msg_list when
    // the block exits.
    missingId: {
      // This ID comes from com.evmevo.R, not com.lorvalin.cool.R. Its value must equal the
      // ID used in the inflated layout, or avi is reported missing.
      id = com.evmevo.R.id.avi;
      // findChildViewById returns the view cast to the variable's type, so a view with this ID but
      // an unrelated class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // csLayout is not looked up by ID: the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException here, after avi and contentEt were found but
      // before the remaining lookups.
      ConstraintLayout csLayout = (ConstraintLayout) rootView;

      id = R.id.fullscreen_btn;
      TextView fullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.live_btn;
      TextView liveBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveBtn == null) {
        break missingId;
      }

      // Also read from com.evmevo.R, and the same value-matching rule as for avi
      // applies.
      id = com.evmevo.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Also read from com.evmevo.R, and the same value-matching rule as for avi
      // applies.
      id = com.evmevo.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
        break missingId;
      }

      id = R.id.play_tx_cloud_view2;
      TXCloudVideoView playTxCloudView2 = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView2 == null) {
        break missingId;
      }

      id = R.id.props_btn;
      TextView propsBtn = ViewBindings.findChildViewById(rootView, id);
      if (propsBtn == null) {
        break missingId;
      }

      id = R.id.pusher_tx_cloud_view;
      TXCloudVideoView pusherTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.reduce_btn;
      TextView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.seting_btn;
      TextView setingBtn = ViewBindings.findChildViewById(rootView, id);
      if (setingBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and csLayout refer to one object.
      return new ActivityLivePlay2Binding((ConstraintLayout) rootView, avi, contentEt, csLayout,
          fullscreenBtn, imgBack, liveBtn, llBottom, llContent, llLoading, msgList, playTxCloudView,
          playTxCloudView2, propsBtn, pusherTxCloudView, rankingList, reduceBtn, rvGift, sendBtn,
          setingBtn, text, text2, tvFail);
    }
    // Turns the failed numeric ID into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
