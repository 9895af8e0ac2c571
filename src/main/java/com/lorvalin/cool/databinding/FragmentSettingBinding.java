/*
 * Binds the settings fragment layout: a LinearLayout root holding MyVCheckbox views, an alias
 * EditText, language and level rows and a save control. inflate produces the view tree from
 * R.layout.fragment_setting and delegates to bind. bind resolves twenty child views by id in a
 * fixed order and constructs the binding only when every one of them is present. Each field is
 * final and set once in the private constructor, so callers get either a fully populated binding
 * or a NullPointerException naming the first absent id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVCheckbox;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lettered checkboxes a to l, together with approvalCheckbox and hideCheckbox, are all
   * MyVCheckbox instances, each found by its own id; the fields are ordered alphabetically by name
   * rather than grouped by type.
   */
  @NonNull
  public final MyVCheckbox aCheckbox;

  @NonNull
  public final EditText aliasNameEt;

  @NonNull
  public final MyVCheckbox approvalCheckbox;

  @NonNull
  public final MyVCheckbox bCheckbox;

  @NonNull
  public final MyVCheckbox cCheckbox;

  @NonNull
  public final MyVCheckbox dCheckbox;

  @NonNull
  public final MyVCheckbox eCheckbox;

  @NonNull
  public final MyVCheckbox fCheckbox;

  @NonNull
  public final MyVCheckbox gCheckbox;

  @NonNull
  public final MyVCheckbox hCheckbox;

  @NonNull
  public final MyVCheckbox hideCheckbox;

  @NonNull
  public final MyVCheckbox iCheckbox;

  @NonNull
  public final MyVCheckbox jCheckbox;

  @NonNull
  public final MyVCheckbox kCheckbox;

  @NonNull
  public final MyVCheckbox lCheckbox;

  /**
   * languageLayout, languageTv and levelTv are each bound directly by id, and the search covers
   * all descendants of the root, so these fields do not depend on how deeply the views are nested.
   */
  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final MyHTextView languageTv;

  @NonNull
  public final MyHTextView levelTv;

  @NonNull
  public final MyVTextView saveBtn;

  @NonNull
  public final RelativeLayout selectLevelLayout;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyVCheckbox aCheckbox, @NonNull EditText aliasNameEt,
      @NonNull MyVCheckbox approvalCheckbox, @NonNull MyVCheckbox bCheckbox,
      @NonNull MyVCheckbox cCheckbox, @NonNull MyVCheckbox dCheckbox,
      @NonNull MyVCheckbox eCheckbox, @NonNull MyVCheckbox fCheckbox,
      @NonNull MyVCheckbox gCheckbox, @NonNull MyVCheckbox hCheckbox,
      @NonNull MyVCheckbox hideCheckbox, @NonNull MyVCheckbox iCheckbox,
      @NonNull MyVCheckbox jCheckbox, @NonNull MyVCheckbox kCheckbox,
      @NonNull MyVCheckbox lCheckbox, @NonNull LinearLayout languageLayout,
      @NonNull MyHTextView languageTv, @NonNull MyHTextView levelTv, @NonNull MyVTextView saveBtn,
      @NonNull RelativeLayout selectLevelLayout) {
    this.rootView = rootView;
    this.aCheckbox = aCheckbox;
    this.aliasNameEt = aliasNameEt;
    this.approvalCheckbox = approvalCheckbox;
    this.bCheckbox = bCheckbox;
    this.cCheckbox = cCheckbox;
    this.dCheckbox = dCheckbox;
    this.eCheckbox = eCheckbox;
    this.fCheckbox = fCheckbox;
    this.gCheckbox = gCheckbox;
    this.hCheckbox = hCheckbox;
    this.hideCheckbox = hideCheckbox;
    this.iCheckbox = iCheckbox;
    this.jCheckbox = jCheckbox;
    this.kCheckbox = kCheckbox;
    this.lCheckbox = lCheckbox;
    this.languageLayout = languageLayout;
    this.languageTv = languageTv;
    this.levelTv = levelTv;
    this.saveBtn = saveBtn;
    this.selectLevelLayout = selectLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is inflated without parent layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so calling with attachToParent true and a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported after the labeled block.
    int id;
    // Lookups run top to bottom, and id is reassigned just before every search, so at each break
    // id still holds the value of the failed lookup.
    missingId: {
      // If a_checkbox resolves but alias_name_et does not, the second check breaks with id equal
      // to R.id.alias_name_et, and the exception names that id; the later views are never
      // searched.
      id = R.id.a_checkbox;
      // findChildViewById returns null instead of throwing; a view with the right id but a
      // different class would instead fail the assignment's cast with ClassCastException, not be
      // reported as missing.
      MyVCheckbox aCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aCheckbox == null) {
        break missingId;
      }

      id = R.id.alias_name_et;
      EditText aliasNameEt = ViewBindings.findChildViewById(rootView, id);
      if (aliasNameEt == null) {
        break missingId;
      }

      id = R.id.approval_checkbox;
      MyVCheckbox approvalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (approvalCheckbox == null) {
        break missingId;
      }

      id = R.id.b_checkbox;
      MyVCheckbox bCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bCheckbox == null) {
        break missingId;
      }

      id = R.id.c_checkbox;
      MyVCheckbox cCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cCheckbox == null) {
        break missingId;
      }

      id = R.id.d_checkbox;
      MyVCheckbox dCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dCheckbox == null) {
        break missingId;
      }

      id = R.id.e_checkbox;
      MyVCheckbox eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }

      id = R.id.f_checkbox;
      MyVCheckbox fCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fCheckbox == null) {
        break missingId;
      }

      id = R.id.g_checkbox;
      MyVCheckbox gCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gCheckbox == null) {
        break missingId;
      }

      id = R.id.h_checkbox;
      MyVCheckbox hCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hCheckbox == null) {
        break missingId;
      }

      id = R.id.hide_checkbox;
      MyVCheckbox hideCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideCheckbox == null) {
        break missingId;
      }

      id = R.id.i_checkbox;
      MyVCheckbox iCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iCheckbox == null) {
        break missingId;
      }

      id = R.id.j_checkbox;
      MyVCheckbox jCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (jCheckbox == null) {
        break missingId;
      }

      id = R.id.k_checkbox;
      MyVCheckbox kCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kCheckbox == null) {
        break missingId;
      }

      id = R.id.l_checkbox;
      MyVCheckbox lCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lCheckbox == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_tv;
      MyHTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      MyHTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MyVTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_level_layout;
      RelativeLayout selectLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLevelLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the MyVCheckbox type,
      // so swapping two would still compile but bind the wrong views.
      return new FragmentSettingBinding((LinearLayout) rootView, aCheckbox, aliasNameEt,
          approvalCheckbox, bCheckbox, cCheckbox, dCheckbox, eCheckbox, fCheckbox, gCheckbox,
          hCheckbox, hideCheckbox, iCheckbox, jCheckbox, kCheckbox, lCheckbox, languageLayout,
          languageTv, levelTv, saveBtn, selectLevelLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it needs
    // the id to exist in the view's Resources, or it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
