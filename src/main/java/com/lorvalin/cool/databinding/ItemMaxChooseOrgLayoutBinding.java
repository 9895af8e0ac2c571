/*
 * Binds the item_max_choose_org_layout resource: its LinearLayout root as itemLayout and one
 * required MyHTextView child, options_view. inflate builds the tree and calls bind, which returns
 * the binding or throws naming options_view if it is absent.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemMaxChooseOrgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final MyHTextView optionsView;

  /**
   * Private; only bind creates instances, and only after options_view was found.
   */
  private ItemMaxChooseOrgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull MyHTextView optionsView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.optionsView = optionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_max_choose_org_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxChooseOrgLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // options_view is looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.options_view;
      // Assigning to MyHTextView casts the found view, so a view of another class under
      // options_view throws ClassCastException.
      MyHTextView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      return new ItemMaxChooseOrgLayoutBinding((LinearLayout) rootView, itemLayout, optionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
