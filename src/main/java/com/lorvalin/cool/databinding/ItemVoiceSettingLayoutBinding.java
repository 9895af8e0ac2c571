/*
 * Binds the item_voice_setting_layout row, a LinearLayout root holding a check box and a name
 * text. inflate builds the tree and passes the root to bind, which looks up cb_status and then
 * tv_name and returns them with the root in a holder, or throws naming the first id it cannot
 * find.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemVoiceSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check box; this binding only holds the reference and sets no listener or state on it.
   */
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final TextView tvName;

  private ItemVoiceSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not generated here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_voice_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the missing view; cb_status is
    // checked first.
    int id;
    missingId: {
      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      // tv_name comes from the com.evmevo R class, while cb_status uses com.lorvalin.cool.R.
      // Both are matched by integer value.
      id = com.evmevo.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemVoiceSettingLayoutBinding((LinearLayout) rootView, cbStatus, tvName);
    }
    // Reached only via a break, for example with a message ending in id/cb_status when the check
    // box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
