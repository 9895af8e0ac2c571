/*
 * Binds eleven views of the fragment_main_setting resource to typed final fields: six
 * FrameLayouts, three LinearLayouts and two MyVTextView instances. inflate creates the hierarchy
 * and forwards its root to bind, which may also be called on a view inflated elsewhere from this
 * layout. bind resolves the ids one after another. It either constructs the binding from all of
 * them or throws a NullPointerException naming the first id not found. The fields are set once and
 * never change.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentMainSettingBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout there and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btn13;

  @NonNull
  public final FrameLayout btn15;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flPrivate;

  @NonNull
  public final FrameLayout flService;

  @NonNull
  public final FrameLayout flVersion;

  @NonNull
  public final LinearLayout leftMenu;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final MyVTextView tvService;

  @NonNull
  public final MyVTextView tvVersion;

  /**
   * Reached only from bind, after all eleven lookups are non-null. Being private, it is the sole
   * way to construct an instance.
   */
  private FragmentMainSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btn13, @NonNull FrameLayout btn15, @NonNull FrameLayout flAddress,
      @NonNull FrameLayout flPrivate, @NonNull FrameLayout flService, @NonNull FrameLayout flVersion,
      @NonNull LinearLayout leftMenu, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull MyVTextView tvService, @NonNull MyVTextView tvVersion) {
    this.rootView = rootView;
    this.btn13 = btn13;
    this.btn15 = btn15;
    this.flAddress = flAddress;
    this.flPrivate = flPrivate;
    this.flService = flService;
    this.flVersion = flVersion;
    this.leftMenu = leftMenu;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach and uses parent only for layout params. Attachment is done
   * here instead, and with attachToParent true a null parent makes addView throw.
   */
  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a failed lookup the break lands after this block, with id still holding the failing id.
    // findChildViewById searches the children of rootView, never rootView itself, and returns null
    // when rootView is not a ViewGroup.
    missingId: {
      id = R.id.btn13;
      FrameLayout btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn15;
      FrameLayout btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.fl_address;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fl_private;
      FrameLayout flPrivate = ViewBindings.findChildViewById(rootView, id);
      if (flPrivate == null) {
        break missingId;
      }

      id = R.id.fl_service;
      FrameLayout flService = ViewBindings.findChildViewById(rootView, id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.fl_version;
      FrameLayout flVersion = ViewBindings.findChildViewById(rootView, id);
      if (flVersion == null) {
        break missingId;
      }

      id = R.id.left_menu;
      LinearLayout leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MyVTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MyVTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException. It runs
      // only once all views have resolved.
      return new FragmentMainSettingBinding((RelativeLayout) rootView, btn13, btn15, flAddress,
          flPrivate, flService, flVersion, leftMenu, ll2, ll3, tvService, tvVersion);
    }
    // Example: if fl_private and tv_version are both absent, the fl_private check comes first, so
    // the message names that id, ending in id/fl_private.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
