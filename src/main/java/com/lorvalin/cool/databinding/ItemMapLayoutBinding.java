/*
 * Binds the item_map_layout resource: the root as itemLayout, plus the map_img image and the
 * tv_name text view. inflate builds the tree and hands its root to bind. bind checks the two ids
 * in order and either returns a complete instance or throws on the first one absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final TextView tvName;

  /**
   * Private; the fields are set once here and never change.
   */
  private ItemMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView mapImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mapImg = mapImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only reads parent's layout params. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      // This is the same object as rootView. A root of another class throws ClassCastException
      // here, before any child lookup.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.map_img;
      // The view type comes from the assignment, so a non-ImageView under map_img throws
      // ClassCastException rather than the missing-view error.
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      // The tv_name id is taken from com.evmevo.R. The lookup only succeeds if the
      // layout's view carries that value.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMapLayoutBinding((RelativeLayout) rootView, itemLayout, mapImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
