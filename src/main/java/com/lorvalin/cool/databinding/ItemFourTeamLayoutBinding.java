/*
 * Binds item_four_team_layout, a LinearLayout root with one required TextView, tv_team_name,
 * exposed as tvTeamName. bind either finds that view and wraps the root, or throws a
 * NullPointerException naming the ID.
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

public final class ItemFourTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeamName;

  private ItemFourTeamLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached after inflation so bind gets the layout root, not the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_four_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourTeamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means tv_team_name was missing.
    missingId: {
      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a wrong root type throws
      // ClassCastException instead of the missing-ID message.
      return new ItemFourTeamLayoutBinding((LinearLayout) rootView, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
