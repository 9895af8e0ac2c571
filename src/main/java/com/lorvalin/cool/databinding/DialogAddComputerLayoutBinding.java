/*
 * Binds a dialog layout whose FrameLayout root holds three MyHTextView buttons, three
 * FlowRadioGroup groups and two MyVRadioButton options. bind searches eight ids and reuses the
 * root itself as maxLayout instead of looking it up. Both inflate overloads end in bind. The
 * holder is built only when every lookup succeeds; otherwise the first missing id is named in a
 * NullPointerException.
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

public final class DialogAddComputerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  /**
   * Holds the same object as rootView, so maxLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final FlowRadioGroup modeGroup;

  @NonNull
  public final MyVRadioButton modeRb3;

  @NonNull
  public final MyVRadioButton modeRb4;

  @NonNull
  public final FlowRadioGroup numberGroup;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final FlowRadioGroup voiceGroup;

  private DialogAddComputerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull FrameLayout maxLayout, @NonNull FlowRadioGroup modeGroup,
      @NonNull MyVRadioButton modeRb3, @NonNull MyVRadioButton modeRb4,
      @NonNull FlowRadioGroup numberGroup, @NonNull MyHTextView okBtn,
      @NonNull FlowRadioGroup voiceGroup) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.maxLayout = maxLayout;
    this.modeGroup = modeGroup;
    this.modeRb3 = modeRb3;
    this.modeRb4 = modeRb4;
    this.numberGroup = numberGroup;
    this.okBtn = okBtn;
    this.voiceGroup = voiceGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddComputerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddComputerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_computer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddComputerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // cancel_btn and ok_btn are read from com.evmevo.R, the other ids from
      // com.lorvalin.cool.R. The layout must carry views under exactly these ids.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      // This cast runs before mode_group is searched. A root that is not a FrameLayout therefore
      // throws ClassCastException even when later ids are also missing. No id is set for this
      // step, so it never shows in the missing-view message.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.lorvalin.cool.R.id.mode_group;
      FlowRadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      // mode_rb3 and mode_rb4 are searched from the root, not from within modeGroup, so they only
      // need to sit somewhere beneath the root.
      id = com.lorvalin.cool.R.id.mode_rb3;
      MyVRadioButton modeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb3 == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.mode_rb4;
      MyVRadioButton modeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb4 == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.number_group;
      FlowRadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      // Example: if ok_btn is absent and the six earlier lookups succeed, id holds
      // com.evmevo.R.id.ok_btn at the break, and getResourceName reports that resource's name.
      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.lorvalin.cool.R.id.voice_group;
      FlowRadioGroup voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in maxLayout.
      return new DialogAddComputerLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          maxLayout, modeGroup, modeRb3, modeRb4, numberGroup, okBtn, voiceGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
