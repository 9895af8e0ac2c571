/*
 * Holds typed references to the views of the item_achievement_layout resource, with a LinearLayout
 * as root. inflate builds the tree and passes it to bind; bind finds two ImageViews and four
 * TextViews by id in order and throws naming the first id it cannot find. itemLayout is not looked
 * up but taken from the root itself, so it and getRoot return the same object.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemAchievementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Same object as rootView: bind assigns it by casting the root, so either field reaches the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind passes the root twice, once as rootView and once as itemLayout.
   */
  private ItemAchievementLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout itemLayout, @NonNull TextView titleTv1,
      @NonNull TextView tvDetail, @NonNull TextView tvRewardName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.itemLayout = itemLayout;
    this.titleTv1 = titleTv1;
    this.tvDetail = tvDetail;
    this.tvRewardName = tvRewardName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params, and the add
    // below attaches once when asked.
    View root = inflater.inflate(R.layout.item_achievement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include every listed id; a missing id throws
   * NullPointerException and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static ItemAchievementLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // img1 and img2 ids are read from com.evmevo.R rather than com.lorvalin.cool.R; each
      // must equal the id the inflated layout assigns, or binding fails here.
      id = com.evmevo.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, with no id check; findChildViewById searches
      // only descendants, so it could never return the root.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached once all six lookups succeeded; a root that is not a LinearLayout would already
      // have thrown at the cast above.
      return new ItemAchievementLayoutBinding((LinearLayout) rootView, img1, img2, itemLayout,
          titleTv1, tvDetail, tvRewardName, tvTime);
    }
    // id holds the last one tried, for example R.id.tv_time when only that view is absent, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
