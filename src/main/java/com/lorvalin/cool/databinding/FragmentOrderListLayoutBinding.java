/*
 * Binds a FrameLayout root holding four MyHTextView views, a PageRefreshLayout and a RecyclerView
 * to typed fields. Both inflate overloads reach bind. bind fetches the six children in a fixed
 * order and either returns a complete binding or throws with the resource name of the first absent
 * id. The fields are final and set only by the private constructor, so a binding never holds a
 * partly resolved set of views.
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

import com.drake.brv.PageRefreshLayout;
import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final MyHTextView mtvTitle;

  @NonNull
  public final MyHTextView newBtn;

  /**
   * Typed as PageRefreshLayout from com.drake.brv, so the view under page_refresh must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentOrderListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull MyHTextView mtvTitle, @NonNull MyHTextView newBtn,
      @NonNull PageRefreshLayout pageRefresh, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.mtvTitle = mtvTitle;
    this.newBtn = newBtn;
    this.pageRefresh = pageRefresh;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is passed to LayoutInflater only so the root's layout_ attributes are
   * resolved against it. The view is attached afterwards by addView, and only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only cancel_btn comes from com.evmevo.R, and the lookup succeeds only if the
      // layout uses that same value.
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

      id = R.id.mtv_title;
      MyHTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.new_btn;
      MyHTextView newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.page_refresh;
      PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pageRefresh == null) {
        break missingId;
      }

      // Last in the order, so rv_orders is reported missing only when every earlier id was found.
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      return new FragmentOrderListLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          mtvTitle, newBtn, pageRefresh, rvOrders);
    }
    // getResourceName needs the id to exist in the loaded resources. The message then reads as the
    // fixed prefix followed by the package, :id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
