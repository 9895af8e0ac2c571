/*
 * Turns the dialog_name_auth layout into one holder whose fields give direct access to its views.
 * The two inflate methods build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, so a broken
 * layout reports only that id. The root must be a FrameLayout, and it is stored twice: once as the
 * private root and once as maxLayout.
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

public final class DialogNameAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPhoneCode;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private DialogNameAuthBinding(@NonNull FrameLayout rootView, @NonNull EditText edEmail,
      @NonNull EditText edPhoneCode, @NonNull FrameLayout maxLayout, @NonNull TextView okBtn,
      @NonNull TextView tvGetPhoneCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edPhoneCode = edPhoneCode;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // and not the parent. The parent only supplies layout params, and the root is added by hand
    // below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameAuthBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after any break it names the missing
    // view that the throw below reports.
    int id;
    missingId: {
      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      EditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      // maxLayout is the root view itself, cast without a lookup. A root that is not a FrameLayout
      // throws ClassCastException here, before the remaining ids are checked.
      FrameLayout maxLayout = (FrameLayout) rootView;

      // ok_btn and tv_title are read from com.evmevo.R, not com.lorvalin.cool.R.
      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNameAuthBinding((FrameLayout) rootView, edEmail, edPhoneCode, maxLayout,
          okBtn, tvGetPhoneCode, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which R class
    // the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
