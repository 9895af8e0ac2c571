/*
 * Binds the activity_login layout, whose root is a LinearLayout, to twelve typed final fields,
 * including LinearMainLayout and MainUpView from androidtvwidget. inflate builds the hierarchy
 * from R.layout.activity_login and passes it to bind. bind looks up each child by ID, stops at the
 * first one not found and throws with its resource name; otherwise it builds the binding through
 * the private constructor. Unlike the live-play bindings, no public field refers to the root; it
 * is reachable only through getRoot.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.LinearMainLayout;
import com.open.androidtvwidget.view.MainUpView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires the inflated root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView icWeChatLogin;

  @NonNull
  public final EditText invitationCodeEt;

  @NonNull
  public final ImageView loginBtn;

  @NonNull
  public final LinearMainLayout lyCode;

  @NonNull
  public final MainUpView mainUpView;

  @NonNull
  public final EditText phoneNumberEt;

  /**
   * rlGetCode is bound as a TextView and tvInfo as a LinearLayout. The lookups in bind cast to
   * these types, so changing a view's class in the layout means changing the field type too.
   */
  @NonNull
  public final TextView rlGetCode;

  @NonNull
  public final LinearLayout tvInfo;

  @NonNull
  public final TextView tvPrivate;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCode, @NonNull ImageView icLogo, @NonNull ImageView icWeChatLogin,
      @NonNull EditText invitationCodeEt, @NonNull ImageView loginBtn,
      @NonNull LinearMainLayout lyCode, @NonNull MainUpView mainUpView,
      @NonNull EditText phoneNumberEt, @NonNull TextView rlGetCode, @NonNull LinearLayout tvInfo,
      @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.icLogo = icLogo;
    this.icWeChatLogin = icWeChatLogin;
    this.invitationCodeEt = invitationCodeEt;
    this.loginBtn = loginBtn;
    this.lyCode = lyCode;
    this.mainUpView = mainUpView;
    this.phoneNumberEt = phoneNumberEt;
    this.rlGetCode = rlGetCode;
    this.tvInfo = tvInfo;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached before bind runs,
    // so it remains in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is overwritten before each lookup. For example, if checkbox is found but etCode is not,
    // the exception names etCode.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.icLogo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.icWeChatLogin;
      ImageView icWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (icWeChatLogin == null) {
        break missingId;
      }

      id = R.id.invitation_code_et;
      EditText invitationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ImageView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.lyCode;
      // lyCode and mainUpView are cast to the androidtvwidget types. A view of another class with
      // these IDs throws ClassCastException at these assignments instead of the missing-view
      // error.
      LinearMainLayout lyCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.rlGetCode;
      TextView rlGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetCode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      LinearLayout tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This ID comes from com.evmevo.R. Its value must equal the ID in activity_login,
      // or tvPrivate is reported missing.
      id = com.evmevo.R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a root of another
      // type fails here rather than earlier.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, etCode, icLogo,
          icWeChatLogin, invitationCodeEt, loginBtn, lyCode, mainUpView, phoneNumberEt, rlGetCode,
          tvInfo, tvPrivate);
    }
    // Runs only after a break; getResourceName maps id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
