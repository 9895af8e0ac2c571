/*
 * Binds the fragment_my_trade_notice_layout layout to typed fields for seven required children:
 * one RecyclerView, one TextView and five MyVTextView instances. Both inflate paths end in bind,
 * which searches the root's descendants by id. It returns an instance only when every child
 * exists, so no field is ever null. The binding holds no other state, and the root must be a
 * RelativeLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentMyTradeNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final RecyclerView myTradeRecycleview;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final MyVTextView refrshBtn;

  /**
   * Private, so bind is the only caller and all seven views are already known to be non-null.
   */
  private FragmentMyTradeNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull RecyclerView myTradeRecycleview, @NonNull MyVTextView nextPage,
      @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.myTradeRecycleview = myTradeRecycleview;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTradeNoticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTradeNoticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind always gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_trade_notice_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTradeNoticeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are absent the one reported is
      // the first in this order, for example bofore_page before refrsh_btn.
      id = R.id.bofore_page;
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.first_page;
      MyVTextView firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.last_page;
      MyVTextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.my_trade_recycleview;
      RecyclerView myTradeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (myTradeRecycleview == null) {
        break missingId;
      }

      id = R.id.next_page;
      MyVTextView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.page_tv;
      TextView pageTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.refrsh_btn;
      MyVTextView refrshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refrshBtn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is called on a view that is not a
      // RelativeLayout.
      return new FragmentMyTradeNoticeLayoutBinding((RelativeLayout) rootView, boforePage,
          firstPage, lastPage, myTradeRecycleview, nextPage, pageTv, refrshBtn);
    }
    // getResourceName turns the stored id into a full name such as package:id/page_tv; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
