/*
 * Binds fragment_ranking_layout to typed view references. inflate builds the tree and gives its
 * root to bind, which finds thirteen child views by ID and stores them with the root in one
 * instance. All of the IDs come from this module's R. The fields cover a RecyclerView, several
 * MyVTextView controls, and RelativeLayout and TextView views. If any view is missing, bind throws
 * a NullPointerException naming the first absent ID in lookup order.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRankingLayoutBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts its argument to that class after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * boforePage, firstPage, lastPage, nextPage and refrshBtn are all MyVTextView. Their views must
   * be that class or a subclass, and the binding attaches no listeners to them.
   */
  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  /**
   * Only the reference is stored. The binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView ranksListview;

  @NonNull
  public final MyVTextView refrshBtn;

  /**
   * rl_1, rl_2 and rl_3 must resolve to RelativeLayout views, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode3;

  /**
   * Private and called only from bind after every lookup has returned a view, so each field is
   * non-null.
   */
  private FragmentRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull MyVTextView firstPage,
      @NonNull MyVTextView lastPage, @NonNull MyVTextView nextPage, @NonNull TextView pageTv,
      @NonNull RecyclerView ranksListview, @NonNull MyVTextView refrshBtn,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tvMode1, @NonNull TextView tvMode2, @NonNull TextView tvMode3) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.ranksListview = ranksListview;
    this.refrshBtn = refrshBtn;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
    this.tvMode3 = tvMode3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that inflate returns the layout root that bind needs instead of
    // the parent. When attachToParent is true, a non-null parent is required for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id sits outside the block so that after a break it still holds the failing ID. For example,
    // if both page_tv and rl_2 are missing, the break happens at page_tv and only that name is
    // reported.
    missingId: {
      id = R.id.bofore_page;
      // findChildViewById returns null when no view under rootView has this ID. A view of the
      // wrong class instead throws ClassCastException on assignment.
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

      id = R.id.ranks_listview;
      RecyclerView ranksListview = ViewBindings.findChildViewById(rootView, id);
      if (ranksListview == null) {
        break missingId;
      }

      id = R.id.refrsh_btn;
      MyVTextView refrshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refrshBtn == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_mode_1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tv_mode_3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      // Reached only once all thirteen views have been found. The LinearLayout cast is the last
      // condition.
      return new FragmentRankingLayoutBinding((LinearLayout) rootView, boforePage, firstPage,
          lastPage, nextPage, pageTv, ranksListview, refrshBtn, rl1, rl2, rl3, tvMode1, tvMode2,
          tvMode3);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
