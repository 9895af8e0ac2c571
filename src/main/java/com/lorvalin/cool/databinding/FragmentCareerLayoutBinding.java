/*
 * Binds the views of the fragment_career_layout resource to typed final fields, so callers reach
 * the frame container, the radio group and its four buttons without repeated lookups. A caller
 * gets an instance from either inflate method, both of which end in bind, or by passing an already
 * inflated root straight to bind. The private constructor sets every field once, and no field
 * changes afterwards.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.FlowRadioGroup;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;

public final class FragmentCareerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout carreerFragmentLayout;

  @NonNull
  public final FlowRadioGroup tabGroup;

  @NonNull
  public final MyVRadioButton tabRb1;

  @NonNull
  public final MyVRadioButton tabRb2;

  @NonNull
  public final MyVRadioButton tabRb3;

  @NonNull
  public final MyVRadioButton tabRb4;

  private FragmentCareerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout carreerFragmentLayout, @NonNull FlowRadioGroup tabGroup,
      @NonNull MyVRadioButton tabRb1, @NonNull MyVRadioButton tabRb2,
      @NonNull MyVRadioButton tabRb3, @NonNull MyVRadioButton tabRb4) {
    this.rootView = rootView;
    this.carreerFragmentLayout = carreerFragmentLayout;
    this.tabGroup = tabGroup;
    this.tabRb1 = tabRb1;
    this.tabRb2 = tabRb2;
    this.tabRb3 = tabRb3;
    this.tabRb4 = tabRb4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_career_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found, and no later lookup runs.
    missingId: {
      id = R.id.carreer_fragment_layout;
      FrameLayout carreerFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (carreerFragmentLayout == null) {
        break missingId;
      }

      id = R.id.tab_group;
      FlowRadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_rb1;
      MyVRadioButton tabRb1 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb1 == null) {
        break missingId;
      }

      id = R.id.tab_rb2;
      MyVRadioButton tabRb2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb2 == null) {
        break missingId;
      }

      id = R.id.tab_rb3;
      MyVRadioButton tabRb3 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb3 == null) {
        break missingId;
      }

      id = R.id.tab_rb4;
      MyVRadioButton tabRb4 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb4 == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new FragmentCareerLayoutBinding((LinearLayout) rootView, carreerFragmentLayout,
          tabGroup, tabRb1, tabRb2, tabRb3, tabRb4);
    }
    // For example, if tab_rb3 is absent after tabRb1 and tabRb2 were found, id still holds
    // R.id.tab_rb3, and the message ends with a name such as com.lorvalin.cool:id/tab_rb3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
