/*
 * Wraps the LinearLayout root of include_realtime_blur_layout; bind looks up no children, so a
 * binding keeps only that root.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.cool.R;

public final class IncludeRealtimeBlurLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeRealtimeBlurLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRealtimeBlurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRealtimeBlurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_realtime_blur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRealtimeBlurLayoutBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be stored and getRoot
    // could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a LinearLayout.
    return new IncludeRealtimeBlurLayoutBinding((LinearLayout) rootView);
  }
}
