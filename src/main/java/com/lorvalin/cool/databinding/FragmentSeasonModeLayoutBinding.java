/*
 * Binds fragment_season_mode_layout, whose LinearLayout root holds two RelativeLayout children
 * exposed as public fields. Inflating through either overload goes through bind, which finds both
 * children under the root before building the instance. If either child is absent, bind throws an
 * exception naming that id, so a returned binding always has both layouts.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

/**
 * 赛季模式
 */
public final class FragmentSeasonModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a RelativeLayout, so any click or focus handling has to be attached to this
   * container by the caller.
   */
  @NonNull
  public final RelativeLayout chinaLayout;

  @NonNull
  public final RelativeLayout eliminateLayout;

  private FragmentSeasonModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chinaLayout, @NonNull RelativeLayout eliminateLayout) {
    this.rootView = rootView;
    this.chinaLayout = chinaLayout;
    this.eliminateLayout = eliminateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the attach step below calls addView on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_season_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // china_layout is looked up before eliminate_layout, so with both absent the message names
    // china_layout.
    missingId: {
      id = R.id.china_layout;
      RelativeLayout chinaLayout = ViewBindings.findChildViewById(rootView, id);
      if (chinaLayout == null) {
        break missingId;
      }

      id = R.id.eliminate_layout;
      RelativeLayout eliminateLayout = ViewBindings.findChildViewById(rootView, id);
      if (eliminateLayout == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout passes them and
      // then throws ClassCastException.
      return new FragmentSeasonModeLayoutBinding((LinearLayout) rootView, chinaLayout,
          eliminateLayout);
    }
    // id is left holding the failed lookup's value, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
