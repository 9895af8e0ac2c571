/*
 * Binds the fragment_not_open_layout layout, whose LinearLayout root holds a single required
 * child, confirmBtn, which is also a LinearLayout. inflate expands the layout and optionally adds
 * it to a parent, then bind looks up the child, returning a binding or throwing if the child is
 * absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentNotOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmBtn;

  private FragmentNotOpenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_not_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotOpenLayoutBinding bind(@NonNull View rootView) {
    // With only one child, a plain null check replaces the labeled block used by bindings with
    // several children.
    LinearLayout confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
    if (confirmBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.confirm_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentNotOpenLayoutBinding((LinearLayout) rootView, confirmBtn);
  }
}
