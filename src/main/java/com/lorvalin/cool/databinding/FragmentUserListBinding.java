/*
 * Binds the fragment_user_list layout: a LinearLayout root containing a nested LinearLayout, a
 * RecyclerViewTV from the androidtvwidget leanback package and four MyVTextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the six children by id in
 * field order and throws on the first missing one.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

/**
 * bind is the only source of instances; the fields hold the views found in a single tree and never
 * change.
 */
public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the other children, so it can sit at any depth under the root rather than
   * only as a direct child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final MyVTextView modeName;

  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final MyVTextView tvTab1;

  @NonNull
  public final MyVTextView tvTab2;

  @NonNull
  public final MyVTextView tvTab3;

  private FragmentUserListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull MyVTextView modeName, @NonNull RecyclerViewTV recyclerView,
      @NonNull MyVTextView tvTab1, @NonNull MyVTextView tvTab2, @NonNull MyVTextView tvTab3) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.modeName = modeName;
    this.recyclerView = recyclerView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so later views are not
    // searched.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mode_name;
      MyVTextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewTV recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      MyVTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      MyVTextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      MyVTextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      return new FragmentUserListBinding((LinearLayout) rootView, itemLayout, modeName, recyclerView,
          tvTab1, tvTab2, tvTab3);
    }
    // Example: if item_layout and mode_name are found but recyclerView is not, the message ends
    // with recyclerView's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
