/*
 * Wraps a ScrollView-rooted form layout holding a name EditText, three RelativeLayout pickers with
 * their label text views, and a bottom LinearLayout with ok and cancel buttons. The inflate
 * methods build the root view and hand it to bind. bind resolves all ten children by id in field
 * order, then either builds the instance or throws with the name of the first missing id. The two
 * button ids come from a different R class than the rest, so the layout has to carry views under
 * those ids.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

/**
 * Only bind creates instances; every public field is final and set once.
 */
public final class FragmentCreateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyHTextView approvalTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final RelativeLayout chooseApproval;

  @NonNull
  public final RelativeLayout chooseLanguage;

  @NonNull
  public final RelativeLayout chooseType;

  @NonNull
  public final EditText groupNameEt;

  @NonNull
  public final MyHTextView languageTv;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final MyHTextView typeTv;

  /**
   * Plain assignment; presence and types were settled in bind.
   */
  private FragmentCreateGroupLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MyHTextView approvalTv, @NonNull LinearLayout bottomLayout,
      @NonNull MyHTextView cancelBtn, @NonNull RelativeLayout chooseApproval,
      @NonNull RelativeLayout chooseLanguage, @NonNull RelativeLayout chooseType,
      @NonNull EditText groupNameEt, @NonNull MyHTextView languageTv, @NonNull MyHTextView okBtn,
      @NonNull MyHTextView typeTv) {
    this.rootView = rootView;
    this.approvalTv = approvalTv;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.chooseApproval = chooseApproval;
    this.chooseLanguage = chooseLanguage;
    this.chooseType = chooseType;
    this.groupNameEt = groupNameEt;
    this.languageTv = languageTv;
    this.okBtn = okBtn;
    this.typeTv = typeTv;
  }

  /**
   * Returns the root that bind cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the root gets no parent-specific layout params.
   */
  @NonNull
  public static FragmentCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root layout params that fit parent; the
    // add below happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps straight to the error path with id left at that lookup's value, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.approval_tv;
      MyHTextView approvalTv = ViewBindings.findChildViewById(rootView, id);
      if (approvalTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This id and ok_btn below are read from com.evmevo.R rather than this package's R; the
      // layout must contain views under those ids and of class MyHTextView for the lookup and cast
      // to pass.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_approval;
      RelativeLayout chooseApproval = ViewBindings.findChildViewById(rootView, id);
      if (chooseApproval == null) {
        break missingId;
      }

      id = R.id.choose_language;
      RelativeLayout chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.choose_type;
      RelativeLayout chooseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.group_name_et;
      EditText groupNameEt = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEt == null) {
        break missingId;
      }

      id = R.id.language_tv;
      MyHTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MyHTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // All ten children were found; a root that is not a ScrollView fails this cast with
      // ClassCastException.
      return new FragmentCreateGroupLayoutBinding((ScrollView) rootView, approvalTv, bottomLayout,
          cancelBtn, chooseApproval, chooseLanguage, chooseType, groupNameEt, languageTv, okBtn,
          typeTv);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
