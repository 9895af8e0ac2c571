/*
 * Wraps a FrameLayout-rooted layout whose public fields reach two RecyclerViews, a
 * CarouselRecyclerview, a MarqueeTextView from the XUI library, several FrameLayout and text-view
 * buttons, an edit-named TextView and a plain top View. The inflate methods produce the root and
 * pass it to bind. bind finds all thirteen children by id in declaration order and either builds
 * the instance or throws naming the first missing id. Field types must match the widget classes in
 * the layout, because each lookup result is cast on assignment.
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

/**
 * Holds final references set once by the private constructor, which only bind calls.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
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
   * Stores the views bind found; no checks happen here.
   */
  private FragmentCreateRoomBinding(@NonNull FrameLayout rootView,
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

  /**
   * Gives back the root typed as FrameLayout, as bind cast it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so no parent-specific layout params and no attach.
   */
  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params here; attaching waits for the flag
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found
    // and skips the remaining lookups.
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

      // Uses the same id source as the group form's cancel button, but here it is cast to
      // FrameLayout; each layout has to use the class its own binding expects under this id, or
      // the assignment throws ClassCastException.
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
      // Cast to the carousel library's class, so the layout must use that widget here and not a
      // plain RecyclerView.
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
      // Declared as View, so any widget class passes; only the id's presence is checked.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached once all thirteen lookups succeed; the root must be a FrameLayout for this cast.
      return new FragmentCreateRoomBinding((FrameLayout) rootView, addComputerBtn, audienceListview,
          cancelBtn, defaultBtn, inviteBtn, mapBannerListivew, openRoomBtn, settingBtn, startBtn,
          teamListview, teamNameEt, tvMarquee, viewTop);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
