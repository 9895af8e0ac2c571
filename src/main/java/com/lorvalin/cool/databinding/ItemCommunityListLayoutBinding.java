/*
 * Binds the item_community_list_layout row, a FrameLayout root with a nested FrameLayout and five
 * text views. inflate builds the tree and calls bind, which looks up six ids in a fixed order and
 * throws on the first that is absent. A successful bind returns an object whose public final
 * fields hold every view, with itemLayout being the root itself.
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

public final class ItemCommunityListLayoutBinding implements ViewBinding {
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
     * Looked up by ll_up and assigned as a FrameLayout, so a different view type under that id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout llUp;

    @NonNull
    public final TextView onlineCountTv;

    @NonNull
    public final TextView totalTv;

    /**
     * Looked up last: a row that has every other view but lacks tv_support still fails to bind.
     */
    @NonNull
    public final TextView tvSupport;

    /**
     * Private: bind is the only caller and passes the views in this exact order.
     */
    private ItemCommunityListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView activeTv, @NonNull TextView groupNameTv,
            @NonNull FrameLayout itemLayout, @NonNull FrameLayout llUp,
            @NonNull TextView onlineCountTv, @NonNull TextView totalTv,
            @NonNull TextView tvSupport) {
        this.rootView = rootView;
        this.activeTv = activeTv;
        this.groupNameTv = groupNameTv;
        this.itemLayout = itemLayout;
        this.llUp = llUp;
        this.onlineCountTv = onlineCountTv;
        this.totalTv = totalTv;
        this.tvSupport = tvSupport;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, so calling with attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_community_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityListLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found.
        int id;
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

            // No lookup: this is the root itself, which bind casts to FrameLayout.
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

            // Example: if this lookup returns null, id is R.id.tv_support at the break, and the
            // exception text ends with that id's resource name.
            id = R.id.tv_support;
            TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            return new ItemCommunityListLayoutBinding((FrameLayout) rootView, activeTv,
                    groupNameTv, itemLayout, llUp, onlineCountTv, totalTv, tvSupport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
