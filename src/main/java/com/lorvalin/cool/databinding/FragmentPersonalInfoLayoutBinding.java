/*
 * Turns an inflated personal-info layout into typed references to its views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * in a fixed order. It then either creates the binding through the private constructor or jumps to
 * an error that names the ID it could not find. The instance holds only final references set once
 * in the constructor, and getRoot hands back the layout root that every other field sits under.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

/**
 * View references for the fragment_personal_info_layout. All 36 views are required; one absent view
 * makes bind throw instead of returning a partial binding.
 */
public final class FragmentPersonalInfoLayoutBinding implements ViewBinding {
  /**
   * rootView is the same object bind received, cast to LinearLayout; each of the other fields is a
   * view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgHead is the one field whose ID comes from com.evmevo.R rather than com.lorvalin.cool.R, so
   * a change to that ID has to reach the R class bind reads.
   */
  @NonNull
  public final ImageView imgHead;

  /**
   * ll1 to ll6 come from R.id.ll_1 to R.id.ll_6; each field name is the ID with its underscores
   * dropped and the following letter capitalised.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final TextView tvAccountContent;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressModify;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBindEmailMiddle;

  @NonNull
  public final TextView tvBindEmailRight;

  @NonNull
  public final TextView tvBindIdcRight;

  @NonNull
  public final TextView tvBindMobileMiddle;

  @NonNull
  public final TextView tvBindMobileRight;

  @NonNull
  public final TextView tvBindNameRight;

  @NonNull
  public final TextView tvBindNickMiddle;

  @NonNull
  public final TextView tvBindNickRight;

  /**
   * Capitals in an ID carry into the field name: tv_City gives tvCity, tv_Province gives
   * tvProvince and tv_Withdrawal_of_income gives tvWithdrawalOfIncome, while bind must use the
   * ID's exact spelling.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFreezing;

  @NonNull
  public final TextView tvHometownContent;

  @NonNull
  public final TextView tvIncomeUsed;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNumberOfPeople;

  /**
   * tvPostInfo is the only field typed MyHTextView rather than a platform class, so the view with
   * ID tv_post_info must be that widget or a subclass of it.
   */
  @NonNull
  public final MyHTextView tvPostInfo;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvReset;

  /**
   * tv_station_NO keeps its upper-case NO in the field name, giving tvStationNO.
   */
  @NonNull
  public final TextView tvStationNO;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWithdrawalOfIncome;

