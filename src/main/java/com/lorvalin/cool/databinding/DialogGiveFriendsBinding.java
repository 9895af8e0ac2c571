/*
 * Binds dialog_give_friends to typed fields under a FrameLayout root that is also exposed as
 * maxLayout. The fields are a search input with its icon, a divider view, a RecyclerViewTV list, a
 * title, and cancel and ok views. inflate builds the tree and passes its root to bind. bind looks
 * up seven children by id in a fixed order, casts the root, and constructs the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public final class DialogGiveFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final EditText edSearchContent;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Declared as plain View, so any view type under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  /**
   * Typed as RecyclerViewTV, so the view under recyclerView must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewTV recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogGiveFriendsBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull EditText edSearchContent, @NonNull ImageView imgSearch, @NonNull View line,
      @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull RecyclerViewTV recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.edSearchContent = edSearchContent;
    this.imgSearch = imgSearch;
    this.line = line;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by the addView call
    // below instead of by the inflater.
    View root = inflater.inflate(R.layout.dialog_give_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // cancel_btn, ok_btn and tv_title ids are read from com.evmevo.R, the rest from
      // the imported R.
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ed_search_content;
      EditText edSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (edSearchContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast from the root with no lookup. It happens after four children are found, so a wrong
      // root type throws ClassCastException at this point.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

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

      return new DialogGiveFriendsBinding((FrameLayout) rootView, cancelBtn, edSearchContent,
          imgSearch, line, maxLayout, okBtn, recyclerView, tvTitle);
    }
    // For example, with ok_btn and tv_title both absent, the block breaks at ok_btn and only that
    // name reaches the message. tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
