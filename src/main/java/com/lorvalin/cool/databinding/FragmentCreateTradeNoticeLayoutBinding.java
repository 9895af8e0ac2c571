/*
 * Gives callers typed references to the fourteen child views of the trade-notice creation layout,
 * whose root is a RelativeLayout. The inflate overloads inflate
 * R.layout.fragment_create_trade_notice_layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind finds each child by id in field order and builds the
 * instance only after all are present, so every field can be used without null checks.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentCreateTradeNoticeLayoutBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final EditText countEt;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView propsDes;

  /**
   * bind sets up no adapter or layout manager on propsList or typeList, so the caller must supply
   * both before either list shows items.
   */
  @NonNull
  public final RecyclerView propsList;

  @NonNull
  public final TextView propsName;

  @NonNull
  public final TextView propsPosition;

  @NonNull
  public final RelativeLayout sellTypeLayout;

  @NonNull
  public final MyHTextView sellTypeName;

  /**
   * time_tv must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText timeTv;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Private so that instances only come from bind, after every view has been found.
   */
  private FragmentCreateTradeNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull EditText countEt, @NonNull TextView countTitle,
      @NonNull TextView countTv, @NonNull MyHTextView okBtn, @NonNull EditText priceEt,
      @NonNull TextView propsDes, @NonNull RecyclerView propsList, @NonNull TextView propsName,
      @NonNull TextView propsPosition, @NonNull RelativeLayout sellTypeLayout,
      @NonNull MyHTextView sellTypeName, @NonNull EditText timeTv,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.countEt = countEt;
    this.countTitle = countTitle;
    this.countTv = countTv;
    this.okBtn = okBtn;
    this.priceEt = priceEt;
    this.propsDes = propsDes;
    this.propsList = propsList;
    this.propsName = propsName;
    this.propsPosition = propsPosition;
    this.sellTypeLayout = sellTypeLayout;
    this.sellTypeName = sellTypeName;
    this.timeTv = timeTv;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_trade_notice_layout, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTradeNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any break, control skips the return and reaches the error path with id naming the first
    // child not found; if count_title is absent, the message names count_title even though
    // cancel_btn, count_et and others were found.
    missingId: {
      // Read from com.evmevo.R, not this package's R, and the same holds for ok_btn.
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById searches the views below rootView and returns null for an unknown id;
      // the result is cast to MyHTextView on assignment.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.count_et;
      EditText countEt = ViewBindings.findChildViewById(rootView, id);
      if (countEt == null) {
        break missingId;
      }

      id = R.id.count_title;
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.props_des;
      TextView propsDes = ViewBindings.findChildViewById(rootView, id);
      if (propsDes == null) {
        break missingId;
      }

      id = R.id.props_list;
      RecyclerView propsList = ViewBindings.findChildViewById(rootView, id);
      if (propsList == null) {
        break missingId;
      }

      id = R.id.props_name;
      TextView propsName = ViewBindings.findChildViewById(rootView, id);
      if (propsName == null) {
        break missingId;
      }

      id = R.id.props_position;
      TextView propsPosition = ViewBindings.findChildViewById(rootView, id);
      if (propsPosition == null) {
        break missingId;
      }

      id = R.id.sell_type_layout;
      RelativeLayout sellTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellTypeLayout == null) {
        break missingId;
      }

      id = R.id.sell_type_name;
      MyHTextView sellTypeName = ViewBindings.findChildViewById(rootView, id);
      if (sellTypeName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      EditText timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentCreateTradeNoticeLayoutBinding((RelativeLayout) rootView, cancelBtn,
          countEt, countTitle, countTv, okBtn, priceEt, propsDes, propsList, propsName,
          propsPosition, sellTypeLayout, sellTypeName, timeTv, typeList);
    }
    // Resolves the failing id to its "package:type/name" form for the message; an id these
    // resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
