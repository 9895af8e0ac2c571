/*
 * Binds item_device_layout: a FrameLayout root holding two required TextViews and a
 * RealtimeBlurView. bind finds device_name, rbView and right_btn in that order inside a labeled
 * block and leaves it at the first null result, so the exception names that ID. Only when all
 * three are found does it build the binding around the root.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorvalin.cool.R;

public final class ItemDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * Typed as RealtimeBlurView, so the view under rbView must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView rbView;

  @NonNull
  public final TextView rightBtn;

  private ItemDeviceLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView deviceName,
      @NonNull RealtimeBlurView rbView, @NonNull TextView rightBtn) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.rbView = rbView;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so root stays the layout's own root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.rbView;
      RealtimeBlurView rbView = ViewBindings.findChildViewById(rootView, id);
      if (rbView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      return new ItemDeviceLayoutBinding((FrameLayout) rootView, deviceName, rbView, rightBtn);
    }
    // Reached only through a break; id still holds the failed lookup, for example right_btn if the
    // first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
