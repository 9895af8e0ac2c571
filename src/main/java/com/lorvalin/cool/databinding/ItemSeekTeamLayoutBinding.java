/*
 * Binds the views of the item_seek_team_layout row. inflate builds the view tree from that layout
 * and hands its root to bind, which looks up six child views by id and wraps them with the root
 * LinearLayout in a holder whose fields never change. Callers read the public final fields instead
 * of searching the tree again. If any required child is missing, bind throws rather than returning
 * a partial binding.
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

/**
 * Every field is assigned once, in the private constructor, so a binding stays tied to the views
 * of the one tree it was built from.
 */
public final class ItemSeekTeamLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout, which is why bind must cast
   * the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final MyHTextView modeName;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final MyHTextView voiceTv;

  private ItemSeekTeamLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView leaderName, @NonNull MyHTextView modeName, @NonNull TextView numberTv,
      @NonNull TextView teamName, @NonNull MyHTextView voiceTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.leaderName = leaderName;
    this.modeName = modeName;
    this.numberTv = numberTv;
    this.teamName = teamName;
    this.voiceTv = voiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from, and the
    // root's layout_* attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create matching layout params; attaching is
    // done by the addView call below, so the row root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_seek_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekTeamLayoutBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id that failed; the
    // order of the checks decides which view is reported when several are absent.
    int id;
    missingId: {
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

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      MyHTextView voiceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemSeekTeamLayoutBinding((LinearLayout) rootView, itemLayout, leaderName,
          modeName, numberTv, teamName, voiceTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a failed leader_name lookup gives a message ending in
    // id/leader_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
