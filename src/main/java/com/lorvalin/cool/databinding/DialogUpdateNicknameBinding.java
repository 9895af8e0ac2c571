/*
 * Binds the dialog_update_nickname layout, exposing its text field, close image, OK and title text
 * views, and the FrameLayout root under two names. inflate builds the view tree without attaching
 * it and adds it to the parent only on request. bind then checks that each required child exists
 * before constructing the immutable binding.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class DialogUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edNickName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateNicknameBinding(@NonNull FrameLayout rootView, @NonNull EditText edNickName,
      @NonNull ImageView imgClose, @NonNull FrameLayout maxLayout, @NonNull TextView okBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edNickName = edNickName;
    this.imgClose = imgClose;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_nickname, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The first two IDs come from this package's R, while ok_btn and tv_title below come from
      // com.evmevo.R; a lookup only succeeds when the constant matches the ID in the inflated
      // layout.
      id = R.id.ed_nick_name;
      EditText edNickName = ViewBindings.findChildViewById(rootView, id);
      if (edNickName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below
      // rootView; this step fails only by a ClassCastException when the root is not a FrameLayout.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      // okBtn is typed as a plain TextView here, so the layout's view only needs to be a TextView
      // or a subclass of it.
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateNicknameBinding((FrameLayout) rootView, edNickName, imgClose, maxLayout,
          okBtn, tvTitle);
    }
    // Only reached by a break, so id is the first ID not found; with ed_nick_name present and
    // img_close absent, the message names img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
