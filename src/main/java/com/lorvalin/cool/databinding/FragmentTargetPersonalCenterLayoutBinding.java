/*
 * Binds three RelativeLayout views, card_layout1, card_layout2 and card_layout4, from the
 * fragment_target_personal_center_layout tree, whose root is a LinearLayout. inflate creates that
 * tree, adds it to a parent when asked, and passes it to bind. bind resolves the three ids in
 * order and either returns a binding holding them or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentTargetPersonalCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only these three ids are looked up, so no other view in the layout can be reached through this
   * binding.
   */
  @NonNull
  public final RelativeLayout cardLayout1;

  @NonNull
  public final RelativeLayout cardLayout2;

  @NonNull
  public final RelativeLayout cardLayout4;

  private FragmentTargetPersonalCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardLayout1, @NonNull RelativeLayout cardLayout2,
      @NonNull RelativeLayout cardLayout4) {
    this.rootView = rootView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout4 = cardLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetPersonalCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_target_personal_center_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetPersonalCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both card_layout1 and card_layout4 are absent, card_layout1 is reported, because it is
      // checked first.
      id = R.id.card_layout1;
      RelativeLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.card_layout2;
      RelativeLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.card_layout4;
      RelativeLayout cardLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout4 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The LinearLayout cast can still
      // fail with ClassCastException if the root is of another type.
      return new FragmentTargetPersonalCenterLayoutBinding((LinearLayout) rootView, cardLayout1,
          cardLayout2, cardLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
