/*
 * Gives callers typed, never-null references to the views of the team-creation layout instead of
 * repeated id lookups. An instance comes from one of the inflate overloads, which inflate
 * R.layout.fragment_create_team and hand the root to bind, or from bind on a root inflated
 * elsewhere. bind resolves twenty-one child ids in a fixed order and calls the private constructor
 * only when all are found, so each public field is set exactly once. The layout root must be a
 * FrameLayout, and one missing child makes binding throw instead of returning a partial object.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.FlowRadioGroup;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;
import com.lorvalin.cool.mvvm.view.widget.MyVRadioButton;

public final class FragmentCreateTeamBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyHTextView cancelBtn;

  @NonNull
  public final MyHTextView defaultBtn;

  @NonNull
  public final FlowRadioGroup modeGroup;

  /**
   * modeRb1 through modeRb5 are looked up from the root independently of modeGroup, so nothing
   * here checks that they actually sit inside that group.
   */
  @NonNull
  public final MyVRadioButton modeRb1;

  @NonNull
  public final MyVRadioButton modeRb2;

  @NonNull
  public final MyVRadioButton modeRb3;

  @NonNull
  public final MyVRadioButton modeRb4;

  @NonNull
  public final MyVRadioButton modeRb5;

  @NonNull
  public final FlowRadioGroup numberGroup;

  /**
   * Unlike the other option buttons these are plain RadioButton fields, so the views with ids
   * number_rb1 to number_rb3 only need to be RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton numberRb1;

  @NonNull
  public final RadioButton numberRb2;

  @NonNull
  public final RadioButton numberRb3;

  @NonNull
  public final MyHTextView okBtn;

  @NonNull
  public final FlowRadioGroup powerGroup;

  @NonNull
  public final MyVRadioButton powerRb1;

  @NonNull
  public final MyVRadioButton powerRb2;

  @NonNull
  public final MyVRadioButton powerRb3;

  @NonNull
  public final EditText teamNameEt;

  @NonNull
  public final FlowRadioGroup voiceGroup;

  @NonNull
  public final MyVRadioButton voiceRb1;

  /**
   * Only voiceRb1 and voiceRb3 are bound for the voice group; no other voice button has a field
   * here.
   */
  @NonNull
  public final MyVRadioButton voiceRb3;

  private FragmentCreateTeamBinding(@NonNull FrameLayout rootView, @NonNull MyHTextView cancelBtn,
      @NonNull MyHTextView defaultBtn, @NonNull FlowRadioGroup modeGroup,
      @NonNull MyVRadioButton modeRb1, @NonNull MyVRadioButton modeRb2,
      @NonNull MyVRadioButton modeRb3, @NonNull MyVRadioButton modeRb4,
      @NonNull MyVRadioButton modeRb5, @NonNull FlowRadioGroup numberGroup,
      @NonNull RadioButton numberRb1, @NonNull RadioButton numberRb2, @NonNull RadioButton numberRb3,
      @NonNull MyHTextView okBtn, @NonNull FlowRadioGroup powerGroup,
      @NonNull MyVRadioButton powerRb1, @NonNull MyVRadioButton powerRb2,
      @NonNull MyVRadioButton powerRb3, @NonNull EditText teamNameEt,
      @NonNull FlowRadioGroup voiceGroup, @NonNull MyVRadioButton voiceRb1,
      @NonNull MyVRadioButton voiceRb3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.defaultBtn = defaultBtn;
    this.modeGroup = modeGroup;
    this.modeRb1 = modeRb1;
    this.modeRb2 = modeRb2;
    this.modeRb3 = modeRb3;
    this.modeRb4 = modeRb4;
    this.modeRb5 = modeRb5;
    this.numberGroup = numberGroup;
    this.numberRb1 = numberRb1;
    this.numberRb2 = numberRb2;
    this.numberRb3 = numberRb3;
    this.okBtn = okBtn;
    this.powerGroup = powerGroup;
    this.powerRb1 = powerRb1;
    this.powerRb2 = powerRb2;
    this.powerRb3 = powerRb3;
    this.teamNameEt = teamNameEt;
    this.voiceGroup = voiceGroup;
    this.voiceRb1 = voiceRb1;
    this.voiceRb3 = voiceRb3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, so
    // the caller sizes the root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, while
    // passing parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.fragment_create_team, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the same subtree is searched either way.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the error path with id still holding the id that failed;
    // for example, if default_btn is absent, cancelBtn was already found but is dropped and the
    // message names default_btn.
    missingId: {
      // This id is read from com.evmevo.R, not com.lorvalin.cool.R, so the layout's cancel
      // button must use that id. ok_btn below works the same way.
      id = com.evmevo.R.id.cancel_btn;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has the id, which is the only case that breaks out.
      MyHTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyHTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.mode_group;
      FlowRadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.mode_rb1;
      MyVRadioButton modeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb1 == null) {
        break missingId;
      }

      id = R.id.mode_rb2;
      MyVRadioButton modeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb2 == null) {
        break missingId;
      }

      id = R.id.mode_rb3;
      MyVRadioButton modeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb3 == null) {
        break missingId;
      }

      id = R.id.mode_rb4;
      MyVRadioButton modeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb4 == null) {
        break missingId;
      }

      id = R.id.mode_rb5;
      MyVRadioButton modeRb5 = ViewBindings.findChildViewById(rootView, id);
      if (modeRb5 == null) {
        break missingId;
      }

      id = R.id.number_group;
      FlowRadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.number_rb1;
      // The result is cast to the declared type at this assignment, so a number_rb1 view that is
      // not a RadioButton fails with ClassCastException rather than a missing-view error.
      RadioButton numberRb1 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb1 == null) {
        break missingId;
      }

      id = R.id.number_rb2;
      RadioButton numberRb2 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb2 == null) {
        break missingId;
      }

      id = R.id.number_rb3;
      RadioButton numberRb3 = ViewBindings.findChildViewById(rootView, id);
      if (numberRb3 == null) {
        break missingId;
      }

      id = com.evmevo.R.id.ok_btn;
      MyHTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.power_group;
      FlowRadioGroup powerGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerGroup == null) {
        break missingId;
      }

      id = R.id.power_rb1;
      MyVRadioButton powerRb1 = ViewBindings.findChildViewById(rootView, id);
      if (powerRb1 == null) {
        break missingId;
      }

      id = R.id.power_rb2;
      MyVRadioButton powerRb2 = ViewBindings.findChildViewById(rootView, id);
      if (powerRb2 == null) {
        break missingId;
      }

      id = R.id.power_rb3;
      MyVRadioButton powerRb3 = ViewBindings.findChildViewById(rootView, id);
      if (powerRb3 == null) {
        break missingId;
      }

      id = R.id.team_name_et;
      EditText teamNameEt = ViewBindings.findChildViewById(rootView, id);
      if (teamNameEt == null) {
        break missingId;
      }

      id = R.id.voice_group;
      FlowRadioGroup voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_rb1;
      MyVRadioButton voiceRb1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceRb1 == null) {
        break missingId;
      }

      id = R.id.voice_rb3;
      MyVRadioButton voiceRb3 = ViewBindings.findChildViewById(rootView, id);
      if (voiceRb3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateTeamBinding((FrameLayout) rootView, cancelBtn, defaultBtn, modeGroup,
          modeRb1, modeRb2, modeRb3, modeRb4, modeRb5, numberGroup, numberRb1, numberRb2, numberRb3,
          okBtn, powerGroup, powerRb1, powerRb2, powerRb3, teamNameEt, voiceGroup, voiceRb1,
          voiceRb3);
    }
    // getResourceName turns the failing int id into a readable "package:type/name" string, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure type, so callers see a missing layout view as an
    // NPE carrying the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
