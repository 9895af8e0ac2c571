/*
 * Binds the item_head_portrait_layout, whose root LinearLayout holds an ExpandableLayout and a
 * RecyclerViewTV list. inflate builds the tree and passes it to bind. bind looks up the expandable
 * layout, aliases the root as itemLayout, and then looks up the list, throwing with the first
 * missing id's resource name. Because rootView and itemLayout are set from the same view, getRoot
 * and itemLayout return one object.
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
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

public final class ItemHeadPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerViewTV portraitListview;

  private ItemHeadPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout itemLayout,
      @NonNull RecyclerViewTV portraitListview) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.itemLayout = itemLayout;
    this.portraitListview = portraitListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves layout params, while the false flag returns the root itself. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadPortraitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resolved first, so if both children are missing, the message names expandable_layout.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Cast from the root between the two lookups, so a non-LinearLayout root throws
      // ClassCastException only after expandable_layout has been found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.portrait_listview;
      RecyclerViewTV portraitListview = ViewBindings.findChildViewById(rootView, id);
      if (portraitListview == null) {
        break missingId;
      }

      // itemLayout and the root argument are the same view, so the binding holds that view under
      // two names.
      return new ItemHeadPortraitLayoutBinding((LinearLayout) rootView, expandableLayout,
          itemLayout, portraitListview);
    }
    // id holds the last id assigned before the break, either expandable_layout or
    // portrait_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
