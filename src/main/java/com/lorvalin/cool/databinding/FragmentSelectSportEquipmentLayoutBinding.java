/*
 * Binds the sport-equipment selection layout to typed fields. inflate creates the view tree from
 * R.layout.fragment_select_sport_equipment_layout and passes its root to bind. bind resolves the
 * con_controller, con_player and con_viewer RelativeLayouts in that order and returns a holder
 * whose fields are all final, so a binding is never partly filled. The first id that cannot be
 * found is reported through a NullPointerException instead.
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

public final class FragmentSelectSportEquipmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout conController;

  @NonNull
  public final RelativeLayout conPlayer;

  @NonNull
  public final RelativeLayout conViewer;

  private FragmentSelectSportEquipmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout conController, @NonNull RelativeLayout conPlayer,
      @NonNull RelativeLayout conViewer) {
    this.rootView = rootView;
    this.conController = conController;
    this.conPlayer = conPlayer;
    this.conViewer = conViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSportEquipmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSportEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // parameters without adding it; the explicit addView then attaches it, so a null parent is
    // only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_select_sport_equipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSportEquipmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.con_controller;
      RelativeLayout conController = ViewBindings.findChildViewById(rootView, id);
      if (conController == null) {
        break missingId;
      }

      id = R.id.con_player;
      RelativeLayout conPlayer = ViewBindings.findChildViewById(rootView, id);
      if (conPlayer == null) {
        break missingId;
      }

      id = R.id.con_viewer;
      RelativeLayout conViewer = ViewBindings.findChildViewById(rootView, id);
      if (conViewer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; unlike the three
      // children, it is not checked by id.
      return new FragmentSelectSportEquipmentLayoutBinding((LinearLayout) rootView,
          conController, conPlayer, conViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
