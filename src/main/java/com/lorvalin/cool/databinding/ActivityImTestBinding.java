/*
 * Connects the activity_im_test layout's LinearLayout root and its two buttons to typed fields.
 * inflate builds the layout and hands its root to bind. bind looks up each button in order, and
 * throws on the first one missing or otherwise builds the binding through the private constructor.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityImTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnSend;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind calls it only
   * after both buttons are found.
   */
  private ActivityImTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull Button btnSend) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent. The optional addView
    // that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_im_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id that failed, because it is set before each lookup.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both buttons are found. A root of another type
      // throws ClassCastException here.
      return new ActivityImTestBinding((LinearLayout) rootView, btnJoin, btnSend);
    }
    // Turns the failed id into its resource name for the exception message. If btn_join is
    // missing, btn_send is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
