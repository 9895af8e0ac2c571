/*
 * Binds a LinearLayout root with one TextView and one RecyclerView to typed fields. The inflate
 * overloads build the tree and pass it to bind, which returns a binding only if both children are
 * found.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final RecyclerView organizationListview;

  /**
   * Private, and reached only from bind once both lookups have succeeded.
   */
  private FragmentOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownTv, @NonNull RecyclerView organizationListview) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.organizationListview = organizationListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // countdown_tv is checked before organization_listview, so if both are missing the exception
    // names countdown_tv.
    missingId: {
      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.organization_listview;
      RecyclerView organizationListview = ViewBindings.findChildViewById(rootView, id);
      if (organizationListview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // children were found.
      return new FragmentOrganizationLayoutBinding((LinearLayout) rootView, countdownTv,
          organizationListview);
    }
    // Control gets here only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
