/*
 * Binds the dialog_live_right layout to a close ImageView and a RecyclerViewTV held in rvLeft,
 * with the RelativeLayout root exposed both by getRoot and as maxLayout. inflate creates the tree
 * and calls bind. bind checks img_close, casts the root, then checks rv_left. A missing child
 * raises a NullPointerException naming its ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class DialogLiveRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final RecyclerViewTV rvLeft;

  private DialogLiveRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout maxLayout, @NonNull RecyclerViewTV rvLeft) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.maxLayout = maxLayout;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_live_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root cast to RelativeLayout; it runs after img_close is found and throws
      // ClassCastException for any other root type.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.rv_left;
      RecyclerViewTV rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      return new DialogLiveRightBinding((RelativeLayout) rootView, imgClose, maxLayout, rvLeft);
    }
    // id still holds whichever of img_close or rv_left returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
