/*
 * Connects the Bluetooth screen layout to typed references. inflate creates the tree from the
 * layout resource and delegates to bind. bind looks up two recycler views, a MainUpView, a search
 * text view and a frame in a fixed order, and stops at the first one that is absent. The resulting
 * object holds only the root and those five children.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.MainUpView;

public final class ActivityBuletoothBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView connectedDeviceLv;

  @NonNull
  public final RecyclerView deviceListview;

  @NonNull
  public final MainUpView mainUpView;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final FrameLayout tvTest;

  private ActivityBuletoothBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView connectedDeviceLv, @NonNull RecyclerView deviceListview,
      @NonNull MainUpView mainUpView, @NonNull TextView searchLayout,
      @NonNull FrameLayout tvTest) {
    this.rootView = rootView;
    this.connectedDeviceLv = connectedDeviceLv;
    this.deviceListview = deviceListview;
    this.mainUpView = mainUpView;
    this.searchLayout = searchLayout;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuletoothBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuletoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. Attaching through the
    // inflater would return parent, not the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_buletooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuletoothBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if deviceListview is absent, id keeps its
    // resource id and tvTest is never searched.
    missingId: {
      id = R.id.connectedDeviceLv;
      RecyclerView connectedDeviceLv = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLv == null) {
        break missingId;
      }

      id = R.id.deviceListview;
      RecyclerView deviceListview = ViewBindings.findChildViewById(rootView, id);
      if (deviceListview == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvTest;
      FrameLayout tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new ActivityBuletoothBinding((FrameLayout) rootView, connectedDeviceLv, deviceListview,
          mainUpView, searchLayout, tvTest);
    }
    // getResourceName turns the recorded id into its full resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
