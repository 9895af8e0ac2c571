/*
 * Inflates the item_room_list_layout layout and binds nine child views, several of them
 * MyHTextView, under a LinearLayout root. Unlike the other bindings here, itemLayout is a separate
 * child found by id rather than the root itself. Both inflate overloads end in bind. bind looks
 * every child up in a fixed order and throws an exception naming the first id it cannot find.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemRoomListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHTextView hanzhuTv;

  /**
   * Refers to a child view with id item_layout, not to the root, so it can differ from getRoot's
   * result.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final MyHTextView mapTv;

  @NonNull
  public final MyHTextView modeName;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final MyHTextView pwdTv;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final MyHTextView voiceTv;

  private ItemRoomListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyHTextView hanzhuTv, @NonNull LinearLayout itemLayout,
      @NonNull TextView leaderName, @NonNull MyHTextView mapTv, @NonNull MyHTextView modeName,
      @NonNull TextView numberTv, @NonNull MyHTextView pwdTv, @NonNull TextView teamName,
      @NonNull MyHTextView voiceTv) {
    this.rootView = rootView;
    this.hanzhuTv = hanzhuTv;
    this.itemLayout = itemLayout;
    this.leaderName = leaderName;
    this.mapTv = mapTv;
    this.modeName = modeName;
    this.numberTv = numberTv;
    this.pwdTv = pwdTv;
    this.teamName = teamName;
    this.voiceTv = voiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order hanzhu_tv, item_layout, leader_name, map_tv, mode_name,
      // number_tv, pwd_tv, team_name, voice_tv. For example, if map_tv and voice_tv are both
      // absent, binding stops at map_tv and only that id appears in the message.
      id = R.id.hanzhu_tv;
      MyHTextView hanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (hanzhuTv == null) {
        break missingId;
      }

      // item_layout is looked up as a child, so a layout that places this id only on its root
      // would break out here.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.leader_name;
      TextView leaderName = ViewBindings.findChildViewById(rootView, id);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.map_tv;
      MyHTextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.mode_name;
      MyHTextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.pwd_tv;
      MyHTextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // voice_tv is checked last and is reported only when all eight earlier views were found.
      id = R.id.voice_tv;
      MyHTextView voiceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // throws ClassCastException only when all children exist.
      return new ItemRoomListLayoutBinding((LinearLayout) rootView, hanzhuTv, itemLayout,
          leaderName, mapTv, modeName, numberTv, pwdTv, teamName, voiceTv);
    }
    // id still holds the value assigned before the failed lookup, which gives the resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
