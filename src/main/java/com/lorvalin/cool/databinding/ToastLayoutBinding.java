/*
 * Binds the views of the toast_layout resource: a LinearLayout root with the tips icon and the
 * toast TextView. inflate builds the tree from the resource, and bind looks up both children by
 * id. The binding is returned only when both exist; otherwise bind throws NullPointerException
 * naming the id that was missing.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView toastTxt;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipsIcon,
      @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.toastTxt = toastTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true. The one-argument inflate passes null and false, so its root is left unattached.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tips_icon is looked up first, so when both views are missing the message names it.
    missingId: {
      id = R.id.tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = ViewBindings.findChildViewById(rootView, id);
      if (toastTxt == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, tipsIcon, toastTxt);
    }
    // id holds the lookup that failed, because the return inside the block is the only other way
    // out of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
