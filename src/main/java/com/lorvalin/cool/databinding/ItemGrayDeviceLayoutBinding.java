/*
 * Binds the item_gray_device_layout, whose FrameLayout root holds a device name text, a
 * RealtimeBlurView and a right-side button text. inflate creates the tree and delegates to bind.
 * bind resolves the three children in order through ids from this package's R and throws with the
 * name of the first one not found. The root is kept typed as a FrameLayout, and getRoot returns it
 * with that type.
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

public final class ItemGrayDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RealtimeBlurView rbView;

  @NonNull
  public final TextView rightBtn;

  private ItemGrayDeviceLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView deviceName,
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
  public static ItemGrayDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrayDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the FrameLayout root itself; attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gray_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrayDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The blur view is required like the text views; if it is absent, binding fails even when
      // both text views exist.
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

      // The root must be a FrameLayout; any other root type throws ClassCastException here after
      // all three lookups have succeeded.
      return new ItemGrayDeviceLayoutBinding((FrameLayout) rootView, deviceName, rbView, rightBtn);
    }
    // For example, if device_name and rbView are found but right_btn is not, id holds right_btn
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
