/*
 * Holds the view tree of the fragment_friend_search layout: a LinearLayout root plus fourteen
 * required children, among them a RadioGroup, three MyVRadioButton widgets, several MyVTextView
 * widgets and an EditText. Either inflate overload creates the tree and passes it to bind. bind
 * looks up each child by id in a fixed order and returns a new object when all are found.
 * Otherwise it throws a NullPointerException naming the first absent child.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentFriendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from R.id.bofore_page, so the layout must hold a MyVTextView, or subclass,
   * under that id or bind throws.
   */
  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final RecyclerView friendListview;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyVRadioButton mayKnowBtn;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  /**
   * radioGroup and the three MyVRadioButton fields come from separate id lookups. bind does not
   * check that the buttons sit inside the group, only that each exists somewhere below the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyVRadioButton recentlyBtn;

  @NonNull
  public final MyVTextView refrshBtn;

  @NonNull
  public final MyVRadioButton searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private, so bind alone creates instances, each with all fourteen views set.
   */
  private FragmentFriendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull LinearLayout bottomLayout,
      @NonNull MyVTextView firstPage, @NonNull RecyclerView friendListview,
      @NonNull MyVTextView lastPage, @NonNull MyVRadioButton mayKnowBtn,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull RadioGroup radioGroup,
      @NonNull MyVRadioButton recentlyBtn, @NonNull MyVTextView refrshBtn,
      @NonNull MyVRadioButton searchBtn, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.bottomLayout = bottomLayout;
    this.firstPage = firstPage;
    this.friendListview = friendListview;
    this.lastPage = lastPage;
    this.mayKnowBtn = mayKnowBtn;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.radioGroup = radioGroup;
    this.recentlyBtn = recentlyBtn;
    this.refrshBtn = refrshBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach; the caller then owns
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's root, not parent, so bind
    // gets the view it expects. parent, when given, only supplies layout params. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and end at the first null. With first_page and search_et both
    // missing, only first_page is reported and the later ids are not searched.
    missingId: {
      id = R.id.bofore_page;
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.first_page;
      MyVTextView firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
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

      id = R.id.may_know_btn;
      MyVRadioButton mayKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mayKnowBtn == null) {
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

      id = R.id.radio_group;
      // The declared type is enforced when the result is assigned. A view of another class under
      // radio_group therefore throws ClassCastException rather than taking the error path below.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recently_btn;
      MyVRadioButton recentlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentlyBtn == null) {
        break missingId;
      }

      id = R.id.refrsh_btn;
      MyVTextView refrshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refrshBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MyVRadioButton searchBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen lookups succeeded. The LinearLayout cast throws if the root
      // is of another class.
      return new FragmentFriendSearchBinding((LinearLayout) rootView, boforePage, bottomLayout,
          firstPage, friendListview, lastPage, mayKnowBtn, nextPage, pageTv, radioGroup,
          recentlyBtn, refrshBtn, searchBtn, searchEt, searchLayout);
    }
    // Turns the failing id into its package:type/entry resource name for the message. If
    // rootView's resources do not know the id, this throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
