/*
 * Binds the dialog_support_hanzhu layout: a RelativeLayout root with a title, a number EditText, a
 * bottom LinearLayout, and cancel and ok buttons. Both inflate overloads end in bind. bind
 * resolves the five views in order and yields a binding only if none is missing; otherwise it
 * throws an exception naming the first absent ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogSupportHanzhuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyHTextView okBtn;

  /**
   * This is an EditText so callers can read the entered number. The typed lookup throws
   * ClassCastException if the layout places a plain TextView at this ID.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvTitle;

  private DialogSupportHanzhuBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull LinearLayout llBottom, @NonNull MyHTextView okBtn,
      @NonNull EditText tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llBottom = llBottom;
    this.okBtn = okBtn;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrower than ViewBinding's View, so callers get the RelativeLayout without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportHanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogSupportHanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_support_hanzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportHanzhuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // All five IDs come from com.evmevo.R, none from this package's R, so the layout's
    // views must carry those exact ID values.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups. A top element that is not a RelativeLayout
      // throws ClassCastException only at this point.
      return new DialogSupportHanzhuBinding((RelativeLayout) rootView, cancelBtn, llBottom, okBtn,
          tvNum, tvTitle);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
