/*
 * Binds the room-settings layout: a FrameLayout root with cancel, default and ok controls, four
 * numbered EditTexts and a password EditText. inflate builds the tree from
 * R.layout.fragment_setting_room_layout and passes its root to bind. bind resolves the eight
 * children by id in field order and returns a binding only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentSettingRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final EditText edHanzhu1;

  @NonNull
  public final EditText edHanzhu2;

  @NonNull
  public final EditText edHanzhu3;

  @NonNull
  public final EditText edHanzhu4;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final MyHTextView okBtn;

  private FragmentSettingRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull EditText edHanzhu1, @NonNull EditText edHanzhu2, @NonNull EditText edHanzhu3,
      @NonNull EditText edHanzhu4, @NonNull EditText edPwd, @NonNull MyHTextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.edHanzhu1 = edHanzhu1;
    this.edHanzhu2 = edHanzhu2;
    this.edHanzhu3 = edHanzhu3;
    this.edHanzhu4 = edHanzhu4;
    this.edPwd = edPwd;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens through addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported after the labeled block.
    int id;
    missingId: {
      // cancel_btn, the four ed_hanzhu ids and ok_btn are read from com.evmevo.R, while
      // default_btn and ed_pwd come from this package's R; each lookup succeeds only when the
      // referenced constant equals the id actually assigned in the inflated layout.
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

      // The four edHanzhu fields are searched in numeric order 1 to 4; if, say, ed_hanzhu_3 is
      // absent, edHanzhu1 and edHanzhu2 have already been resolved but are discarded when the
      // break leaves the block.
      id = com.evmevo.R.id.ed_hanzhu_1;
      EditText edHanzhu1 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu1 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_2;
      EditText edHanzhu2 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu2 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_3;
      EditText edHanzhu3 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu3 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ed_hanzhu_4;
      EditText edHanzhu4 = ViewBindings.findChildViewById(rootView, id);
      if (edHanzhu4 == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the getRoot override returns that narrower type so
      // callers need no cast.
      return new FragmentSettingRoomLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          edHanzhu1, edHanzhu2, edHanzhu3, edHanzhu4, edPwd, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
