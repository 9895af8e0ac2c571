/*
 * Binds the activity_test layout, which has a FrameLayout root. inflate creates the layout and
 * passes the root to bind, which finds ten required child views by id in field order. bind then
 * builds the binding, or throws naming the first view that is absent. The views include same-typed
 * pairs, such as clearBtn and clearBtn2 or logTv and logTv2, and each member of a pair is bound to
 * its own id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a layout with another root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button clearBtn2;

  @NonNull
  public final Button clearSaveRight;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final Button copyBtn2;

  @NonNull
  public final TextView logTv;

  @NonNull
  public final TextView logTv2;

  @NonNull
  public final LinearLayout lyLogInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * All arguments are positional, and five are Buttons and two are TextViews. An argument order
   * that differs from the field order would compile but bind the wrong view to a field.
   */
  private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull Button clearBtn,
      @NonNull Button clearBtn2, @NonNull Button clearSaveRight, @NonNull Button copyBtn,
      @NonNull Button copyBtn2, @NonNull TextView logTv, @NonNull TextView logTv2,
      @NonNull LinearLayout lyLogInfo, @NonNull ScrollView scrollView,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.clearBtn2 = clearBtn2;
    this.clearSaveRight = clearSaveRight;
    this.copyBtn = copyBtn;
    this.copyBtn2 = copyBtn2;
    this.logTv = logTv;
    this.logTv2 = logTv2;
    this.lyLogInfo = lyLogInfo;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout parameters, and attaching happens through addView. That
   * call needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order affects only the error message. With both copy_btn2 and scrollView missing, the thrown
    // exception names copy_btn2 because its lookup comes first.
    missingId: {
      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn2;
      Button clearBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn2 == null) {
        break missingId;
      }

      id = R.id.clearSaveRight;
      Button clearSaveRight = ViewBindings.findChildViewById(rootView, id);
      if (clearSaveRight == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn2;
      Button copyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn2 == null) {
        break missingId;
      }

      id = R.id.log_tv;
      TextView logTv = ViewBindings.findChildViewById(rootView, id);
      if (logTv == null) {
        break missingId;
      }

      id = R.id.log_tv2;
      TextView logTv2 = ViewBindings.findChildViewById(rootView, id);
      if (logTv2 == null) {
        break missingId;
      }

      id = R.id.lyLogInfo;
      LinearLayout lyLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyLogInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field of the new binding is null.
      return new ActivityTestBinding((FrameLayout) rootView, clearBtn, clearBtn2, clearSaveRight,
          copyBtn, copyBtn2, logTv, logTv2, lyLogInfo, scrollView, scrollView2);
    }
    // For a missing log_tv, the resolved name ends in id/log_tv, and the exception message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
