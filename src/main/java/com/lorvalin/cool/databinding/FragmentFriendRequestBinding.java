/*
 * Holds the view tree of the fragment_friend_request layout: a LinearLayout root and fourteen
 * required children, several typed as the app's MyVTextView and MyHTextView widgets. The inflate
 * overloads build the tree and hand it to bind. bind finds each child by id in a fixed order and
 * returns a new object only when all fourteen are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentFriendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the looked-up view to this declared type, so the layout must use MyVTextView, or
   * a subclass, under agree_btn. Any other class throws ClassCastException in bind.
   */
  @NonNull
  public final MyVTextView agreeBtn;

  @NonNull
  public final MyVTextView allSelectBtn;

  @NonNull
  public final MyVTextView cancelBtn;

  @NonNull
  public final MyVTextView choiceMultipleBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView friendListview;

  @NonNull
  public final MyVTextView receivedRadio;

  /**
   * Typed as plain View, so any view class under red_view1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View redView1;

  @NonNull
  public final MyVTextView refuseBtn;

  @NonNull
  public final MyHTextView requestTitle;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final MyVTextView sentRadio;

  @NonNull
  public final RelativeLayout statusLayout1;

  @NonNull
  public final RelativeLayout statusLayout2;

  /**
   * Private, so instances come only from bind, after each of the fourteen lookups returned
   * non-null.
   */
  private FragmentFriendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MyVTextView agreeBtn, @NonNull MyVTextView allSelectBtn,
      @NonNull MyVTextView cancelBtn, @NonNull MyVTextView choiceMultipleBtn,
      @NonNull TextView countTv, @NonNull RecyclerView friendListview,
      @NonNull MyVTextView receivedRadio, @NonNull View redView1, @NonNull MyVTextView refuseBtn,
      @NonNull MyHTextView requestTitle, @NonNull TextView selectedCount,
      @NonNull MyVTextView sentRadio, @NonNull RelativeLayout statusLayout1,
      @NonNull RelativeLayout statusLayout2) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.allSelectBtn = allSelectBtn;
    this.cancelBtn = cancelBtn;
    this.choiceMultipleBtn = choiceMultipleBtn;
    this.countTv = countTv;
    this.friendListview = friendListview;
    this.receivedRadio = receivedRadio;
    this.redView1 = redView1;
    this.refuseBtn = refuseBtn;
    this.requestTitle = requestTitle;
    this.selectedCount = selectedCount;
    this.sentRadio = sentRadio;
    this.statusLayout1 = statusLayout1;
    this.statusLayout2 = statusLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params for, and the caller must
    // attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root rather than
    // parent, which bind relies on; parent only shapes the layout params. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFriendRequestBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Checks run top to bottom and stop at the first null. If agree_btn is present but
    // all_select_btn and refuse_btn are missing, the message names all_select_btn and refuse_btn
    // is never looked up.
    missingId: {
      id = R.id.agree_btn;
      // Searches only the descendants of rootView. If rootView is not a ViewGroup, every lookup
      // returns null and bind reports agree_btn.
      MyVTextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.all_select_btn;
      MyVTextView allSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSelectBtn == null) {
        break missingId;
      }

      // This id is read from com.evmevo.R, not from com.lorvalin.cool.R like the others. The
      // child is found only if its id in the layout has that same value.
      id = com.evmevo.R.id.cancel_btn;
      MyVTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choice_multiple_btn;
      MyVTextView choiceMultipleBtn = ViewBindings.findChildViewById(rootView, id);
      if (choiceMultipleBtn == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.friend_listview;
      RecyclerView friendListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListview == null) {
        break missingId;
      }

      id = R.id.received_radio;
      MyVTextView receivedRadio = ViewBindings.findChildViewById(rootView, id);
      if (receivedRadio == null) {
        break missingId;
      }

      id = R.id.red_view1;
      View redView1 = ViewBindings.findChildViewById(rootView, id);
      if (redView1 == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      MyVTextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.request_title;
      MyHTextView requestTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestTitle == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.sent_radio;
      MyVTextView sentRadio = ViewBindings.findChildViewById(rootView, id);
      if (sentRadio == null) {
        break missingId;
      }

      id = R.id.status_layout1;
      RelativeLayout statusLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout1 == null) {
        break missingId;
      }

      id = R.id.status_layout2;
      RelativeLayout statusLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new FragmentFriendRequestBinding((LinearLayout) rootView, agreeBtn, allSelectBtn,
          cancelBtn, choiceMultipleBtn, countTv, friendListview, receivedRadio, redView1, refuseBtn,
          requestTitle, selectedCount, sentRadio, statusLayout1, statusLayout2);
    }
    // Produces the package:type/entry name for the message. If the id is unknown to rootView's
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
