/*
 * Binds the item_team_operation_layout row, a LinearLayout root with one MyVTextView child.
 * inflate builds the tree and passes the root to bind, which looks the child up by id and returns
 * both in a holder, or throws naming btn_view if it is absent.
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
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemTeamOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MyVTextView from the app's widget package; this binding only keeps the reference.
   */
  @NonNull
  public final MyVTextView btnView;

  private ItemTeamOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView btnView) {
    this.rootView = rootView;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failure here is the only way the exception path is reached.
      id = R.id.btn_view;
      MyVTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ItemTeamOperationLayoutBinding((LinearLayout) rootView, btnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
