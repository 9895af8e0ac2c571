/*
 * Binds the dialog_live_left layout, whose root is a RelativeLayout, to a close ImageView, a
 * second RelativeLayout, a RecyclerViewTV and two TextViews. inflate delegates to bind, which
 * resolves children by ID in order and hands them to the private constructor. maxLayout is the
 * root itself, while rl1 is a separate child found by rl_1. The first missing child aborts binding
 * with a NullPointerException naming its ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class DialogLiveLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerViewTV rvLeft;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout maxLayout, @NonNull RelativeLayout rl1,
      @NonNull RecyclerViewTV rvLeft, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.maxLayout = maxLayout;
    this.rl1 = rl1;
    this.rvLeft = rvLeft;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; if attachToParent is true it is added to parent here,
    // which then must not be null.
    View root = inflater.inflate(R.layout.dialog_live_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLeftBinding bind(@NonNull View rootView) {
    int id;
    // Order is img_close, then the root cast, then rl_1, rv_left, tv_dec and tv_title; a null from
    // any lookup breaks out with id left at that ID.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // maxLayout is the root cast to RelativeLayout. A root of another type throws
      // ClassCastException here, after img_close has already been found.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerViewTV rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveLeftBinding((RelativeLayout) rootView, imgClose, maxLayout, rl1, rvLeft,
          tvDec, tvTitle);
    }
    // id names the failed lookup, since every break happens right after id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
