/*
 * Binds the dialog_release_notice_news layout, whose root must be a FrameLayout, to an object
 * holding three looked-up views plus the root. Both inflate overloads inflate the layout and pass
 * it to bind. bind checks each id in a fixed order and throws on the first one that is absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogReleaseNoticeNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final MyHTextView titleTv;

  private DialogReleaseNoticeNewsBinding(@NonNull FrameLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull MyHTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogReleaseNoticeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseNoticeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only borrows parent for layout
    // params. The addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_release_notice_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseNoticeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to MyHTextView on assignment, so a view of another class throws ClassCastException instead
      // of producing the missing-view message.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, com.evmevo.R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogReleaseNoticeNewsBinding((FrameLayout) rootView, cancelBtn, maxLayout, okBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