  /**
   * Only bind calls this constructor, and it passes a found view for every argument, so all fields
   * are non-null.
   */
  private FragmentPersonalInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull TextView tvAccountContent,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressModify,
      @NonNull TextView tvArea, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvBindEmailMiddle, @NonNull TextView tvBindEmailRight,
      @NonNull TextView tvBindIdcRight, @NonNull TextView tvBindMobileMiddle,
      @NonNull TextView tvBindMobileRight, @NonNull TextView tvBindNameRight,
      @NonNull TextView tvBindNickMiddle, @NonNull TextView tvBindNickRight,
      @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvFemale,
      @NonNull TextView tvFreezing, @NonNull TextView tvHometownContent,
      @NonNull TextView tvIncomeUsed, @NonNull TextView tvMale, @NonNull TextView tvNumberOfPeople,
      @NonNull MyHTextView tvPostInfo, @NonNull TextView tvPostalCode, @NonNull TextView tvProvince,
      @NonNull TextView tvReset, @NonNull TextView tvStationNO, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvUpdate, @NonNull TextView tvWithdrawalOfIncome) {
    // All but one of the TextView parameters share a type, so swapping two arguments in the call
    // inside bind would still compile but would bind the wrong views; the assignments follow the
    // parameter order one for one.
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.tvAccountContent = tvAccountContent;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressModify = tvAddressModify;
    this.tvArea = tvArea;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBindEmailMiddle = tvBindEmailMiddle;
    this.tvBindEmailRight = tvBindEmailRight;
    this.tvBindIdcRight = tvBindIdcRight;
    this.tvBindMobileMiddle = tvBindMobileMiddle;
    this.tvBindMobileRight = tvBindMobileRight;
    this.tvBindNameRight = tvBindNameRight;
    this.tvBindNickMiddle = tvBindNickMiddle;
    this.tvBindNickRight = tvBindNickRight;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvFemale = tvFemale;
    this.tvFreezing = tvFreezing;
    this.tvHometownContent = tvHometownContent;
    this.tvIncomeUsed = tvIncomeUsed;
    this.tvMale = tvMale;
    this.tvNumberOfPeople = tvNumberOfPeople;
    this.tvPostInfo = tvPostInfo;
    this.tvPostalCode = tvPostalCode;
    this.tvProvince = tvProvince;
    this.tvReset = tvReset;
    this.tvStationNO = tvStationNO;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUpdate = tvUpdate;
    this.tvWithdrawalOfIncome = tvWithdrawalOfIncome;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for, so the layout_
    // attributes on the root element are not applied until some later parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot=false so that bind always receives the layout's own
    // root rather than the parent. The parent, when non-null, is used only to create layout
    // params.
    View root = inflater.inflate(R.layout.fragment_personal_info_layout, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root pointing at the
    // layout's own LinearLayout, which bind needs for its cast.
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView. It either returns a complete binding or throws
   * NullPointerException with the resource name of the first missing ID.
   */
  @NonNull
  public static FragmentPersonalInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Every break leaves this labelled block and skips the return, landing on the error path with
    // id still holding the ID whose lookup failed.
    missingId: {
      // Looked up through com.evmevo.R, as the other bindings do for img_head. Both R classes
      // carry the same value for it.
      id = com.evmevo.R.id.img_head;
      // img_head is checked first, so when several views are missing and img_head is among them,
      // the error always names img_head.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.tv_account_content;
      TextView tvAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_modify;
      TextView tvAddressModify = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressModify == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_bind_email_middle;
      TextView tvBindEmailMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmailMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bind_email_right;
      TextView tvBindEmailRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmailRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_idc_right;
      TextView tvBindIdcRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBindIdcRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_middle;
      TextView tvBindMobileMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_right;
      TextView tvBindMobileRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_name_right;
      TextView tvBindNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNameRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_nick_middle;
      TextView tvBindNickMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNickMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bind_nick_right;
      TextView tvBindNickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNickRight == null) {
        break missingId;
      }

      id = R.id.tv_City;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_freezing;
      TextView tvFreezing = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezing == null) {
        break missingId;
      }

      id = R.id.tv_hometown_content;
      TextView tvHometownContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownContent == null) {
        break missingId;
      }

      id = R.id.tv_income_used;
      TextView tvIncomeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeUsed == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_number_of_people;
      TextView tvNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPeople == null) {
        break missingId;
      }

      // The local's declared type decides the cast, so a view of another class with this ID ends
      // in ClassCastException rather than in the missing-view error below.
      id = R.id.tv_post_info;
      MyHTextView tvPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostInfo == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_Province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_station_NO;
      TextView tvStationNO = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNO == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means all 36 children were found, and
      // only the root cast can still fail.
      id = R.id.tv_Withdrawal_of_income;
      TextView tvWithdrawalOfIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalOfIncome == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException, even after every lookup above succeeded.
      return new FragmentPersonalInfoLayoutBinding((LinearLayout) rootView, imgHead, ll1, ll2, ll3,
          ll4, ll5, ll6, tvAccountContent, tvAddressDetail, tvAddressModify, tvArea,
          tvAvailableAmount, tvBindEmailMiddle, tvBindEmailRight, tvBindIdcRight,
          tvBindMobileMiddle, tvBindMobileRight, tvBindNameRight, tvBindNickMiddle, tvBindNickRight,
          tvCity, tvCountry, tvFemale, tvFreezing, tvHometownContent, tvIncomeUsed, tvMale,
          tvNumberOfPeople, tvPostInfo, tvPostalCode, tvProvince, tvReset, tvStationNO,
          tvTotalAmount, tvUpdate, tvWithdrawalOfIncome);
    }
    // id is the last value assigned before the break, so the message names the view that was not
    // found. For example, a missing tv_reset gives a message ending in ":id/tv_reset".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: " followed by a name ending in ":id/" and the missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
