/*
 * Binds the views of dialog_edit_news_notice to typed fields: a text input and cancel, ok and
 * title views of type MyHTextView. The RelativeLayout root is exposed twice, through getRoot and
 * as maxLayout. inflate builds the tree and hands the root to bind. bind resolves each child in
 * order and constructs the binding only when all are present. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogEditNewsNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final EditText contentEt;

  /**
   * Same object as the root returned by getRoot, filled by casting rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final MyHTextView titleTv;

  private DialogEditNewsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull EditText contentEt,
      @NonNull RelativeLayout maxLayout, @NonNull MyHTextView okBtn, @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentEt = contentEt;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only informs the root's layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_news_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNewsNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // cancel_btn and ok_btn ids are read from com.evmevo.R, the others from the
      // imported R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // No id is set before this cast, so a ClassCastException here is not turned into the
      // missing-view message.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogEditNewsNoticeBinding((RelativeLayout) rootView, cancelBtn, contentEt,
          maxLayout, okBtn, titleTv);
    }
    // For example, if content_et is present but ok_btn is not, id is com.evmevo.R.id.ok_btn and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
