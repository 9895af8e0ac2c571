/*
 * Connects the views of the activity_gamepad_test layout to typed fields so that callers need no
 * lookups of their own. The two inflate methods build the layout with a LayoutInflater and pass
 * its root to bind. bind looks up each required child by its R.id in a fixed order and stops at
 * the first one that is absent, reporting it by resource name. When every lookup succeeds, bind
 * passes the ScrollView root and all 48 children to the private constructor. The resulting object
 * only holds final references and has no other state.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ActivityGamepadTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ScrollView because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is named after its layout id, with underscores turned into camel case. For
   * example, R.id.l_ax becomes lAx and R.id.send_date becomes sendDate. Each field is set once in
   * the constructor.
   */
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView k1;

  @NonNull
  public final TextView k2;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView l3;

  @NonNull
  public final TextView lAx;

  @NonNull
  public final TextView lAy;

  @NonNull
  public final TextView lAz;

  @NonNull
  public final TextView lGx;

  @NonNull
  public final TextView lGy;

  @NonNull
  public final TextView lGz;

  @NonNull
  public final TextView lMode;

  @NonNull
  public final TextView lSl;

  @NonNull
  public final TextView lSr;

  @NonNull
  public final TextView lTurbo;

  @NonNull
  public final TextView lX;

  @NonNull
  public final TextView lY;

  @NonNull
  public final TextView left;

  /**
   * Unlike the other fields, this view's id is read from com.evmevo.R rather than from this
   * package's R class.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView r1;

  @NonNull
  public final TextView r2;

  @NonNull
  public final TextView r3;

  @NonNull
  public final TextView rAx;

  @NonNull
  public final TextView rAy;

  @NonNull
  public final TextView rAz;

  @NonNull
  public final TextView rGx;

  @NonNull
  public final TextView rGy;

  @NonNull
  public final TextView rGz;

  @NonNull
  public final TextView rMode;

  @NonNull
  public final TextView rSl;

  @NonNull
  public final TextView rSr;

  @NonNull
  public final TextView rTurbo;

  @NonNull
  public final TextView rX;

  @NonNull
  public final TextView rY;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView sendDate;

  @NonNull
  public final TextView start;

  /**
   * This is the only child bound as a LinearLayout instead of a text widget. Code that treats it
   * as text will not compile.
   */
  @NonNull
  public final LinearLayout tvTest;

  @NonNull
  public final TextView up;

  /**
   * This child is bound as an EditText, so callers can read and edit its input through this field.
   */
  @NonNull
  public final EditText valueEt;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind calls it only
   * after checking every argument for null.
   */
  private ActivityGamepadTestBinding(@NonNull ScrollView rootView, @NonNull TextView a,
      @NonNull TextView b, @NonNull TextView clear, @NonNull TextView down, @NonNull TextView home,
      @NonNull TextView k1, @NonNull TextView k2, @NonNull TextView l1, @NonNull TextView l2,
      @NonNull TextView l3, @NonNull TextView lAx, @NonNull TextView lAy, @NonNull TextView lAz,
      @NonNull TextView lGx, @NonNull TextView lGy, @NonNull TextView lGz, @NonNull TextView lMode,
      @NonNull TextView lSl, @NonNull TextView lSr, @NonNull TextView lTurbo, @NonNull TextView lX,
      @NonNull TextView lY, @NonNull TextView left, @NonNull TextView okBtn, @NonNull TextView r1,
      @NonNull TextView r2, @NonNull TextView r3, @NonNull TextView rAx, @NonNull TextView rAy,
      @NonNull TextView rAz, @NonNull TextView rGx, @NonNull TextView rGy, @NonNull TextView rGz,
      @NonNull TextView rMode, @NonNull TextView rSl, @NonNull TextView rSr, @NonNull TextView rTurbo,
      @NonNull TextView rX, @NonNull TextView rY, @NonNull TextView right, @NonNull TextView select,
      @NonNull TextView sendDate, @NonNull TextView start, @NonNull LinearLayout tvTest,
      @NonNull TextView up, @NonNull EditText valueEt, @NonNull TextView x, @NonNull TextView y) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.clear = clear;
    this.down = down;
    this.home = home;
    this.k1 = k1;
    this.k2 = k2;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.lAx = lAx;
    this.lAy = lAy;
    this.lAz = lAz;
    this.lGx = lGx;
    this.lGy = lGy;
    this.lGz = lGz;
    this.lMode = lMode;
    this.lSl = lSl;
    this.lSr = lSr;
    this.lTurbo = lTurbo;
    this.lX = lX;
    this.lY = lY;
    this.left = left;
    this.okBtn = okBtn;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rAx = rAx;
    this.rAy = rAy;
    this.rAz = rAz;
    this.rGx = rGx;
    this.rGy = rGy;
    this.rGz = rGz;
    this.rMode = rMode;
    this.rSl = rSl;
    this.rSr = rSr;
    this.rTurbo = rTurbo;
    this.rX = rX;
    this.rY = rY;
    this.right = right;
    this.select = select;
    this.sendDate = sendDate;
    this.start = start;
    this.tvTest = tvTest;
    this.up = up;
    this.valueEt = valueEt;
    this.x = x;
    this.y = y;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ScrollView, which matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params suited to
    // parent without adding the view yet. That way bind runs on a view whose layout params already
    // fit parent.
    View root = inflater.inflate(R.layout.activity_gamepad_test, parent, false);
    // Attaching happens here by hand rather than inside the inflate call. This keeps root as the
    // returned view in both cases, so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all child lookups, so inflate and bind fail in the same way when a view is
    // missing.
    return bind(root);
  }

  /**
   * Takes an already inflated view and looks for each required child under it. It either returns a
   * complete binding or throws. A missing child causes a NullPointerException, and a root that is
   * not a ScrollView causes a ClassCastException.
   */
  @NonNull
  public static ActivityGamepadTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // path. Only a successful pass reaches the return inside it.
    missingId: {
      // id is set before each lookup. After a break it therefore still holds the id of the lookup
      // that failed, and the error message relies on that.
      id = R.id.a;
      // findChildViewById searches among rootView's descendants and returns null when none has the
      // id. The result is cast to the declared type when assigned, so a view of another type under
      // this id throws ClassCastException here.
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView k1 = ViewBindings.findChildViewById(rootView, id);
      if (k1 == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView k2 = ViewBindings.findChildViewById(rootView, id);
      if (k2 == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l_ax;
      TextView lAx = ViewBindings.findChildViewById(rootView, id);
      if (lAx == null) {
        break missingId;
      }

      id = R.id.l_ay;
      TextView lAy = ViewBindings.findChildViewById(rootView, id);
      if (lAy == null) {
        break missingId;
      }

      id = R.id.l_az;
      TextView lAz = ViewBindings.findChildViewById(rootView, id);
      if (lAz == null) {
        break missingId;
      }

      id = R.id.l_gx;
      TextView lGx = ViewBindings.findChildViewById(rootView, id);
      if (lGx == null) {
        break missingId;
      }

      id = R.id.l_gy;
      TextView lGy = ViewBindings.findChildViewById(rootView, id);
      if (lGy == null) {
        break missingId;
      }

      id = R.id.l_gz;
      TextView lGz = ViewBindings.findChildViewById(rootView, id);
      if (lGz == null) {
        break missingId;
      }

      id = R.id.l_mode;
      TextView lMode = ViewBindings.findChildViewById(rootView, id);
      if (lMode == null) {
        break missingId;
      }

      id = R.id.l_sl;
      TextView lSl = ViewBindings.findChildViewById(rootView, id);
      if (lSl == null) {
        break missingId;
      }

      id = R.id.l_sr;
      TextView lSr = ViewBindings.findChildViewById(rootView, id);
      if (lSr == null) {
        break missingId;
      }

      id = R.id.l_turbo;
      TextView lTurbo = ViewBindings.findChildViewById(rootView, id);
      if (lTurbo == null) {
        break missingId;
      }

      id = R.id.l_x;
      TextView lX = ViewBindings.findChildViewById(rootView, id);
      if (lX == null) {
        break missingId;
      }

      id = R.id.l_y;
      TextView lY = ViewBindings.findChildViewById(rootView, id);
      if (lY == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // This id comes from another R class. If that class and this layout disagree, the lookup
      // returns null and bind reports this id as missing.
      id = com.evmevo.R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r_ax;
      TextView rAx = ViewBindings.findChildViewById(rootView, id);
      if (rAx == null) {
        break missingId;
      }

      id = R.id.r_ay;
      TextView rAy = ViewBindings.findChildViewById(rootView, id);
      if (rAy == null) {
        break missingId;
      }

      id = R.id.r_az;
      TextView rAz = ViewBindings.findChildViewById(rootView, id);
      if (rAz == null) {
        break missingId;
      }

      id = R.id.r_gx;
      TextView rGx = ViewBindings.findChildViewById(rootView, id);
      if (rGx == null) {
        break missingId;
      }

      id = R.id.r_gy;
      TextView rGy = ViewBindings.findChildViewById(rootView, id);
      if (rGy == null) {
        break missingId;
      }

      id = R.id.r_gz;
      TextView rGz = ViewBindings.findChildViewById(rootView, id);
      if (rGz == null) {
        break missingId;
      }

      id = R.id.r_mode;
      TextView rMode = ViewBindings.findChildViewById(rootView, id);
      if (rMode == null) {
        break missingId;
      }

      id = R.id.r_sl;
      TextView rSl = ViewBindings.findChildViewById(rootView, id);
      if (rSl == null) {
        break missingId;
      }

      id = R.id.r_sr;
      TextView rSr = ViewBindings.findChildViewById(rootView, id);
      if (rSr == null) {
        break missingId;
      }

      id = R.id.r_turbo;
      TextView rTurbo = ViewBindings.findChildViewById(rootView, id);
      if (rTurbo == null) {
        break missingId;
      }

      id = R.id.r_x;
      TextView rX = ViewBindings.findChildViewById(rootView, id);
      if (rX == null) {
        break missingId;
      }

      id = R.id.r_y;
      TextView rY = ViewBindings.findChildViewById(rootView, id);
      if (rY == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.send_date;
      TextView sendDate = ViewBindings.findChildViewById(rootView, id);
      if (sendDate == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvTest;
      // The declared type is LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass of it. Otherwise the assignment throws ClassCastException.
      LinearLayout tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // This is reached only when all lookups returned non-null. The ScrollView cast is checked
      // last, so a root of another type fails here and not in the lookups above.
      return new ActivityGamepadTestBinding((ScrollView) rootView, a, b, clear, down, home, k1, k2,
          l1, l2, l3, lAx, lAy, lAz, lGx, lGy, lGz, lMode, lSl, lSr, lTurbo, lX, lY, left, okBtn,
          r1, r2, r3, rAx, rAy, rAz, rGx, rGy, rGz, rMode, rSl, rSr, rTurbo, rX, rY, right, select,
          sendDate, start, tvTest, up, valueEt, x, y);
    }
    // Reached only through a break. Turns the numeric id into its resource name so that the
    // message names a view a maintainer can find.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written and stop at the first gap. For example, if both l2 and r2
    // are missing, the message names only l2, and r2 appears only after l2 is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
