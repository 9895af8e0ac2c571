/*
 * Binds the dialog_withdrawal_two layout to typed fields: the FrameLayout root, also exposed as
 * maxLayout, plus an OK and a title text view. Inflation goes through either overload, which never
 * lets the inflater attach the root and adds it to the parent itself when asked. Every path ends
 * in bind, which validates the children and throws on the first missing one.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class DialogWithdrawalTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawalTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout maxLayout, @NonNull TextView okBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdrawal_two, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as maxLayout, so it cannot be missing; a root that is not a FrameLayout
      // fails here with a ClassCastException before any child lookup.
      FrameLayout maxLayout = (FrameLayout) rootView;

      // ok_btn and tv_title are resolved through com.evmevo.R; a lookup returns null unless the
      // constant matches the layout's own ID for that view.
      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWithdrawalTwoBinding((FrameLayout) rootView, maxLayout, okBtn, tvTitle);
    }
    // Only a break gets here, so id names the absent view: ok_btn if the button is missing,
    // otherwise tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
