/*
 * Binds the item_business_list_layout row, a RelativeLayout root holding two images, a
 * RecyclerView, six text views and a plain view. inflate builds the tree and calls bind, which
 * resolves ten child ids in field order and stops at the first that is absent, naming it in the
 * thrown exception. A binding is built only when all ten lookups succeed, and its fields then
 * never change. itemLayout is the root itself and needs no lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemBusinessListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivBg;

    /**
     * A nested list inside the row. bind only finds it and sets neither an adapter nor a layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameEn;

    @NonNull
    public final TextView tvNameTop;

    @NonNull
    public final TextView tvNameZh;

    @NonNull
    public final TextView tvNum;

    /**
     * time
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Typed as a plain View, so any view type carrying the view_top id satisfies the lookup.
     */
    @NonNull
    public final View viewTop;

    /**
     * Takes every view already resolved. The constructor is private, so the only way in is bind,
     * which passes only views it found.
     */
    private ItemBusinessListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgTop, @NonNull RelativeLayout itemLayout,
            @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
            @NonNull TextView tvNameEn, @NonNull TextView tvNameTop, @NonNull TextView tvNameZh,
            @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull View viewTop) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.itemLayout = itemLayout;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvNameEn = tvNameEn;
        this.tvNameTop = tvNameTop;
        this.tvNameZh = tvNameZh;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.viewTop = viewTop;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no parent layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches below instead. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_business_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessListLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found.
        int id;
        // Lookup order matches field order, so when iv_bg and tv_time are both missing the error
        // names iv_bg.
        missingId: {
            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // This id is in camelCase, unlike the snake_case ids around it, and the field name
            // follows it unchanged.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // tv_name and tv_num resolve through com.evmevo.R, while the other ids use
            // com.lorvalin.cool.R. These views must carry the id values from that class.
            id = com.evmevo.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_en;
            TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameEn == null) {
                break missingId;
            }

            id = R.id.tv_name_top;
            TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTop == null) {
                break missingId;
            }

            id = R.id.tv_name_zh;
            TextView tvNameZh = ViewBindings.findChildViewById(rootView, id);
            if (tvNameZh == null) {
                break missingId;
            }

            id = com.evmevo.R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Example: if every view up to tv_num exists but tv_time does not, id is R.id.tv_time
            // when the break fires, and the message names tv_time.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast twice, once here for rootView and once above for itemLayout; both
            // casts give the same object.
            return new ItemBusinessListLayoutBinding((RelativeLayout) rootView, imgTop, itemLayout,
                    ivBg, recyclerView, tvName, tvNameEn, tvNameTop, tvNameZh, tvNum, tvTime,
                    viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
