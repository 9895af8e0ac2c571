/*
 * Binds the item_association_list_layout row, a FrameLayout root with a nested FrameLayout and
 * four text views. Both inflate overloads end in bind, which resolves the five child ids in a
 * fixed order and stops at the first absent one. The returned object exposes every view as a final
 * public field, and itemLayout is the root itself.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemAssociationListLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activeTv;

    /**
     * Group Name
     */
    @NonNull
    public final TextView groupNameTv;

    @NonNull
    public final FrameLayout itemLayout;

    /**
     * This nested container is found by the ll_up id. It must be a FrameLayout, or the generic
     * lookup result fails its cast at assignment with ClassCastException.
     */
    @NonNull
    public final FrameLayout llUp;

    @NonNull
    public final TextView onlineCountTv;

    @NonNull
    public final TextView totalTv;

    private ItemAssociationListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView activeTv, @NonNull TextView groupNameTv,
            @NonNull FrameLayout itemLayout, @NonNull FrameLayout llUp,
            @NonNull TextView onlineCountTv, @NonNull TextView totalTv) {
        this.rootView = rootView;
        this.activeTv = activeTv;
        this.groupNameTv = groupNameTv;
        this.itemLayout = itemLayout;
        this.llUp = llUp;
        this.onlineCountTv = onlineCountTv;
        this.totalTv = totalTv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssociationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssociationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_association_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssociationListLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found.
        int id;
        // Lookups run in the order below. If both active_tv and ll_up are missing, only active_tv
        // is reported, because the first break ends the search.
        missingId: {
            id = R.id.active_tv;
            TextView activeTv = ViewBindings.findChildViewById(rootView, id);
            if (activeTv == null) {
                break missingId;
            }

            id = R.id.group_name_tv;
            TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (groupNameTv == null) {
                break missingId;
            }

            // Taken from the root between lookups; its position does not affect which id is
            // reported.
            FrameLayout itemLayout = (FrameLayout) rootView;

            id = R.id.ll_up;
            FrameLayout llUp = ViewBindings.findChildViewById(rootView, id);
            if (llUp == null) {
                break missingId;
            }

            id = R.id.online_count_tv;
            TextView onlineCountTv = ViewBindings.findChildViewById(rootView, id);
            if (onlineCountTv == null) {
                break missingId;
            }

            id = R.id.total_tv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            return new ItemAssociationListLayoutBinding((FrameLayout) rootView, activeTv,
                    groupNameTv, itemLayout, llUp, onlineCountTv, totalTv);
        }
        // getResourceName turns the int id back into its package:type/entry name for the error
        // text. It throws NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
