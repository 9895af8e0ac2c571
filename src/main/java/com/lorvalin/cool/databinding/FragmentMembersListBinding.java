/*
 * Binds the single RecyclerView of the fragment_members_list resource to a typed field. inflate
 * builds the layout and passes its root to bind, which throws a NullPointerException naming
 * member_listview if that view is absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentMembersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberListview;

  private FragmentMembersListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberListview) {
    this.rootView = rootView;
    this.memberListview = memberListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. With attachToParent true this method adds the root itself,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, member_listview is the only id the failure message can name.
    missingId: {
      id = R.id.member_listview;
      RecyclerView memberListview = ViewBindings.findChildViewById(rootView, id);
      if (memberListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // the RecyclerView has been found.
      return new FragmentMembersListBinding((LinearLayout) rootView, memberListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
