/*
 * Wraps the popup_choose_item_layout layout, whose root is a RelativeLayout, and holds three
 * TextViews as final public fields. It resolves the same three ids as the binding for
 * popup_choose_item_layout2 and differs only in the layout it inflates. inflate builds the tree
 * and hands it to bind. bind returns a binding only if tv_Kick_out, tv_room and tv_teamLeader are
 * all found.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class PopupChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTeamLeader;

  /**
   * Private; inflate and bind are the only ways to create an instance, and both guarantee non-null
   * views.
   */
  private PopupChooseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKickOut, @NonNull TextView tvRoom, @NonNull TextView tvTeamLeader) {
    this.rootView = rootView;
    this.tvKickOut = tvKickOut;
    this.tvRoom = tvRoom;
    this.tvTeamLeader = tvTeamLeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout's own root; attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view. If only
    // tv_teamLeader is absent, the first two succeed and the message names tv_teamLeader.
    missingId: {
      id = R.id.tv_Kick_out;
      // The result is cast on assignment, so a matching id on a view that is not a TextView throws
      // ClassCastException.
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_teamLeader;
      TextView tvTeamLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupChooseItemLayoutBinding((RelativeLayout) rootView, tvKickOut, tvRoom,
          tvTeamLeader);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
