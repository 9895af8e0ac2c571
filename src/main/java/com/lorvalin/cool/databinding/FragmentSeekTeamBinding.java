/*
 * Gives typed access to the twelve child views of fragment_seek_team: search controls, a filter
 * button, a create button, paging controls with a text field, and a RecyclerView list. Either
 * inflate overload builds the tree and passes it to bind, which can also take an already inflated
 * view. bind resolves all twelve ids among the root's descendants before calling the private
 * constructor, so nested views such as the search input are found wherever they sit. The first id
 * that cannot be found stops bind with an exception naming it, so a returned binding has every
 * field set.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * 寻找队友列表
 */
public final class FragmentSeekTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the top element of the layout to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final MyHTextView createTeam;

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
   * An ImageView rather than one of the text view types used for the other buttons, so it shows no
   * text.
   */
  @NonNull
  public final ImageView searchBtn;

  /**
   * This class never reads or sets the search text, so callers read the query from this field
   * themselves.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * Exposed as a container separate from searchBtn and searchEt, so callers can act on the whole
   * search area at once, for example to change its visibility.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * No adapter or layout manager is set here, so the caller must configure the list before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView teamListview;

  /**
   * Private; bind is the sole caller and passes only views it has found to be non-null.
   */
  private FragmentSeekTeamBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull MyHTextView createTeam,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn,
      @NonNull MyHTextView screeningBtn, @NonNull ImageView searchBtn,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView teamListview) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.createTeam = createTeam;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.screeningBtn = screeningBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.teamListview = teamListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself while a given parent still supplies layout
    // params; attaching is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seek_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are tried in field-name order, which decides which one is reported when several are
    // absent. For example, with search_et and team_listview both missing, search_et is named.
    missingId: {
      id = R.id.bofore_page;
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.create_team;
      MyHTextView createTeam = ViewBindings.findChildViewById(rootView, id);
      if (createTeam == null) {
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

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.team_listview;
      RecyclerView teamListview = ViewBindings.findChildViewById(rootView, id);
      if (teamListview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups have passed, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new FragmentSeekTeamBinding((LinearLayout) rootView, boforePage, createTeam,
          firstPage, lastPage, nextPage, pageTv, refrshBtn, screeningBtn, searchBtn, searchEt,
          searchLayout, teamListview);
    }
    // Since only a break reaches here, id names the view that was missing, and getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
