/*
 * Binds the dialog_shenjiu layout over a FrameLayout root: two content texts, a number EditText,
 * an ll_num LinearLayout, and cancel, ok and update buttons. Both inflate overloads end in bind.
 * bind checks the views in field order and either returns a fully populated binding or throws an
 * exception naming the first absent ID. The root also fills maxLayout, so those two references are
 * the same view.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class DialogShenjiuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final FrameLayout maxLayout;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * tvNum is an EditText despite its tv prefix, so callers can read typed input from it. The
   * lookup casts to EditText, so it throws ClassCastException if the layout puts a plain TextView
   * there.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final MyHTextView updateBtn;

  /**
   * Only bind calls this, and only after all seven ID lookups have succeeded.
   */
  private DialogShenjiuBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull LinearLayout llNum, @NonNull FrameLayout maxLayout, @NonNull MyHTextView okBtn,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull EditText tvNum,
      @NonNull MyHTextView updateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llNum = llNum;
    this.maxLayout = maxLayout;
    this.okBtn = okBtn;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNum = tvNum;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShenjiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. If attachToParent is true, parent must be non-null because
   * the root is then added with addView.
   */
  @NonNull
  public static DialogShenjiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shenjiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShenjiuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = com.evmevo.R.id.cancel_btn;
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for. Because this runs after cancel_btn and
      // ll_num, a missing one of those is reported before a wrong root type is detected.
      FrameLayout maxLayout = (FrameLayout) rootView;

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // tv_num, cancel_btn and ok_btn resolve through com.evmevo.R. The layout must
      // carry those exact ID values.
      id = com.evmevo.R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // update_btn is checked last, so its absence is reported only when every earlier view was
      // found.
      id = R.id.update_btn;
      MyHTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new DialogShenjiuBinding((FrameLayout) rootView, cancelBtn, llNum, maxLayout, okBtn,
          tvContent, tvContent2, tvNum, updateBtn);
    }
    // id still holds the failed lookup's ID. getResourceName expands it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
