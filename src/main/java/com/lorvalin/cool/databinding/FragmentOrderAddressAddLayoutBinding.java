/*
 * Gives typed access to the twelve child views of one inflated layout: three EditText inputs, a
 * TextView and eight MyHTextView views. Both inflate overloads end in bind. bind resolves every
 * view by id in a fixed order and builds the object only when all twelve are found. Otherwise it
 * throws with the name of the first absent id. Each view is held in a final field set once, so an
 * instance stays tied to the single root it was bound to.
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

public final class FragmentOrderAddressAddLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. Its type matches the cast in bind, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyHTextView mtvAddress;

  @NonNull
  public final MyHTextView mtvLocation;

  @NonNull
  public final MyHTextView mtvName;

  @NonNull
  public final MyHTextView mtvPhone;

  @NonNull
  public final MyHTextView mtvTitle;

  @NonNull
  public final MyHTextView okBtn;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. That is
   * what lets each public field be marked NonNull.
   */
  private FragmentOrderAddressAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn, @NonNull EditText etAddress,
      @NonNull TextView etLocation, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull MyHTextView mtvAddress, @NonNull MyHTextView mtvLocation,
      @NonNull MyHTextView mtvName, @NonNull MyHTextView mtvPhone, @NonNull MyHTextView mtvTitle,
      @NonNull MyHTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.etAddress = etAddress;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.mtvAddress = mtvAddress;
    this.mtvLocation = mtvLocation;
    this.mtvName = mtvName;
    this.mtvPhone = mtvPhone;
    this.mtvTitle = mtvTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * layout params. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentOrderAddressAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAddressAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the inflated view. With true,
    // LayoutInflater would return the parent instead, and bind would receive the wrong tree.
    View root = inflater.inflate(R.layout.fragment_order_address_add_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAddressAddLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id that was not
    // found. For example, if et_name is absent, id stays at R.id.et_name and the message ends in
    // :id/et_name.
    missingId: {
      // This id is read from com.evmevo.R, not com.lorvalin.cool.R, so the layout's cancel
      // button must carry this value for the lookup to succeed.
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, and every null check below relies on that.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mtv_address;
      MyHTextView mtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvAddress == null) {
        break missingId;
      }

      id = R.id.mtv_location;
      MyHTextView mtvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mtvLocation == null) {
        break missingId;
      }

      id = R.id.mtv_name;
      MyHTextView mtvName = ViewBindings.findChildViewById(rootView, id);
      if (mtvName == null) {
        break missingId;
      }

      id = R.id.mtv_phone;
      MyHTextView mtvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhone == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MyHTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      // Like cancel_btn, this id comes from com.evmevo.R.
      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new FragmentOrderAddressAddLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          etAddress, etLocation, etName, etPhone, mtvAddress, mtvLocation, mtvName, mtvPhone,
          mtvTitle, okBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
