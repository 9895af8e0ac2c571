/*
 * Wraps the view tree of the fragment_friend_chat layout in an object whose final fields hold its
 * LinearLayout root and nine required children. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind looks up each child by id in a fixed order, then either builds
 * the object or throws a NullPointerException naming the first child it could not find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class FragmentFriendChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImgBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView conversationListview;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout toTopBtn;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ImageView voiceBtn;

  private FragmentFriendChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseImgBtn, @NonNull EditText contentEt,
      @NonNull RecyclerView conversationListview, @NonNull RecyclerView msgList,
      @NonNull RelativeLayout rightLayout, @NonNull TextView sendBtn,
      @NonNull LinearLayout toTopBtn, @NonNull ImageView topImg, @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.chooseImgBtn = chooseImgBtn;
    this.contentEt = contentEt;
    this.conversationListview = conversationListview;
    this.msgList = msgList;
    this.rightLayout = rightLayout;
    this.sendBtn = sendBtn;
    this.toTopBtn = toTopBtn;
    this.topImg = topImg;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's root rather than parent,
    // which is what bind needs. The parent still shapes the root's layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_friend_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendChatBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups stop at the first null, so only the earliest missing child in this order is
    // reported. For example, if content_et and voice_btn are both absent, the exception names
    // content_et and voice_btn is never searched.
    missingId: {
      id = R.id.choose_img_btn;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      ImageView chooseImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseImgBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.conversation_listview;
      RecyclerView conversationListview = ViewBindings.findChildViewById(rootView, id);
      if (conversationListview == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.to_top_btn;
      LinearLayout toTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (toTopBtn == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      return new FragmentFriendChatBinding((LinearLayout) rootView, chooseImgBtn, contentEt,
          conversationListview, msgList, rightLayout, sendBtn, toTopBtn, topImg, voiceBtn);
    }
    // getResourceName returns the package:type/entry form, so a missing content_et gives a message
    // ending in id/content_et. If these resources do not know the id, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
