/*
 * Binds the item_live_bank row, a root LinearLayout holding a head image and three text views for
 * name, number and position. inflate builds the tree and delegates to bind. bind resolves the four
 * children in field order and throws with the resource name of the first id not found, so a
 * returned instance holds all four views non-null. Each public field is final and is set once by
 * the private constructor.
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

public final class ItemLiveBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  private ItemLiveBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent resolves the root's layout params, and the false flag returns
    // the root itself. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // All four ids come from com.evmevo.R, and each must exist in the inflated tree.
      // Lookups stop at the first one missing.
      id = com.evmevo.R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root yields
      // ClassCastException rather than a missing-view error.
      return new ItemLiveBankBinding((LinearLayout) rootView, imgHead, tvName, tvNum, tvPosition);
    }
    // For example, if img_head and tv_name are found but tv_num is missing, id holds tv_num, the
    // message names it, and tv_position is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
