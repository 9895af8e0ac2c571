/*
 * Binds a dialog layout whose FrameLayout root holds three EditTexts and four TextViews. It also
 * exposes the root itself again as maxLayout. Both inflate overloads end in bind. bind searches
 * seven ids, two of them from com.evmevo.R. It builds the holder only when all seven are found,
 * and otherwise throws naming the first id it could not find.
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

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edEmailCode;

  @NonNull
  public final EditText edPhoneCode;

  /**
   * The same object as rootView, set from the root rather than looked up.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvGetEmailCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvTitle;

  private DialogBindEmailBinding(@NonNull FrameLayout rootView, @NonNull EditText edEmail,
      @NonNull EditText edEmailCode, @NonNull EditText edPhoneCode,
      @NonNull FrameLayout maxLayout, @NonNull TextView okBtn,
      @NonNull TextView tvGetEmailCode, @NonNull TextView tvGetPhoneCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edEmailCode = edEmailCode;
    this.edPhoneCode = edPhoneCode;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvGetEmailCode = tvGetEmailCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      // Example: if ed_email is found and ed_email_code is not, id holds R.id.ed_email_code at the
      // break, ed_phone_code is never searched, and the message ends with "…id/ed_email_code".
      id = R.id.ed_email_code;
      EditText edEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (edEmailCode == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      EditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      // The root is cast before ok_btn is searched, so a non-FrameLayout root throws
      // ClassCastException even when later views are missing, and no id is reported.
      FrameLayout maxLayout = (FrameLayout) rootView;

      // ok_btn and tv_title are read from com.evmevo.R, the other ids from
      // com.lorvalin.cool.R.
      id = com.evmevo.R.id.ok_btn;
      // The declared type is TextView, so any TextView subclass under ok_btn is accepted.
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_email_code;
      TextView tvGetEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmailCode == null) {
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

      // Every reference is non-null here; rootView is cast again and is the same object as
      // maxLayout.
      return new DialogBindEmailBinding((FrameLayout) rootView, edEmail, edEmailCode, edPhoneCode,
          maxLayout, okBtn, tvGetEmailCode, tvGetPhoneCode, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message tells whether the
    // missing id came from com.evmevo.R or com.lorvalin.cool.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
