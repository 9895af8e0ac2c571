/*
 * Binds the fragment_test_layout layout: a LinearLayout root containing two EditTexts and four
 * TextViews, reachable through final public fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id and throws on the first one missing, so
 * callers get either a complete binding or an exception.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

/**
 * Instances come only from bind; getRoot returns the same LinearLayout that bind received.
 */
public final class FragmentTestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aUseridEt;

  @NonNull
  public final EditText bUseridEt;

  @NonNull
  public final TextView createATv;

  @NonNull
  public final TextView createBTv;

  @NonNull
  public final TextView joinATv;

  @NonNull
  public final TextView joinBTv;

  private FragmentTestLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText aUseridEt,
      @NonNull EditText bUseridEt, @NonNull TextView createATv, @NonNull TextView createBTv,
      @NonNull TextView joinATv, @NonNull TextView joinBTv) {
    this.rootView = rootView;
    this.aUseridEt = aUseridEt;
    this.bUseridEt = bUseridEt;
    this.createATv = createATv;
    this.createBTv = createBTv;
    this.joinATv = joinATv;
    this.joinBTv = joinBTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself. Attaching is done
    // separately so bind still receives that root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, a_userid_et first, and the first null lookup leaves the block
    // with id naming that view.
    missingId: {
      id = R.id.a_userid_et;
      EditText aUseridEt = ViewBindings.findChildViewById(rootView, id);
      if (aUseridEt == null) {
        break missingId;
      }

      id = R.id.b_userid_et;
      EditText bUseridEt = ViewBindings.findChildViewById(rootView, id);
      if (bUseridEt == null) {
        break missingId;
      }

      id = R.id.create_a_tv;
      TextView createATv = ViewBindings.findChildViewById(rootView, id);
      if (createATv == null) {
        break missingId;
      }

      id = R.id.create_b_tv;
      TextView createBTv = ViewBindings.findChildViewById(rootView, id);
      if (createBTv == null) {
        break missingId;
      }

      id = R.id.join_a_tv;
      TextView joinATv = ViewBindings.findChildViewById(rootView, id);
      if (joinATv == null) {
        break missingId;
      }

      id = R.id.join_b_tv;
      TextView joinBTv = ViewBindings.findChildViewById(rootView, id);
      if (joinBTv == null) {
        break missingId;
      }

      return new FragmentTestLayoutBinding((LinearLayout) rootView, aUseridEt, bUseridEt, createATv,
          createBTv, joinATv, joinBTv);
    }
    // Example: if a_userid_et and b_userid_et exist but create_a_tv does not, the message ends
    // with create_a_tv's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
