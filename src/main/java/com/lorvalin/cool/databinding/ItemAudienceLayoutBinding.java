/*
 * Binds the item_audience_layout row, a LinearLayout root with a username text view. inflate
 * creates the views and delegates to bind. bind casts the root, then finds the one required child,
 * throwing with its resource name if it is absent.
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

public final class ItemAudienceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: both fields point at the layout root.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView usernameTv;

    private ItemAudienceLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull TextView usernameTv) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.usernameTv = usernameTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true requires a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_audience_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudienceLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-view error.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            return new ItemAudienceLayoutBinding((LinearLayout) rootView, itemLayout, usernameTv);
        }
        // Reached only when username_tv is not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
