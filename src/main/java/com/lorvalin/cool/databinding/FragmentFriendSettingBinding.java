/*
 * Holds the view tree of the fragment_friend_setting layout, whose LinearLayout root must contain
 * one required MyVTextView under report_list_btn. The inflate overloads build the tree and pass it
 * to bind. bind returns a new object, or throws a NullPointerException naming report_list_btn when
 * that view is absent.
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
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentFriendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyVTextView reportListBtn;

  private FragmentFriendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView reportListBtn) {
    this.rootView = rootView;
    this.reportListBtn = reportListBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attach false, so the returned view is this layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.report_list_btn;
      MyVTextView reportListBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportListBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentFriendSettingBinding((LinearLayout) rootView, reportListBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
