/*
 * Binds the fragment_target_personal_info_layout layout to typed references: a LinearLayout root
 * holding six TextViews and one ImageView. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks the seven children up in a fixed order and
 * throws on the first one it cannot find, so a returned instance never holds a null view.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set exactly once there.
 */
public final class FragmentTargetPersonalInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView headimgurl;

  @NonNull
  public final TextView hometownTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView provinceTv;

  private FragmentTargetPersonalInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaTv, @NonNull TextView cityTv, @NonNull TextView genderTv,
      @NonNull ImageView headimgurl, @NonNull TextView hometownTv, @NonNull TextView nicknameTv,
      @NonNull TextView provinceTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.cityTv = cityTv;
    this.genderTv = genderTv;
    this.headimgurl = headimgurl;
    this.hometownTv = hometownTv;
    this.nicknameTv = nicknameTv;
    this.provinceTv = provinceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetPersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_target_personal_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetPersonalInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.headimgurl;
      ImageView headimgurl = ViewBindings.findChildViewById(rootView, id);
      if (headimgurl == null) {
        break missingId;
      }

      id = R.id.hometown_tv;
      TextView hometownTv = ViewBindings.findChildViewById(rootView, id);
      if (hometownTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new FragmentTargetPersonalInfoLayoutBinding((LinearLayout) rootView, areaTv, cityTv,
          genderTv, headimgurl, hometownTv, nicknameTv, provinceTv);
    }
    // Example: with area_tv and city_tv present but gender_tv absent, the block is left at the
    // third check and the message ends with the package-qualified name of gender_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
