/*
 * Binds one friend-search result row by inflating item_friends_search_list_layout, or taking a
 * given root, and handing it to bind. bind looks up eight child views by id in a fixed order, with
 * itemLayout among them, and stores them with the root in final fields. The private constructor is
 * called only from bind, after every lookup has returned non-null. The first missing id aborts
 * bind with an exception naming that id.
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
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemFriendsSearchListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 成就
    @NonNull
    public final TextView achievementTv;

    // 加好友
    @NonNull
    public final MyVTextView addRequestTv;
    // 游戏的设备
    @NonNull
    public final TextView gameDeviceTv;
    @NonNull
    public final ImageView headImg;
    /**
     * Found by R.id.item_layout like any other child, not cast from the root as in the
     * friends-list binding. A layout without that id makes bind throw.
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

    private ItemFriendsSearchListLayoutBinding(@NonNull LinearLayout rootView,
                                               // 成就
                                               @NonNull TextView achievementTv,
                                               // 加好友
                                               @NonNull MyVTextView addRequestTv,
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
        // 加好友
        this.addRequestTv = addRequestTv;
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

    public static ItemFriendsSearchListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ItemFriendsSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and attaching is done below on
        // request. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_friends_search_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsSearchListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before looking it up, so a break carries the missing view's id out
        // of the block. If add_request_tv is absent, for example, id is R.id.add_request_tv at the
        // throw and the six later lookups are skipped.
        missingId:
        {
            id = R.id.achievement_tv;
            TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
            if (achievementTv == null) {
                break missingId;
            }

            id = R.id.add_request_tv;
            MyVTextView addRequestTv = ViewBindings.findChildViewById(rootView, id);
            if (addRequestTv == null) {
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

            // Because this is a lookup and not a cast, a wrong root type fails only at the final
            // cast in the constructor call, after all eight lookups pass.
            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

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

            return new ItemFriendsSearchListLayoutBinding((LinearLayout) rootView, achievementTv,
                    addRequestTv, gameDeviceTv, headImg, itemLayout, loginDeviceTv, nameTv,
                    statusTv);
        }
        // Only reached by a break; the failed id is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
