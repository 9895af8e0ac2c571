/*
 * Binds the city-selection dialog layout: a close image, a title text and a RecyclerViewTV list
 * under a FrameLayout root. Both inflate overloads end in bind. bind resolves each view once and
 * either returns a binding with every field set or throws an exception naming the first missing
 * ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is set to the root itself rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout maxLayout;

  /**
   * Typed as RecyclerViewTV. If the layout's view at R.id.recyclerView is another class, the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull FrameLayout maxLayout, @NonNull RecyclerViewTV recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.maxLayout = maxLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a FrameLayout. That
      // happens only after img_close has been found.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerViewTV recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID is taken from com.evmevo.R, so the view in this layout must use that ID
      // value.
      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectCityBinding((FrameLayout) rootView, imgClose, maxLayout, recyclerView,
          tvTitle);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
