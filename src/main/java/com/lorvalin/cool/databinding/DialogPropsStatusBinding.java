/*
 * Wraps the view tree of the dialog_props_status layout in an object that exposes six of its views
 * as typed final fields, plus the root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind, and both paths end in bind. bind looks up each
 * required view under the root and hands them all to the private constructor. A missing view stops
 * binding with an exception naming the absent id, so a finished instance always has every field
 * set.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogPropsStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EditText tvNum;

  private DialogPropsStatusBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull LinearLayout llNum, @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull TextView tvContent, @NonNull EditText tvNum) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llNum = llNum;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so it uses parent only to build layout params; the root
   * is added by hand below when asked. As a result, attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogPropsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_props_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      // maxLayout is the root cast to FrameLayout, not a lookup, so it is the same object getRoot
      // returns and id is left unchanged. A root of another type throws ClassCastException here.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogPropsStatusBinding((FrameLayout) rootView, cancelBtn, llNum, maxLayout,
          okBtn, tvContent, tvNum);
    }
    // id still holds the constant of the lookup that failed. For example, if ll_num is absent
    // after cancel_btn was found, the message names ll_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
