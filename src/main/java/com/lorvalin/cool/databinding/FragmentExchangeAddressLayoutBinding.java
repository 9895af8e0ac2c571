/*
 * Binds fragment_exchange_address_layout to typed fields: three EditText inputs and three
 * MyHTextView controls under a FrameLayout root. inflate() builds the tree and always ends in
 * bind(). bind() resolves the six IDs in a fixed order and either builds the object through the
 * private constructor or throws a NullPointerException naming the first absent ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentExchangeAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at this ID must be a MyHTextView or a subclass, otherwise the assignment in bind()
   * throws ClassCastException.
   */
  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final MyHTextView okBtn;

  private FragmentExchangeAddressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull EditText edAddress, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull MyHTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate() returns the layout's own root; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_exchange_address_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind() runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeAddressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // cancel_btn and ok_btn come from com.evmevo.R, while the other IDs come from
      // com.lorvalin.cool.R. The layout must carry views under exactly these ID values.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a FrameLayout or this cast
      // throws.
      return new FragmentExchangeAddressLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          edAddress, edName, edPhone, okBtn);
    }
    // id is the last value assigned before the break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
