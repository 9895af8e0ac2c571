/*
 * Binds the item_circle_ranks layout, whose LinearLayout root has no required children. bind needs
 * no id lookups and cannot report a missing view; it only checks the root for null and casts it.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.cool.R;

public final class ItemCircleRanksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout itemLayout;

    private ItemCircleRanksBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircleRanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleRanksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_circle_ranks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleRanksBinding bind(@NonNull View rootView) {
        // No lookups happen, so this null check is the only guard before the cast; ViewBindings is
        // not used in this class.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout itemLayout = (LinearLayout) rootView;

        return new ItemCircleRanksBinding((LinearLayout) rootView, itemLayout);
    }
}
