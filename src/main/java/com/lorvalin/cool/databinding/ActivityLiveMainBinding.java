/*
 * Connects the activity_live_main layout's LinearLayout root and two children to typed fields.
 * inflate builds the layout and passes its root to bind. bind checks myView and then search_btn in
 * that order. It throws on the first one missing, and otherwise builds the binding through the
 * private constructor.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the view with this id may be of any kind without causing a
   * ClassCastException in bind.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final TextView searchBtn;

  private ActivityLiveMainBinding(@NonNull LinearLayout rootView, @NonNull View myView,
      @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.myView = myView;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myView;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // leads to the error path.
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityLiveMainBinding((LinearLayout) rootView, myView, searchBtn);
    }
    // id holds whichever lookup failed, so the message names myView or search_btn. If myView is
    // missing, search_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
