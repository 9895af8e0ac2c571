/*
 * Binds the item_top_team_list_layout row, a RelativeLayout root containing one image view.
 * inflate builds the tree and hands the root to bind, which finds the image by id and returns it
 * with the root, or throws naming the id if the image is missing.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemTopTeamListLayoutBinding implements ViewBinding {
  /**
   * getRoot returns it as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headPortraitImg;

  private ItemTopTeamListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headPortraitImg) {
    this.rootView = rootView;
    this.headPortraitImg = headPortraitImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built from its XML attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_top_team_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTeamListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headPortrait_img is the sole required child; if it is absent, the message names this id.
      id = R.id.headPortrait_img;
      ImageView headPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemTopTeamListLayoutBinding((RelativeLayout) rootView, headPortraitImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
