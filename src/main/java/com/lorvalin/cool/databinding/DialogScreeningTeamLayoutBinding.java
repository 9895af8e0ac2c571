/*
 * Wraps the view tree of the screening-team dialog layout so callers reach its buttons and three
 * radio groups through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, and callers that already hold an inflated root can call bind directly. bind resolves every
 * view once, in a fixed order, and the private constructor stores them in final fields, so a
 * returned binding never holds a null view. The layout's root must be a FrameLayout, and it also
 * fills maxLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.FlowRadioGroup;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;

/**
 * Instances come only from bind, because the constructor is private. Each binding keeps final
 * references into exactly one inflated view tree.
 */
public final class DialogScreeningTeamLayoutBinding implements ViewBinding {
  /**
   * This is the same object as maxLayout. getRoot returns it typed as FrameLayout, so callers can
   * use it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  /**
   * bind does not look this up by ID; it assigns the root itself here, so maxLayout and getRoot()
   * are the same view for every binding.
   */
  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final FlowRadioGroup modeGroup;

  @NonNull
  public final MyVRadioButton modeRb1;

  @NonNull
  public final MyVRadioButton modeRb2;

  @NonNull
  public final MyVRadioButton modeRb3;

  @NonNull
  public final MyVRadioButton modeRb4;

  @NonNull
  public final MyVRadioButton modeRb5;

  @NonNull
  public final FlowRadioGroup numberGroup;

  /**
   * The number buttons start at 2, and there is no numberRb1 field. numberRb2 to numberRb4 are
   * plain RadioButtons while numberRb5 is a MyVRadioButton. The typed lookups in bind cast to
   * these types, so changing a view's class in the layout without changing its field type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton numberRb2;

  @NonNull
  public final RadioButton numberRb3;

  @NonNull
  public final RadioButton numberRb4;

  @NonNull
  public final MyVRadioButton numberRb5;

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

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the order used in bind's final constructor call.
   */
  private DialogScreeningTeamLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull FrameLayout maxLayout, @NonNull FlowRadioGroup modeGroup,
      @NonNull MyVRadioButton modeRb1, @NonNull MyVRadioButton modeRb2,
      @NonNull MyVRadioButton modeRb3, @NonNull MyVRadioButton modeRb4,
      @NonNull MyVRadioButton modeRb5, @NonNull FlowRadioGroup numberGroup,
      @NonNull RadioButton numberRb2, @NonNull RadioButton numberRb3,
      @NonNull RadioButton numberRb4, @NonNull MyVRadioButton numberRb5,
      @NonNull MyHTextView okBtn, @NonNull FlowRadioGroup voiceGroup,
      @NonNull MyVRadioButton voiceRb1, @NonNull MyVRadioButton voiceRb2,
      @NonNull MyVRadioButton voiceRb3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.maxLayout = maxLayout;
    this.modeGroup = modeGroup;
    this.modeRb1 = modeRb1;
    this.modeRb2 = modeRb2;
    this.modeRb3 = modeRb3;
    this.modeRb4 = modeRb4;
    this.modeRb5 = modeRb5;
    this.numberGroup = numberGroup;
    this.numberRb2 = numberRb2;
    this.numberRb3 = numberRb3;
    this.numberRb4 = numberRb4;
    this.numberRb5 = numberRb5;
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
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogScreeningTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added
   * afterward with addView, so parent must then be non-null. Passing a parent with false still
   * lets the inflater build layout params from it.
   */
  @NonNull
  public static DialogScreeningTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screening_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in field order and stops at the first absent one. For example, if mode_rb3
   * is missing, id still holds R.id.mode_rb3 when the block is left, and that name ends up in the
   * exception message.
   */
  @NonNull
  public static DialogScreeningTeamLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This ID comes from com.evmevo.R, not this package's R. The layout's view must
      // carry that same ID value.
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

      // The root itself is cast here, not searched for. A root that is not a FrameLayout throws
      // ClassCastException here, after cancel_btn and default_btn are found but before any later
      // lookup runs.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = R.id.mode_group;
      FlowRadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.mode_rb1;
      MyVRadioButton modeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb1 == null) {
        break missingId;
      }

      id = R.id.mode_rb2;
      MyVRadioButton modeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb2 == null) {
        break missingId;
      }

      id = R.id.mode_rb3;
      MyVRadioButton modeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb3 == null) {
        break missingId;
      }

      id = R.id.mode_rb4;
      MyVRadioButton modeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb4 == null) {
        break missingId;
      }

      id = R.id.mode_rb5;
      MyVRadioButton modeRb5 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb5 == null) {
        break missingId;
      }

      id = R.id.number_group;
      FlowRadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.number_rb2;
      RadioButton numberRb2 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb2 == null) {
        break missingId;
      }

      id = R.id.number_rb3;
      RadioButton numberRb3 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb3 == null) {
        break missingId;
      }

      id = R.id.number_rb4;
      RadioButton numberRb4 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb4 == null) {
        break missingId;
      }

      id = R.id.number_rb5;
      MyVRadioButton numberRb5 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb5 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.voice_group;
      FlowRadioGroup voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_rb1;
      MyVRadioButton voiceRb1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceRb1 == null) {
        break missingId;
      }

      id = R.id.voice_rb2;
      MyVRadioButton voiceRb2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceRb2 == null) {
        break missingId;
      }

      id = R.id.voice_rb3;
      MyVRadioButton voiceRb3 = ViewBindings.findChildViewById(rootView, id);
      if (voiceRb3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast again for the rootView
      // field, which is the same object as maxLayout.
      return new DialogScreeningTeamLayoutBinding((FrameLayout) rootView, cancelBtn, defaultBtn,
          maxLayout, modeGroup, modeRb1, modeRb2, modeRb3, modeRb4, modeRb5, numberGroup, numberRb2,
          numberRb3, numberRb4, numberRb5, okBtn, voiceGroup, voiceRb1, voiceRb2, voiceRb3);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a thrown NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
