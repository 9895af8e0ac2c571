/*
 * Binds one game-time row by inflating item_game_time_layout or taking a given root. bind uses the
 * root LinearLayout as itemLayout and looks up two MyHTextView children and a ProgressBar by id.
 * It throws at the first missing one, and it is the only caller of the private constructor, so
 * every binding it returns holds non-null views.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemGameTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final MyHTextView modeTime;

    @NonNull
    public final MyHTextView modeTitle;

    /**
     * A ProgressBar, unlike the two text fields; bind casts the view found at
     * R.id.time_progressbar to this type.
     */
    @NonNull
    public final ProgressBar timeProgressbar;

    private ItemGameTimeLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout itemLayout,
                                      @NonNull MyHTextView modeTime,
                                      @NonNull MyHTextView modeTitle,
                                      @NonNull ProgressBar timeProgressbar) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.modeTime = modeTime;
        this.modeTitle = modeTitle;
        this.timeProgressbar = timeProgressbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGameTimeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemGameTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below only on request, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_game_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameTimeLayoutBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
        // before any id is checked.
        LinearLayout itemLayout = (LinearLayout) rootView;

        int id;
        // id is written before each lookup, so the break carries the first missing id out. If
        // mode_title is absent, for example, mode_time passes and the message names mode_title.
        missingId:
        {
            id = R.id.mode_time;
            MyHTextView modeTime = ViewBindings.findChildViewById(rootView, id);
            if (modeTime == null) {
                break missingId;
            }

            id = R.id.mode_title;
            MyHTextView modeTitle = ViewBindings.findChildViewById(rootView, id);
            if (modeTitle == null) {
                break missingId;
            }

            id = R.id.time_progressbar;
            ProgressBar timeProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (timeProgressbar == null) {
                break missingId;
            }

            return new ItemGameTimeLayoutBinding((LinearLayout) rootView, itemLayout, modeTime,
                    modeTitle, timeProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
