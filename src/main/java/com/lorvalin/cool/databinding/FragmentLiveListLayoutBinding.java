/*
 * Binds the views declared in the fragment_live_list_layout resource to typed final fields, so
 * callers reach them without doing their own lookups. Data flows one way: inflate builds the
 * hierarchy from the layout and hands its root to bind, or a caller passes bind a view already
 * inflated from that layout. bind resolves nine ids in a fixed order. It either builds the binding
 * from all of them or throws a NullPointerException naming the first id it could not find. Nothing
 * changes after construction, since each field is set once in the private constructor.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.LinearMainLayout;
import com.open.androidtvwidget.view.SPEditText;

public final class FragmentLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conditionDateLayout;

  @NonNull
  public final SPEditText conditionEtLayout;

  @NonNull
  public final RelativeLayout conditionMapLayout;

  @NonNull
  public final RelativeLayout conditionModeLayout;

  @NonNull
  public final RecyclerViewTV liveListview;

  @NonNull
  public final LinearMainLayout ll1;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMode;

  /**
   * Private, so bind is the only source of instances, and bind reaches this call only once all
   * nine lookups have returned a view.
   */
  private FragmentLiveListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conditionDateLayout, @NonNull SPEditText conditionEtLayout,
      @NonNull RelativeLayout conditionMapLayout, @NonNull RelativeLayout conditionModeLayout,
      @NonNull RecyclerViewTV liveListview, @NonNull LinearMainLayout ll1,
      @NonNull ImageView searchBtn, @NonNull TextView tvMap, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.conditionDateLayout = conditionDateLayout;
    this.conditionEtLayout = conditionEtLayout;
    this.conditionMapLayout = conditionMapLayout;
    this.conditionModeLayout = conditionModeLayout;
    this.liveListview = liveListview;
    this.ll1 = ll1;
    this.searchBtn = searchBtn;
    this.tvMap = tvMap;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and is told not to attach. Attachment
   * happens below, so the same root reaches bind either way. With attachToParent true the parent
   * must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves this block and lands on the resource-name lookup with id still set to the
    // one that failed. findChildViewById searches below rootView, so an id on rootView itself does
    // not count, and it returns null when rootView is not a ViewGroup.
    missingId: {
      id = R.id.condition_date_layout;
      RelativeLayout conditionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionDateLayout == null) {
        break missingId;
      }

      id = R.id.condition_et_layout;
      SPEditText conditionEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionEtLayout == null) {
        break missingId;
      }

      id = R.id.condition_map_layout;
      RelativeLayout conditionMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionMapLayout == null) {
        break missingId;
      }

      id = R.id.condition_mode_layout;
      RelativeLayout conditionModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionModeLayout == null) {
        break missingId;
      }

      id = R.id.live_listview;
      RecyclerViewTV liveListview = ViewBindings.findChildViewById(rootView, id);
      if (liveListview == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearMainLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, and only after every lookup has succeeded.
      return new FragmentLiveListLayoutBinding((RelativeLayout) rootView, conditionDateLayout,
          conditionEtLayout, conditionMapLayout, conditionModeLayout, liveListview, ll1, searchBtn,
          tvMap, tvMode);
    }
    // Example: with search_btn and tv_mode both absent, the break at search_btn fires first. id is
    // then R.id.search_btn, and the message names only that id, ending in id/search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
