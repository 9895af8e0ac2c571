/*
 * Binds the item_invite_add_group_layout, a root LinearLayout holding one text view for a group
 * name. inflate builds the tree and passes it to bind. bind performs one id lookup and takes
 * itemLayout from the root itself, so the only missing view it can report is the group name text.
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

public final class ItemInviteAddGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemInviteAddGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupNameTv, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteAddGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteAddGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_add_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteAddGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The only id lookup in bind, so any missing-view exception names group_name_tv.
      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // The root serves as itemLayout. This step runs after the text lookup, so a root of the
      // wrong type throws ClassCastException only once group_name_tv is found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemInviteAddGroupLayoutBinding((LinearLayout) rootView, groupNameTv, itemLayout);
    }
    // id is assigned only for group_name_tv, so that is the name this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
