/*
 * Binds the dialog_screening_room_layout tree to an object exposing three FlowRadioGroup fields,
 * three MyVRadioButton fields, three MyHTextView fields and the root FrameLayout, which is also
 * offered as maxLayout. inflate creates the tree and delegates to bind, which resolves nine ids
 * against the root in a fixed order. The first id that finds nothing stops the search and is
 * reported by name in a NullPointerException. Otherwise the constructor receives every view at
 * once. All fields are final, so the binding always points at the views found at bind time.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.FlowRadioGroup;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;

public final class DialogScreeningRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final FlowRadioGroup modeGroup;

  @NonNull
  public final FlowRadioGroup networkGroup;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final FlowRadioGroup voiceGroup;

  @NonNull
  public final MyVRadioButton voiceRb1;

  @NonNull
  public final MyVRadioButton voiceRb2;

  @NonNull
  public final MyVRadioButton voiceRb3;

  private DialogScreeningRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull FrameLayout maxLayout, @NonNull FlowRadioGroup modeGroup,
      @NonNull FlowRadioGroup networkGroup, @NonNull MyHTextView okBtn,
      @NonNull FlowRadioGroup voiceGroup, @NonNull MyVRadioButton voiceRb1,
      @NonNull MyVRadioButton voiceRb2, @NonNull MyVRadioButton voiceRb3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.maxLayout = maxLayout;
    this.modeGroup = modeGroup;
    this.networkGroup = networkGroup;
    this.okBtn = okBtn;
    this.voiceGroup = voiceGroup;
    this.voiceRb1 = voiceRb1;
    this.voiceRb2 = voiceRb2;
    this.voiceRb3 = voiceRb3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root that has no parent layout params.
   */
  @NonNull
  public static DialogScreeningRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreeningRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screening_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreeningRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      // Only the first failure is reported. For example, if cancel_btn is present but default_btn
      // and mode_group are both absent, id holds R.id.default_btn at the break, and only
      // default_btn appears in the message.
      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, R.id.default_btn);
      if (defaultBtn == null) {
        break missingId;
      }

      FrameLayout maxLayout = (FrameLayout) rootView;

      // Each group lookup assigns its result to FlowRadioGroup, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view message.
      id = R.id.mode_group;
      FlowRadioGroup modeGroup = ViewBindings.findChildViewById(rootView, R.id.mode_group);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.network_group;
      FlowRadioGroup networkGroup = ViewBindings.findChildViewById(rootView, R.id.network_group);
      if (networkGroup == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.voice_group;
      FlowRadioGroup voiceGroup = ViewBindings.findChildViewById(rootView, R.id.voice_group);
      if (voiceGroup == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from voiceGroup, so binding succeeds
      // wherever they sit in the tree. Nothing here checks that they are children of voiceGroup.
      id = R.id.voice_rb1;
      MyVRadioButton voiceRb1 = ViewBindings.findChildViewById(rootView, R.id.voice_rb1);
      if (voiceRb1 == null) {
        break missingId;
      }

      id = R.id.voice_rb2;
      MyVRadioButton voiceRb2 = ViewBindings.findChildViewById(rootView, R.id.voice_rb2);
      if (voiceRb2 == null) {
        break missingId;
      }

      id = R.id.voice_rb3;
      MyVRadioButton voiceRb3 = ViewBindings.findChildViewById(rootView, R.id.voice_rb3);
      if (voiceRb3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. voiceRb1 to voiceRb3
      // share a type, so swapping them would still compile but bind the wrong buttons.
      return new DialogScreeningRoomLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          maxLayout, modeGroup, networkGroup, okBtn, voiceGroup, voiceRb1, voiceRb2, voiceRb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
