/*
 * Binds the fragment_competition_layout resource (a list and two text views under a RelativeLayout
 * root) to public final fields. Both inflate methods end in bind, which checks the three ids in
 * order and throws a NullPointerException naming the first missing one. Callers therefore receive
 * either a complete binding or none.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentCompetitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView competitionListview;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView ranksTv;

  private FragmentCompetitionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView competitionListview, @NonNull TextView liveTv,
      @NonNull TextView ranksTv) {
    this.rootView = rootView;
    this.competitionListview = competitionListview;
    this.liveTv = liveTv;
    this.ranksTv = ranksTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_competition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error. With both live_tv and ranks_tv missing, the break
    // after live_tv fires first and the message names live_tv.
    missingId: {
      id = R.id.competition_listview;
      RecyclerView competitionListview = ViewBindings.findChildViewById(rootView, id);
      if (competitionListview == null) {
        break missingId;
      }

      id = R.id.live_tv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.ranks_tv;
      TextView ranksTv = ViewBindings.findChildViewById(rootView, id);
      if (ranksTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new FragmentCompetitionLayoutBinding((RelativeLayout) rootView, competitionListview,
          liveTv, ranksTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view id surfaces as a NullPointerException, so callers catching failures must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
