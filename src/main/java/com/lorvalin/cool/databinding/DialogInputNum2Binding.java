/*
 * Binds the dialog_input_num2 layout, whose root is a RelativeMainLayout, to two Buttons, an
 * EditText and a title TextView. inflate produces the view tree and delegates to bind. bind checks
 * the four IDs in order and then wraps them with the root. Unlike the FrameLayout-based dialogs
 * here, there is no maxLayout field, and the root is only cast once all lookups succeed.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class DialogInputNum2Binding implements ViewBinding {
  @NonNull
  private final RelativeMainLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText tipsTv;

  @NonNull
  public final TextView titleTv;

  private DialogInputNum2Binding(@NonNull RelativeMainLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull EditText tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNum2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_input_num2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNum2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_btn, confirm_btn, tips_tv, title_tv; the first null breaks
    // out with id still set to that ID.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      EditText tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a wrongly typed root would be.
      return new DialogInputNum2Binding((RelativeMainLayout) rootView, cancelBtn, confirmBtn,
          tipsTv, titleTv);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
