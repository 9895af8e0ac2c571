/*
 * Inflates the item_props_type_layout layout and binds its title text view. The root LinearLayout
 * is also stored as itemLayout. Both inflate overloads delegate to bind. bind performs one child
 * lookup and throws with the resource name when the title view is absent.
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

public final class ItemPropsTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemPropsTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has a detached root, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachToParent true must come with a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_props_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // tv_title is resolved from com.evmevo.R rather than the app's own R.
      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPropsTypeLayoutBinding((LinearLayout) rootView, itemLayout, tvTitle);
    }
    // The id here is always tv_title's, the only one looked up, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
