/*
 * Binds the fragment_post_auth layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up twenty-two child views by ID and stores
 * them, with the root, in the final fields of a single instance. A binding exists only when every
 * lookup succeeds, so callers can read its fields without null checks. Otherwise bind throws a
 * NullPointerException that names the ID it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentPostAuthBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class. A root of any
   * other class makes bind throw ClassCastException, and this happens only after all the child
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edBank;

  @NonNull
  public final EditText edCardNumber;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final EditText edIDNumber;

  @NonNull
  public final EditText edOpeningBranch;

  @NonNull
  public final EditText edPhone;

  /**
   * Declared as a plain View, so ll_1 may be any view class in the layout. A caller who needs it
   * as a container must cast it first.
   */
  @NonNull
  public final View ll1;

  @NonNull
  public final MyVTextView okBtn;

  @NonNull
  public final MyHTextView tvAddress;

  @NonNull
  public final MyHTextView tvBank;

  @NonNull
  public final MyHTextView tvCardNumber;

  @NonNull
  public final MyHTextView tvCode;

  @NonNull
  public final MyHTextView tvFullName;

  /**
   * Unlike the other tv fields, this one is a plain TextView, so tv_get_code may be any TextView
   * subclass. The MyHTextView fields need that class or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final MyHTextView tvIDNumber;

  @NonNull
  public final MyHTextView tvOpeningBranch;

  @NonNull
  public final MyHTextView tvPhone;

  @NonNull
  public final MyVTextView tvTab1;

  @NonNull
  public final MyVTextView tvTab2;

  @NonNull
  public final MyVTextView tvTab3;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned non-null, so each field of a finished binding holds a view.
   */
  private FragmentPostAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddress,
      @NonNull EditText edBank, @NonNull EditText edCardNumber, @NonNull EditText edCode,
      @NonNull EditText edFullName, @NonNull EditText edIDNumber, @NonNull EditText edOpeningBranch,
      @NonNull EditText edPhone, @NonNull View ll1, @NonNull MyVTextView okBtn,
      @NonNull MyHTextView tvAddress, @NonNull MyHTextView tvBank, @NonNull MyHTextView tvCardNumber,
      @NonNull MyHTextView tvCode, @NonNull MyHTextView tvFullName, @NonNull TextView tvGetCode,
      @NonNull MyHTextView tvIDNumber, @NonNull MyHTextView tvOpeningBranch,
      @NonNull MyHTextView tvPhone, @NonNull MyVTextView tvTab1, @NonNull MyVTextView tvTab2,
      @NonNull MyVTextView tvTab3) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edBank = edBank;
    this.edCardNumber = edCardNumber;
    this.edCode = edCode;
    this.edFullName = edFullName;
    this.edIDNumber = edIDNumber;
    this.edOpeningBranch = edOpeningBranch;
    this.edPhone = edPhone;
    this.ll1 = ll1;
    this.okBtn = okBtn;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvCardNumber = tvCardNumber;
    this.tvCode = tvCode;
    this.tvFullName = tvFullName;
    this.tvGetCode = tvGetCode;
    this.tvIDNumber = tvIDNumber;
    this.tvOpeningBranch = tvOpeningBranch;
    this.tvPhone = tvPhone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  /**
   * Returns the same LinearLayout that bind was given, without repeating any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root takes no layout parameters from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPostAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent still supplies layout
    // parameters for the root, and inflate returns the layout's own root instead of the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_post_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the ID that
    // failed. For example, if both ed_bank and tv_phone are absent, the ed_bank lookup breaks
    // first, id keeps R.id.ed_bank, and only that entry is named in the message.
    missingId: {
      id = R.id.ed_address;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // ID. The result is cast to the local's declared type, so a view with the right ID but the
      // wrong class throws ClassCastException rather than breaking out.
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_bank;
      EditText edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_Card_number;
      EditText edCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_full_name;
      EditText edFullName = ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      id = R.id.ed_ID_number;
      EditText edIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIDNumber == null) {
        break missingId;
      }

      id = R.id.ed_Opening_branch;
      EditText edOpeningBranch = ViewBindings.findChildViewById(rootView, id);
      if (edOpeningBranch == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll_1;
      View ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is read from com.evmevo.R rather than
      // com.lorvalin.cool.R. The layout's ok_btn must resolve to that same value, or the lookup
      // returns null and binding stops here.
      id = com.evmevo.R.id.ok_btn;
      MyVTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyHTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      MyHTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_Card_number;
      MyHTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      MyHTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      MyHTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_ID_number;
      MyHTextView tvIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIDNumber == null) {
        break missingId;
      }

      id = R.id.tv_Opening_branch;
      MyHTextView tvOpeningBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBranch == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MyHTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      MyVTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      MyVTextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      MyVTextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have found a view. The LinearLayout cast on
      // rootView is the last check.
      return new FragmentPostAuthBinding((LinearLayout) rootView, edAddress, edBank, edCardNumber,
          edCode, edFullName, edIDNumber, edOpeningBranch, edPhone, ll1, okBtn, tvAddress, tvBank,
          tvCardNumber, tvCode, tvFullName, tvGetCode, tvIDNumber, tvOpeningBranch, tvPhone, tvTab1,
          tvTab2, tvTab3);
    }
    // Reached only through a break, because a completed block returns. getResourceName turns the
    // numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as an exception and never as a null result, which is what keeps the
    // public fields free of nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
