/*
 * Wraps the dialog_support_room layout so callers reach its eight child views as typed fields
 * instead of searching the tree themselves. A caller either inflates the layout through one of the
 * two inflate overloads or hands an already inflated root to bind. Both paths end in bind, which
 * looks up every child and throws naming the first absent one. Only when all are found does it
 * call the private constructor. The binding holds nothing but final view references, so one
 * instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogSupportRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CarouselRecyclerview mapBannerListivew;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final RelativeLayout rlSupportMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogSupportRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView cancelBtn, @NonNull LinearLayout llBottom,
      @NonNull CarouselRecyclerview mapBannerListivew, @NonNull MyHTextView okBtn,
      @NonNull RelativeLayout rlSupportMode, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llBottom = llBottom;
    this.mapBannerListivew = mapBannerListivew;
    this.okBtn = okBtn;
    this.rlSupportMode = rlSupportMode;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_support_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The ID constant is read from com.evmevo.R while the layout comes from this package's R;
      // the lookup succeeds only when this value matches the ID the inflated layout gave the view.
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // descendant carries the ID.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.map_banner_listivew;
      CarouselRecyclerview mapBannerListivew = ViewBindings.findChildViewById(rootView, id);
      if (mapBannerListivew == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rl_support_mode;
      RelativeLayout rlSupportMode = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportMode == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evmevo.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException even after every child was found.
      return new DialogSupportRoomBinding((RelativeLayout) rootView, cancelBtn, llBottom,
          mapBannerListivew, okBtn, rlSupportMode, tvName, tvTitle, viewTop);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; if the
    // first three views exist but ok_btn is absent, the message names ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
