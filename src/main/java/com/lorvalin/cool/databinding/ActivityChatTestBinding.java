/*
 * Connects the chat test layout to typed references for a send text view, two image views, a text
 * input, a content container and a message list. inflate produces the tree and calls bind, which
 * searches each id in turn and builds the binding only once all six views are found. Each field is
 * final and set once in the private constructor, so a binding always reflects one inflated tree.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityChatTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView chooseImgBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final ImageView voiceBtn;

  private ActivityChatTestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull ImageView chooseImgBtn, @NonNull EditText contentEt,
      @NonNull LinearLayout llContent, @NonNull RecyclerView msgList,
      @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chooseImgBtn = chooseImgBtn;
    this.contentEt = contentEt;
    this.llContent = llContent;
    this.msgList = msgList;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the layout root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the return value is the layout root rather than parent.
    // When attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.activity_chat_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.choose_img_btn;
      ImageView chooseImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseImgBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // This id comes from com.evmevo.R, not com.lorvalin.cool.R like the others, so the
      // view in the layout must carry that package's ll_content id.
      id = com.evmevo.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot reports.
      return new ActivityChatTestBinding((LinearLayout) rootView, btnSend, chooseImgBtn, contentEt,
          llContent, msgList, voiceBtn);
    }
    // Reached only after a break, for example when msg_list is absent; the thrown message then
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
