/*
 * Binds the dialog_live_voice_setting layout, rooted in a RelativeMainLayout, to two Buttons, two
 * AppCompatSeekBars and a title TextView. Both inflate overloads end in bind, which resolves
 * cancel_btn, confirm_btn, seek1, seek2 and title_tv in that order before building the binding.
 * There is no maxLayout field. The root is cast only after all five lookups succeed, and a missing
 * one raises a NullPointerException naming it.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class DialogLiveVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeMainLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final AppCompatSeekBar seek1;

  @NonNull
  public final AppCompatSeekBar seek2;

  @NonNull
  public final TextView titleTv;

  private DialogLiveVoiceSettingBinding(@NonNull RelativeMainLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull AppCompatSeekBar seek1,
      @NonNull AppCompatSeekBar seek2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView is called afterwards only when requested; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_live_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveVoiceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out on a null result leaves id pointing at the
    // missing view, e.g. seek2 if cancel_btn, confirm_btn and seek1 were all found.
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.seek1;
      AppCompatSeekBar seek1 = ViewBindings.findChildViewById(rootView, id);
      if (seek1 == null) {
        break missingId;
      }

      id = R.id.seek2;
      AppCompatSeekBar seek2 = ViewBindings.findChildViewById(rootView, id);
      if (seek2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The RelativeMainLayout cast comes last, so a missing child is always reported before a
      // wrongly typed root.
      return new DialogLiveVoiceSettingBinding((RelativeMainLayout) rootView, cancelBtn, confirmBtn,
          seek1, seek2, titleTv);
    }
    // The resource name makes the exception message readable instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
