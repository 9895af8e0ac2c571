/*
 * Binds four RelativeLayout sections of the fragment_movement_circle_layout resource to typed
 * final fields under a LinearLayout root. inflate builds the hierarchy and passes the root to
 * bind. bind looks the ids up in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentMovementCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout CommunityLayout;

  @NonNull
  public final RelativeLayout DigitalAssetsLayout;

  @NonNull
  public final RelativeLayout MatchLayout;

  @NonNull
  public final RelativeLayout TradeNoticeLayout;

  /**
   * Private, and reached only from bind once all four lookups are non-null.
   */
  private FragmentMovementCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout CommunityLayout, @NonNull RelativeLayout DigitalAssetsLayout,
      @NonNull RelativeLayout MatchLayout, @NonNull RelativeLayout TradeNoticeLayout) {
    this.rootView = rootView;
    this.CommunityLayout = CommunityLayout;
    this.DigitalAssetsLayout = DigitalAssetsLayout;
    this.MatchLayout = MatchLayout;
    this.TradeNoticeLayout = TradeNoticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovementCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows parent for layout params, and attaching is done here. So
   * attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentMovementCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movement_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovementCircleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break carries the failing id out of this block to the message code. findChildViewById
    // searches rootView's descendants and returns null when rootView is not a ViewGroup.
    missingId: {
      id = R.id.Community_layout;
      RelativeLayout CommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (CommunityLayout == null) {
        break missingId;
      }

      id = R.id.Digital_Assets_layout;
      RelativeLayout DigitalAssetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (DigitalAssetsLayout == null) {
        break missingId;
      }

      id = R.id.Match_layout;
      RelativeLayout MatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (MatchLayout == null) {
        break missingId;
      }

      id = R.id.Trade_Notice_layout;
      RelativeLayout TradeNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TradeNoticeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout, checked only after the four
      // lookups.
      return new FragmentMovementCircleLayoutBinding((LinearLayout) rootView, CommunityLayout,
          DigitalAssetsLayout, MatchLayout, TradeNoticeLayout);
    }
    // Example: with Match_layout and Trade_Notice_layout both missing, Match_layout is checked
    // first, so the message ends in id/Match_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
