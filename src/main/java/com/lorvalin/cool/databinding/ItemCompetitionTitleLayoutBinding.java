/*
 * Binds item_competition_title_layout: a LinearLayout root, returned by getRoot and also held in
 * itemLayout, with two required TextViews. bind looks them up in a fixed order inside a labeled
 * block and leaves the block at the first miss, so the binding is built only when both are found.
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

public final class ItemCompetitionTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView titleTv;

  private ItemCompetitionTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView msgTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached here, so bind receives the layout root
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competition_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionTitleLayoutBinding bind(@NonNull View rootView) {
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    // id always holds the last ID tried, so after a break it names the missing view; with msg_tv
    // found but title_tv absent, the exception names title_tv.
    missingId: {
      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemCompetitionTitleLayoutBinding((LinearLayout) rootView, itemLayout, msgTv,
          titleTv);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
