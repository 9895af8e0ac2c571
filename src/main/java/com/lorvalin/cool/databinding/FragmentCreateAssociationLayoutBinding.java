/*
 * Wraps a RelativeLayout-rooted layout in one object whose public fields point to its child views:
 * a RecyclerView, paging text views, three LinearLayout pickers with their labels, and action
 * buttons. Both inflate methods create the root view and pass it to bind, and callers holding an
 * existing root can call bind directly. bind finds each required child by id in a fixed order,
 * then either builds the instance or throws with the resource name of the first id it could not
 * find. Once built, every field is final and non-null, so callers need no further lookups or null
 * checks.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

/**
 * Instances can only come from bind, because the constructor is private.
 */
public final class FragmentCreateAssociationLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView approvalTv;

  @NonNull
  public final RecyclerView associationListview;

  @NonNull
  public final MyVTextView boforePage;

  @NonNull
  public final LinearLayout chooseApproval;

  @NonNull
  public final LinearLayout chooseLanguage;

  @NonNull
  public final LinearLayout chooseType;

  @NonNull
  public final MyHTextView createBtn;

  @NonNull
  public final MyVTextView firstPage;

  @NonNull
  public final TextView groupDesTv;

  @NonNull
  public final MyHTextView languageTv;

  @NonNull
  public final MyVTextView lastPage;

  @NonNull
  public final MyVTextView nextPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final MyVTextView refrshBtn;

  @NonNull
  public final MyHTextView searchBtn;

  @NonNull
  public final MyHTextView typeTv;

  /**
   * Only stores references; bind has already checked every argument for presence and type before
   * calling this.
   */
  private FragmentCreateAssociationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView approvalTv, @NonNull RecyclerView associationListview,
      @NonNull MyVTextView boforePage, @NonNull LinearLayout chooseApproval,
      @NonNull LinearLayout chooseLanguage, @NonNull LinearLayout chooseType,
      @NonNull MyHTextView createBtn, @NonNull MyVTextView firstPage, @NonNull TextView groupDesTv,
      @NonNull MyHTextView languageTv, @NonNull MyVTextView lastPage, @NonNull MyVTextView nextPage,
      @NonNull TextView pageTv, @NonNull MyVTextView refrshBtn, @NonNull MyHTextView searchBtn,
      @NonNull MyHTextView typeTv) {
    this.rootView = rootView;
    this.approvalTv = approvalTv;
    this.associationListview = associationListview;
    this.boforePage = boforePage;
    this.chooseApproval = chooseApproval;
    this.chooseLanguage = chooseLanguage;
    this.chooseType = chooseType;
    this.createBtn = createBtn;
    this.firstPage = firstPage;
    this.groupDesTv = groupDesTv;
    this.languageTv = languageTv;
    this.lastPage = lastPage;
    this.nextPage = nextPage;
    this.pageTv = pageTv;
    this.refrshBtn = refrshBtn;
    this.searchBtn = searchBtn;
    this.typeTv = typeTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params against, so the
   * root's layout attributes are not applied; use the three-argument form when the target parent
   * is known.
   */
  @NonNull
  public static FragmentCreateAssociationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAssociationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root layout params suited to parent
    // without adding it yet, so the add below happens only on request; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_association_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAssociationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this
    // labelled block with id still holding that value. For example, if approval_tv is found but
    // association_listview is not, the exception names association_listview and no later ids are
    // checked.
    missingId: {
      id = R.id.approval_tv;
      // The generic result is cast to the declared widget class at this assignment, so a view with
      // this id but a different class throws ClassCastException rather than giving null.
      MyHTextView approvalTv = ViewBindings.findChildViewById(rootView, id);
      if (approvalTv == null) {
        break missingId;
      }

      id = R.id.association_listview;
      RecyclerView associationListview = ViewBindings.findChildViewById(rootView, id);
      if (associationListview == null) {
        break missingId;
      }

      id = R.id.bofore_page;
      MyVTextView boforePage = ViewBindings.findChildViewById(rootView, id);
      if (boforePage == null) {
        break missingId;
      }

      id = R.id.choose_approval;
      LinearLayout chooseApproval = ViewBindings.findChildViewById(rootView, id);
      if (chooseApproval == null) {
        break missingId;
      }

      id = R.id.choose_language;
      LinearLayout chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.choose_type;
      LinearLayout chooseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.create_btn;
      MyHTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.first_page;
      MyVTextView firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.group_des_tv;
      TextView groupDesTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDesTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      MyHTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.last_page;
      MyVTextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.next_page;
      MyVTextView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.page_tv;
      TextView pageTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.refrsh_btn;
      MyVTextView refrshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refrshBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MyHTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MyHTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentCreateAssociationLayoutBinding((RelativeLayout) rootView, approvalTv,
          associationListview, boforePage, chooseApproval, chooseLanguage, chooseType, createBtn,
          firstPage, groupDesTv, languageTv, lastPage, nextPage, pageTv, refrshBtn, searchBtn,
          typeTv);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
