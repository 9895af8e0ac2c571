/*
 * Binds the item_map_banner resource, exposing its root as itemLayout and its single required
 * child, the map_img image. inflate builds the tree and calls bind, which returns the binding or
 * throws if map_img is absent.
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

public final class ItemMapBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView mapImg;

  private ItemMapBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView mapImg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mapImg = mapImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by the addView below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBannerBinding bind(@NonNull View rootView) {
    // This is the same object as rootView. The cast runs first, so a root of another class fails
    // with ClassCastException before map_img is looked up.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id = R.id.map_img;
    ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
    if (mapImg == null) {
      // With only one lookup there is no labeled block to break out of, so the throw happens in
      // place.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMapBannerBinding((RelativeLayout) rootView, itemLayout, mapImg);
  }
}
