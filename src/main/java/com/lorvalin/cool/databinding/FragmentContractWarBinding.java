/*
 * Binds the fragment_contract_war resource under a FrameLayout root to public final fields: a form
 * with two text inputs, label text views, two action buttons and a guideline. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up eight child ids, takes the ninth
 * field from the root, and returns a full binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentContractWarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final EditText etChooseTime;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final MyHTextView titleTv;

  @NonNull
  public final MyHTextView tvChooseTime;

  @NonNull
  public final MyHTextView tvRemark;

  private FragmentContractWarBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull EditText etChooseTime, @NonNull EditText etRemark, @NonNull Guideline guideline,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn, @NonNull MyHTextView titleTv,
      @NonNull MyHTextView tvChooseTime, @NonNull MyHTextView tvRemark) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.etChooseTime = etChooseTime;
    this.etRemark = etRemark;
    this.guideline = guideline;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
    this.tvChooseTime = tvChooseTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractWarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_contract_war, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractWarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming that
    // view. Nine fields are filled, but only eight need a search.
    missingId: {
      // This id and those for et_choose_time, et_remark and ok_btn come from
      // com.evmevo.R, and the rest from com.lorvalin.cool.R. Each must match an id present
      // in the inflated layout.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.et_choose_time;
      EditText etChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (etChooseTime == null) {
        break missingId;
      }

      id = com.evmevo.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is looked up like any other child, and if it is absent the binding fails
      // just as it would for a visible widget.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root view itself is the max layout.
      FrameLayout maxLayout = (FrameLayout) rootView;

      // The remaining lookups still search under rootView. For example, a missing ok_btn leaves id
      // at that button's id and skips the constructor.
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

      id = R.id.tv_choose_time;
      MyHTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyHTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Same cast as for maxLayout above, so the root must be a FrameLayout.
      return new FragmentContractWarBinding((FrameLayout) rootView, cancelBtn, etChooseTime,
          etRemark, guideline, maxLayout, okBtn, titleTv, tvChooseTime, tvRemark);
    }
    // getResourceName resolves the stored id through the root's resources, so the message includes
    // the package part of that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
