/*
 * Binds the item_apply_add_group_layout row, a RelativeLayout root holding an image and a group
 * name text. inflate builds the view tree and hands it to bind. bind looks up each required child
 * in order and returns one object whose fields stay fixed for its life.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemApplyAddGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView applyImg;

    /**
     * Group Name
     */
    @NonNull
    public final TextView groupNameTv;

    /**
     * Same object as the root: the layout root doubles as the item container.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    private ItemApplyAddGroupLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView applyImg, @NonNull TextView groupNameTv,
            @NonNull RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.applyImg = applyImg;
        this.groupNameTv = groupNameTv;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyAddGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyAddGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflated layout params match it; attaching happens in
        // the branch below.
        View root = inflater.inflate(R.layout.item_apply_add_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyAddGroupLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed, so
        // the message below names it. For example, a missing group_name_tv yields its resource
        // name in the form package:id/group_name_tv.
        missingId: {
            id = R.id.apply_img;
            ImageView applyImg = ViewBindings.findChildViewById(rootView, id);
            if (applyImg == null) {
                break missingId;
            }

            id = R.id.group_name_tv;
            TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (groupNameTv == null) {
                break missingId;
            }

            // There is no lookup here: itemLayout is the root itself, so it cannot be missing.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            return new ItemApplyAddGroupLayoutBinding((RelativeLayout) rootView, applyImg,
                    groupNameTv, itemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
