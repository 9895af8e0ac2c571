/*
 * Binds R.layout.activity_wxentry, which has a LinearLayout root and nine id'd children: an
 * ImageView, a RadiusImageView, four TextViews, an SPEditText, a LinearMainLayout and a nested
 * LinearLayout. Both inflate overloads end in bind. bind looks up the ids in a fixed order and
 * builds the holder only when all nine are present. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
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
import com.open.androidtvwidget.view.LinearMainLayout;
import com.open.androidtvwidget.view.SPEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collLogo;

  @NonNull
  public final RadiusImageView headImg;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final SPEditText phoneEt;

  @NonNull
  public final LinearMainLayout phoneLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityWxentryBinding(@NonNull LinearLayout rootView, @NonNull ImageView collLogo,
      @NonNull RadiusImageView headImg, @NonNull TextView loginBtn, @NonNull TextView nicknameTv,
      @NonNull SPEditText phoneEt, @NonNull LinearMainLayout phoneLayout,
      @NonNull TextView tipsTv, @NonNull LinearLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.collLogo = collLogo;
    this.headImg = headImg;
    this.loginBtn = loginBtn;
    this.nicknameTv = nicknameTv;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.tipsTv = tipsTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and adds nothing itself; attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if coll_logo and phone_et are both missing, the
      // break happens at coll_logo and phone_et is never searched.
      id = R.id.coll_logo;
      ImageView collLogo = ViewBindings.findChildViewById(rootView, id);
      if (collLogo == null) {
        break missingId;
      }

      id = R.id.head_img;
      // findChildViewById returns a generic type, so assigning to RadiusImageView casts; a view of
      // another class under head_img throws ClassCastException rather than reaching the
      // missing-view path.
      RadiusImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // Example: with the first four views present and phone_et absent, id equals R.id.phone_et at
      // the break, and the message ends with "…id/phone_et".
      SPEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearMainLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // titleLayout is a separate view found by id. It is not the root, even though both are
      // LinearLayouts.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root cast comes last and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWxentryBinding((LinearLayout) rootView, collLogo, headImg, loginBtn,
          nicknameTv, phoneEt, phoneLayout, tipsTv, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
