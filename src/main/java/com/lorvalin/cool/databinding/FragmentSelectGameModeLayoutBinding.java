/*
 * Binds fragment_select_game_mode_layout, whose FrameLayout root holds two text buttons exposed as
 * cancelBtn and okBtn. Both inflate overloads inflate the layout and hand the root to bind, which
 * finds both buttons before building the instance and throws, naming the id, if either is missing.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

/**
 * 选择游戏模式
 */
public final class FragmentSelectGameModeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView okBtn;

  private FragmentSelectGameModeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGameModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGameModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_game_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGameModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Both ids come from com.evmevo.R, not this package's R, and must still resolve to
    // views inside fragment_select_game_mode_layout.
    missingId: {
      // cancel_btn is looked up first, so when both buttons are absent the exception names
      // cancel_btn.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type gets through them
      // and then throws ClassCastException.
      return new FragmentSelectGameModeLayoutBinding((FrameLayout) rootView, cancelBtn, okBtn);
    }
    // id holds the failing lookup's value, which getResourceName turns into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
