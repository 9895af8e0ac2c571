/*
 * Gives typed access to the four required views of the fragment_career_achievement_layout layout,
 * whose root is a LinearLayout. Inflation leads to bind, which finds achievement_listview,
 * rl_level, tv_leval and type_listview in that order. It then builds the binding, or throws a
 * NullPointerException naming the first one missing.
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

/**
 * The private constructor is reached only from bind, so the two RecyclerView fields and the others
 * are never null on a returned instance.
 */
public final class FragmentCareerAchievementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView achievementListview;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final TextView tvLeval;

  @NonNull
  public final RecyclerView typeListview;

  private FragmentCareerAchievementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView achievementListview, @NonNull RelativeLayout rlLevel,
      @NonNull TextView tvLeval, @NonNull RecyclerView typeListview) {
    this.rootView = rootView;
    this.achievementListview = achievementListview;
    this.rlLevel = rlLevel;
    this.tvLeval = tvLeval;
    this.typeListview = typeListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the check below alone decides it; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_career_achievement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerAchievementLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.achievement_listview;
      // The lookup does not check the requested type; a view of another class under this id fails
      // at this assignment rather than at the null check.
      RecyclerView achievementListview = ViewBindings.findChildViewById(rootView, id);
      if (achievementListview == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.tv_leval;
      TextView tvLeval = ViewBindings.findChildViewById(rootView, id);
      if (tvLeval == null) {
        break missingId;
      }

      id = R.id.type_listview;
      RecyclerView typeListview = ViewBindings.findChildViewById(rootView, id);
      if (typeListview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the four children are passed in the order the
      // constructor declares them.
      return new FragmentCareerAchievementLayoutBinding((LinearLayout) rootView,
          achievementListview, rlLevel, tvLeval, typeListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
