/*
 * Binds a LinearMainLayout root and its ten children, eight TextView views, a CheckBox and a
 * RecyclerViewTV, to typed fields. Either inflate overload builds the tree without attaching it,
 * adds it to a parent on request and passes it to bind. bind requires all ten children, checks
 * them in a fixed order and throws with the name of the first it cannot find. bind casts the root
 * to the com.open.androidtvwidget type, so the layout's top element must be that class.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.LinearMainLayout;

public final class FragmentOrganizationMembersBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearMainLayout rather than a plain View, so callers get the library
   * type without a cast of their own.
   */
  @NonNull
  private final LinearMainLayout rootView;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final TextView chatLayout;

  @NonNull
  public final TextView currentPageTv;

  @NonNull
  public final TextView endpageTv;

  /**
   * Typed as RecyclerViewTV, not the AndroidX RecyclerView used by other bindings here, so the
   * view under member_listview must be that class.
   */
  @NonNull
  public final RecyclerViewTV memberListview;

  @NonNull
  public final TextView nextpageTv;

  @NonNull
  public final TextView refreshTv;

  /**
   * The only CheckBox in this binding. bind assigns the lookup result to this type, so a view of
   * another type with this id throws ClassCastException there.
   */
  @NonNull
  public final CheckBox showAllCb;

  @NonNull
  public final TextView startpageTv;

  @NonNull
  public final TextView uppageTv;

  /**
   * Arguments are positional and eight share the TextView type. Swapping two in bind's call would
   * still compile but put the wrong view in a field.
   */
  private FragmentOrganizationMembersBinding(@NonNull LinearMainLayout rootView,
      @NonNull TextView addMember, @NonNull TextView chatLayout, @NonNull TextView currentPageTv,
      @NonNull TextView endpageTv, @NonNull RecyclerViewTV memberListview,
      @NonNull TextView nextpageTv, @NonNull TextView refreshTv, @NonNull CheckBox showAllCb,
      @NonNull TextView startpageTv, @NonNull TextView uppageTv) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.chatLayout = chatLayout;
    this.currentPageTv = currentPageTv;
    this.endpageTv = endpageTv;
    this.memberListview = memberListview;
    this.nextpageTv = nextpageTv;
    this.refreshTv = refreshTv;
    this.showAllCb = showAllCb;
    this.startpageTv = startpageTv;
    this.uppageTv = uppageTv;
  }

  @Override
  @NonNull
  public LinearMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the inflated root itself comes back. Attaching
    // afterwards keeps root as the view bind searches.
    View root = inflater.inflate(R.layout.fragment_organization_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten checks follow the alphabetical field order. For example, with refresh_tv missing, id
    // is R.id.refresh_tv when the break fires, and show_all_cb, startpage_tv and uppage_tv are
    // never searched.
    missingId: {
      id = R.id.add_member;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      TextView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.current_page_tv;
      TextView currentPageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTv == null) {
        break missingId;
      }

      id = R.id.endpage_tv;
      TextView endpageTv = ViewBindings.findChildViewById(rootView, id);
      if (endpageTv == null) {
        break missingId;
      }

      id = R.id.member_listview;
      RecyclerViewTV memberListview = ViewBindings.findChildViewById(rootView, id);
      if (memberListview == null) {
        break missingId;
      }

      id = R.id.nextpage_tv;
      TextView nextpageTv = ViewBindings.findChildViewById(rootView, id);
      if (nextpageTv == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.show_all_cb;
      CheckBox showAllCb = ViewBindings.findChildViewById(rootView, id);
      if (showAllCb == null) {
        break missingId;
      }

      id = R.id.startpage_tv;
      TextView startpageTv = ViewBindings.findChildViewById(rootView, id);
      if (startpageTv == null) {
        break missingId;
      }

      id = R.id.uppage_tv;
      TextView uppageTv = ViewBindings.findChildViewById(rootView, id);
      if (uppageTv == null) {
        break missingId;
      }

      return new FragmentOrganizationMembersBinding((LinearMainLayout) rootView, addMember,
          chatLayout, currentPageTv, endpageTv, memberListview, nextpageTv, refreshTv, showAllCb,
          startpageTv, uppageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
