/*
 * Inflates the item_popup_watch_list_layout layout and binds its season name text view. The root
 * LinearMainLayout is also exposed as itemLayout. Both inflate overloads delegate to bind. bind
 * performs one child lookup and throws with the missing view's resource name if the layout lacks
 * it.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.LinearMainLayout;

public final class ItemPopupWatchListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearMainLayout rootView;

  @NonNull
  public final LinearMainLayout itemLayout;

  @NonNull
  public final TextView seasonName;

  private ItemPopupWatchListLayoutBinding(@NonNull LinearMainLayout rootView,
      @NonNull LinearMainLayout itemLayout, @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public LinearMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupWatchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding returned here has a root with no parent, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupWatchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does it instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_watch_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupWatchListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Root and itemLayout are the same object; the cast throws ClassCastException if the view is
      // not a LinearMainLayout.
      LinearMainLayout itemLayout = (LinearMainLayout) rootView;

      // Since season_name is the only looked-up id, it is the one named whenever this block is
      // left through the break.
      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      return new ItemPopupWatchListLayoutBinding((LinearMainLayout) rootView, itemLayout,
          seasonName);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
