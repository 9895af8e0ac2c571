/*
 * Binds an item_name_layout view tree with a RelativeLayout root and eleven required children:
 * three LinearLayouts and eight TextViews. inflate produces the tree and bind resolves every child
 * by id. bind stops at the first absent child and throws NullPointerException with its resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind constructs an instance only after every lookup returned non-null, so each of these fields
   * holds a view.
   */
  @NonNull
  public final LinearLayout llRoomOwner;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTop;

  /**
   * tv1 to tv5 are typed as TextView, so a view of another class found under those ids fails with
   * ClassCastException at the assignment in bind, not as a missing view.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private, so instances come only from bind, which fixes the argument order; adding a view means
   * updating the fields, this parameter list and the call in bind together.
   */
  private ItemNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRoomOwner, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvName, @NonNull TextView tvRoom, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.llRoomOwner = llRoomOwner;
    this.llStatus = llStatus;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException in addView after the layout
   * has already been inflated.
   */
  @NonNull
  public static ItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: with both ll_status and tv_room absent,
    // the break happens at ll_status and the message names it.
    missingId: {
      id = R.id.ll_room_owner;
      LinearLayout llRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOwner == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // tv_1 to tv_5 and tv_name come from com.evmevo.R; the other ids come from
      // com.lorvalin.cool.R. Renaming an id means checking it in both classes.
      id = com.evmevo.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found, so a root of another type
      // passes all lookups before failing with ClassCastException.
      return new ItemNameLayoutBinding((RelativeLayout) rootView, llRoomOwner, llStatus, llTop, tv1,
          tv2, tv3, tv4, tv5, tvName, tvRoom, tvTeam);
    }
    // getResourceName formats the id as package:type/entry, so the message shows the full name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
