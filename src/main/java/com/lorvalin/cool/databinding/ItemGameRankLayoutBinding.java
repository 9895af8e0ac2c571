/*
 * Binds one game-ranking row by inflating item_game_rank_layout, or taking a given root, and
 * handing it to bind. bind looks up twelve child views by id in a fixed order: one ImageView and
 * eleven TextViews. It also takes the root LinearLayout itself as itemLayout. Only bind calls the
 * private constructor, and it throws at the first missing id, so each returned binding holds
 * non-null views in every field.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;

public final class ItemGameRankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityTv;
    @NonNull
    public final TextView beadTv;

    @NonNull
    public final TextView goldTv;

    // 积分
    @NonNull
    public final TextView integralTv;
    /**
     * Not looked up by id: bind casts the root into this field, so it refers to the same view as
     * rootView.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView officialTv;

    @NonNull
    public final ImageView rankingImg;

    @NonNull
    public final TextView rankingTv;

    @NonNull
    public final TextView timeTv;

    /**
     * userTv1 to userTv4 are four separate required TextViews. bind checks each in turn, so all
     * four ids must exist in the layout.
     */
    @NonNull
    public final TextView userTv1;

    @NonNull
    public final TextView userTv2;

    @NonNull
    public final TextView userTv3;

    @NonNull
    public final TextView userTv4;

    /**
     * Private, with thirteen parameters matched by position, twelve of them views from bind. Most
     * are TextView, so a reorder here that the call in bind does not follow would swap views
     * without a compile error.
     */
    private ItemGameRankLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView activityTv,
                                      @NonNull TextView beadTv,
                                      @NonNull TextView goldTv,
                                      // 积分
                                      @NonNull TextView integralTv,
                                      @NonNull LinearLayout itemLayout,
                                      @NonNull TextView officialTv,
                                      @NonNull ImageView rankingImg,
                                      @NonNull TextView rankingTv,
                                      @NonNull TextView timeTv,
                                      @NonNull TextView userTv1,
                                      @NonNull TextView userTv2,
                                      @NonNull TextView userTv3,
                                      @NonNull TextView userTv4) {
        this.rootView = rootView;
        this.activityTv = activityTv;
        this.beadTv = beadTv;
        this.goldTv = goldTv;
        // 积分
        this.integralTv = integralTv;
        this.itemLayout = itemLayout;
        this.officialTv = officialTv;
        this.rankingImg = rankingImg;
        this.rankingTv = rankingTv;
        this.timeTv = timeTv;
        this.userTv1 = userTv1;
        this.userTv2 = userTv2;
        this.userTv3 = userTv3;
        this.userTv4 = userTv4;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGameRankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    public static ItemGameRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, and a null
        // parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_game_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameRankLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so the break leaves the missing view's id in
        // place. For example, with gold_tv absent, activity_tv and bead_tv pass, id is
        // R.id.gold_tv at the throw, and the nine later lookups never run.
        missingId:
        {
            id = R.id.activity_tv;
            TextView activityTv = ViewBindings.findChildViewById(rootView, id);
            if (activityTv == null) {
                break missingId;
            }

            id = R.id.bead_tv;
            TextView beadTv = ViewBindings.findChildViewById(rootView, id);
            if (beadTv == null) {
                break missingId;
            }

            id = R.id.gold_tv;
            TextView goldTv = ViewBindings.findChildViewById(rootView, id);
            if (goldTv == null) {
                break missingId;
            }

            id = R.id.integral_tv;
            TextView integralTv = ViewBindings.findChildViewById(rootView, id);
            if (integralTv == null) {
                break missingId;
            }

            // The cast sits after the integral_tv lookup. A missing activity, bead, gold or
            // integral view is reported first; a non-LinearLayout root only fails here with
            // ClassCastException once those four are found.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.official_tv;
            TextView officialTv = ViewBindings.findChildViewById(rootView, id);
            if (officialTv == null) {
                break missingId;
            }

            id = R.id.ranking_img;
            ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
            if (rankingImg == null) {
                break missingId;
            }

            id = R.id.ranking_tv;
            TextView rankingTv = ViewBindings.findChildViewById(rootView, id);
            if (rankingTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.user_tv1;
            TextView userTv1 = ViewBindings.findChildViewById(rootView, id);
            if (userTv1 == null) {
                break missingId;
            }

            id = R.id.user_tv2;
            TextView userTv2 = ViewBindings.findChildViewById(rootView, id);
            if (userTv2 == null) {
                break missingId;
            }

            id = R.id.user_tv3;
            TextView userTv3 = ViewBindings.findChildViewById(rootView, id);
            if (userTv3 == null) {
                break missingId;
            }

            id = R.id.user_tv4;
            TextView userTv4 = ViewBindings.findChildViewById(rootView, id);
            if (userTv4 == null) {
                break missingId;
            }

            return new ItemGameRankLayoutBinding((LinearLayout) rootView, activityTv, beadTv,
                    goldTv, integralTv, itemLayout, officialTv, rankingImg, rankingTv, timeTv,
                    userTv1, userTv2, userTv3, userTv4);
        }
        // Reached only through a break; getResourceName expands the failed id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
