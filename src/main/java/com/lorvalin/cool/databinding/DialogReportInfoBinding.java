/*
 * Binds the dialog_report_info layout to an object exposing five looked-up views and the root
 * FrameLayout, which is also offered as maxLayout. inflate builds the tree and delegates to bind,
 * and bind can also take a tree inflated elsewhere. Lookups run in a fixed order, and the first
 * missing id ends binding with a NullPointerException. No partly filled instance is ever returned.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogReportInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView reportContentTv;

  @NonNull
  public final MyHTextView resultTv;

  @NonNull
  public final MyHTextView titleTv;

  private DialogReportInfoBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull TextView reportContentTv, @NonNull MyHTextView resultTv,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.reportContentTv = reportContentTv;
    this.resultTv = resultTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent when attachToParent is true. A
    // missing view therefore throws with the tree still attached.
    return bind(root);
  }

  @NonNull
  public static DialogReportInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      // Because maxLayout is the root itself, getRoot() and maxLayout always refer to the same
      // view.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      // reportContentTv is typed as plain TextView while its neighbours are MyHTextView, so the
      // view in the layout only needs to be assignable to TextView.
      id = R.id.report_content_tv;
      TextView reportContentTv = ViewBindings.findChildViewById(rootView, R.id.report_content_tv);
      if (reportContentTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      MyHTextView resultTv = ViewBindings.findChildViewById(rootView, R.id.result_tv);
      if (resultTv == null) {
        break missingId;
      }

      // title_tv comes from com.lorvalin.cool.R while the buttons come from com.evmevo.R.
      // Each constant must name an id present in this layout, or the lookup returns null and
      // binding fails.
      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogReportInfoBinding((FrameLayout) rootView, cancelBtn, maxLayout, okBtn,
          reportContentTv, resultTv, titleTv);
    }
    // getResourceName returns the entry name prefixed by its package and type. A failure at
    // result_tv reads "Missing required view with ID: <package>:id/result_tv". If id is not a
    // known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
