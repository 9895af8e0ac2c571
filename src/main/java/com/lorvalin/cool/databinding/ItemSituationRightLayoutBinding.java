/*
 * Binds the item_situation_right_layout row, whose holder needs one looked-up text view plus the
 * root itself. inflate builds the tree and passes its root to bind, which finds content_tv and
 * wraps it with the root in a holder with final fields. A missing content_tv makes bind throw
 * instead of returning.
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

public final class ItemSituationRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Refers to the same LinearLayout as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ItemSituationRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_situation_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // No lookup is made for itemLayout because it is the root view itself, so itemLayout and
      // getRoot() return the same object; only the cast can fail here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Casts again for the root field; a root that is not a LinearLayout would throw
      // ClassCastException.
      return new ItemSituationRightLayoutBinding((LinearLayout) rootView, contentTv, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
