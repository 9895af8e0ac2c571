/*
 * Binds the views of fragment_game_type_layout to final fields: a FrameLayout root, a
 * RealtimeBlurView, three RelativeLayout rows and two MyVTextView labels. Both inflate overloads
 * end in bind. bind looks up every child id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find. getRoot returns the root for the caller
 * to display or attach.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * ViewBinding class for R.layout.fragment_game_type_layout.
 */
public final class FragmentGameTypeLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed FrameLayout so getRoot can return the concrete root class; bind
   * enforces this type with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView RoundCornerBlurView;

  @NonNull
  public final RelativeLayout ridingLayout;

  @NonNull
  public final RelativeLayout runningLayout;

  @NonNull
  public final RelativeLayout skiingLayout;

  /**
   * Only riding and running have a label field, so skiingLayout is bound without a text view of
   * its own.
   */
  @NonNull
  public final MyVTextView tvRiding;

  @NonNull
  public final MyVTextView tvRunning;

  private FragmentGameTypeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView RoundCornerBlurView, @NonNull RelativeLayout ridingLayout,
      @NonNull RelativeLayout runningLayout, @NonNull RelativeLayout skiingLayout,
      @NonNull MyVTextView tvRiding, @NonNull MyVTextView tvRunning) {
    this.rootView = rootView;
    this.RoundCornerBlurView = RoundCornerBlurView;
    this.ridingLayout = ridingLayout;
    this.runningLayout = runningLayout;
    this.skiingLayout = skiingLayout;
    this.tvRiding = tvRiding;
    this.tvRunning = tvRunning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params, and attaching is done
    // below. This keeps the returned view the layout root, which bind needs. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_game_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the missing view. For
    // example, if riding_layout is absent, the block exits with id == R.id.riding_layout, and the
    // three later ids are never checked.
    missingId: {
      id = R.id.RoundCornerBlurView;
      RealtimeBlurView RoundCornerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (RoundCornerBlurView == null) {
        break missingId;
      }

      id = R.id.riding_layout;
      RelativeLayout ridingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ridingLayout == null) {
        break missingId;
      }

      id = R.id.running_layout;
      RelativeLayout runningLayout = ViewBindings.findChildViewById(rootView, id);
      if (runningLayout == null) {
        break missingId;
      }

      id = R.id.skiing_layout;
      RelativeLayout skiingLayout = ViewBindings.findChildViewById(rootView, id);
      if (skiingLayout == null) {
        break missingId;
      }

      id = R.id.tv_riding;
      MyVTextView tvRiding = ViewBindings.findChildViewById(rootView, id);
      if (tvRiding == null) {
        break missingId;
      }

      id = R.id.tv_running;
      MyVTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a FrameLayout.
      return new FragmentGameTypeLayoutBinding((FrameLayout) rootView, RoundCornerBlurView,
          ridingLayout, runningLayout, skiingLayout, tvRiding, tvRunning);
    }
    // getResourceName yields a package:type/entry name, so the message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
