/*
 * Binds the support dialog layout, whose root is a RelativeLayout. It exposes title and name
 * texts, a bottom LinearLayout, an rl_support_mode RelativeLayout, and cancel and ok buttons. Both
 * inflate overloads end in bind. bind resolves the six views in order and returns a binding only
 * when all of them are present; otherwise it throws with the name of the first missing ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogSupportBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot can return it without a cast. No other field aliases this
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final RelativeLayout rlSupportMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogSupportBinding(@NonNull RelativeLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull LinearLayout llBottom, @NonNull MyHTextView okBtn,
      @NonNull RelativeLayout rlSupportMode, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llBottom = llBottom;
    this.okBtn = okBtn;
    this.rlSupportMode = rlSupportMode;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrower than ViewBinding's View, so callers can use RelativeLayout methods
   * on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * the inflater returns it unattached.
   */
  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Five of the six IDs come from com.evmevo.R; only rl_support_mode comes from this
    // package's R. Each must match the ID the layout assigns.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rl_support_mode;
      // rlSupportMode is found by a separate ID lookup, independent of the root cast done at the
      // end.
      RelativeLayout rlSupportMode = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportMode == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last. A layout whose top element is not a RelativeLayout therefore
      // fails with ClassCastException only after all six lookups pass.
      return new DialogSupportBinding((RelativeLayout) rootView, cancelBtn, llBottom, okBtn,
          rlSupportMode, tvName, tvTitle);
    }
    // id still holds the ID of the failed lookup. For example, a missing tv_name reports the
    // resource name of com.evmevo.R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
