/*
 * Binds one friends-list row by inflating item_friends_list_layout or taking an already inflated
 * root, then looking up six required child views by id and keeping them with the root in final
 * fields. Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance holds non-null views. If a child is missing, bind throws before any binding exists and
 * names the first absent id in its lookup order.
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

public final class ItemFriendsListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 成就
    @NonNull
    public final TextView achievementTv;
    // 游戏的设备
    @NonNull
    public final TextView gameDeviceTv;
    @NonNull
    public final ImageView headImg;
    /**
     * Not found by id: bind casts the root itself into this field, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout itemLayout;
    // 登录的设备
    @NonNull
    public final TextView loginDeviceTv;
    // 名字
    @NonNull
    public final TextView nameTv;
    // 状态
    @NonNull
    public final TextView statusTv;

    /**
     * Private so that only bind can build an instance, after it has checked every view; the
     * argument order must match the call at the end of bind.
     */
    private ItemFriendsListLayoutBinding(@NonNull LinearLayout rootView,
                                         // 成就
                                         @NonNull TextView achievementTv,
                                         // 游戏的设备
                                         @NonNull TextView gameDeviceTv,
                                         @NonNull ImageView headImg,
                                         @NonNull LinearLayout itemLayout,
                                         // 登录的设备
                                         @NonNull TextView loginDeviceTv,
                                         // 名字
                                         @NonNull TextView nameTv,
                                         // 状态
                                         @NonNull TextView statusTv) {
        this.rootView = rootView;
        // 成就
        this.achievementTv = achievementTv;
        // 游戏的设备
        this.gameDeviceTv = gameDeviceTv;
        this.headImg = headImg;
        this.itemLayout = itemLayout;
        // 登录的设备
        this.loginDeviceTv = loginDeviceTv;
        // 名字
        this.nameTv = nameTv;
        // 状态
        this.statusTv = statusTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFriendsListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach request, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static ItemFriendsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build layout params for the root, while false keeps it
        // unattached. Attaching happens below only on request, and then parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_friends_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id at the missing view's id.
        // For example, with name_tv absent, four lookups pass and id still holds R.id.name_tv at
        // the throw.
        missingId:
        {
            id = R.id.achievement_tv;
            TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
            if (achievementTv == null) {
                break missingId;
            }

            id = R.id.game_device_tv;
            TextView gameDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (gameDeviceTv == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, but only after
            // the three lookups above have succeeded.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.login_device_tv;
            TextView loginDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (loginDeviceTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            return new ItemFriendsListLayoutBinding((LinearLayout) rootView, achievementTv,
                    gameDeviceTv, headImg, itemLayout, loginDeviceTv, nameTv, statusTv);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full resource
        // name for the message, and the label and this local can share a name because Java keeps
        // them apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
