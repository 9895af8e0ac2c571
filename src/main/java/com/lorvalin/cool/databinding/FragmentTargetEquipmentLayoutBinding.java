/*
 * Holds typed references to the views that the fragment_target_equipment_layout resource must
 * contain, so callers use fields instead of repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree and passes it to bind, or calls bind directly on a tree that
 * already exists. bind looks up each id under the root in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, which just stores the views. The instance keeps no other state,
 * and all its fields are final, so it reflects the tree as it was when bound.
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
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

/**
 * Each public field is non-null once an instance exists, because bind returns nothing until every
 * lookup has succeeded. getRoot is the only ViewBinding method implemented here.
 */
public final class FragmentTargetEquipmentLayoutBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. The FrameLayout type relies on the cast in bind, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field below, this view is found by id beneath the root, not necessarily as a direct
   * child of it.
   */
  @NonNull
  public final RecyclerView addListRecycle;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerViewTV mustListRecycle;

  @NonNull
  public final LinearLayout statusListRecycle;

  /**
   * This is the first of nine TextViews with the Add prefix. The same nine suffixes recur with no
   * prefix, with Must and with Total, giving four parallel sets that make up 36 of the fields.
   */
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
  public final TextView tvBal;

  @NonNull
  public final TextView tvBel;

  @NonNull
  public final TextView tvBur;

  @NonNull
  public final TextView tvDex;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLeftExf;

  @NonNull
  public final TextView tvLeftLeve;

  @NonNull
  public final TextView tvLuk;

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
   * tvPropsName, tvPropsName2 and tvPropsName3 are separate views with distinct ids, and bind
   * fails unless all three are present.
   */
  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsName2;

  @NonNull
  public final TextView tvPropsName3;

  @NonNull
  public final TextView tvPropsType;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvRightExf;

  @NonNull
  public final TextView tvRightLeve;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBal;

  @NonNull
  public final TextView tvTotalBel;

  @NonNull
  public final TextView tvTotalBur;

  @NonNull
  public final TextView tvTotalDex;

  @NonNull
  public final TextView tvTotalLuk;

  @NonNull
  public final TextView tvTotalRes;

  @NonNull
  public final TextView tvTotalStr;

  @NonNull
  public final TextView tvTotalVit;

  @NonNull
  public final TextView tvTotalWil;

  @NonNull
  public final TextView tvVit;

  @NonNull
  public final TextView tvWil;

  /**
   * The constructor is private, so an instance can only come from bind after each view has been
   * checked for null. It stores the references without checking them again.
   */
  private FragmentTargetEquipmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView addListRecycle, @NonNull RecyclerView equipmentList,
      @NonNull ImageView imgProps, @NonNull LinearLayout llAdd, @NonNull LinearLayout llImg,
      @NonNull RecyclerViewTV mustListRecycle, @NonNull LinearLayout statusListRecycle,
      @NonNull TextView tvAddBal, @NonNull TextView tvAddBel, @NonNull TextView tvAddBur,
      @NonNull TextView tvAddDex, @NonNull TextView tvAddLuk, @NonNull TextView tvAddRes,
      @NonNull TextView tvAddStr, @NonNull TextView tvAddVit, @NonNull TextView tvAddWil,
      @NonNull TextView tvBal, @NonNull TextView tvBel, @NonNull TextView tvBur,
      @NonNull TextView tvDex, @NonNull TextView tvExplain, @NonNull TextView tvLeftExf,
      @NonNull TextView tvLeftLeve, @NonNull TextView tvLuk, @NonNull TextView tvMustBal,
      @NonNull TextView tvMustBel, @NonNull TextView tvMustBur, @NonNull TextView tvMustDex,
      @NonNull TextView tvMustLuk, @NonNull TextView tvMustRes, @NonNull TextView tvMustStr,
      @NonNull TextView tvMustVit, @NonNull TextView tvMustWil, @NonNull TextView tvPropsName,
      @NonNull TextView tvPropsName2, @NonNull TextView tvPropsName3, @NonNull TextView tvPropsType,
      @NonNull TextView tvRes, @NonNull TextView tvRightExf, @NonNull TextView tvRightLeve,
      @NonNull TextView tvStr, @NonNull TextView tvTitle, @NonNull TextView tvTotalBal,
      @NonNull TextView tvTotalBel, @NonNull TextView tvTotalBur, @NonNull TextView tvTotalDex,
      @NonNull TextView tvTotalLuk, @NonNull TextView tvTotalRes, @NonNull TextView tvTotalStr,
      @NonNull TextView tvTotalVit, @NonNull TextView tvTotalWil, @NonNull TextView tvVit,
      @NonNull TextView tvWil) {
    this.rootView = rootView;
    this.addListRecycle = addListRecycle;
    this.equipmentList = equipmentList;
    this.imgProps = imgProps;
    this.llAdd = llAdd;
    this.llImg = llImg;
    this.mustListRecycle = mustListRecycle;
    this.statusListRecycle = statusListRecycle;
    this.tvAddBal = tvAddBal;
    this.tvAddBel = tvAddBel;
    this.tvAddBur = tvAddBur;
    this.tvAddDex = tvAddDex;
    this.tvAddLuk = tvAddLuk;
    this.tvAddRes = tvAddRes;
    this.tvAddStr = tvAddStr;
    this.tvAddVit = tvAddVit;
    this.tvAddWil = tvAddWil;
    this.tvBal = tvBal;
    this.tvBel = tvBel;
    this.tvBur = tvBur;
    this.tvDex = tvDex;
    this.tvExplain = tvExplain;
    this.tvLeftExf = tvLeftExf;
    this.tvLeftLeve = tvLeftLeve;
    this.tvLuk = tvLuk;
    this.tvMustBal = tvMustBal;
    this.tvMustBel = tvMustBel;
    this.tvMustBur = tvMustBur;
    this.tvMustDex = tvMustDex;
    this.tvMustLuk = tvMustLuk;
    this.tvMustRes = tvMustRes;
    this.tvMustStr = tvMustStr;
    this.tvMustVit = tvMustVit;
    this.tvMustWil = tvMustWil;
    this.tvPropsName = tvPropsName;
    this.tvPropsName2 = tvPropsName2;
    this.tvPropsName3 = tvPropsName3;
    this.tvPropsType = tvPropsType;
    this.tvRes = tvRes;
    this.tvRightExf = tvRightExf;
    this.tvRightLeve = tvRightLeve;
    this.tvStr = tvStr;
    this.tvTitle = tvTitle;
    this.tvTotalBal = tvTotalBal;
    this.tvTotalBel = tvTotalBel;
    this.tvTotalBur = tvTotalBur;
    this.tvTotalDex = tvTotalDex;
    this.tvTotalLuk = tvTotalLuk;
    this.tvTotalRes = tvTotalRes;
    this.tvTotalStr = tvTotalStr;
    this.tvTotalVit = tvTotalVit;
    this.tvTotalWil = tvTotalWil;
    this.tvVit = tvVit;
    this.tvWil = tvWil;
  }

  /**
   * Returns the root that bind received, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTargetEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because this method calls parent.addView
   * itself. With a null parent, that call throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentTargetEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater.inflate
    // returns the parent instead of the new layout, and bind would then search the wrong view.
    // Passing the parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_target_equipment_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree as the inflater's own attach, while root still
      // points at the layout's top view.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all the required ids, such as one made
   * by inflate. It either returns a complete binding or throws, and never returns a partial one.
   */
  @NonNull
  public static FragmentTargetEquipmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break jumps to the throw below while
    // id still names the failed view, and the only normal exit is the return at the end of the
    // block.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both img_props and
      // tv_wil are absent, img_props is checked first, so the exception names it.
      id = R.id.add_list_recycle;
      // findChildViewById searches beneath rootView, so the root's own id never matches. A root
      // that is not a ViewGroup finds nothing and fails at this first check.
      RecyclerView addListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addListRecycle == null) {
        break missingId;
      }

      id = R.id.equipment_list;
      RecyclerView equipmentList = ViewBindings.findChildViewById(rootView, id);
      if (equipmentList == null) {
        break missingId;
      }

      id = R.id.img_props;
      ImageView imgProps = ViewBindings.findChildViewById(rootView, id);
      if (imgProps == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.must_list_recycle;
      // The result is assigned to a RecyclerViewTV variable. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of reporting a missing
      // view.
      RecyclerViewTV mustListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mustListRecycle == null) {
        break missingId;
      }

      id = R.id.status_list_recycle;
      LinearLayout statusListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statusListRecycle == null) {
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

      id = R.id.tv_bal;
      TextView tvBal = ViewBindings.findChildViewById(rootView, id);
      if (tvBal == null) {
        break missingId;
      }

      id = R.id.tv_bel;
      TextView tvBel = ViewBindings.findChildViewById(rootView, id);
      if (tvBel == null) {
        break missingId;
      }

      id = R.id.tv_bur;
      TextView tvBur = ViewBindings.findChildViewById(rootView, id);
      if (tvBur == null) {
        break missingId;
      }

      id = R.id.tv_dex;
      TextView tvDex = ViewBindings.findChildViewById(rootView, id);
      if (tvDex == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_left_exf;
      TextView tvLeftExf = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftExf == null) {
        break missingId;
      }

      id = R.id.tv_left_leve;
      TextView tvLeftLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeve == null) {
        break missingId;
      }

      id = R.id.tv_luk;
      TextView tvLuk = ViewBindings.findChildViewById(rootView, id);
      if (tvLuk == null) {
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

      id = R.id.tv_props_name;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tv_props_name2;
      TextView tvPropsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName2 == null) {
        break missingId;
      }

      id = R.id.tv_props_name3;
      TextView tvPropsName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName3 == null) {
        break missingId;
      }

      id = R.id.tv_props_type;
      TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = ViewBindings.findChildViewById(rootView, id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_right_exf;
      TextView tvRightExf = ViewBindings.findChildViewById(rootView, id);
      if (tvRightExf == null) {
        break missingId;
      }

      id = R.id.tv_right_leve;
      TextView tvRightLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeve == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      // This id is read from another package's R class, but the search still runs beneath this
      // same root.
      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bal;
      TextView tvTotalBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBal == null) {
        break missingId;
      }

      id = R.id.tv_total_bel;
      TextView tvTotalBel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBel == null) {
        break missingId;
      }

      id = R.id.tv_total_bur;
      TextView tvTotalBur = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBur == null) {
        break missingId;
      }

      id = R.id.tv_total_dex;
      TextView tvTotalDex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDex == null) {
        break missingId;
      }

      id = R.id.tv_total_luk;
      TextView tvTotalLuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLuk == null) {
        break missingId;
      }

      id = R.id.tv_total_res;
      TextView tvTotalRes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRes == null) {
        break missingId;
      }

      id = R.id.tv_total_str;
      TextView tvTotalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStr == null) {
        break missingId;
      }

      id = R.id.tv_total_vit;
      TextView tvTotalVit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVit == null) {
        break missingId;
      }

      id = R.id.tv_total_wil;
      TextView tvTotalWil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWil == null) {
        break missingId;
      }

      id = R.id.tv_vit;
      TextView tvVit = ViewBindings.findChildViewById(rootView, id);
      if (tvVit == null) {
        break missingId;
      }

      id = R.id.tv_wil;
      TextView tvWil = ViewBindings.findChildViewById(rootView, id);
      if (tvWil == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups. A tree that has every id but a
      // different root type passes each null check and then fails with ClassCastException, not
      // with the missing-view message.
      return new FragmentTargetEquipmentLayoutBinding((FrameLayout) rootView, addListRecycle,
          equipmentList, imgProps, llAdd, llImg, mustListRecycle, statusListRecycle, tvAddBal,
          tvAddBel, tvAddBur, tvAddDex, tvAddLuk, tvAddRes, tvAddStr, tvAddVit, tvAddWil, tvBal,
          tvBel, tvBur, tvDex, tvExplain, tvLeftExf, tvLeftLeve, tvLuk, tvMustBal, tvMustBel,
          tvMustBur, tvMustDex, tvMustLuk, tvMustRes, tvMustStr, tvMustVit, tvMustWil, tvPropsName,
          tvPropsName2, tvPropsName3, tvPropsType, tvRes, tvRightExf, tvRightLeve, tvStr, tvTitle,
          tvTotalBal, tvTotalBel, tvTotalBur, tvTotalDex, tvTotalLuk, tvTotalRes, tvTotalStr,
          tvTotalVit, tvTotalWil, tvVit, tvWil);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // resource instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in the tree has been changed by bind at this point, so a caller that catches the
    // exception still has the tree as it was, just no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
