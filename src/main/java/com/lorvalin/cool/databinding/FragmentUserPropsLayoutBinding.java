/*
 * Holds typed references to the views of the fragment_user_props_layout resource so callers can
 * reach them without their own findViewById calls. An instance comes either from inflate, which
 * builds the view tree and then hands it to bind, or from passing an already inflated tree
 * straight to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding whose fields all point into that tree or throws naming the first id it could not find.
 * Every field is final, so a binding never changes after construction.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentUserPropsLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the inflated tree; every child field below is a descendant of
   * it, found by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * propsList and typeList are the layout's two RecyclerViews; this binding only holds them and
   * attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView propsList;

  @NonNull
  public final TextView tvAddBal;

  @NonNull
  public final TextView tvAddBel;

  @NonNull
  public final TextView tvAddBur;

  @NonNull
  public final TextView tvAddDex;

  @NonNull
  public final TextView tvAddLuk;

  @NonNull
  public final TextView tvAddRes;

  @NonNull
  public final TextView tvAddStr;

  @NonNull
  public final TextView tvAddVit;

  @NonNull
  public final TextView tvAddWil;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDec2;

  @NonNull
  public final TextView tvMustBal;

  @NonNull
  public final TextView tvMustBel;

  @NonNull
  public final TextView tvMustBur;

  @NonNull
  public final TextView tvMustDex;

  @NonNull
  public final TextView tvMustLuk;

  @NonNull
  public final TextView tvMustRes;

  @NonNull
  public final TextView tvMustStr;

  @NonNull
  public final TextView tvMustVit;

  @NonNull
  public final TextView tvMustWil;

  /**
   * Unlike its neighbours, this view is found through an id constant from a different R class; see
   * the lookup in bind.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsType;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked to be
   * non-null and stores them as given.
   */
  private FragmentUserPropsLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView propsList, @NonNull TextView tvAddBal,
      @NonNull TextView tvAddBel, @NonNull TextView tvAddBur, @NonNull TextView tvAddDex,
      @NonNull TextView tvAddLuk, @NonNull TextView tvAddRes, @NonNull TextView tvAddStr,
      @NonNull TextView tvAddVit, @NonNull TextView tvAddWil, @NonNull TextView tvDec,
      @NonNull TextView tvDec2, @NonNull TextView tvMustBal, @NonNull TextView tvMustBel,
      @NonNull TextView tvMustBur, @NonNull TextView tvMustDex, @NonNull TextView tvMustLuk,
      @NonNull TextView tvMustRes, @NonNull TextView tvMustStr, @NonNull TextView tvMustVit,
      @NonNull TextView tvMustWil, @NonNull TextView tvNum, @NonNull TextView tvPropsName,
      @NonNull TextView tvPropsType, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llAdd = llAdd;
    this.propsList = propsList;
    this.tvAddBal = tvAddBal;
    this.tvAddBel = tvAddBel;
    this.tvAddBur = tvAddBur;
    this.tvAddDex = tvAddDex;
    this.tvAddLuk = tvAddLuk;
    this.tvAddRes = tvAddRes;
    this.tvAddStr = tvAddStr;
    this.tvAddVit = tvAddVit;
    this.tvAddWil = tvAddWil;
    this.tvDec = tvDec;
    this.tvDec2 = tvDec2;
    this.tvMustBal = tvMustBal;
    this.tvMustBel = tvMustBel;
    this.tvMustBur = tvMustBur;
    this.tvMustDex = tvMustDex;
    this.tvMustLuk = tvMustLuk;
    this.tvMustRes = tvMustRes;
    this.tvMustStr = tvMustStr;
    this.tvMustVit = tvMustVit;
    this.tvMustWil = tvMustWil;
    this.tvNum = tvNum;
    this.tvPropsName = tvPropsName;
    this.tvPropsType = tvPropsType;
    this.typeList = typeList;
  }

  /**
   * Returns the FrameLayout captured at construction, the top of the tree every other field
   * belongs to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout_*
   * attributes get no parent to build layout params from.
   */
  @NonNull
  public static FragmentUserPropsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the root;
   * a null parent with false is allowed.
   */
  @NonNull
  public static FragmentUserPropsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_props_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the freshly inflated root goes through bind, so a layout missing any required id
    // fails here with the same exception.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout whose descendants include every listed id; otherwise the
   * final cast throws ClassCastException or a missing id throws NullPointerException.
   */
  @NonNull
  public static FragmentUserPropsLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Example: if tv_add_bel is absent, the checks for img_icon, ll_add, props_list and tv_add_bal
    // pass, id becomes R.id.tv_add_bel, the lookup returns null and control jumps past the block
    // with that id.
    missingId: {
      id = R.id.img_icon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup; a found view of another type fails on the assignment's
      // cast instead.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.props_list;
      RecyclerView propsList = ViewBindings.findChildViewById(rootView, id);
      if (propsList == null) {
        break missingId;
      }

      id = R.id.tv_add_bal;
      TextView tvAddBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBal == null) {
        break missingId;
      }

      id = R.id.tv_add_bel;
      TextView tvAddBel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBel == null) {
        break missingId;
      }

      id = R.id.tv_add_bur;
      TextView tvAddBur = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBur == null) {
        break missingId;
      }

      id = R.id.tv_add_dex;
      TextView tvAddDex = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDex == null) {
        break missingId;
      }

      id = R.id.tv_add_luk;
      TextView tvAddLuk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLuk == null) {
        break missingId;
      }

      id = R.id.tv_add_res;
      TextView tvAddRes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRes == null) {
        break missingId;
      }

      id = R.id.tv_add_str;
      TextView tvAddStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStr == null) {
        break missingId;
      }

      id = R.id.tv_add_vit;
      TextView tvAddVit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVit == null) {
        break missingId;
      }

      id = R.id.tv_add_wil;
      TextView tvAddWil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWil == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_dec2;
      TextView tvDec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDec2 == null) {
        break missingId;
      }

      id = R.id.tv_must_bal;
      TextView tvMustBal = ViewBindings.findChildViewById(rootView, id);
      if (tvMustBal == null) {
        break missingId;
      }

      id = R.id.tv_must_bel;
      TextView tvMustBel = ViewBindings.findChildViewById(rootView, id);
      if (tvMustBel == null) {
        break missingId;
      }

      id = R.id.tv_must_bur;
      TextView tvMustBur = ViewBindings.findChildViewById(rootView, id);
      if (tvMustBur == null) {
        break missingId;
      }

      id = R.id.tv_must_dex;
      TextView tvMustDex = ViewBindings.findChildViewById(rootView, id);
      if (tvMustDex == null) {
        break missingId;
      }

      id = R.id.tv_must_luk;
      TextView tvMustLuk = ViewBindings.findChildViewById(rootView, id);
      if (tvMustLuk == null) {
        break missingId;
      }

      id = R.id.tv_must_res;
      TextView tvMustRes = ViewBindings.findChildViewById(rootView, id);
      if (tvMustRes == null) {
        break missingId;
      }

      id = R.id.tv_must_str;
      TextView tvMustStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMustStr == null) {
        break missingId;
      }

      id = R.id.tv_must_vit;
      TextView tvMustVit = ViewBindings.findChildViewById(rootView, id);
      if (tvMustVit == null) {
        break missingId;
      }

      id = R.id.tv_must_wil;
      TextView tvMustWil = ViewBindings.findChildViewById(rootView, id);
      if (tvMustWil == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from com.evmevo.R; the lookup succeeds
      // only if that constant equals the id the inflated layout gives this view.
      id = com.evmevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_props_name;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tv_props_type;
      TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; arguments must follow the constructor's
      // order, since most share the TextView type and a swap would compile.
      return new FragmentUserPropsLayoutBinding((FrameLayout) rootView, imgIcon, llAdd, propsList,
          tvAddBal, tvAddBel, tvAddBur, tvAddDex, tvAddLuk, tvAddRes, tvAddStr, tvAddVit, tvAddWil,
          tvDec, tvDec2, tvMustBal, tvMustBel, tvMustBur, tvMustDex, tvMustLuk, tvMustRes,
          tvMustStr, tvMustVit, tvMustWil, tvNum, tvPropsName, tvPropsType, typeList);
    }
    // Runs only after a break; getResourceName turns the failed id into its package:type/entry
    // form, so a missing tv_dec2 gives a name ending in id/tv_dec2.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that disagrees with this binding fails here at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
