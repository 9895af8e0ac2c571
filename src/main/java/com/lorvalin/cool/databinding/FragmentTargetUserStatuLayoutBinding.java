/*
 * Binds the fragment_target_user_statu_layout layout to typed references: a LinearLayout root with
 * fifteen TextViews. The inflate overloads build the view tree and hand its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind fetches the fifteen children in the order the
 * fields are declared. It stops at the first missing one with a NullPointerException naming it, so
 * any instance it returns has every field set to a real view.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

/**
 * Only bind creates instances, through the private constructor; the final public fields let
 * callers reach each TextView without repeated id lookups.
 */
public final class FragmentTargetUserStatuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBal;

  @NonNull
  public final TextView tvBel;

  @NonNull
  public final TextView tvBur;

  @NonNull
  public final TextView tvDex;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvHanzhu;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLuk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvVit;

  @NonNull
  public final TextView tvWil;

  /**
   * Parameter order matches the lookup order in bind and the field order above; all sixteen
   * arguments are stored as given.
   */
  private FragmentTargetUserStatuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBal, @NonNull TextView tvBel, @NonNull TextView tvBur,
      @NonNull TextView tvDex, @NonNull TextView tvExp, @NonNull TextView tvGold,
      @NonNull TextView tvHanzhu, @NonNull TextView tvLevel, @NonNull TextView tvLuk,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvRes,
      @NonNull TextView tvStr, @NonNull TextView tvVit, @NonNull TextView tvWil) {
    this.rootView = rootView;
    this.tvBal = tvBal;
    this.tvBel = tvBel;
    this.tvBur = tvBur;
    this.tvDex = tvDex;
    this.tvExp = tvExp;
    this.tvGold = tvGold;
    this.tvHanzhu = tvHanzhu;
    this.tvLevel = tvLevel;
    this.tvLuk = tvLuk;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRes = tvRes;
    this.tvStr = tvStr;
    this.tvVit = tvVit;
    this.tvWil = tvWil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetUserStatuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetUserStatuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind needs.
    // When attachToParent is true the root is added afterwards, and a null parent then causes a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_target_user_statu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetUserStatuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump to the same error path, while id keeps the id
    // of the view just looked up.
    missingId: {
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

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_hanzhu;
      TextView tvHanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzhu == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_luk;
      TextView tvLuk = ViewBindings.findChildViewById(rootView, id);
      if (tvLuk == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = ViewBindings.findChildViewById(rootView, id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentTargetUserStatuLayoutBinding((LinearLayout) rootView, tvBal, tvBel, tvBur,
          tvDex, tvExp, tvGold, tvHanzhu, tvLevel, tvLuk, tvName, tvPoint, tvRes, tvStr, tvVit,
          tvWil);
    }
    // Example: if the first eleven lookups succeed and tv_res is missing, id holds tv_res's id and
    // the exception message ends with its package-qualified name; any later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
