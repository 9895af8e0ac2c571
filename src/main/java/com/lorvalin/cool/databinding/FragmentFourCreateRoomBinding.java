/*
 * Wraps the fragment_four_create_room layout, holding typed references to its thirteen child views
 * and its FrameLayout root so callers need not look them up again. Both inflate overloads lead
 * into bind. bind finds every child by id in a fixed order and calls the private constructor only
 * after that, so a binding object exists only when all thirteen views were found. A missing view
 * ends bind with a NullPointerException that names the resource, and getRoot returns the root
 * view.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

public final class FragmentFourCreateRoomBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to FrameLayout in bind; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addComputerBtn;

  @NonNull
  public final RecyclerView audienceListview;

  @NonNull
  public final FrameLayout cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final MyVTextView inviteBtn;

  @NonNull
  public final CarouselRecyclerview mapBannerListivew;

  @NonNull
  public final FrameLayout openRoomBtn;

  @NonNull
  public final MyVTextView settingBtn;

  @NonNull
  public final FrameLayout startBtn;

  @NonNull
  public final RecyclerView teamListview;

  @NonNull
  public final TextView teamNameEt;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, which
   * passes views it has already checked for null.
   */
  private FragmentFourCreateRoomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addComputerBtn, @NonNull RecyclerView audienceListview,
      @NonNull FrameLayout cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull MyVTextView inviteBtn, @NonNull CarouselRecyclerview mapBannerListivew,
      @NonNull FrameLayout openRoomBtn, @NonNull MyVTextView settingBtn,
      @NonNull FrameLayout startBtn, @NonNull RecyclerView teamListview,
      @NonNull TextView teamNameEt, @NonNull MarqueeTextView tvMarquee, @NonNull View viewTop) {
    this.rootView = rootView;
    this.addComputerBtn = addComputerBtn;
    this.audienceListview = audienceListview;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.inviteBtn = inviteBtn;
    this.mapBannerListivew = mapBannerListivew;
    this.openRoomBtn = openRoomBtn;
    this.settingBtn = settingBtn;
    this.startBtn = startBtn;
    this.teamListview = teamListview;
    this.teamNameEt = teamNameEt;
    this.tvMarquee = tvMarquee;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no container: the root's layout_ attributes get no LayoutParams, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFourCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent is still passed so that the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_four_create_room, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // adding after inflation keeps the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourCreateRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // that was not found, for the message below.
    int id;
    // Each step sets id first and breaks out on null, so the first missing view in this order ends
    // the search and only that one id is ever reported per call.
    missingId: {
      id = R.id.add_computer_btn;
      TextView addComputerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addComputerBtn == null) {
        break missingId;
      }

      id = R.id.audience_listview;
      RecyclerView audienceListview = ViewBindings.findChildViewById(rootView, id);
      if (audienceListview == null) {
        break missingId;
      }

      // This id is read from com.evmevo.R rather than the app's R class; the lookup and failure
      // path are the same as for the others.
      id = com.evmevo.R.id.cancel_btn;
      FrameLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      MyVTextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.map_banner_listivew;
      CarouselRecyclerview mapBannerListivew = ViewBindings.findChildViewById(rootView, id);
      if (mapBannerListivew == null) {
        break missingId;
      }

      id = R.id.open_room_btn;
      FrameLayout openRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (openRoomBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      MyVTextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      FrameLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.team_listview;
      RecyclerView teamListview = ViewBindings.findChildViewById(rootView, id);
      if (teamListview == null) {
        break missingId;
      }

      id = R.id.team_name_et;
      TextView teamNameEt = ViewBindings.findChildViewById(rootView, id);
      if (teamNameEt == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a FrameLayout.
      return new FragmentFourCreateRoomBinding((FrameLayout) rootView, addComputerBtn,
          audienceListview, cancelBtn, defaultBtn, inviteBtn, mapBannerListivew, openRoomBtn,
          settingBtn, startBtn, teamListview, teamNameEt, tvMarquee, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // team_listview is absent, id was last set to R.id.team_listview, so the message ends in
    // "id/team_listview" and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
