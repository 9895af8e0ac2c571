/*
 * Binds the seventeen views of the fragment_main_layout resource to typed final fields: twelve
 * FrameLayouts, two LinearLayouts, two TextViews and one MarqueeTextView. inflate builds the
 * hierarchy and passes its root to bind, and bind can also be called on a view inflated elsewhere
 * from the same layout. bind checks the ids in a fixed order. It either returns a binding holding
 * all of them or throws a NullPointerException naming the first one missing. The instance keeps
 * only those references, assigned once in the private constructor.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

public final class FragmentMainLayoutBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, narrowed to RelativeLayout by the cast there; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btn10;

  @NonNull
  public final FrameLayout btn11;

  @NonNull
  public final FrameLayout btn12;

  @NonNull
  public final FrameLayout btn13;

  @NonNull
  public final FrameLayout btn14;

  @NonNull
  public final FrameLayout btn15;

  @NonNull
  public final FrameLayout btn4;

  @NonNull
  public final FrameLayout btn5;

  @NonNull
  public final FrameLayout btn6;

  @NonNull
  public final FrameLayout btn7;

  @NonNull
  public final FrameLayout btn8;

  @NonNull
  public final FrameLayout btn9;

  @NonNull
  public final LinearLayout leftMenu;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final MarqueeTextView tvMarquee;

  private FragmentMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btn10,
      @NonNull FrameLayout btn11, @NonNull FrameLayout btn12, @NonNull FrameLayout btn13,
      @NonNull FrameLayout btn14, @NonNull FrameLayout btn15, @NonNull FrameLayout btn4,
      @NonNull FrameLayout btn5, @NonNull FrameLayout btn6, @NonNull FrameLayout btn7,
      @NonNull FrameLayout btn8, @NonNull FrameLayout btn9, @NonNull LinearLayout leftMenu,
      @NonNull LinearLayout llRight, @NonNull TextView projectName, @NonNull TextView tvEName,
      @NonNull MarqueeTextView tvMarquee) {
    this.rootView = rootView;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.leftMenu = leftMenu;
    this.llRight = llRight;
    this.projectName = projectName;
    this.tvEName = tvEName;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout params, and the addView below does the attaching, so bind always sees the same root.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    // A true flag with a null parent throws at addView, because the parent is used here without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the code after this block, carrying in id the lookup that
    // failed. findChildViewById looks among rootView's descendants, not at rootView itself, and
    // yields null if rootView is not a ViewGroup.
    missingId: {
      // Lookups run btn10 through btn15 before btn4 through btn9, then left_menu, ll_right,
      // project_name, tvEName and tv_marquee. This order decides which id is reported when several
      // are missing.
      id = R.id.btn10;
      FrameLayout btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      FrameLayout btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      FrameLayout btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      FrameLayout btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      FrameLayout btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      FrameLayout btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn4;
      FrameLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      FrameLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      FrameLayout btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      FrameLayout btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      FrameLayout btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      FrameLayout btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.left_menu;
      LinearLayout leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tvEName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout. The cast is
      // reached only after all ids resolved, so a missing view is always reported before a wrong
      // root type.
      return new FragmentMainLayoutBinding((RelativeLayout) rootView, btn10, btn11, btn12, btn13,
          btn14, btn15, btn4, btn5, btn6, btn7, btn8, btn9, leftMenu, llRight, projectName, tvEName,
          tvMarquee);
    }
    // Example: if btn4 and btn12 are both missing, the check for btn12 runs first. The message
    // names btn12 and ends in id/btn12, and btn4 stays unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
