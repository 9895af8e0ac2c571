/*
 * Binds the dialog_input_num layout, using the same IDs and field types as
 * DialogInputHanzhuBinding but a different layout resource. inflate creates the tree and passes
 * the root to bind. bind resolves cancel_btn, ok_btn, price_et, title_tv and tv_num in that order.
 * maxLayout is the root FrameLayout itself, the same object getRoot returns. If any child is
 * absent, a NullPointerException carries the name of the first missing ID.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogInputNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final MyHTextView titleTv;

  @NonNull
  public final TextView tvNum;

  private DialogInputNumBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn, @NonNull EditText priceEt,
      @NonNull MyHTextView titleTv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.priceEt = priceEt;
    this.titleTv = titleTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that whichever check breaks out, the exception below
    // reports exactly the ID that was not found.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root doubles as maxLayout; this cast sits between the cancel_btn and ok_btn checks and
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogInputNumBinding((FrameLayout) rootView, cancelBtn, maxLayout, okBtn,
          priceEt, titleTv, tvNum);
    }
    // Only reached via break; getResourceName converts the int ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
