/*
 * Binds the activity_room_setting layout, whose root must be a RelativeMainLayout. inflate builds
 * the layout from R.layout.activity_room_setting and passes its root to bind. bind looks up
 * fifteen required views by id in a fixed order and throws, naming the first absent one, if any
 * lookup fails. The included title bar is not stored as a raw view: bind wraps it in its own
 * TitleLayoutBinding, so its children are reached through titleBarLayout. Every field is set once
 * in the private constructor and is non-null.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public final class ActivityRoomSettingBinding implements ViewBinding {
  /**
   * Declared as RelativeMainLayout, so bind's cast requires the view it receives to be of that
   * type and throws a ClassCastException otherwise.
   */
  @NonNull
  private final RelativeMainLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final MainUpView mainUpView;

  @NonNull
  public final RecyclerViewTV mapListview;

  /**
   * The ten setLayout fields are declared, passed and looked up in the order 1, 10, then 2 through
   * 9, not in numeric order.
   */
  @NonNull
  public final RelativeLayout setLayout1;

  @NonNull
  public final RelativeLayout setLayout10;

  @NonNull
  public final RelativeLayout setLayout2;

  @NonNull
  public final RelativeLayout setLayout3;

  @NonNull
  public final RelativeLayout setLayout4;

  @NonNull
  public final RelativeLayout setLayout5;

  @NonNull
  public final RelativeLayout setLayout6;

  @NonNull
  public final RelativeLayout setLayout7;

  @NonNull
  public final RelativeLayout setLayout8;

  @NonNull
  public final RelativeLayout setLayout9;

  /**
   * A nested binding for the included title layout rather than a view. It is built by
   * TitleLayoutBinding.bind from the view whose id is title_bar_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleBarLayout;

  /**
   * Ten of the arguments are RelativeLayouts and are matched by position only. Passing setLayout2
   * where setLayout10 is expected would compile but bind the wrong view to each field.
   */
  private ActivityRoomSettingBinding(@NonNull RelativeMainLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView defaultBtn, @NonNull MainUpView mainUpView,
      @NonNull RecyclerViewTV mapListview, @NonNull RelativeLayout setLayout1,
      @NonNull RelativeLayout setLayout10, @NonNull RelativeLayout setLayout2,
      @NonNull RelativeLayout setLayout3, @NonNull RelativeLayout setLayout4,
      @NonNull RelativeLayout setLayout5, @NonNull RelativeLayout setLayout6,
      @NonNull RelativeLayout setLayout7, @NonNull RelativeLayout setLayout8,
      @NonNull RelativeLayout setLayout9, @NonNull TitleLayoutBinding titleBarLayout) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.defaultBtn = defaultBtn;
    this.mainUpView = mainUpView;
    this.mapListview = mapListview;
    this.setLayout1 = setLayout1;
    this.setLayout10 = setLayout10;
    this.setLayout2 = setLayout2;
    this.setLayout3 = setLayout3;
    this.setLayout4 = setLayout4;
    this.setLayout5 = setLayout5;
    this.setLayout6 = setLayout6;
    this.setLayout7 = setLayout7;
    this.setLayout8 = setLayout8;
    this.setLayout9 = setLayout9;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeMainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added to parent by hand,
    // so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first absent view in this order is reported. For instance, if both set_layout3 and
    // title_bar_layout are missing, the exception names set_layout3.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.mainUpView;
      MainUpView mainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mainUpView == null) {
        break missingId;
      }

      id = R.id.map_listview;
      RecyclerViewTV mapListview = ViewBindings.findChildViewById(rootView, id);
      if (mapListview == null) {
        break missingId;
      }

      id = R.id.set_layout1;
      RelativeLayout setLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout1 == null) {
        break missingId;
      }

      id = R.id.set_layout10;
      RelativeLayout setLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout10 == null) {
        break missingId;
      }

      id = R.id.set_layout2;
      RelativeLayout setLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout2 == null) {
        break missingId;
      }

      id = R.id.set_layout3;
      RelativeLayout setLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout3 == null) {
        break missingId;
      }

      id = R.id.set_layout4;
      RelativeLayout setLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout4 == null) {
        break missingId;
      }

      id = R.id.set_layout5;
      RelativeLayout setLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout5 == null) {
        break missingId;
      }

      id = R.id.set_layout6;
      RelativeLayout setLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout6 == null) {
        break missingId;
      }

      id = R.id.set_layout7;
      RelativeLayout setLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout7 == null) {
        break missingId;
      }

      id = R.id.set_layout8;
      RelativeLayout setLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout8 == null) {
        break missingId;
      }

      id = R.id.set_layout9;
      RelativeLayout setLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (setLayout9 == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Looked up as a plain View because only its presence is checked here.
      // TitleLayoutBinding.bind then takes over the lookups inside the included layout.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs before the constructor, so any exception thrown inside TitleLayoutBinding.bind
      // propagates out of this method and no ActivityRoomSettingBinding is created.
      TitleLayoutBinding binding_titleBarLayout = TitleLayoutBinding.bind(titleBarLayout);

      return new ActivityRoomSettingBinding((RelativeMainLayout) rootView, confirmBtn, defaultBtn,
          mainUpView, mapListview, setLayout1, setLayout10, setLayout2, setLayout3, setLayout4,
          setLayout5, setLayout6, setLayout7, setLayout8, setLayout9, binding_titleBarLayout);
    }
    // id still holds the value set just before the failing lookup, so the resolved name is the
    // missing view's. For example, it ends in id/map_listview when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
