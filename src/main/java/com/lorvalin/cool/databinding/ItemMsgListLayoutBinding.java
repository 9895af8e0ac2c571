/*
 * Binds the item_msg_list_layout resource: a RelativeLayout root plus a left and a right set of
 * views and a tv_time text. Each side has a content image, content text, content_voice layout,
 * duration text, enclosing layout, nickname text, portrait image and voice image. inflate builds
 * the tree and calls bind. bind resolves seventeen child ids in a fixed order, all left before all
 * right and tv_time last. It either returns a complete instance or throws naming the first absent
 * id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, not a child; bind assigns the same object to this field and to
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * The eight left fields and the eight right fields match one to one by name and type.
   */
  @NonNull
  public final ImageView leftContentImg;

  @NonNull
  public final TextView leftContentTv;

  @NonNull
  public final LinearLayout leftContentVoice;

  @NonNull
  public final TextView leftDurationTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftNickNameTv;

  @NonNull
  public final ImageView leftPortraitImg;

  @NonNull
  public final ImageView leftVoiceImg;

  @NonNull
  public final ImageView rightContentImg;

  @NonNull
  public final TextView rightContentTv;

  @NonNull
  public final LinearLayout rightContentVoice;

  @NonNull
  public final TextView rightDurationTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightNickNameTv;

  @NonNull
  public final ImageView rightPortraitImg;

  @NonNull
  public final ImageView rightVoiceImg;

  /**
   * This is the only child without a left or right counterpart, and it is looked up last.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it with all nineteen references only after every lookup succeeded, so no
   * field is null.
   */
  private ItemMsgListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView leftContentImg,
      @NonNull TextView leftContentTv, @NonNull LinearLayout leftContentVoice,
      @NonNull TextView leftDurationTv, @NonNull LinearLayout leftLayout,
      @NonNull TextView leftNickNameTv, @NonNull ImageView leftPortraitImg,
      @NonNull ImageView leftVoiceImg, @NonNull ImageView rightContentImg,
      @NonNull TextView rightContentTv, @NonNull LinearLayout rightContentVoice,
      @NonNull TextView rightDurationTv, @NonNull LinearLayout rightLayout,
      @NonNull TextView rightNickNameTv, @NonNull ImageView rightPortraitImg,
      @NonNull ImageView rightVoiceImg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.leftContentImg = leftContentImg;
    this.leftContentTv = leftContentTv;
    this.leftContentVoice = leftContentVoice;
    this.leftDurationTv = leftDurationTv;
    this.leftLayout = leftLayout;
    this.leftNickNameTv = leftNickNameTv;
    this.leftPortraitImg = leftPortraitImg;
    this.leftVoiceImg = leftVoiceImg;
    this.rightContentImg = rightContentImg;
    this.rightContentTv = rightContentTv;
    this.rightContentVoice = rightContentVoice;
    this.rightDurationTv = rightDurationTv;
    this.rightLayout = rightLayout;
    this.rightNickNameTv = rightNickNameTv;
    this.rightPortraitImg = rightPortraitImg;
    this.rightVoiceImg = rightVoiceImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container to derive layout params from and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children are present.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.left_content_img;
      // Each assignment fixes the expected class, so a view of another class under an id throws
      // ClassCastException rather than the missing-view error.
      ImageView leftContentImg = ViewBindings.findChildViewById(rootView, id);
      if (leftContentImg == null) {
        break missingId;
      }

      id = R.id.left_content_tv;
      TextView leftContentTv = ViewBindings.findChildViewById(rootView, id);
      if (leftContentTv == null) {
        break missingId;
      }

      id = R.id.left_content_voice;
      LinearLayout leftContentVoice = ViewBindings.findChildViewById(rootView, id);
      if (leftContentVoice == null) {
        break missingId;
      }

      id = R.id.left_duration_tv;
      TextView leftDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (leftDurationTv == null) {
        break missingId;
      }

      // findChildViewById matches views at any depth below the root but never the root itself,
      // which is why itemLayout comes from the cast rather than a lookup.
      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_nick_name_tv;
      TextView leftNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftNickNameTv == null) {
        break missingId;
      }

      id = R.id.left_portrait_img;
      ImageView leftPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (leftPortraitImg == null) {
        break missingId;
      }

      id = R.id.left_voice_img;
      ImageView leftVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (leftVoiceImg == null) {
        break missingId;
      }

      // The right-side lookups start here and mirror the left ones in the same order. A layout
      // missing both left_content_img and right_content_img therefore reports only the left one.
      id = R.id.right_content_img;
      ImageView rightContentImg = ViewBindings.findChildViewById(rootView, id);
      if (rightContentImg == null) {
        break missingId;
      }

      id = R.id.right_content_tv;
      TextView rightContentTv = ViewBindings.findChildViewById(rootView, id);
      if (rightContentTv == null) {
        break missingId;
      }

      id = R.id.right_content_voice;
      LinearLayout rightContentVoice = ViewBindings.findChildViewById(rootView, id);
      if (rightContentVoice == null) {
        break missingId;
      }

      id = R.id.right_duration_tv;
      TextView rightDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (rightDurationTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_nick_name_tv;
      TextView rightNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rightNickNameTv == null) {
        break missingId;
      }

      id = R.id.right_portrait_img;
      ImageView rightPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (rightPortraitImg == null) {
        break missingId;
      }

      id = R.id.right_voice_img;
      ImageView rightVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (rightVoiceImg == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all seventeen children were
      // found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMsgListLayoutBinding((RelativeLayout) rootView, itemLayout, leftContentImg,
          leftContentTv, leftContentVoice, leftDurationTv, leftLayout, leftNickNameTv,
          leftPortraitImg, leftVoiceImg, rightContentImg, rightContentTv, rightContentVoice,
          rightDurationTv, rightLayout, rightNickNameTv, rightPortraitImg, rightVoiceImg, tvTime);
    }
    // id still holds the lookup that broke out. getResourceName turns it into a name of the form
    // package:id/entry, so a missing right_voice_img gives a message ending in id/right_voice_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
