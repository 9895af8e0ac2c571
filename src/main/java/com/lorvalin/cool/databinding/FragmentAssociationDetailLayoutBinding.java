/*
 * Gives typed access to the views of the fragment_association_detail_layout layout. The inflate
 * methods build the view tree and pass it to bind, which finds thirteen required children by id
 * and hands them, with the root, to the private constructor. An instance only holds references to
 * views that already exist in that tree, so reading a field neither creates nor searches for
 * anything. bind needs a root that is a RelativeLayout and whose subtree holds every id it checks;
 * otherwise it throws before any instance exists.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * Every public field is final and set once in the constructor, and the constructor is private, so
 * bind is the only way an instance is made and no field is null on a returned instance.
 */
public final class FragmentAssociationDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyVTextView ContractWar;

  @NonNull
  public final MyVRadioButton applyListBtn;

  @NonNull
  public final EditText desEt;

  @NonNull
  public final MyVTextView dissolveGroup;

  @NonNull
  public final MyHTextView editBtn;

  @NonNull
  public final FrameLayout groupFragmentLayout;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MyVRadioButton myAssociationBtn;

  @NonNull
  public final MyVRadioButton nameListBtn;

  @NonNull
  public final MyVTextView outGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyVRadioButton setBtn;

  /**
   * Stores the arguments in the order bind passes them; adding a view means adding a field, a
   * parameter here and a lookup in bind.
   */
  private FragmentAssociationDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVTextView ContractWar, @NonNull MyVRadioButton applyListBtn,
      @NonNull EditText desEt, @NonNull MyVTextView dissolveGroup, @NonNull MyHTextView editBtn,
      @NonNull FrameLayout groupFragmentLayout, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llLeft, @NonNull MyVRadioButton myAssociationBtn,
      @NonNull MyVRadioButton nameListBtn, @NonNull MyVTextView outGroup,
      @NonNull RadioGroup radioGroup, @NonNull MyVRadioButton setBtn) {
    this.rootView = rootView;
    this.ContractWar = ContractWar;
    this.applyListBtn = applyListBtn;
    this.desEt = desEt;
    this.dissolveGroup = dissolveGroup;
    this.editBtn = editBtn;
    this.groupFragmentLayout = groupFragmentLayout;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.myAssociationBtn = myAssociationBtn;
    this.nameListBtn = nameListBtn;
    this.outGroup = outGroup;
    this.radioGroup = radioGroup;
    this.setBtn = setBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FragmentAssociationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; false keeps the
    // inflater from attaching, which addView does below when asked.
    View root = inflater.inflate(R.layout.fragment_association_detail_layout, parent, false);
    // A true flag with a null parent calls addView on null and throws, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The labelled block with break lets every failed check share the single throw after it
    // instead of repeating it thirteen times.
    missingId: {
      id = R.id.Contract_war;
      MyVTextView ContractWar = ViewBindings.findChildViewById(rootView, id);
      if (ContractWar == null) {
        break missingId;
      }

      id = R.id.apply_list_btn;
      MyVRadioButton applyListBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyListBtn == null) {
        break missingId;
      }

      id = R.id.des_et;
      EditText desEt = ViewBindings.findChildViewById(rootView, id);
      if (desEt == null) {
        break missingId;
      }

      id = R.id.dissolve_group;
      MyVTextView dissolveGroup = ViewBindings.findChildViewById(rootView, id);
      if (dissolveGroup == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      MyHTextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.group_fragment_layout;
      FrameLayout groupFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFragmentLayout == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.my_association_btn;
      MyVRadioButton myAssociationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAssociationBtn == null) {
        break missingId;
      }

      id = R.id.name_list_btn;
      MyVRadioButton nameListBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameListBtn == null) {
        break missingId;
      }

      id = R.id.out_group;
      MyVTextView outGroup = ViewBindings.findChildViewById(rootView, id);
      if (outGroup == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.set_btn;
      MyVRadioButton setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type fails here with
      // a ClassCastException even after every child was found.
      return new FragmentAssociationDetailLayoutBinding((RelativeLayout) rootView, ContractWar,
          applyListBtn, desEt, dissolveGroup, editBtn, groupFragmentLayout, llCenter, llLeft,
          myAssociationBtn, nameListBtn, outGroup, radioGroup, setBtn);
    }
    // Turns the id into its resource name, of the form package:id/des_et, so the message names the
    // view; if des_et and set_btn were both absent, only des_et is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
