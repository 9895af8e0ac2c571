/*
 * Binds the fragment_my_association_contract_war layout to typed fields for eight required child
 * views. Both inflate paths expand the layout and pass its root to bind. bind looks up each child
 * by id and builds an instance only when all eight are found; otherwise it throws. The fields are
 * final, so a binding always points at the views of one inflated tree, whose root must be a
 * RelativeLayout.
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

public final class FragmentMyAssociationContractWarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyVTextView btnEnd;

  @NonNull
  public final MyVTextView btnHome;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final MyVTextView btnNext;

  @NonNull
  public final MyVTextView btnPrevious;

  @NonNull
  public final MyVTextView btnRefresh;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView contractWarList;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragmentMyAssociationContractWarBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVTextView btnEnd, @NonNull MyVTextView btnHome, @NonNull TextView btnMiddle,
      @NonNull MyVTextView btnNext, @NonNull MyVTextView btnPrevious,
      @NonNull MyVTextView btnRefresh, @NonNull LinearLayout buttonBar,
      @NonNull RecyclerView contractWarList) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnHome = btnHome;
    this.btnMiddle = btnMiddle;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRefresh = btnRefresh;
    this.buttonBar = buttonBar;
    this.contractWarList = contractWarList;
  }

  /**
   * Returns the RelativeLayout at the top of the inflated tree, which is the view a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentMyAssociationContractWarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssociationContractWarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and bind receives the right view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_association_contract_war, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssociationContractWarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error below.
    int id;
    missingId: {
      // Every id here except button_bar is read from another package's R class, so a lookup finds
      // a view only when that id matches the one in the inflated layout.
      id = com.evmevo.R.id.btn_end;
      MyVTextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = com.evmevo.R.id.btn_home;
      MyVTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = com.evmevo.R.id.btn_middle;
      TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = com.evmevo.R.id.btn_next;
      MyVTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.evmevo.R.id.btn_previous;
      MyVTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = com.evmevo.R.id.btn_refresh;
      MyVTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = com.evmevo.R.id.contract_war_list;
      RecyclerView contractWarList = ViewBindings.findChildViewById(rootView, id);
      if (contractWarList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new FragmentMyAssociationContractWarBinding((RelativeLayout) rootView, btnEnd,
          btnHome, btnMiddle, btnNext, btnPrevious, btnRefresh, buttonBar, contractWarList);
    }
    // Reached only through a break. For example, if btn_end and btn_home are found but btn_middle
    // is absent, id holds btn_middle's id and the message ends in package:id/btn_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
