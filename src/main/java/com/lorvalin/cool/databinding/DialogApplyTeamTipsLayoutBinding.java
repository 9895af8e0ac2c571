/*
 * Binds a dialog layout whose RelativeLayout root holds a LinearLayout, two plain TextViews and
 * three MyHTextView views. Both inflate overloads end in bind. bind resolves six ids, two of them
 * from com.evmevo.R. It builds the holder only when all six are found, and otherwise throws naming
 * the first absent id.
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

public final class DialogApplyTeamTipsLayoutBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final TextView enTipsTv;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final MyHTextView titleTv;

  private DialogApplyTeamTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MyHTextView cancelBtn,
      @NonNull TextView enTipsTv, @NonNull MyHTextView okBtn, @NonNull TextView tipsTv,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.enTipsTv = enTipsTv;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyTeamTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyTeamTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_apply_team_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyTeamTipsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // bottom_layout is checked first, so if it and any other view are both missing, only
      // bottom_layout is reported.
      id = com.lorvalin.cool.R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // cancel_btn and ok_btn come from com.evmevo.R, while the other ids come from
      // com.lorvalin.cool.R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.en_tips_tv;
      TextView enTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (enTipsTv == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.title_tv;
      // Unlike tips_tv and en_tips_tv, this lookup is cast to MyHTextView on assignment, so a
      // plain TextView under title_tv throws ClassCastException.
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast after all six lookups; a root of another type throws ClassCastException.
      return new DialogApplyTeamTipsLayoutBinding((RelativeLayout) rootView, bottomLayout,
          cancelBtn, enTipsTv, okBtn, tipsTv, titleTv);
    }
    // Resolves the name through rootView's Resources, which also covers the com.evmevo.R ids; an
    // id unknown to those resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
