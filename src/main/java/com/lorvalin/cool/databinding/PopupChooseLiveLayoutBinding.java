/*
 * Wraps the popup_choose_live_layout layout, whose root is a FrameLayout, and holds a plain View
 * and a RecyclerView as final public fields. Both inflate overloads end in bind. bind looks up
 * bg_view and then org_listview, and builds the binding only if both are present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class PopupChooseLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class carrying bg_view is accepted without a cast failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView orgListview;

  private PopupChooseLiveLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView orgListview) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.orgListview = orgListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so bind gets the layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_choose_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseLiveLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the current lookup when a break happens. If bg_view exists but org_listview does
    // not, the message names org_listview.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.org_listview;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView orgListview = ViewBindings.findChildViewById(rootView, id);
      if (orgListview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new PopupChooseLiveLayoutBinding((FrameLayout) rootView, bgView, orgListview);
    }
    // An unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
