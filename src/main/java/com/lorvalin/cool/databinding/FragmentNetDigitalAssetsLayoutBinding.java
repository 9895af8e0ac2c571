/*
 * Binds the fragment_net_digital_assets_layout layout to typed fields for eight required children:
 * a RecyclerView, a TextView, an SPEditText and five MyVTextView instances. inflate expands the
 * layout and passes its root to bind. bind checks each child in turn and builds the immutable
 * binding only after all are found. It throws if any child is missing, so a returned instance
 * never has a null field. The root must be a RelativeLayout.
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
import com.open.androidtvwidget.view.SPEditText;

public final class FragmentNetDigitalAssetsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyVTextView boforePage;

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

  @NonNull
  public final SPEditText searhcEt;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private FragmentNetDigitalAssetsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVTextView boforePage, @NonNull RecyclerView digitalAssetsRecycleview,
      @NonNull MyVTextView firstPage, @NonNull MyVTextView lastPage,
      @NonNull MyVTextView nextPage, @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn,
      @NonNull SPEditText searhcEt) {
    this.rootView = rootView;
    this.boforePage = boforePage;
    this.digitalAssetsRecycleview = digitalAssetsRecycleview;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.searhcEt = searhcEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetDigitalAssetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetDigitalAssetsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build layout params; attachToRoot stays
    // false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_net_digital_assets_layout, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetDigitalAssetsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error below.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so the root itself never satisfies a
      // lookup.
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

      // searhc_et is checked last, so if it and an earlier view are both absent, the error names
      // the earlier one.
      id = R.id.searhc_et;
      SPEditText searhcEt = ViewBindings.findChildViewById(rootView, id);
      if (searhcEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentNetDigitalAssetsLayoutBinding((RelativeLayout) rootView, boforePage,
          digitalAssetsRecycleview, firstPage, lastPage, nextPage, pageTv, refrshBtn, searhcEt);
    }
    // For example, with only refrsh_btn missing, id was last set to its id, and the message
    // becomes "Missing required view with ID: " followed by package:id/refrsh_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
