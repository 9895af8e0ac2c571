/*
 * Binds the item_team_layout block, a LinearLayout with a team-name text and a RecyclerViewTV from
 * the androidtvwidget leanback package. inflate builds the tree, and bind resolves both children
 * by id and returns them in a holder. The list view is looked up first, so if both are missing the
 * exception names recyclerView.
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
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class ItemTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list view; this class only keeps the reference and sets nothing on it, such as an
   * adapter.
   */
  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final TextView tvTeamName;

  private ItemTeamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewTV recyclerView, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById is generic, so the result is cast to RecyclerViewTV on assignment; a
      // view with this id of another type fails with ClassCastException.
      RecyclerViewTV recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTeamLayoutBinding((LinearLayout) rootView, recyclerView, tvTeamName);
    }
    // Reached only after a break; id then holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
