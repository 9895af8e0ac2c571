/*
 * Binds the fragment_friend layout: a LinearLayout root plus twenty child views, among them a
 * RecyclerView, TextViews, custom text views, two layout containers and three plain View fields.
 * Callers either inflate the layout or hand an existing view to bind. bind looks up each child by
 * its id from the app's R class in a fixed order and returns a binding only when all twenty are
 * present. A missing child stops the lookups and raises a NullPointerException that names its
 * resource. The instance then exposes every child through public final fields and the root through
 * getRoot.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentFriendBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and getRoot returns it with that type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyVTextView associationBtn;

  /**
   * associationRedView, msgRedView and requestRedView are typed as plain View, so any view class
   * under those ids is accepted and no cast to a subtype can fail for them.
   */
  @NonNull
  public final View associationRedView;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView friendBtn;

  @NonNull
  public final RecyclerView friendListview;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyVTextView msgBtn;

  @NonNull
  public final View msgRedView;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final MyVTextView refrshBtn;

  @NonNull
  public final MyVTextView reportListBtn;

  /**
   * requestBtn must be a FrameLayout and screenBtn a RelativeLayout, or a subclass of either, at
   * their ids; any other class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout requestBtn;

  @NonNull
  public final View requestRedView;

  @NonNull
  public final RelativeLayout screenBtn;

  @NonNull
  public final MyVTextView searchBtn;

  @NonNull
  public final MyVTextView setBtn;

  @NonNull
  public final MyHTextView sortTv;

  /**
   * Private, so instances come only from bind, which supplies the twenty views in exactly this
   * parameter order; reordering or adding parameters means changing the call in bind as well.
   */
  private FragmentFriendBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView associationBtn, @NonNull View associationRedView,
      @NonNull MyVTextView boforePage, @NonNull TextView countTv, @NonNull MyVTextView firstPage,
      @NonNull MyVTextView friendBtn, @NonNull RecyclerView friendListview,
      @NonNull MyVTextView lastPage, @NonNull MyVTextView msgBtn, @NonNull View msgRedView,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn,
      @NonNull MyVTextView reportListBtn, @NonNull FrameLayout requestBtn,
      @NonNull View requestRedView, @NonNull RelativeLayout screenBtn,
      @NonNull MyVTextView searchBtn, @NonNull MyVTextView setBtn, @NonNull MyHTextView sortTv) {
    this.rootView = rootView;
    this.associationBtn = associationBtn;
    this.associationRedView = associationRedView;
    this.boforePage = boforePage;
    this.countTv = countTv;
    this.firstPage = firstPage;
    this.friendBtn = friendBtn;
    this.friendListview = friendListview;
    this.lastPage = lastPage;
    this.msgBtn = msgBtn;
    this.msgRedView = msgRedView;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.reportListBtn = reportListBtn;
    this.requestBtn = requestBtn;
    this.requestRedView = requestRedView;
    this.screenBtn = screenBtn;
    this.searchBtn = searchBtn;
    this.setBtn = setBtn;
    this.sortTv = sortTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, which Java allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container, so the root gets no layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than parent; parent,
    // when present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    // If attachToParent is true and parent is null, addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; after a break it identifies the one that
    // is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break instead of nested ifs; lookups run top to bottom and the first null skips all the
    // rest.
    missingId: {
      id = R.id.association_btn;
      // findChildViewById searches the views beneath rootView, and rootView itself is never
      // matched, so a root carrying one of these ids would not satisfy the lookup.
      MyVTextView associationBtn = ViewBindings.findChildViewById(rootView, id);
      if (associationBtn == null) {
        break missingId;
      }

      id = R.id.association_red_view;
      View associationRedView = ViewBindings.findChildViewById(rootView, id);
      if (associationRedView == null) {
        break missingId;
      }

      id = R.id.bofore_page;
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.first_page;
      MyVTextView firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.friend_btn;
      MyVTextView friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.friend_listview;
      RecyclerView friendListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListview == null) {
        break missingId;
      }

      id = R.id.last_page;
      MyVTextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.msg_btn;
      MyVTextView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.msg_red_view;
      View msgRedView = ViewBindings.findChildViewById(rootView, id);
      if (msgRedView == null) {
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

      id = R.id.report_list_btn;
      MyVTextView reportListBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportListBtn == null) {
        break missingId;
      }

      id = R.id.request_btn;
      FrameLayout requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.request_red_view;
      View requestRedView = ViewBindings.findChildViewById(rootView, id);
      if (requestRedView == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      RelativeLayout screenBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MyVTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      MyVTextView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      MyHTextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; casting rootView to LinearLayout throws
      // ClassCastException if bind was given a view of another class.
      return new FragmentFriendBinding((LinearLayout) rootView, associationBtn,
          associationRedView, boforePage, countTv, firstPage, friendBtn, friendListview, lastPage,
          msgBtn, msgRedView, nextPage, pageTv, refrshBtn, reportListBtn, requestBtn,
          requestRedView, screenBtn, searchBtn, setBtn, sortTv);
    }
    // Example: if the layout lacks sort_tv, the last lookup fails with id equal to R.id.sort_tv,
    // and the message is "Missing required view with ID: " followed by a name ending in
    // "id/sort_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
