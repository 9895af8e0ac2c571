/*
 * Binds the fragment_report_friend layout and exposes its twelve child views as final public
 * fields: a title, four checkboxes, four item texts, a text input and two buttons. Callers inflate
 * through either overload or hand an existing root to bind, and both paths end in bind. bind looks
 * up each id among the descendants of the root and builds the instance only when all are found. If
 * a lookup returns null, bind throws instead, so no field of a returned binding is ever null.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * 举报好友
 */
public final class FragmentReportFriendBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout, so the top element of the layout must be of that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  /**
   * The four checkboxes are separate fields with no grouping here, so any rule linking their
   * checked states has to be enforced by the caller.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  /**
   * This class never reads or sets the text of this field, so callers get the typed report text
   * from it directly.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final MyVTextView itemTv1;

  @NonNull
  public final MyVTextView itemTv2;

  @NonNull
  public final MyVTextView itemTv3;

  @NonNull
  public final MyVTextView itemTv4;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final MyHTextView titleTv;

  /**
   * Private; the only caller is bind, which has already checked each argument against null.
   */
  private FragmentReportFriendBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull EditText contentEt,
      @NonNull MyVTextView itemTv1, @NonNull MyVTextView itemTv2,
      @NonNull MyVTextView itemTv3, @NonNull MyVTextView itemTv4, @NonNull MyHTextView okBtn,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.contentEt = contentEt;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while a non-null parent still
    // shapes its layout params. Adding to the parent is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // cancel_btn is looked up first and ok_btn near the end, so when both are absent the exception
    // names cancel_btn. With only ok_btn absent, the other lookups still succeed until that point.
    missingId: {
      // This id and ok_btn come from com.evmevo.R, not the package's own R. They must
      // match ids inside fragment_report_friend, or the lookup breaks out and the error names that
      // id.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // checkbox1 through item_tv4 and title_tv use the same resource class as the layout inflated
      // above.
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      MyVTextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      MyVTextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv3;
      MyVTextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.item_tv4;
      MyVTextView itemTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv4 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all twelve lookups, so a root of a different type passes
      // every lookup and then throws ClassCastException.
      return new FragmentReportFriendBinding((FrameLayout) rootView, cancelBtn, checkbox1,
          checkbox2, checkbox3, checkbox4, contentEt, itemTv1, itemTv2, itemTv3, itemTv4, okBtn,
          titleTv);
    }
    // id keeps the value of the lookup that broke out, so getResourceName resolves exactly the
    // view that was missing, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
