/*
 * Binds the item_choose_org_layout row, a LinearLayout root with one MyHTextView child. inflate
 * produces the view tree and passes it to bind, which finds that child by id and throws if it is
 * absent.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyHTextView;

public final class ItemChooseOrgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * The view with the options_view id must be a MyHTextView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MyHTextView optionsView;

    private ItemChooseOrgLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull MyHTextView optionsView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.optionsView = optionsView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the layout params; addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_choose_org_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseOrgLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found.
        int id;
        // Only one lookup can fail, so id always holds options_view when the break is taken.
        missingId: {
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.options_view;
            MyHTextView optionsView = ViewBindings.findChildViewById(rootView, id);
            if (optionsView == null) {
                break missingId;
            }

            // The root reference is passed twice, as rootView and as itemLayout.
            return new ItemChooseOrgLayoutBinding((LinearLayout) rootView, itemLayout, optionsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
