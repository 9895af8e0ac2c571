/*
 * Binds the nine required child views of the fragment_career_situation_layout resource (two lists,
 * several text views and a container layout) to public final fields under a LinearLayout root. The
 * two inflate methods inflate the layout and hand its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind checks the ids one after another and, at the first absent one,
 * throws a NullPointerException naming it instead of returning.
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

public final class FragmentCareerSituationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final MyHTextView ranksTv;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final MyHTextView runingHourTv;

  @NonNull
  public final MyHTextView runingThTv;

  @NonNull
  public final RecyclerView timeListview;

  @NonNull
  public final MyHTextView timeTitle;

  @NonNull
  public final MyHTextView totalHourTv;

  /**
   * This field is typed as a plain TextView rather than MyHTextView, so the layout may use any
   * TextView under tv_mode. A view of a non-matching type under any of these ids fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView tvMode;

  private FragmentCareerSituationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout modeLayout, @NonNull MyHTextView ranksTv,
      @NonNull RecyclerView rightList, @NonNull MyHTextView runingHourTv,
      @NonNull MyHTextView runingThTv, @NonNull RecyclerView timeListview,
      @NonNull MyHTextView timeTitle, @NonNull MyHTextView totalHourTv, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.modeLayout = modeLayout;
    this.ranksTv = ranksTv;
    this.rightList = rightList;
    this.runingHourTv = runingHourTv;
    this.runingThTv = runingThTv;
    this.timeListview = timeListview;
    this.timeTitle = timeTitle;
    this.totalHourTv = totalHourTv;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerSituationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerSituationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_career_situation_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; addView places the root after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerSituationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so the error path after it can still read the id
    // that failed.
    missingId: {
      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.ranks_tv;
      MyHTextView ranksTv = ViewBindings.findChildViewById(rootView, id);
      if (ranksTv == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.runing_hour_tv;
      MyHTextView runingHourTv = ViewBindings.findChildViewById(rootView, id);
      if (runingHourTv == null) {
        break missingId;
      }

      id = R.id.runing_th_tv;
      MyHTextView runingThTv = ViewBindings.findChildViewById(rootView, id);
      if (runingThTv == null) {
        break missingId;
      }

      id = R.id.time_listview;
      RecyclerView timeListview = ViewBindings.findChildViewById(rootView, id);
      if (timeListview == null) {
        break missingId;
      }

      id = R.id.time_title;
      MyHTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.total_hour_tv;
      MyHTextView totalHourTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHourTv == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // All nine lookups succeeded here, and the cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentCareerSituationLayoutBinding((LinearLayout) rootView, modeLayout, ranksTv,
          rightList, runingHourTv, runingThTv, timeListview, timeTitle, totalHourTv, tvMode);
    }
    // For example, if runing_th_tv is missing, the first four lookups pass and id is
    // R.id.runing_th_tv. The message is then the fixed prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
