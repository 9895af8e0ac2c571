/*
 * Holds the views of fragment_initiate_transaction_layout in final fields. These include left and
 * right sets of views, two RecyclerViews, two MyHTextView buttons, and two rows of nine text views
 * named tvAdd and tvMust. bind resolves all 41 child ids one after another and stops at the first
 * that is missing, throwing with its resource name. Otherwise it hands the views by position to
 * the private constructor. Both inflate overloads funnel into bind, and getRoot returns the
 * FrameLayout root.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

/**
 * ViewBinding class for R.layout.fragment_initiate_transaction_layout.
 */
public final class FragmentInitiateTransactionLayoutBinding implements ViewBinding {
  /**
   * Private and typed FrameLayout so getRoot returns the concrete class; bind enforces this type
   * with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cancelBtn and okBtn are MyHTextView rather than plain TextView, so the layout must declare
   * that class under their ids.
   */
  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView imgHeadRight;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MyHTextView okBtn;

  /**
   * propsList and typeList are plain RecyclerViews, unlike rvLeft and rvRight, which use the
   * RecyclerViewTV type from the leanback package.
   */
  @NonNull
  public final RecyclerView propsList;

  @NonNull
  public final RecyclerViewTV rvLeft;

  @NonNull
  public final RecyclerViewTV rvRight;

  /**
   * The nine tvAdd fields and the nine tvMust fields share the same suffixes, Bal through Wil, in
   * the same order, so each tvAdd view has a tvMust counterpart.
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
  public final TextView tvDec;

  /**
   * Fields ending in Left and Right come in pairs; each side has a head image, name, level,
   * status, hanzhu and jinbi views, and a RecyclerViewTV.
   */
  @NonNull
  public final TextView tvHanzhuLeft;

  @NonNull
  public final TextView tvHanzhuRight;

  @NonNull
  public final TextView tvJinbiLeft;

  @NonNull
  public final TextView tvJinbiRight;

  @NonNull
  public final TextView tvLevelLeft;

  @NonNull
  public final TextView tvLevelRight;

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

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsType;

  @NonNull
  public final TextView tvStatusLeft;

