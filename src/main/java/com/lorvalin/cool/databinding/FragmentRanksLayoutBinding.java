/*
 * Wraps the fragment_ranks_layout view tree in one object whose public fields hold its seven child
 * views, so callers look each view up only once. Both inflate overloads create the tree and pass
 * it to bind, and a caller holding an already inflated view can call bind directly. bind finds
 * every child before building the object, so a returned instance never holds a missing view. The
 * first id that cannot be found instead ends the search with an exception that names it. An
 * instance stores only final references and adds nothing beyond getRoot.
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

/**
 * 排行榜
 */
public final class FragmentRanksLayoutBinding implements ViewBinding {
  /**
   * Holds the passed root, which bind casts to RelativeLayout, so the top element of the layout
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyVTextView boforePage;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the caller has to set
   * them up before items can show.
   */
  @NonNull
  public final RecyclerView digitalAssetsRecycleview;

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

  /**
   * Private, so bind is the only way to get an instance, and it passes in views already checked to
   * be non-null.
   */
  private FragmentRanksLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull RecyclerView digitalAssetsRecycleview,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.digitalAssetsRecycleview = digitalAssetsRecycleview;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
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
  public static FragmentRanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root itself, while a given parent
    // still supplies its layout params. Attaching happens separately below, so attachToParent set
    // to true with a null parent makes addView run on null.
    View root = inflater.inflate(R.layout.fragment_ranks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRanksLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go in field-name order, so when several views are absent only the earliest is
    // reported. For example, with first_page and page_tv both absent, the message names
    // first_page.
    missingId: {
      id = R.id.bofore_page;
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

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new FragmentRanksLayoutBinding((RelativeLayout) rootView, boforePage,
          digitalAssetsRecycleview, firstPage, lastPage, nextPage, pageTv, refrshBtn);
    }
    // This is reached only through a break, so id still holds the id that failed. getResourceName
    // turns it into a name of the form package:id/entry, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
