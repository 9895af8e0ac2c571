/*
 * Binds a dialog layout whose FrameLayout root holds two EditTexts and three TextViews, and reuses
 * the root as maxLayout. Both inflate overloads end in bind. bind searches five ids, two of them
 * from com.evmevo.R. It builds the holder only when all five are present, and otherwise throws
 * naming the first missing id.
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

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneCode;

  /**
   * Holds the root itself, so it equals what getRoot() returns.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvTitle;

  private DialogBindPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edPhoneCode, @NonNull FrameLayout maxLayout, @NonNull TextView okBtn,
      @NonNull TextView tvGetPhoneCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPhone = edPhone;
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
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      EditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      // This cast sits between the EditText lookups and ok_btn. A root that is not a FrameLayout
      // throws ClassCastException before ok_btn, tv_get_phone_code or tv_title are checked.
      FrameLayout maxLayout = (FrameLayout) rootView;

      // ok_btn and tv_title come from com.evmevo.R, while the other ids come from
      // com.lorvalin.cool.R.
      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Example: if ok_btn is found but tv_get_phone_code is not, id holds R.id.tv_get_phone_code
      // at the break and tv_title is never searched.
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

      // rootView is cast once more here and is the same object already stored in maxLayout.
      return new DialogBindPhoneBinding((FrameLayout) rootView, edPhone, edPhoneCode, maxLayout,
          okBtn, tvGetPhoneCode, tvTitle);
    }
    // The full package:type/entry name shows which R class the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
