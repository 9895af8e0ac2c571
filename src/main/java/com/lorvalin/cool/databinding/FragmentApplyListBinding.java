/*
 * Binds the fragment_apply_list layout, exposing its single member_listview RecyclerView under a
 * LinearLayout root. With only one required child, bind checks it directly and throws on absence,
 * without a labelled block. Both inflate paths end in bind.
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

public final class FragmentApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberListview;

  private FragmentApplyListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyListBinding bind(@NonNull View rootView) {
    // With one lookup there is no chain to break out of, so id is set once and reused for the
    // error message.
    int id = R.id.member_listview;
    RecyclerView memberListview = ViewBindings.findChildViewById(rootView, id);
    if (memberListview == null) {
      // getResourceName returns the full package:type/entry name, so the message identifies
      // member_listview unambiguously.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the layout root is not a LinearLayout.
    return new FragmentApplyListBinding((LinearLayout) rootView, memberListview);
  }
}
