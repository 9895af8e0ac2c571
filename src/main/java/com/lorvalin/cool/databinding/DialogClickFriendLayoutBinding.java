/*
 * Binds the views of the dialog_click_friend_layout resource to typed fields, so callers can reach
 * them without their own lookups. The two inflate methods turn the layout into a view tree and
 * hand its root to bind. bind looks up each required child by id, casts the root, and builds the
 * instance through the private constructor. Every field is set once there and never changes
 * afterwards. If any required child is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class DialogClickFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView btnListView;

  @NonNull
  public final ProgressBar expVal;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final ImageView headPortraitImg;

  @NonNull
  public final TextView levelTv;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * finding a separate child.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView orgListview;

  private DialogClickFriendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView btnListView, @NonNull ProgressBar expVal,
      @NonNull ImageView genderImg, @NonNull ImageView headPortraitImg,
      @NonNull TextView levelTv, @NonNull RelativeLayout maxLayout, @NonNull TextView nicknameTv,
      @NonNull RecyclerView orgListview) {
    this.rootView = rootView;
    this.btnListView = btnListView;
    this.expVal = expVal;
    this.genderImg = genderImg;
    this.headPortraitImg = headPortraitImg;
    this.levelTv = levelTv;
    this.maxLayout = maxLayout;
    this.nicknameTv = nicknameTv;
    this.orgListview = orgListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root. Attaching is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_click_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickFriendLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in the order shown, and the first null breaks out of the block and skips the
    // rest. For example, if btn_list_view is found but exp_val is not, id still holds R.id.exp_val
    // and the message names it.
    missingId: {
      id = R.id.btn_list_view;
      RecyclerView btnListView = ViewBindings.findChildViewById(rootView, id);
      if (btnListView == null) {
        break missingId;
      }

      id = R.id.exp_val;
      ProgressBar expVal = ViewBindings.findChildViewById(rootView, id);
      if (expVal == null) {
        break missingId;
      }

      id = R.id.gender_img;
      ImageView genderImg = ViewBindings.findChildViewById(rootView, id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.headPortraitImg;
      ImageView headPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImg == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.org_listview;
      RecyclerView orgListview = ViewBindings.findChildViewById(rootView, id);
      if (orgListview == null) {
        break missingId;
      }

      return new DialogClickFriendLayoutBinding((RelativeLayout) rootView, btnListView, expVal,
          genderImg, headPortraitImg, levelTv, maxLayout, nicknameTv, orgListview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
