/*
 * Binds item_contract_war_layout, a ConstraintLayout root with five required TextViews, and
 * exposes them as public final fields. bind looks up the five IDs one after another in a labeled
 * block. The first lookup that returns null breaks out, and the ID still held in id names the
 * missing view in the thrown exception. Both inflate overloads funnel into bind, so every instance
 * has all five views present.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemContractWarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractWar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlines;

  private ItemContractWarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractWar, @NonNull TextView tvActive, @NonNull TextView tvMember,
      @NonNull TextView tvName, @NonNull TextView tvOnlines) {
    this.rootView = rootView;
    this.contractWar = contractWar;
    this.tvActive = tvActive;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvOnlines = tvOnlines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractWarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractWarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply while bind still receives
    // the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contract_war_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractWarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.contract_war;
      TextView contractWar = ViewBindings.findChildViewById(rootView, id);
      if (contractWar == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // This ID is read from another package's R class, not com.lorvalin.cool.R. The inflated layout
      // must carry that exact ID or binding throws.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onlines;
      TextView tvOnlines = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlines == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type raises
      // ClassCastException rather than the missing-ID message.
      return new ItemContractWarLayoutBinding((ConstraintLayout) rootView, contractWar, tvActive,
          tvMember, tvName, tvOnlines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
