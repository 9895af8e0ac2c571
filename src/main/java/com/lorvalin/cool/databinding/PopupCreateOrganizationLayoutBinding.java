/*
 * Binds the views of the popup_create_organization_layout resource to typed fields. Either inflate
 * overload builds the view tree and hands it to bind, which looks up seventeen child views by id
 * and passes them, with the RelativeLayout root, to the private constructor. The constructor is
 * called only from bind, so every binding holds a full set of non-null views; a missing id makes
 * bind throw rather than return a partial object. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;
import com.open.androidtvwidget.view.SPEditText;

public final class PopupCreateOrganizationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RelativeMainLayout contentLayout;

  @NonNull
  public final MainUpView mainUpView;

  /**
   * There are thirteen radio buttons, modeRb1 to modeRb13, declared in string order, so modeRb10
   * to modeRb13 come before modeRb2; the constructor and bind keep that same order.
   */
  @NonNull
  public final RadioButton modeRb1;

  @NonNull
  public final RadioButton modeRb10;

  @NonNull
  public final RadioButton modeRb11;

  @NonNull
  public final RadioButton modeRb12;

  @NonNull
  public final RadioButton modeRb13;

  @NonNull
  public final RadioButton modeRb2;

  @NonNull
  public final RadioButton modeRb3;

  @NonNull
  public final RadioButton modeRb4;

  @NonNull
  public final RadioButton modeRb5;

  @NonNull
  public final RadioButton modeRb6;

  @NonNull
  public final RadioButton modeRb7;

  @NonNull
  public final RadioButton modeRb8;

  @NonNull
  public final RadioButton modeRb9;

  @NonNull
  public final SPEditText nameEt;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Thirteen arguments share the
   * type RadioButton, so a swap in the call would compile but bind the wrong button to a field.
   */
  private PopupCreateOrganizationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull RelativeMainLayout contentLayout,
      @NonNull MainUpView mainUpView, @NonNull RadioButton modeRb1, @NonNull RadioButton modeRb10,
      @NonNull RadioButton modeRb11, @NonNull RadioButton modeRb12, @NonNull RadioButton modeRb13,
      @NonNull RadioButton modeRb2, @NonNull RadioButton modeRb3, @NonNull RadioButton modeRb4,
      @NonNull RadioButton modeRb5, @NonNull RadioButton modeRb6, @NonNull RadioButton modeRb7,
      @NonNull RadioButton modeRb8, @NonNull RadioButton modeRb9, @NonNull SPEditText nameEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.mainUpView = mainUpView;
    this.modeRb1 = modeRb1;
    this.modeRb10 = modeRb10;
    this.modeRb11 = modeRb11;
    this.modeRb12 = modeRb12;
    this.modeRb13 = modeRb13;
    this.modeRb2 = modeRb2;
    this.modeRb3 = modeRb3;
    this.modeRb4 = modeRb4;
    this.modeRb5 = modeRb5;
    this.modeRb6 = modeRb6;
    this.modeRb7 = modeRb7;
    this.modeRb8 = modeRb8;
    this.modeRb9 = modeRb9;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and the caller must add
   * getRoot itself.
   */
  @NonNull
  public static PopupCreateOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; a parent, when given, only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.popup_create_organization_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateOrganizationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before it searches. When a search returns null, the break
    // leaves id holding the first id not found, and no later view is checked, so only that first
    // gap is reported.
    missingId: {
      id = R.id.confirm_btn;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of another class under this id fails
      // with ClassCastException instead.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeMainLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.mode_rb1;
      RadioButton modeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb1 == null) {
        break missingId;
      }

      id = R.id.mode_rb10;
      RadioButton modeRb10 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb10 == null) {
        break missingId;
      }

      id = R.id.mode_rb11;
      RadioButton modeRb11 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb11 == null) {
        break missingId;
      }

      id = R.id.mode_rb12;
      RadioButton modeRb12 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb12 == null) {
        break missingId;
      }

      id = R.id.mode_rb13;
      RadioButton modeRb13 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb13 == null) {
        break missingId;
      }

      id = R.id.mode_rb2;
      RadioButton modeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb2 == null) {
        break missingId;
      }

      id = R.id.mode_rb3;
      RadioButton modeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb3 == null) {
        break missingId;
      }

      id = R.id.mode_rb4;
      RadioButton modeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb4 == null) {
        break missingId;
      }

      id = R.id.mode_rb5;
      RadioButton modeRb5 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb5 == null) {
        break missingId;
      }

      id = R.id.mode_rb6;
      RadioButton modeRb6 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb6 == null) {
        break missingId;
      }

      id = R.id.mode_rb7;
      RadioButton modeRb7 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb7 == null) {
        break missingId;
      }

      id = R.id.mode_rb8;
      RadioButton modeRb8 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb8 == null) {
        break missingId;
      }

      id = R.id.mode_rb9;
      RadioButton modeRb9 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb9 == null) {
        break missingId;
      }

      id = R.id.name_et;
      SPEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. rootView must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new PopupCreateOrganizationLayoutBinding((RelativeLayout) rootView, confirmBtn,
          contentLayout, mainUpView, modeRb1, modeRb10, modeRb11, modeRb12, modeRb13, modeRb2,
          modeRb3, modeRb4, modeRb5, modeRb6, modeRb7, modeRb8, modeRb9, nameEt);
    }
    // The resource name reads like "com.lorvalin.cool:id/name_et", so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
