/*
 * Binds one game-data row whose root is a RelativeLayout, by inflating item_game_data_layout or
 * taking a given root. bind uses the root as itemLayout and looks up three MyHTextView children by
 * id. It throws on the first missing one, so the private constructor, called only from bind,
 * always receives non-null views.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemGameDataLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind casts the root into this field instead of looking it up.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final MyHTextView textTv1;

    @NonNull
    public final MyHTextView textTv2;

    @NonNull
    public final MyHTextView textTv3;

    private ItemGameDataLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout itemLayout,
                                      @NonNull MyHTextView textTv1,
                                      @NonNull MyHTextView textTv2,
                                      @NonNull MyHTextView textTv3) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.textTv1 = textTv1;
        this.textTv2 = textTv2;
        this.textTv3 = textTv3;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemGameDataLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemGameDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens below only on request, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_game_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameDataLayoutBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when all three text views are present.
        RelativeLayout itemLayout = (RelativeLayout) rootView;

        int id;
        // id is set before each lookup, so a break keeps the missing one. If text_tv2 is absent,
        // for example, text_tv1 passes and the message names text_tv2.
        missingId:
        {
            id = R.id.text_tv1;
            MyHTextView textTv1 = ViewBindings.findChildViewById(rootView, id);
            if (textTv1 == null) {
                break missingId;
            }

            id = R.id.text_tv2;
            MyHTextView textTv2 = ViewBindings.findChildViewById(rootView, id);
            if (textTv2 == null) {
                break missingId;
            }

            id = R.id.text_tv3;
            MyHTextView textTv3 = ViewBindings.findChildViewById(rootView, id);
            if (textTv3 == null) {
                break missingId;
            }

            return new ItemGameDataLayoutBinding((RelativeLayout) rootView, itemLayout, textTv1,
                    textTv2, textTv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
