/*
 * Binds a layout holding three MyHTextView views and a RecyclerView to typed fields, along the
 * same inflate-then-bind path as the other bindings here. inflate builds the tree without
 * attaching it, and bind looks up each child in order. A missing child ends in an exception naming
 * its id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentOrderAddressLayoutBinding implements ViewBinding {
  /**
   * The root type must agree with the FrameLayout cast in bind, and getRoot hands out this same
   * instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final MyHTextView newBtn;

  @NonNull
  public final RecyclerView rvAddress;

  private FragmentOrderAddressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn, @NonNull MyHTextView newBtn,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.newBtn = newBtn;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root pointing at the inflated view. Attaching afterwards still
    // gives bind that view, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and stop at the first miss, so if new_btn and rv_address are
    // both absent, the message names new_btn.
    missingId: {
      // This id is taken from com.evmevo.R rather than com.lorvalin.cool.R, and the layout's
      // view must carry this same id.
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

      id = R.id.new_btn;
      MyHTextView newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.rv_address;
      // The result is assigned straight to RecyclerView. A view with this id but an unrelated type
      // fails here with ClassCastException, not with the missing-view exception.
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new FragmentOrderAddressLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          newBtn, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
