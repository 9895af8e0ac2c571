/*
 * Binds the dialog_project_layout layout: a FrameLayout root holding a RealtimeBlurView and three
 * RelativeLayout sections. inflate builds the tree and bind looks up the four children in order,
 * blur view first. The first absent child ends the sequence with a NullPointerException naming its
 * id. All lookups here use com.lorvalin.cool.R. Unlike most other bindings in this package, the
 * root has no maxLayout alias and is exposed only through getRoot.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorvalin.cool.R;

public final class DialogProjectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the id's capitalised name exactly, so callers write
   * binding.RoundCornerBlurView.
   */
  @NonNull
  public final RealtimeBlurView RoundCornerBlurView;

  @NonNull
  public final RelativeLayout ridingLayout;

  @NonNull
  public final RelativeLayout runningLayout;

  @NonNull
  public final RelativeLayout skiingLayout;

  /**
   * Three parameters share the RelativeLayout type, so passing them in a different order than bind
   * does compiles but mixes up the sections.
   */
  private DialogProjectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView RoundCornerBlurView, @NonNull RelativeLayout ridingLayout,
      @NonNull RelativeLayout runningLayout, @NonNull RelativeLayout skiingLayout) {
    this.rootView = rootView;
    this.RoundCornerBlurView = RoundCornerBlurView;
    this.ridingLayout = ridingLayout;
    this.runningLayout = runningLayout;
    this.skiingLayout = skiingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so the returned binding always wraps the
    // layout's own root. This call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last. For example, if riding_layout and skiing_layout are both
    // absent, the loop stops at riding_layout and reports it.
    int id;
    missingId: {
      id = R.id.RoundCornerBlurView;
      // If the view under this id is not a RealtimeBlurView, the generic result fails its cast
      // here with ClassCastException.
      RealtimeBlurView RoundCornerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (RoundCornerBlurView == null) {
        break missingId;
      }

      id = R.id.riding_layout;
      RelativeLayout ridingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ridingLayout == null) {
        break missingId;
      }

      id = R.id.running_layout;
      RelativeLayout runningLayout = ViewBindings.findChildViewById(rootView, id);
      if (runningLayout == null) {
        break missingId;
      }

      id = R.id.skiing_layout;
      RelativeLayout skiingLayout = ViewBindings.findChildViewById(rootView, id);
      if (skiingLayout == null) {
        break missingId;
      }

      // The root is cast here only, because no maxLayout is kept. A non-FrameLayout root fails
      // this cast only after all four children have been found.
      return new DialogProjectLayoutBinding((FrameLayout) rootView, RoundCornerBlurView,
          ridingLayout, runningLayout, skiingLayout);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
