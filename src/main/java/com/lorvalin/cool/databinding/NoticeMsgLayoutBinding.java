/*
 * Wraps the notice_msg_layout layout, whose root is a RelativeLayout, and holds seven of its
 * descendants as final public fields: two LinearLayouts, four MyHTextView instances and a
 * ProgressBar. The inflate overloads build the view tree and hand it to bind. bind resolves the
 * ids in field order and builds the binding only if every view is present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class NoticeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView msgContentTv;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final ProgressBar timeProgressbar;

  @NonNull
  public final MyHTextView titleTv;

  private NoticeMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull MyHTextView cancelBtn,
      @NonNull MyHTextView msgContentTv, @NonNull LinearLayout msgLayout,
      @NonNull MyHTextView okBtn, @NonNull ProgressBar timeProgressbar,
      @NonNull MyHTextView titleTv) {
    // Every field is assigned exactly once here, and bind never passes null, so the fields can be
    // read without null checks.
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.msgContentTv = msgContentTv;
    this.msgLayout = msgLayout;
    this.okBtn = okBtn;
    this.timeProgressbar = timeProgressbar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout's own root, which bind
    // needs; any attach happens by hand below.
    View root = inflater.inflate(R.layout.notice_msg_layout, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it still names the missing view. If
    // msg_content_tv is missing, btn_layout and cancel_btn succeed and the message names
    // msg_content_tv.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // cancel_btn and ok_btn are resolved through com.evmevo.R, while the other ids use
      // the app's own R.
      id = com.evmevo.R.id.cancel_btn;
      // The result is cast to MyHTextView on assignment, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      MyHTextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.time_progressbar;
      ProgressBar timeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressbar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyHTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new NoticeMsgLayoutBinding((RelativeLayout) rootView, btnLayout, cancelBtn,
          msgContentTv, msgLayout, okBtn, timeProgressbar, titleTv);
    }
    // Converts the int id to its full resource name for the message; an id these resources don't
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
