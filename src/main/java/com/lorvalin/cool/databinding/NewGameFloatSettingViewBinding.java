/*
 * Wraps the new_game_float_setting_view layout, whose root is a LinearLayout, and exposes thirteen
 * of its descendant views as final public fields so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which looks each child up by id in field order. It then
 * either builds the binding in one constructor call or throws on the first id it cannot find. An
 * instance never changes after construction. Callers inflate or bind once, add getRoot() to a
 * hierarchy if it is not attached, and then work through the fields.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class NewGameFloatSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageBitRate;

  @NonNull
  public final LinearLayout exitHolder;

  @NonNull
  public final LinearLayout exitSetting;

  @NonNull
  public final ImageView floatingSettingExitIcon;

  @NonNull
  public final TextView floatingSettingExitText;

  @NonNull
  public final ImageView floatingSettingIcon;

  @NonNull
  public final TextView floatingSettingRightFps;

  @NonNull
  public final TextView floatingSettingRightNetwork;

  @NonNull
  public final ImageView floatingSettingRightNetworkIcon;

  @NonNull
  public final TextView floatingSettingText;

  @NonNull
  public final LinearLayout interactiveGameHolder;

  @NonNull
  public final TextView packetsLost;

  @NonNull
  public final TextView videoBitrate;

  /**
   * Private, so a binding can only come from inflate or bind, which pass a non-null view for every
   * argument.
   */
  private NewGameFloatSettingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageBitRate, @NonNull LinearLayout exitHolder,
      @NonNull LinearLayout exitSetting, @NonNull ImageView floatingSettingExitIcon,
      @NonNull TextView floatingSettingExitText, @NonNull ImageView floatingSettingIcon,
      @NonNull TextView floatingSettingRightFps, @NonNull TextView floatingSettingRightNetwork,
      @NonNull ImageView floatingSettingRightNetworkIcon, @NonNull TextView floatingSettingText,
      @NonNull LinearLayout interactiveGameHolder, @NonNull TextView packetsLost,
      @NonNull TextView videoBitrate) {
    this.rootView = rootView;
    this.averageBitRate = averageBitRate;
    this.exitHolder = exitHolder;
    this.exitSetting = exitSetting;
    this.floatingSettingExitIcon = floatingSettingExitIcon;
    this.floatingSettingExitText = floatingSettingExitText;
    this.floatingSettingIcon = floatingSettingIcon;
    this.floatingSettingRightFps = floatingSettingRightFps;
    this.floatingSettingRightNetwork = floatingSettingRightNetwork;
    this.floatingSettingRightNetworkIcon = floatingSettingRightNetworkIcon;
    this.floatingSettingText = floatingSettingText;
    this.interactiveGameHolder = interactiveGameHolder;
    this.packetsLost = packetsLost;
    this.videoBitrate = videoBitrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static NewGameFloatSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameFloatSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can create layout params for the root, but attaching is
    // always false here. With true, inflate would return the parent instead of the layout's root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.new_game_float_setting_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it also works on a view that was already inflated elsewhere, as long as
   * that view holds all thirteen ids.
   */
  @NonNull
  public static NewGameFloatSettingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found. For example, if exitSetting is absent, averageBitRate and
    // exitHolder succeed, id stays at exitSetting's id, and the message below names that resource.
    missingId: {
      // This id, like several below, is taken from com.evmevo.R rather than the app's
      // own R. The lookup matches only if the inflated layout carries that same int value.
      id = com.evmevo.R.id.averageBitRate;
      // findChildViewById searches under rootView and returns null on no match. Assigning the
      // result to a TextView local adds a cast, so a view with this id but another class fails
      // with ClassCastException before the null check.
      TextView averageBitRate = ViewBindings.findChildViewById(rootView, id);
      if (averageBitRate == null) {
        break missingId;
      }

      id = com.evmevo.R.id.exitHolder;
      LinearLayout exitHolder = ViewBindings.findChildViewById(rootView, id);
      if (exitHolder == null) {
        break missingId;
      }

      id = com.evmevo.R.id.exitSetting;
      LinearLayout exitSetting = ViewBindings.findChildViewById(rootView, id);
      if (exitSetting == null) {
        break missingId;
      }

      id = R.id.floating_setting_exit_icon;
      ImageView floatingSettingExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingExitIcon == null) {
        break missingId;
      }

      id = R.id.floating_setting_exit_text;
      TextView floatingSettingExitText = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingExitText == null) {
        break missingId;
      }

      id = R.id.floating_setting_icon;
      ImageView floatingSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingIcon == null) {
        break missingId;
      }

      id = com.evmevo.R.id.floating_setting_right_fps;
      TextView floatingSettingRightFps = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingRightFps == null) {
        break missingId;
      }

      id = com.evmevo.R.id.floating_setting_right_network;
      TextView floatingSettingRightNetwork = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingRightNetwork == null) {
        break missingId;
      }

      id = R.id.floating_setting_right_network_icon;
      ImageView floatingSettingRightNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingRightNetworkIcon == null) {
        break missingId;
      }

      id = R.id.floating_setting_text;
      TextView floatingSettingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingText == null) {
        break missingId;
      }

      id = com.evmevo.R.id.interactiveGameHolder;
      LinearLayout interactiveGameHolder = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGameHolder == null) {
        break missingId;
      }

      id = com.evmevo.R.id.packetsLost;
      TextView packetsLost = ViewBindings.findChildViewById(rootView, id);
      if (packetsLost == null) {
        break missingId;
      }

      id = com.evmevo.R.id.videoBitrate;
      TextView videoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (videoBitrate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout; any other root throws ClassCastException here.
      return new NewGameFloatSettingViewBinding((LinearLayout) rootView, averageBitRate, exitHolder,
          exitSetting, floatingSettingExitIcon, floatingSettingExitText, floatingSettingIcon,
          floatingSettingRightFps, floatingSettingRightNetwork, floatingSettingRightNetworkIcon,
          floatingSettingText, interactiveGameHolder, packetsLost, videoBitrate);
    }
    // getResourceName turns the int id back into a full name of the form package:type/entry for
    // the message. If these resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller can hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
