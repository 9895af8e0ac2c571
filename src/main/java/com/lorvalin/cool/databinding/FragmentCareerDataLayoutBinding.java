/*
 * Gives typed access to the fifteen required views of the fragment_career_data_layout layout under
 * a LinearLayout root. The inflate methods create the tree, attach it when asked, and pass it to
 * bind, which resolves the ids from child_mode_layout through tv6 one by one. Only after all
 * fifteen are found does the private constructor store them. A single absent id ends the lookups
 * and raises a NullPointerException with that id's resource name.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

/**
 * Each final field holds the view found under the id of matching spelling, for example childModeTv
 * under child_mode_tv and tv1 under tv1.
 */
public final class FragmentCareerDataLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childModeLayout;

  @NonNull
  public final TextView childModeTv;

  @NonNull
  public final RelativeLayout cycleLayout;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final RecyclerView dataListview;

  @NonNull
  public final TextView gameModeTv;

  @NonNull
  public final TextView gameTypeTv;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final RelativeLayout movementLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Argument order follows the lookups in bind; since tv1 to tv6 and the four RelativeLayouts
   * share types, swapping two of them here would still compile but bind the wrong views.
   */
  private FragmentCareerDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childModeLayout, @NonNull TextView childModeTv,
      @NonNull RelativeLayout cycleLayout, @NonNull TextView cycleTv,
      @NonNull RecyclerView dataListview, @NonNull TextView gameModeTv,
      @NonNull TextView gameTypeTv, @NonNull RelativeLayout modeLayout,
      @NonNull RelativeLayout movementLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.childModeLayout = childModeLayout;
    this.childModeTv = childModeTv;
    this.cycleLayout = cycleLayout;
    this.cycleTv = cycleTv;
    this.dataListview = dataListview;
    this.gameModeTv = gameModeTv;
    this.gameTypeTv = gameTypeTv;
    this.modeLayout = modeLayout;
    this.movementLayout = movementLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the parent is still passed for building layout
    // params, and attaching, if asked, happens once in the branch below.
    View root = inflater.inflate(R.layout.fragment_career_data_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The block exits by return on success or by break with id set to the failing id, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.child_mode_layout;
      RelativeLayout childModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (childModeLayout == null) {
        break missingId;
      }

      id = R.id.child_mode_tv;
      TextView childModeTv = ViewBindings.findChildViewById(rootView, id);
      if (childModeTv == null) {
        break missingId;
      }

      id = R.id.cycle_layout;
      RelativeLayout cycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleLayout == null) {
        break missingId;
      }

      id = R.id.cycle_tv;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.data_listview;
      RecyclerView dataListview = ViewBindings.findChildViewById(rootView, id);
      if (dataListview == null) {
        break missingId;
      }

      id = R.id.game_mode_tv;
      TextView gameModeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameModeTv == null) {
        break missingId;
      }

      id = R.id.game_type_tv;
      TextView gameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTv == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.movement_layout;
      RelativeLayout movementLayout = ViewBindings.findChildViewById(rootView, id);
      if (movementLayout == null) {
        break missingId;
      }

      // tv1 to tv6 are checked in numeric order; with tv2 and tv5 both absent, the error names
      // tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // here even after every lookup has succeeded.
      return new FragmentCareerDataLayoutBinding((LinearLayout) rootView, childModeLayout,
          childModeTv, cycleLayout, cycleTv, dataListview, gameModeTv, gameTypeTv, modeLayout,
          movementLayout, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // The resource name, of the form package:id/cycle_tv, is appended to the message so the
    // missing view is named instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
