/*
 * Holds the view tree of the fragment_game_mode_layout layout: a RelativeLayout root with eight
 * required children, namely two MyHTextView widgets, five RelativeLayouts and an ImageView. The
 * inflate overloads build the tree and hand it to bind. bind finds each child by id in a fixed
 * order and returns a new object only when all eight exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class FragmentGameModeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so bind's cast requires the layout's top element to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHTextView clearBtn;

  /**
   * customLayout and customLayout2 are distinct required children bound from custom_layout and
   * custom_layout2, and both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout customLayout;

  @NonNull
  public final RelativeLayout customLayout2;

  @NonNull
  public final RelativeLayout fastLayout;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RelativeLayout recreationLayout;

  @NonNull
  public final RelativeLayout seasonLayout;

  @NonNull
  public final MyHTextView startGameBtn;

  private FragmentGameModeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHTextView clearBtn, @NonNull RelativeLayout customLayout,
      @NonNull RelativeLayout customLayout2, @NonNull RelativeLayout fastLayout,
      @NonNull ImageView ivMode, @NonNull RelativeLayout recreationLayout,
      @NonNull RelativeLayout seasonLayout, @NonNull MyHTextView startGameBtn) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.customLayout = customLayout;
    this.customLayout2 = customLayout2;
    this.fastLayout = fastLayout;
    this.ivMode = ivMode;
    this.recreationLayout = recreationLayout;
    this.seasonLayout = seasonLayout;
    this.startGameBtn = startGameBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done manually after inflating with attach false, so bind receives the layout's
    // own root instead of parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_game_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameModeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups stop at the first null in this order. With custom_layout2 and start_game_btn both
    // absent, the message names custom_layout2 and start_game_btn is not searched.
    missingId: {
      id = R.id.clear_btn;
      MyHTextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      RelativeLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout2;
      RelativeLayout customLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (customLayout2 == null) {
        break missingId;
      }

      id = R.id.fast_layout;
      RelativeLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      // Assigning to ImageView enforces the class, so a view of another type under iv_mode throws
      // ClassCastException instead of breaking out.
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.recreation_layout;
      RelativeLayout recreationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recreationLayout == null) {
        break missingId;
      }

      id = R.id.season_layout;
      RelativeLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.start_game_btn;
      MyHTextView startGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (startGameBtn == null) {
        break missingId;
      }

      return new FragmentGameModeLayoutBinding((RelativeLayout) rootView, clearBtn, customLayout,
          customLayout2, fastLayout, ivMode, recreationLayout, seasonLayout, startGameBtn);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id; otherwise it gives the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
