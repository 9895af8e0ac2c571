/*
 * Binds the item_main_msg_layout resource to three typed text views: content, date and title.
 * inflate builds the tree and calls bind. bind checks the three ids in that order and either
 * returns a complete instance or throws on the first one absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemMainMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final TextView msgDateTv;

  @NonNull
  public final TextView msgTitleTv;

  /**
   * Private; bind reaches it only after all three lookups succeeded, so no field is null.
   */
  private ItemMainMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgContentTv, @NonNull TextView msgDateTv, @NonNull TextView msgTitleTv) {
    this.rootView = rootView;
    this.msgContentTv = msgContentTv;
    this.msgDateTv = msgDateTv;
    this.msgTitleTv = msgTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the root is added by the addView
    // below. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMsgLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.msg_content_tv;
      // If content and date were both absent, the break here means only msg_content_tv appears in
      // the message.
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_date_tv;
      TextView msgDateTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDateTv == null) {
        break missingId;
      }

      id = R.id.msg_title_tv;
      TextView msgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemMainMsgLayoutBinding((LinearLayout) rootView, msgContentTv, msgDateTv,
          msgTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
