/*
 * Binds the dialog_offer layout: inflate creates the view tree and bind collects four named
 * children plus the root into one holder. Lookups run in the order cancel, ok, price, title and
 * end at the first null, whose id then appears in a NullPointerException. The root must be a
 * FrameLayout, and it is also exposed as maxLayout.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's MyHTextView, so a view with this id must be that class, or the assignment
   * in bind fails its cast.
   */
  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final MyHTextView titleTv;

  private DialogOfferBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn, @NonNull EditText priceEt,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.priceEt = priceEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately with addView, so
    // the bound root is the layout's root in both cases. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. A break therefore leaves the failing id,
    // for example price_et when the EditText is the first view missing.
    int id;
    missingId: {
      // cancel_btn and ok_btn ids come from com.evmevo.R, while price_et and title_tv
      // come from com.lorvalin.cool.R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root doubles as maxLayout with no lookup, so its cast, not a null check, guards it.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again for the private field. It refers to the same object as maxLayout.
      return new DialogOfferBinding((FrameLayout) rootView, cancelBtn, maxLayout, okBtn, priceEt,
          titleTv);
    }
    // Reached only through a break. getResourceName turns the raw int back into a readable
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
