/*
 * Binds the fragment_trade_notice_layout layout: a LinearLayout root holding a RecyclerView, an
 * EditText, an ImageView, one TextView, five MyVTextViews and one MyHTextView. The inflate
 * overloads inflate the layout and give its root to bind. bind finds each of the ten children by
 * id in field order and throws on the first one absent, so every field of a returned instance
 * refers to a real view.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * The private constructor leaves bind as the single entry point; fields are final, so a binding
 * always points at the views of one inflated tree.
 */
public final class FragmentTradeNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final RecyclerView digitalAssetsRecycleview;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyHTextView myNoticeBtn;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final MyVTextView refrshBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * Stores the root and the ten children exactly as bind found them, in the same order as the
   * lookups.
   */
  private FragmentTradeNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull RecyclerView digitalAssetsRecycleview,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull MyHTextView myNoticeBtn, @NonNull MyVTextView nextPage, @NonNull TextView pageTv,
      @NonNull MyVTextView refrshBtn, @NonNull ImageView searchBtn, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.digitalAssetsRecycleview = digitalAssetsRecycleview;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.myNoticeBtn = myNoticeBtn;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of the parent. The
    // root is added to parent afterwards only on request, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_trade_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the error path after the block knows which id failed.
    missingId: {
      id = R.id.bofore_page;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class under this id would raise ClassCastException here instead of the
      // missing-view error.
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.digital_assets_recycleview;
      RecyclerView digitalAssetsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (digitalAssetsRecycleview == null) {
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

      id = R.id.my_notice_btn;
      MyHTextView myNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (myNoticeBtn == null) {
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

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new FragmentTradeNoticeLayoutBinding((LinearLayout) rootView, boforePage,
          digitalAssetsRecycleview, firstPage, lastPage, myNoticeBtn, nextPage, pageTv, refrshBtn,
          searchBtn, searchEt);
    }
    // Example: if the first nine lookups succeed and search_et is missing, id holds search_et's id
    // and the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
