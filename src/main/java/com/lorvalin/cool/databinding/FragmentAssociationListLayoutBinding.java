/*
 * Gives typed access to the fifteen required views of the fragment_association_list_layout layout,
 * whose root is a RelativeLayout. inflate creates the tree, adds it to a parent when asked, and
 * hands it to bind. bind resolves every id in a fixed order before the private constructor stores
 * the views. Because the lookups happen once, callers reuse the fields instead of searching the
 * tree again. A root that lacks any of the ids yields a NullPointerException naming the first one
 * absent, and no binding.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * All public fields are final and set once; each holds the view found under the id of matching
 * spelling in bind, so boforePage comes from bofore_page and tvCommunity from tv_Community.
 */
public final class FragmentAssociationListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView associationListview;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final LinearLayout llSearch;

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

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final MyVTextView tvCommunity;

  @NonNull
  public final MyVTextView tvCommunityList;

  @NonNull
  public final MyVTextView tvCreateCommunity;

  @NonNull
  public final MyVTextView tvJoinedCommunity;

  /**
   * Takes the root and the fifteen children in the order bind resolved them, and only stores them.
   */
  private FragmentAssociationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView associationListview, @NonNull MyVTextView boforePage,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage, @NonNull LinearLayout llSearch,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn,
      @NonNull ImageView searchBtn, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull MyVTextView tvCommunity,
      @NonNull MyVTextView tvCommunityList, @NonNull MyVTextView tvCreateCommunity,
      @NonNull MyVTextView tvJoinedCommunity) {
    this.rootView = rootView;
    this.associationListview = associationListview;
    this.boforePage = boforePage;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.llSearch = llSearch;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.tvCommunity = tvCommunity;
    this.tvCommunityList = tvCommunityList;
    this.tvCreateCommunity = tvCreateCommunity;
    this.tvJoinedCommunity = tvJoinedCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below separates creating the tree from attaching it,
    // so bind gets the same root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_association_list_layout, parent, false);
    // When true, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // If every lookup succeeds the block ends in a return; reaching the code after it therefore
    // means id holds the first id whose view was null.
    missingId: {
      id = R.id.association_listview;
      // The lookup does not check the requested type; a view of another class under this id fails
      // at this assignment with a ClassCastException rather than at the null check.
      RecyclerView associationListview = ViewBindings.findChildViewById(rootView, id);
      if (associationListview == null) {
        break missingId;
      }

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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_Community;
      MyVTextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_Community_list;
      MyVTextView tvCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityList == null) {
        break missingId;
      }

      id = R.id.tv_Create_community;
      MyVTextView tvCreateCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCommunity == null) {
        break missingId;
      }

      id = R.id.tv_Joined_community;
      MyVTextView tvJoinedCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCommunity == null) {
        break missingId;
      }

      // Because of this cast, bind only accepts a RelativeLayout root; another root type throws
      // ClassCastException after all fifteen lookups have passed.
      return new FragmentAssociationListLayoutBinding((RelativeLayout) rootView,
          associationListview, boforePage, firstPage, lastPage, llSearch, nextPage, pageTv,
          refrshBtn, searchBtn, searchEt, searchLayout, tvCommunity, tvCommunityList,
          tvCreateCommunity, tvJoinedCommunity);
    }
    // getResourceName gives a name such as package:id/search_et, which the message appends; if
    // search_et and tv_Joined_community were both missing, only search_et is named because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
