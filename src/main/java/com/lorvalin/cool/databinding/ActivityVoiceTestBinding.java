/*
 * Wraps the voice test layout in a typed holder whose root is a ConstraintLayout with four
 * AppCompatImageView children. Both inflate overloads parse R.layout.activity_voice_test and pass
 * the tree to bind. bind looks up each child by id and returns a holder with every reference set,
 * or throws. A tree inflated elsewhere can go straight to bind.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityVoiceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEarMonitoring;

  @NonNull
  public final AppCompatImageView ivHangup;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivTest;

  private ActivityVoiceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEarMonitoring, @NonNull AppCompatImageView ivHangup,
      @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView ivTest) {
    this.rootView = rootView;
    this.ivEarMonitoring = ivEarMonitoring;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivTest = ivTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, and addView
    // then attaches the view; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_voice_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if only iv_mute is absent, the first two lookups succeed, id holds R.id.iv_mute
      // at the break, and the message ends with that resource's name, "…id/iv_mute".
      id = R.id.iv_ear_monitoring;
      AppCompatImageView ivEarMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (ivEarMonitoring == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      AppCompatImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_test;
      AppCompatImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new ActivityVoiceTestBinding((ConstraintLayout) rootView, ivEarMonitoring, ivHangup,
          ivMute, ivTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
