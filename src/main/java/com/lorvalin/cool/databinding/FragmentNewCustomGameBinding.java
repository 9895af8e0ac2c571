/*
 * Binds the fragment_new_custom_game layout to typed fields for ten required children, including a
 * FlowRadioGroup with three RadioButtons, a RecyclerViewTV, a SmartRefreshHorizontal, a
 * RealtimeBlurView and a search EditText with an ImageView. inflate hands the layout root to bind.
 * bind checks each id in turn and builds the immutable binding only when all ten views are
 * present; otherwise it throws. The root must be a RelativeLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.FlowRadioGroup;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class FragmentNewCustomGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerViewTV liveListview;

  @NonNull
  public final RealtimeBlurView mRbv;

  @NonNull
  public final FlowRadioGroup modeGroup;

  @NonNull
  public final RadioButton mrbAll;

  @NonNull
  public final RadioButton mrbIng;

  @NonNull
  public final RadioButton mrbOn;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * Private, so bind is the only caller and has already ensured that none of the ten views is
   * null.
   */
  private FragmentNewCustomGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layTitle, @NonNull RecyclerViewTV liveListview,
      @NonNull RealtimeBlurView mRbv, @NonNull FlowRadioGroup modeGroup,
      @NonNull RadioButton mrbAll, @NonNull RadioButton mrbIng, @NonNull RadioButton mrbOn,
      @NonNull SmartRefreshHorizontal refreshLayout, @NonNull ImageView searchBtn,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.liveListview = liveListview;
    this.mRbv = mRbv;
    this.modeGroup = modeGroup;
    this.mrbAll = mrbAll;
    this.mrbIng = mrbIng;
    this.mrbOn = mrbOn;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_new_custom_game, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.live_listview;
      RecyclerViewTV liveListview = ViewBindings.findChildViewById(rootView, id);
      if (liveListview == null) {
        break missingId;
      }

      // The lookup uses mRbv exactly as it is spelled as the id, so that id must be present in the
      // inflated layout.
      id = R.id.mRbv;
      RealtimeBlurView mRbv = ViewBindings.findChildViewById(rootView, id);
      if (mRbv == null) {
        break missingId;
      }

      id = R.id.mode_group;
      FlowRadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      // The radio buttons are searched for from rootView, not from modeGroup, so each one is found
      // anywhere under the root as long as its id matches.
      id = R.id.mrb_all;
      RadioButton mrbAll = ViewBindings.findChildViewById(rootView, id);
      if (mrbAll == null) {
        break missingId;
      }

      id = R.id.mrb_ing;
      RadioButton mrbIng = ViewBindings.findChildViewById(rootView, id);
      if (mrbIng == null) {
        break missingId;
      }

      id = R.id.mrb_on;
      RadioButton mrbOn = ViewBindings.findChildViewById(rootView, id);
      if (mrbOn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentNewCustomGameBinding((RelativeLayout) rootView, layTitle, liveListview,
          mRbv, modeGroup, mrbAll, mrbIng, mrbOn, refreshLayout, searchBtn, searchEt);
    }
    // If mrb_all and mrb_on were both missing, the break at mrb_all happens first, so only
    // package:id/mrb_all is named and mrb_on is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
