/*
 * Binds the dialog_reset_pwd layout to an object holding two EditText fields, two TextView fields
 * and the root FrameLayout. inflate creates the tree and calls bind, which looks up each id under
 * the root in order. The instance is built only when all four views are found. Unlike the other
 * dialogs here, okBtn and tvTitle are plain TextViews, so any TextView subclass in the layout
 * satisfies them.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class DialogResetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogResetPwdBinding(@NonNull FrameLayout rootView, @NonNull EditText edPwd,
      @NonNull EditText edPwd2, @NonNull FrameLayout maxLayout, @NonNull TextView okBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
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
  public static DialogResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The two password ids are resolved through com.lorvalin.cool.R, while ok_btn and tv_title
      // are resolved through com.evmevo.R. Each constant has to equal the id actually set on the
      // view in this layout.
      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, R.id.ed_pwd);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd2;
      EditText edPwd2 = ViewBindings.findChildViewById(rootView, R.id.ed_pwd2);
      if (edPwd2 == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the ed_pwd2 value. A ClassCastException from this
      // cast is not turned into the missing-view message.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogResetPwdBinding((FrameLayout) rootView, edPwd, edPwd2, maxLayout, okBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
