/*
 * Wraps the popup_career_data_layout layout, whose root is a FrameLayout, and holds its
 * RecyclerView as a final public field. inflate builds the view tree and passes it to bind. bind
 * looks up the single required id and either builds the binding or throws with that id's resource
 * name. The binding does not configure the RecyclerView; callers set its adapter and layout
 * manager through orgListview.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class PopupCareerDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView orgListview;

  private PopupCareerDataLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orgListview) {
    this.rootView = rootView;
    this.orgListview = orgListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCareerDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCareerDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout's root; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.popup_career_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCareerDataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one lookup, any break means org_listview was not found, and id already holds it for the
    // message.
    missingId: {
      id = R.id.org_listview;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment instead of reaching the null check.
      RecyclerView orgListview = ViewBindings.findChildViewById(rootView, id);
      if (orgListview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupCareerDataLayoutBinding((FrameLayout) rootView, orgListview);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
