/*
 * Holds typed references to the sixteen child views of the fragment_four_setting_room_layout
 * layout and to its FrameLayout root. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id in the order shown and constructs the binding only after all
 * sixteen are found. Any absent view stops the lookup and throws a NullPointerException carrying
 * that view's resource name. Some ids come from com.evmevo.R and the rest from the app's R, but
 * all of them go through the same lookup, and the final fields keep the views a binding was
 * created with.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentFourSettingRoomLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, a FrameLayout here; getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final EditText edHanzhu0;

  @NonNull
  public final TextView edHanzhu1;

  @NonNull
  public final TextView edHanzhu2;

  @NonNull
  public final TextView edHanzhu3;

  @NonNull
  public final TextView edHanzhu4;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edRoomName;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final RelativeLayout rlHanzhu;

  @NonNull
  public final MyVTextView tv1;

  @NonNull
  public final MyVTextView tv2;

  @NonNull
  public final MyVTextView tv3;

  @NonNull
  public final MyVTextView tv4;

  /**
   * Private, and bind is its only caller, passing each view in the same order as this parameter
   * list; adding a view means changing the fields, this signature and the call in bind together.
   */
  private FragmentFourSettingRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull EditText edHanzhu0, @NonNull TextView edHanzhu1, @NonNull TextView edHanzhu2,
      @NonNull TextView edHanzhu3, @NonNull TextView edHanzhu4, @NonNull EditText edNum,
      @NonNull EditText edPwd, @NonNull EditText edRoomName, @NonNull MyHTextView okBtn,
      @NonNull RelativeLayout rlHanzhu, @NonNull MyVTextView tv1, @NonNull MyVTextView tv2,
      @NonNull MyVTextView tv3, @NonNull MyVTextView tv4) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.edHanzhu0 = edHanzhu0;
    this.edHanzhu1 = edHanzhu1;
    this.edHanzhu2 = edHanzhu2;
    this.edHanzhu3 = edHanzhu3;
    this.edHanzhu4 = edHanzhu4;
    this.edNum = edNum;
    this.edPwd = edPwd;
    this.edRoomName = edRoomName;
    this.okBtn = okBtn;
    this.rlHanzhu = rlHanzhu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams and the root is not
   * attached; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentFourSettingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourSettingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind expects; parent only
    // serves to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_four_setting_room_layout, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourSettingRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when the block is left by break it names the view that
    // was missing; views are checked top to bottom and the first missing one is the one reported.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.ed_hanzhu_0;
      // findChildViewById's result is cast to the declared type at assignment, so a view of an
      // incompatible class under this id fails with ClassCastException rather than the
      // missing-view error.
      EditText edHanzhu0 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu0 == null) {
        break missingId;
      }

      // Like cancel_btn above, the ids for ed_hanzhu_1 to ed_hanzhu_4, ok_btn and tv_1 to tv_4 are
      // read from com.evmevo.R; edHanzhu1 to edHanzhu4 are typed as TextView, while edHanzhu0 is
      // an EditText.
      id = com.evmevo.R.id.ed_hanzhu_1;
      TextView edHanzhu1 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu1 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_2;
      TextView edHanzhu2 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu2 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_3;
      TextView edHanzhu3 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu3 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_4;
      TextView edHanzhu4 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu4 == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_room_name;
      EditText edRoomName = ViewBindings.findChildViewById(rootView, id);
      if (edRoomName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rl_hanzhu;
      RelativeLayout rlHanzhu = ViewBindings.findChildViewById(rootView, id);
      if (rlHanzhu == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_1;
      MyVTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_2;
      MyVTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_3;
      MyVTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_4;
      MyVTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned non-null; casting rootView to FrameLayout
      // throws ClassCastException for any other root type.
      return new FragmentFourSettingRoomLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          edHanzhu0, edHanzhu1, edHanzhu2, edHanzhu3, edHanzhu4, edNum, edPwd, edRoomName, okBtn,
          rlHanzhu, tv1, tv2, tv3, tv4);
    }
    // Example: with ed_pwd missing, id still holds R.id.ed_pwd, so the exception text ends in
    // "id/ed_pwd" and ed_room_name and every later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
