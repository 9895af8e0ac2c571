/*
 * Binds the activity_matching layout. inflate creates the layout and hands its root to bind, which
 * finds the three required child views by id and builds the binding, or throws naming the first
 * view that is absent. Every public field is therefore non-null once an instance exists.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView simulationBtn;

  @NonNull
  public final TextView timeTv;

  /**
   * Private. The two MyHTextView arguments share a type, so swapping cancelBtn and simulationBtn
   * here or in bind would compile and go unnoticed.
   */
  private ActivityMatchingBinding(@NonNull LinearLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull MyHTextView simulationBtn, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.simulationBtn = simulationBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other two ids, this one comes from another package's R class, so it matches
      // only a view carrying that class's numeric value.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.simulation_btn;
      MyHTextView simulationBtn = ViewBindings.findChildViewById(rootView, id);
      if (simulationBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ActivityMatchingBinding((LinearLayout) rootView, cancelBtn, simulationBtn,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
