/*
 * Binds the fragment_post_info layout to typed view references. inflate builds the tree from that
 * layout and passes its root to bind. bind finds twenty-three child views by ID and keeps them,
 * together with the root, in one instance's final fields. Two of those IDs, img_head and tv_title,
 * come from com.evmevo.R, while the rest come from this module's R. An instance exists only when
 * every view is found, and the first missing one ends bind with a NullPointerException naming its
 * ID.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class FragmentPostInfoBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts its argument to that class once the lookups pass. A
   * root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four content fields are plain TextView, so their views may be any TextView subclass. The
   * label fields, by contrast, are MyHTextView and need that class or a subclass.
   */
  @NonNull
  public final TextView contentAddress;

  @NonNull
  public final TextView contentContactInformation;

  @NonNull
  public final TextView contentFullName;

  @NonNull
  public final TextView contentPostStationName;

  /**
   * The only EditText in this binding. Its text is neither read nor set here, because the binding
   * only stores the reference.
   */
  @NonNull
  public final EditText edIntroduce;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgQr;

  /**
   * llImg and rlQr are typed as LinearLayout and RelativeLayout. The views with ll_img and rl_qr
   * must be those classes or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final MyVTextView saveBtn;

  @NonNull
  public final MyHTextView tvAddress;

  @NonNull
  public final MyHTextView tvContactInformation;

  @NonNull
  public final MyHTextView tvFullName;

  @NonNull
  public final MyHTextView tvIntroduce;

  /**
   * A plain TextView, unlike the MyHTextView label fields around it.
   */
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final MyHTextView tvPostStationName;

  /**
   * These tab fields use the same R.id.tv_tab IDs as the post-auth binding. There is no clash,
   * because each lookup only searches under its own root.
   */
  @NonNull
  public final MyVTextView tvTab1;

  @NonNull
  public final MyVTextView tvTab2;

  @NonNull
  public final MyVTextView tvTab3;

  @NonNull
  public final MyHTextView tvTitle;

  @NonNull
  public final MyHTextView tvUpdate;

  @NonNull
  public final MyHTextView updateDec;

  /**
   * Only bind calls this private constructor, and only once every lookup has returned a view. As a
   * result, none of the twenty-four stored references is null.
   */
  private FragmentPostInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentAddress, @NonNull TextView contentContactInformation,
      @NonNull TextView contentFullName, @NonNull TextView contentPostStationName,
      @NonNull EditText edIntroduce, @NonNull ImageView imgHead, @NonNull ImageView imgQr,
      @NonNull LinearLayout llImg, @NonNull ImageView logo, @NonNull RelativeLayout rlQr,
      @NonNull MyVTextView saveBtn, @NonNull MyHTextView tvAddress,
      @NonNull MyHTextView tvContactInformation, @NonNull MyHTextView tvFullName,
      @NonNull MyHTextView tvIntroduce, @NonNull TextView tvNo,
      @NonNull MyHTextView tvPostStationName, @NonNull MyVTextView tvTab1,
      @NonNull MyVTextView tvTab2, @NonNull MyVTextView tvTab3, @NonNull MyHTextView tvTitle,
      @NonNull MyHTextView tvUpdate, @NonNull MyHTextView updateDec) {
    this.rootView = rootView;
    this.contentAddress = contentAddress;
    this.contentContactInformation = contentContactInformation;
    this.contentFullName = contentFullName;
    this.contentPostStationName = contentPostStationName;
    this.edIntroduce = edIntroduce;
    this.imgHead = imgHead;
    this.imgQr = imgQr;
    this.llImg = llImg;
    this.logo = logo;
    this.rlQr = rlQr;
    this.saveBtn = saveBtn;
    this.tvAddress = tvAddress;
    this.tvContactInformation = tvContactInformation;
    this.tvFullName = tvFullName;
    this.tvIntroduce = tvIntroduce;
    this.tvNo = tvNo;
    this.tvPostStationName = tvPostStationName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.updateDec = updateDec;
  }

  /**
   * Hands back the LinearLayout given to bind, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root ignores parent layout parameters and must be added
   * to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's root rather than the
    // parent, while a non-null parent still supplies layout parameters. The root is then attached
    // by hand below if asked.
    View root = inflater.inflate(R.layout.fragment_post_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it before
    // the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id lives outside the labeled block, so after a break it still names the failing lookup. For
    // example, with rl_qr and tv_no both missing, the break happens at rl_qr, id holds R.id.rl_qr,
    // and tv_no is never checked.
    missingId: {
      id = R.id.content_address;
      // findChildViewById searches beneath rootView and yields null when no view has the ID. A
      // match of the wrong class fails the typed assignment with ClassCastException instead of
      // reaching the break.
      TextView contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      id = R.id.content_contact_information;
      TextView contentContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contentContactInformation == null) {
        break missingId;
      }

      id = R.id.content_full_name;
      TextView contentFullName = ViewBindings.findChildViewById(rootView, id);
      if (contentFullName == null) {
        break missingId;
      }

      id = R.id.content_Post_station_name;
      TextView contentPostStationName = ViewBindings.findChildViewById(rootView, id);
      if (contentPostStationName == null) {
        break missingId;
      }

      id = R.id.ed_Introduce;
      EditText edIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (edIntroduce == null) {
        break missingId;
      }

      // This ID comes from com.evmevo.R, not com.lorvalin.cool.R. The view in the layout
      // must carry that exact ID value, otherwise the lookup returns null and binding fails at
      // img_head.
      id = com.evmevo.R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MyVTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyHTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      MyHTextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      MyHTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_Introduce;
      MyHTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_Post_station_name;
      MyHTextView tvPostStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostStationName == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      MyVTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      MyVTextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      MyVTextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Also taken from com.evmevo.R. A tv_title defined only in com.lorvalin.cool.R would
      // have a different value and would not be found.
      id = com.evmevo.R.id.tv_title;
      MyHTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      MyHTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.update_dec;
      MyHTextView updateDec = ViewBindings.findChildViewById(rootView, id);
      if (updateDec == null) {
        break missingId;
      }

      // Only reached once all twenty-three lookups have succeeded. The LinearLayout cast is the
      // final condition.
      return new FragmentPostInfoBinding((LinearLayout) rootView, contentAddress,
          contentContactInformation, contentFullName, contentPostStationName, edIntroduce, imgHead,
          imgQr, llImg, logo, rlQr, saveBtn, tvAddress, tvContactInformation, tvFullName,
          tvIntroduce, tvNo, tvPostStationName, tvTab1, tvTab2, tvTab3, tvTitle, tvUpdate,
          updateDec);
    }
    // Reachable only by a break, because the block otherwise returns. getResourceName renders the
    // numeric ID as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
