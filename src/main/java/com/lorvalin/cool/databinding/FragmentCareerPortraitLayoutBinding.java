/*
 * Binds the views of the fragment_career_portrait_layout resource (a list, a container layout and
 * three text views) to typed fields held for the life of the binding. Both inflate methods lead
 * into bind, which resolves every id in a fixed order. It either returns a complete binding or
 * throws, and never returns a partly filled one.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentCareerPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHTextView foldedTv;

  @NonNull
  public final RecyclerView headPortraitList;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final MyHTextView screenTv;

  @NonNull
  public final MyHTextView spreadTv;

  private FragmentCareerPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyHTextView foldedTv, @NonNull RecyclerView headPortraitList,
      @NonNull RelativeLayout screenLayout, @NonNull MyHTextView screenTv,
      @NonNull MyHTextView spreadTv) {
    this.rootView = rootView;
    this.foldedTv = foldedTv;
    this.headPortraitList = headPortraitList;
    this.screenLayout = screenLayout;
    this.screenTv = screenTv;
    this.spreadTv = spreadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attach to false makes the inflater return the layout's own root, which is what bind
    // expects; any attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_career_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerPortraitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: folded_tv, head_portrait_list, screen_layout, screen_tv,
    // spread_tv. Reaching the return below means all five were found.
    missingId: {
      id = R.id.folded_tv;
      MyHTextView foldedTv = ViewBindings.findChildViewById(rootView, id);
      if (foldedTv == null) {
        break missingId;
      }

      id = R.id.head_portrait_list;
      RecyclerView headPortraitList = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitList == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      RelativeLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      MyHTextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.spread_tv;
      MyHTextView spreadTv = ViewBindings.findChildViewById(rootView, id);
      if (spreadTv == null) {
        break missingId;
      }

      return new FragmentCareerPortraitLayoutBinding((LinearLayout) rootView, foldedTv,
          headPortraitList, screenLayout, screenTv, spreadTv);
    }
    // Reached only by a break. id is the first missing view's id, for example R.id.screen_layout
    // when the first two lookups succeed, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
