/*
 * Binds the views of dialog_confirm_input_layout, whose root is a RelativeMainLayout, to four
 * typed public fields: two buttons, an editable text field and a title text. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in order and returns a new
 * binding, or throws naming the first id it could not find. The fields are final and set only in
 * the private constructor.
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

public final class DialogConfirmInputLayoutBinding implements ViewBinding {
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

  private DialogConfirmInputLayoutBinding(@NonNull RelativeMainLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull EditText tipsTv,
      @NonNull TextView titleTv) {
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
  public static DialogConfirmInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching happens through addView rather
    // than inside inflate. Otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInputLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // This id is read from com.evmevo.R, not from the imported R class.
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

      // The result is cast to EditText on assignment, so a view of another type under tips_tv
      // throws ClassCastException here rather than the missing-view message.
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

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new DialogConfirmInputLayoutBinding((RelativeMainLayout) rootView, cancelBtn,
          confirmBtn, tipsTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
