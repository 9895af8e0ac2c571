/*
 * Binds a LinearLayout root and five RelativeLayout children to typed fields. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks the five children up in numeric
 * order and builds the binding only when all are present; a miss throws with the resource name of
 * that id.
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

public final class FragmentPersonalCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout1;

  @NonNull
  public final RelativeLayout cardLayout2;

  @NonNull
  public final RelativeLayout cardLayout3;

  @NonNull
  public final RelativeLayout cardLayout4;

  @NonNull
  public final RelativeLayout cardLayout5;

  /**
   * Private, so instances exist only after bind has found all five children, which keeps every
   * public field non-null.
   */
  private FragmentPersonalCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardLayout1, @NonNull RelativeLayout cardLayout2,
      @NonNull RelativeLayout cardLayout3, @NonNull RelativeLayout cardLayout4,
      @NonNull RelativeLayout cardLayout5) {
    this.rootView = rootView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
    this.cardLayout5 = cardLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by LayoutInflater, so the returned root is always
    // the inflated view, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order 1 to 5. If only card_layout4 is absent, the first three succeed,
    // the fourth breaks with id set to R.id.card_layout4, and card_layout5 is never checked.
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

      id = R.id.card_layout4;
      RelativeLayout cardLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout4 == null) {
        break missingId;
      }

      id = R.id.card_layout5;
      RelativeLayout cardLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout5 == null) {
        break missingId;
      }

      return new FragmentPersonalCenterLayoutBinding((LinearLayout) rootView, cardLayout1,
          cardLayout2, cardLayout3, cardLayout4, cardLayout5);
    }
    // Reached only through a break. The message joins the fixed prefix with the resource name of
    // the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
