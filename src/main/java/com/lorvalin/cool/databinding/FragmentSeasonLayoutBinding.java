/*
 * Binds fragment_season_layout, a LinearLayout root holding a RecyclerViewTV list and a start text
 * view. Both inflate overloads inflate the layout and delegate to bind, which looks up the two ids
 * in order and throws, naming the first one that is absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

/**
 * 赛季
 */
public final class FragmentSeasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerViewTV from the androidtvwidget leanback package, not a plain RecyclerView, so code
   * using this field relies on that type.
   */
  @NonNull
  public final RecyclerViewTV organizationListview;

  @NonNull
  public final TextView startBtn;

  private FragmentSeasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewTV organizationListview, @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.organizationListview = organizationListview;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_season_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // organization_listview is checked before start_btn, so if both are missing the error names
    // organization_listview.
    missingId: {
      id = R.id.organization_listview;
      RecyclerViewTV organizationListview = ViewBindings.findChildViewById(rootView, id);
      if (organizationListview == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after both views are found.
      return new FragmentSeasonLayoutBinding((LinearLayout) rootView, organizationListview,
          startBtn);
    }
    // id holds whichever of the two lookups failed, and that id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
