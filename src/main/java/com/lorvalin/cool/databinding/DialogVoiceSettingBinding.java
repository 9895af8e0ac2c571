/*
 * Binds the dialog_voice_setting layout: three button views, a title and a RecyclerViewTV list
 * under a RelativeLayout root. Callers inflate through either overload, or call bind on an
 * existing root. The overloads create the tree without attaching it and add it to the parent only
 * when asked. bind checks the children in field order and builds the binding only when all five
 * exist.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class DialogVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final MyHTextView okBtn;

  /**
   * The binding only holds this list reference; adapter and layout setup are left to the caller,
   * as nothing here configures it.
   */
  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogVoiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull MyHTextView defaultBtn,
      @NonNull MyHTextView okBtn, @NonNull RecyclerViewTV recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only shapes the layout params; adding to it
    // happens below.
    View root = inflater.inflate(R.layout.dialog_voice_setting, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // cancel_btn, ok_btn and tv_title come from com.evmevo.R, while default_btn and recyclerView
      // come from this package's R; each must equal the ID the inflated layout assigned.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Lookup order matters only for the error: the first null result stops the chain, so a
      // layout missing both recyclerView and tv_title reports recyclerView.
      id = R.id.recyclerView;
      RecyclerViewTV recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // every child was found.
      return new DialogVoiceSettingBinding((RelativeLayout) rootView, cancelBtn, defaultBtn, okBtn,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
