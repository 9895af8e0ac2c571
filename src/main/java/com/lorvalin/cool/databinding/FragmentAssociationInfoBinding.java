/*
 * Gives typed access to the five required views of the fragment_association_info layout. Both
 * inflate methods build the tree and pass it to bind, which looks up each id in a fixed order. It
 * then either builds the binding with the root cast to LinearLayout or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was present in the root's subtree when bind ran.
 */
public final class FragmentAssociationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHTextView createNewsBtn;

  @NonNull
  public final MyHTextView editNoticeBtn;

  @NonNull
  public final RecyclerView msgListview;

  @NonNull
  public final EditText noticeContentTv;

  @NonNull
  public final LinearLayout rightLayout;

  private FragmentAssociationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyHTextView createNewsBtn, @NonNull MyHTextView editNoticeBtn,
      @NonNull RecyclerView msgListview, @NonNull EditText noticeContentTv,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.createNewsBtn = createNewsBtn;
    this.editNoticeBtn = editNoticeBtn;
    this.msgListview = msgListview;
    this.noticeContentTv = noticeContentTv;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the caller is left to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag below decides it, and a true flag needs a
    // non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_association_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.create_news_btn;
      MyHTextView createNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewsBtn == null) {
        break missingId;
      }

      id = R.id.edit_notice_btn;
      MyHTextView editNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNoticeBtn == null) {
        break missingId;
      }

      id = R.id.msg_listview;
      RecyclerView msgListview = ViewBindings.findChildViewById(rootView, id);
      if (msgListview == null) {
        break missingId;
      }

      id = R.id.notice_content_tv;
      EditText noticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here even
      // though all five children were found.
      return new FragmentAssociationInfoBinding((LinearLayout) rootView, createNewsBtn,
          editNoticeBtn, msgListview, noticeContentTv, rightLayout);
    }
    // For a missing msg_listview the message ends in a name such as package:id/msg_listview; ids
    // later in the order are never checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
