/*
 * Holds the view tree of the fragment_game_end_ranking_layout layout: a FrameLayout root with one
 * required RecyclerView under ranks_listview. Both inflate overloads create the tree and pass it
 * to bind. bind either returns a new object or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentGameEndRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ranksListview;

  private FragmentGameEndRankingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ranksListview) {
    this.rootView = rootView;
    this.ranksListview = ranksListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEndRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEndRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root for bind, and parent only
    // supplies layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_game_end_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEndRankingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ranks_listview;
      RecyclerView ranksListview = ViewBindings.findChildViewById(rootView, id);
      if (ranksListview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type; any other top element
      // throws ClassCastException.
      return new FragmentGameEndRankingLayoutBinding((FrameLayout) rootView, ranksListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
