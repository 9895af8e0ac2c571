/*
 * Binds a LinearLayout root and its three RelativeLayout children to typed fields. inflate creates
 * the tree, optionally adds it to a parent and hands it to bind. bind requires all three children
 * and throws naming the first one it cannot find.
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

public final class FragmentOrderCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout1;

  @NonNull
  public final RelativeLayout cardLayout2;

  @NonNull
  public final RelativeLayout cardLayout3;

  /**
   * Only bind calls this, so the three fields are non-null whenever an instance exists.
   */
  private FragmentOrderCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardLayout1, @NonNull RelativeLayout cardLayout2,
      @NonNull RelativeLayout cardLayout3) {
    this.rootView = rootView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // container that later receives the view decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The card ids are checked 1, 2, 3. If card_layout2 and card_layout3 are both missing, id
    // stops at R.id.card_layout2 and only that name is reported.
    missingId: {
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

      id = R.id.card_layout3;
      RelativeLayout cardLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOrderCenterLayoutBinding((LinearLayout) rootView, cardLayout1, cardLayout2,
          cardLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
