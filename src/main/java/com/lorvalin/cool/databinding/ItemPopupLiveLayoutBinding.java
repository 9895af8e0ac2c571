/*
 * Inflates the item_popup_live_layout layout and binds its season name text view. The root is a
 * LinearMainLayout that doubles as itemLayout. Both inflate overloads delegate to bind. bind
 * checks the single required child and throws with the resource name when it is absent.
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

public final class ItemPopupLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearMainLayout rootView;

  @NonNull
  public final LinearMainLayout itemLayout;

  @NonNull
  public final TextView seasonName;

  private ItemPopupLiveLayoutBinding(@NonNull LinearMainLayout rootView,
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
  public static ItemPopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so passing attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.item_popup_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-id exception.
      LinearMainLayout itemLayout = (LinearMainLayout) rootView;

      // season_name is the only child the lookup needs, so this id is always the one reported if
      // the lookup breaks out.
      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      return new ItemPopupLiveLayoutBinding((LinearMainLayout) rootView, itemLayout, seasonName);
    }
    // The resource name of the missing id is resolved here so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
