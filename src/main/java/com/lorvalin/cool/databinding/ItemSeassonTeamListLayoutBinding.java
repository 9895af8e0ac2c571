/*
 * Inflates the item_seasson_team_list_layout layout and binds an image view, a frame container, a
 * MyHTextView and an organisation name text view under a LinearLayout root. The root also serves
 * as itemLayout. Both inflate overloads delegate to bind. bind checks the children in a fixed
 * order, and the first missing one ends binding with an exception naming its id.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemSeassonTeamListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final FrameLayout chooseOrg;

  @NonNull
  public final MyHTextView confirmBtn;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView orgName;

  private ItemSeassonTeamListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseImg, @NonNull FrameLayout chooseOrg,
      @NonNull MyHTextView confirmBtn, @NonNull LinearLayout itemLayout,
      @NonNull TextView orgName) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.chooseOrg = chooseOrg;
    this.confirmBtn = confirmBtn;
    this.itemLayout = itemLayout;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeassonTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeassonTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_seasson_team_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeassonTeamListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is choose_img, choose_org, confirm_btn, org_name. If confirm_btn and org_name are
    // both absent, binding stops at confirm_btn and only that id is named.
    missingId: {
      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.choose_org;
      FrameLayout chooseOrg = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MyHTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The root becomes itemLayout at this point, after three lookups. A root that is not a
      // LinearLayout throws ClassCastException here, before org_name is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      return new ItemSeassonTeamListLayoutBinding((LinearLayout) rootView, chooseImg, chooseOrg,
          confirmBtn, itemLayout, orgName);
    }
    // The resource name of the last assigned id, which is the first missing view, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
