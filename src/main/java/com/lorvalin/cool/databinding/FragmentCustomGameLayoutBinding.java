/*
 * Gives callers typed references to the eleven child views of the custom-game list layout under a
 * LinearLayout root. The inflate overloads inflate R.layout.fragment_custom_game_layout and hand
 * the root to bind; bind can also take a root inflated elsewhere. bind looks the children up one
 * by one and constructs the object only once all are found, otherwise it throws with the name of
 * the first missing id.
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

public final class FragmentCustomGameLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The paging views boforePage, firstPage, lastPage, nextPage and pageTv are bound as separate
   * fields; nothing here links them to teamListview or to each other.
   */
  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final MyHTextView createRoom;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final MyVTextView refrshBtn;

  @NonNull
  public final MyHTextView screeningBtn;

  /**
   * search_btn is bound as an ImageView, so any ImageView subclass in the layout satisfies this
   * field.
   */
  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * No adapter or layout manager is attached here, so the caller sets both before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView teamListview;

  private FragmentCustomGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull MyHTextView createRoom,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn,
      @NonNull MyHTextView screeningBtn, @NonNull ImageView searchBtn, @NonNull EditText searchEt,
      @NonNull RecyclerView teamListview) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.createRoom = createRoom;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.screeningBtn = screeningBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.teamListview = teamListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_custom_game_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGameLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order, so if both page_tv and search_et were missing, the exception
    // would name page_tv because it is tried first.
    missingId: {
      id = R.id.bofore_page;
      // Returns null when no view below rootView has this id, which sends control to the error
      // path.
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.create_room;
      MyHTextView createRoom = ViewBindings.findChildViewById(rootView, id);
      if (createRoom == null) {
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

      id = R.id.screening_btn;
      MyHTextView screeningBtn = ViewBindings.findChildViewById(rootView, id);
      if (screeningBtn == null) {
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

      id = R.id.team_listview;
      RecyclerView teamListview = ViewBindings.findChildViewById(rootView, id);
      if (teamListview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCustomGameLayoutBinding((LinearLayout) rootView, boforePage, createRoom,
          firstPage, lastPage, nextPage, pageTv, refrshBtn, screeningBtn, searchBtn, searchEt,
          teamListview);
    }
    // Converts the failing id into its "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
