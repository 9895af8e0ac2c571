/*
 * Connects the game main layout to typed references, including a nested binding for an included
 * settings view. inflate builds the tree from the layout resource and calls bind. bind finds the
 * settings container first and wraps it with NewGameFloatSettingViewBinding.bind. It then looks up
 * two linear layouts, a RecyclerViewTV, a render frame and two text views. The finished binding
 * holds the root plus these references, and a missing id at any step aborts with an exception.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class ActivityGameMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the settings children
   * through it.
   */
  @NonNull
  public final NewGameFloatSettingViewBinding gameSetting;

  @NonNull
  public final LinearLayout llOutside;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final FrameLayout renderViewParent;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private ActivityGameMainBinding(@NonNull FrameLayout rootView,
      @NonNull NewGameFloatSettingViewBinding gameSetting, @NonNull LinearLayout llOutside,
      @NonNull LinearLayout llSwitch, @NonNull RecyclerViewTV recyclerView,
      @NonNull FrameLayout renderViewParent, @NonNull TextView tvType1,
      @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.gameSetting = gameSetting;
    this.llOutside = llOutside;
    this.llSwitch = llSwitch;
    this.recyclerView = recyclerView;
    this.renderViewParent = renderViewParent;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind receives the layout root it can cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_setting;
      // Looked up as a plain View; its typed children are resolved by the nested bind call below.
      View gameSetting = ViewBindings.findChildViewById(rootView, id);
      if (gameSetting == null) {
        break missingId;
      }
      // The nested binding is created before the other lookups. It is built even if a later id
      // turns out to be missing and the method throws.
      NewGameFloatSettingViewBinding binding_gameSetting = NewGameFloatSettingViewBinding.bind(gameSetting);

      id = R.id.ll_outside;
      LinearLayout llOutside = ViewBindings.findChildViewById(rootView, id);
      if (llOutside == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewTV recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.render_view_parent;
      FrameLayout renderViewParent = ViewBindings.findChildViewById(rootView, id);
      if (renderViewParent == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires a FrameLayout top
      // element.
      return new ActivityGameMainBinding((FrameLayout) rootView, binding_gameSetting, llOutside,
          llSwitch, recyclerView, renderViewParent, tvType1, tvType2);
    }
    // id still holds the failed lookup, for example R.id.tv_type_2 if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
