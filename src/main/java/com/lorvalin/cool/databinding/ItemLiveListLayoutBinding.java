/*
 * Turns the item_live_list_layout resource into an object whose final fields hold its typed views.
 * Both inflate overloads build the tree and hand its root to bind. bind looks up each required
 * child in a fixed order and either returns a complete instance or throws on the first id it
 * cannot find. bind also works on a tree inflated elsewhere.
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

public final class ItemLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull RelativeLayout itemLayout, @NonNull RelativeLayout rl1, @NonNull TextView tvAnchor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.itemLayout = itemLayout;
    this.rl1 = rl1;
    this.tvAnchor = tvAnchor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from parent's
    // layout params without adding it; the add, if any, happens next.
    View root = inflater.inflate(R.layout.item_live_list_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // itemLayout is the root itself, the same object as rootView. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after img_top was found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // These two ids come from com.evmevo.R, not this module's R. The lookups succeed
      // only if the layout's views carry those values.
      id = com.evmevo.R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveListLayoutBinding((RelativeLayout) rootView, imgTop, itemLayout, rl1,
          tvAnchor, tvTitle);
    }
    // Reached only by a break, so id names the first lookup that failed: if img_top and rl_1 were
    // both absent, only img_top is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
