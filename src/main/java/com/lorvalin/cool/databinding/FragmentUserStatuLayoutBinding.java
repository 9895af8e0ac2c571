/*
 * Holds typed references to the TextViews of the fragment_user_status layout resource named
 * fragment_user_statu_layout, all under a FrameLayout root. inflate builds the tree from that
 * layout and passes it to bind, and callers holding an existing tree call bind directly. bind
 * walks the required ids in a fixed order, returning a filled binding when all are found and
 * otherwise throwing with the name of the first missing one. The fields are final and set once, so
 * the binding is a fixed view of one tree.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentUserStatuLayoutBinding implements ViewBinding {
  /**
   * The root FrameLayout; each TextView field is one of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * addBtn1 through addBtn9 are plain TextViews; this binding sets no listeners on them.
   */
  @NonNull
  public final TextView addBtn1;

  @NonNull
  public final TextView addBtn2;

  @NonNull
  public final TextView addBtn3;

  @NonNull
  public final TextView addBtn4;

  @NonNull
  public final TextView addBtn5;

  @NonNull
  public final TextView addBtn6;

  @NonNull
  public final TextView addBtn7;

  @NonNull
  public final TextView addBtn8;

  @NonNull
  public final TextView addBtn9;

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
  public final TextView tvTactics;

  @NonNull
  public final TextView tvVit;

  @NonNull
  public final TextView tvWil;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument arrives null.
   */
  private FragmentUserStatuLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView addBtn1,
      @NonNull TextView addBtn2, @NonNull TextView addBtn3, @NonNull TextView addBtn4,
      @NonNull TextView addBtn5, @NonNull TextView addBtn6, @NonNull TextView addBtn7,
      @NonNull TextView addBtn8, @NonNull TextView addBtn9, @NonNull TextView tvBal,
      @NonNull TextView tvBel, @NonNull TextView tvBur, @NonNull TextView tvDex,
      @NonNull TextView tvExp, @NonNull TextView tvGold, @NonNull TextView tvHanzhu,
      @NonNull TextView tvLevel, @NonNull TextView tvLuk, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvRes, @NonNull TextView tvStr,
      @NonNull TextView tvTactics, @NonNull TextView tvVit, @NonNull TextView tvWil) {
    this.rootView = rootView;
    this.addBtn1 = addBtn1;
    this.addBtn2 = addBtn2;
    this.addBtn3 = addBtn3;
    this.addBtn4 = addBtn4;
    this.addBtn5 = addBtn5;
    this.addBtn6 = addBtn6;
    this.addBtn7 = addBtn7;
    this.addBtn8 = addBtn8;
    this.addBtn9 = addBtn9;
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
    this.tvTactics = tvTactics;
    this.tvVit = tvVit;
    this.tvWil = tvWil;
  }

  /**
   * Returns the FrameLayout stored at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching; the caller adds the root to a
   * container later if needed.
   */
  @NonNull
  public static FragmentUserStatuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws when parent.addView is reached, so true needs a
   * real parent.
   */
  @NonNull
  public static FragmentUserStatuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout params; the add below then attaches exactly once.
    View root = inflater.inflate(R.layout.fragment_user_statu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is checked by bind whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with each listed id among its descendants; a missing id throws
   * NullPointerException and a wrong root type throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentUserStatuLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run top to bottom and the first null wins. Example: if tv_tactics is missing, the
    // lookups from add_btn1 to tv_str succeed, id is then set to R.id.tv_tactics, the check
    // breaks, and the exception names tv_tactics rather than a later id such as tv_vit.
    missingId: {
      id = R.id.add_btn1;
      // Returns null when no descendant carries the id; the root itself is not searched.
      TextView addBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn1 == null) {
        break missingId;
      }

      id = R.id.add_btn2;
      TextView addBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.add_btn3;
      TextView addBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn3 == null) {
        break missingId;
      }

      id = R.id.add_btn4;
      TextView addBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn4 == null) {
        break missingId;
      }

      id = R.id.add_btn5;
      TextView addBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn5 == null) {
        break missingId;
      }

      id = R.id.add_btn6;
      TextView addBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn6 == null) {
        break missingId;
      }

      id = R.id.add_btn7;
      TextView addBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn7 == null) {
        break missingId;
      }

      id = R.id.add_btn8;
      TextView addBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn8 == null) {
        break missingId;
      }

      id = R.id.add_btn9;
      TextView addBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn9 == null) {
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

      // This id alone is taken from com.evmevo.R; it must equal the id the inflated
      // layout assigns, or the lookup returns null and binding fails.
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

      id = R.id.tv_tactics;
      TextView tvTactics = ViewBindings.findChildViewById(rootView, id);
      if (tvTactics == null) {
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

      // Only reachable when all lookups succeeded; argument order must match the constructor,
      // since every view here is a TextView and a swap would go unnoticed by the compiler.
      return new FragmentUserStatuLayoutBinding((FrameLayout) rootView, addBtn1, addBtn2, addBtn3,
          addBtn4, addBtn5, addBtn6, addBtn7, addBtn8, addBtn9, tvBal, tvBel, tvBur, tvDex, tvExp,
          tvGold, tvHanzhu, tvLevel, tvLuk, tvName, tvPoint, tvRes, tvStr, tvTactics, tvVit, tvWil);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
