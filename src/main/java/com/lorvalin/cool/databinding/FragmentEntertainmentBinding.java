/*
 * Gives callers typed references to the four RelativeLayout cards of the entertainment layout,
 * whose root is a LinearLayout. The inflate overloads inflate R.layout.fragment_entertainment and
 * pass the root to bind; bind checks all four cards exist before building the instance, so no
 * field is ever null.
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

public final class FragmentEntertainmentBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all four cards were found.
   */
  private FragmentEntertainmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardLayout1, @NonNull RelativeLayout cardLayout2,
      @NonNull RelativeLayout cardLayout3, @NonNull RelativeLayout cardLayout4) {
    this.rootView = rootView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes stay unresolved until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Cards are checked from card_layout1 to card_layout4; if card_layout3 and card_layout4 were
    // both missing, only card_layout3 would be reported.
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

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown here.
      return new FragmentEntertainmentBinding((LinearLayout) rootView, cardLayout1, cardLayout2,
          cardLayout3, cardLayout4);
    }
    // id still holds the failing card's id, turned into its "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
