/*
 * Binds the item_circle_digital_assets row, a LinearLayout root with six text views. inflate
 * creates the tree and hands it to bind, which resolves the six ids in field order and stops at
 * the first missing one. The returned object keeps the views in public final fields, with
 * itemLayout being the root.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemCircleDigitalAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView belongTv;

    @NonNull
    public final TextView buyPriceTv;

    @NonNull
    public final TextView buyTv;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView priceTv;

    /**
     * Parameters follow field order, and bind passes them by position, so reordering the fields
     * means changing both this signature and that call.
     */
    private ItemCircleDigitalAssetsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView belongTv, @NonNull TextView buyPriceTv, @NonNull TextView buyTv,
            @NonNull TextView countTv, @NonNull LinearLayout itemLayout, @NonNull TextView nameTv,
            @NonNull TextView priceTv) {
        this.rootView = rootView;
        this.belongTv = belongTv;
        this.buyPriceTv = buyPriceTv;
        this.buyTv = buyTv;
        this.countTv = countTv;
        this.itemLayout = itemLayout;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCircleDigitalAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleDigitalAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the branch below adds the root itself when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_circle_digital_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleDigitalAssetsBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found.
        int id;
        // Each id is stored before its lookup, so on a break id is exactly the view that failed.
        // For instance, a missing count_tv leaves id as R.id.count_tv, even though belong_tv,
        // buy_price_tv and buy_tv were found.
        missingId: {
            id = R.id.belong_tv;
            TextView belongTv = ViewBindings.findChildViewById(rootView, id);
            if (belongTv == null) {
                break missingId;
            }

            id = R.id.buy_price_tv;
            TextView buyPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (buyPriceTv == null) {
                break missingId;
            }

            id = R.id.buy_tv;
            TextView buyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTv == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a LinearLayout fails here
            // only after the four lookups above succeed.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            return new ItemCircleDigitalAssetsBinding((LinearLayout) rootView, belongTv, buyPriceTv,
                    buyTv, countTv, itemLayout, nameTv, priceTv);
        }
        // The name is looked up only on failure, so the successful path never touches resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
