/*
 * Inflates the item_outside layout and holds references to its image and number views, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds an immutable binding or throws an exception naming the
 * first id it could not find. The root RelativeLayout is exposed both through getRoot and as
 * itemLayout.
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

public final class ItemOutsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProps;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvNum;

  private ItemOutsideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProps,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgProps = imgProps;
    this.itemLayout = itemLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only through the explicit
    // addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that were
    // just added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOutsideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break the message below names the view
    // that was missing. For example, if img_props is found but tv_num is not, the exception names
    // tv_num.
    missingId: {
      id = R.id.img_props;
      ImageView imgProps = ViewBindings.findChildViewById(rootView, id);
      if (imgProps == null) {
        break missingId;
      }

      // The root itself serves as itemLayout, and this cast throws ClassCastException if the
      // passed view is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // This id comes from com.evmevo.R, not the app's own R.
      id = com.evmevo.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemOutsideBinding((RelativeLayout) rootView, imgProps, itemLayout, tvNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
