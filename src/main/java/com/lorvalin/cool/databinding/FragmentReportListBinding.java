/*
 * Gives typed access to the seven child views of fragment_report_list: a refresh control, a text
 * field and paging controls around a RecyclerView list. The inflate overloads build the tree and
 * delegate to bind, which resolves all seven ids before calling the private constructor. A missing
 * id aborts bind with an exception naming that id, so callers either get a fully populated binding
 * or none.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * 投诉列表
 */
public final class FragmentReportListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the top element of the layout to be a FrameLayout because
   * of the cast it makes.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final MyVTextView refrshBtn;

  /**
   * Nothing in this class configures the list, so the caller has to attach an adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView reportListview;

  /**
   * Reachable only through bind, whose checks guarantee every argument is non-null.
   */
  private FragmentReportListBinding(@NonNull FrameLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull MyVTextView firstPage,
      @NonNull MyVTextView lastPage, @NonNull MyVTextView nextPage, @NonNull TextView pageTv,
      @NonNull MyVTextView refrshBtn, @NonNull RecyclerView reportListview) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.reportListview = reportListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to by hand below, which makes a
    // null parent together with a true attachToParent fail on addView.
    View root = inflater.inflate(R.layout.fragment_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The search order is alphabetical by field name, which decides the reported id when several
    // are absent. For example, if next_page and report_listview are both gone, the message names
    // next_page.
    missingId: {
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

      id = R.id.report_listview;
      RecyclerView reportListview = ViewBindings.findChildViewById(rootView, id);
      if (reportListview == null) {
        break missingId;
      }

      // The cast is reached only after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      return new FragmentReportListBinding((FrameLayout) rootView, boforePage, firstPage, lastPage,
          nextPage, pageTv, refrshBtn, reportListview);
    }
    // Uses the id from the lookup that failed to build a package:id/entry style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