  @NonNull
  public final TextView tvStatusRight;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Parameters must stay in the same order as the arguments in bind. Most are TextView, so
   * swapping two in either place still compiles but wires a view to the wrong field.
   */
  private FragmentInitiateTransactionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull ImageView imgHeadLeft,
      @NonNull ImageView imgHeadRight, @NonNull LinearLayout llAdd, @NonNull MyHTextView okBtn,
      @NonNull RecyclerView propsList, @NonNull RecyclerViewTV rvLeft,
      @NonNull RecyclerViewTV rvRight, @NonNull TextView tvAddBal, @NonNull TextView tvAddBel,
      @NonNull TextView tvAddBur, @NonNull TextView tvAddDex, @NonNull TextView tvAddLuk,
      @NonNull TextView tvAddRes, @NonNull TextView tvAddStr, @NonNull TextView tvAddVit,
      @NonNull TextView tvAddWil, @NonNull TextView tvDec, @NonNull TextView tvHanzhuLeft,
      @NonNull TextView tvHanzhuRight, @NonNull TextView tvJinbiLeft,
      @NonNull TextView tvJinbiRight, @NonNull TextView tvLevelLeft,
      @NonNull TextView tvLevelRight, @NonNull TextView tvMustBal, @NonNull TextView tvMustBel,
      @NonNull TextView tvMustBur, @NonNull TextView tvMustDex, @NonNull TextView tvMustLuk,
      @NonNull TextView tvMustRes, @NonNull TextView tvMustStr, @NonNull TextView tvMustVit,
      @NonNull TextView tvMustWil, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvNum, @NonNull TextView tvPropsName, @NonNull TextView tvPropsType,
      @NonNull TextView tvStatusLeft, @NonNull TextView tvStatusRight,
      @NonNull RecyclerView typeList) {
    // Plain assignments that touch no view, so construction cannot fail once bind has found every
    // view.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.llAdd = llAdd;
    this.okBtn = okBtn;
    this.propsList = propsList;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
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
    this.tvHanzhuLeft = tvHanzhuLeft;
    this.tvHanzhuRight = tvHanzhuRight;
    this.tvJinbiLeft = tvJinbiLeft;
    this.tvJinbiRight = tvJinbiRight;
    this.tvLevelLeft = tvLevelLeft;
    this.tvLevelRight = tvLevelRight;
    this.tvMustBal = tvMustBal;
    this.tvMustBel = tvMustBel;
    this.tvMustBur = tvMustBur;
    this.tvMustDex = tvMustDex;
    this.tvMustLuk = tvMustLuk;
    this.tvMustRes = tvMustRes;
    this.tvMustStr = tvMustStr;
    this.tvMustVit = tvMustVit;
    this.tvMustWil = tvMustWil;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNum = tvNum;
    this.tvPropsName = tvPropsName;
    this.tvPropsType = tvPropsType;
    this.tvStatusLeft = tvStatusLeft;
    this.tvStatusRight = tvStatusRight;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitiateTransactionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiateTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the call returns the layout root
    // itself rather than the parent, and bind receives the right view. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_initiate_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitiateTransactionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, which follows the alphabetical order of the field names, so
    // only the first absent id in that order is reported.
    missingId: {
      // This id, ok_btn and tv_num are read from com.evmevo.R rather than
      // com.lorvalin.cool.R. They still have to match the ids in fragment_initiate_transaction_layout,
      // or the lookup returns null.
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException on this assignment rather than returning null.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      ImageView imgHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.props_list;
      RecyclerView propsList = ViewBindings.findChildViewById(rootView, id);
      if (propsList == null) {
        break missingId;
      }

      // rvLeft and rvRight must be RecyclerViewTV in the layout; a plain RecyclerView under these
      // ids fails the cast on assignment.
      id = R.id.rv_left;
      RecyclerViewTV rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerViewTV rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // Worked case: if tv_add_bal is found but tv_add_bel is not, the block exits with id ==
      // R.id.tv_add_bel, and no later lookup, such as tv_must_bal, runs.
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

      id = R.id.tv_hanzhu_left;
      TextView tvHanzhuLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzhuLeft == null) {
        break missingId;
      }

      id = R.id.tv_hanzhu_right;
      TextView tvHanzhuRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzhuRight == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_left;
      TextView tvJinbiLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiLeft == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_right;
      TextView tvJinbiRight = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiRight == null) {
        break missingId;
      }

      id = R.id.tv_level_left;
      TextView tvLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeft == null) {
        break missingId;
      }

      id = R.id.tv_level_right;
      TextView tvLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRight == null) {
        break missingId;
      }

      // Reordering these tvMust lookups among the others changes only which missing id is reported
      // first, not which views are required.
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

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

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

      id = R.id.tv_status_left;
      TextView tvStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLeft == null) {
        break missingId;
      }

      id = R.id.tv_status_right;
      TextView tvStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRight == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 41 views were found.
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, so this list and the parameter list
      // must change together. The FrameLayout cast throws ClassCastException if the root is a
      // different view type.
      return new FragmentInitiateTransactionLayoutBinding((FrameLayout) rootView, cancelBtn,
          imgHeadLeft, imgHeadRight, llAdd, okBtn, propsList, rvLeft, rvRight, tvAddBal, tvAddBel,
          tvAddBur, tvAddDex, tvAddLuk, tvAddRes, tvAddStr, tvAddVit, tvAddWil, tvDec, tvHanzhuLeft,
          tvHanzhuRight, tvJinbiLeft, tvJinbiRight, tvLevelLeft, tvLevelRight, tvMustBal, tvMustBel,
          tvMustBur, tvMustDex, tvMustLuk, tvMustRes, tvMustStr, tvMustVit, tvMustWil, tvNameLeft,
          tvNameRight, tvNum, tvPropsName, tvPropsType, tvStatusLeft, tvStatusRight, typeList);
    }
    // getResourceName resolves the id through the root's Resources and yields a package:type/entry
    // name, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An id unknown to those Resources makes getResourceName throw Resources.NotFoundException
    // before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
