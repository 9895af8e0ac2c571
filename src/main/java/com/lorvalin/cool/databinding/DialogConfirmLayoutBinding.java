/*
 * Binds the views of dialog_confirm_layout to typed fields under a RelativeMainLayout root: cancel
 * and confirm buttons, a MainUpView, and tips and title text views. inflate turns the layout into
 * a view tree and passes its root to bind. bind resolves each child by id, stops at the first one
 * missing, and only then builds the instance. A failed lookup ends in a NullPointerException that
 * names the resource, never in a binding with null fields.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeMainLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Looked up like any other child and required, so a layout without mainUpView cannot be bound.
   */
  @NonNull
  public final MainUpView mainUpView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private DialogConfirmLayoutBinding(@NonNull RelativeMainLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull MainUpView mainUpView,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.mainUpView = mainUpView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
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

      // Lookups follow field order. If both mainUpView and tips_tv are absent, only mainUpView is
      // reported.
      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogConfirmLayoutBinding((RelativeMainLayout) rootView, cancelBtn, confirmBtn,
          mainUpView, tipsTv, titleTv);
    }
    // Reached only through a break, where id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
