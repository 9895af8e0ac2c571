/*
 * Binds one friend-request row by inflating item_friends_request_list_layout, or taking a given
 * root, and handing it to bind. bind looks up fifteen child views by id, in a fixed order, and
 * uses the root LinearLayout itself as itemLayout. Only bind calls the private constructor, and it
 * stops at the first missing id and throws, so a returned binding never holds a null view. The
 * type each field declares is the type bind expects at that id: three MyVTextView, three
 * LinearLayout lookups, one RelativeLayout, one CheckBox, one ImageView and six TextViews.
 */
package com.lorvalin.cool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.cool.R;
import com.lorvalin.cool.mvvm.view.widget.MyVTextView;

public final class ItemFriendsRequestListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 成就
    @NonNull
    public final TextView achievementTv;
    // 通过
    @NonNull
    public final MyVTextView agreeBtn;

    /**
     * Typed as MyVTextView like the two buttons. findChildViewById is generic, so its result is
     * cast to this type at the call in bind, and a different view type at R.id.apply_status throws
     * ClassCastException there.
     */
    @NonNull
    public final MyVTextView applyStatus;

    /**
     * Both check-box views are required. bind checks that the layout contains them, not whether
     * they are visible, so hiding them at runtime is fine, but removing them from the layout makes
     * bind throw.
     */
    @NonNull
    public final LinearLayout checkboxLayout;

    @NonNull
    public final CheckBox checkboxView;
    // 游戏的设备
    @NonNull
    public final TextView gameDeviceTv;
    @NonNull
    public final ImageView headImg;
    /**
     * Not looked up: bind casts the root into this field, so it is the same object as rootView and
     * getRoot.
     */
    @NonNull
    public final LinearLayout itemLayout;
    // 登录的设备
    @NonNull
    public final TextView loginDeviceTv;
    // 名字
    @NonNull
    public final TextView nameTv;

    @NonNull
    public final MyVTextView refusedBtn;

    /**
     * A RelativeLayout, while rlRight below is a LinearLayout despite the shared prefix. If either
     * view's type changes in the layout, this field's type must change too, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final LinearLayout rlRight;
    // 状态
    @NonNull
    public final TextView statusTv;

    @NonNull
    public final LinearLayout statusView1;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, and reached only from bind once all fifteen lookups have succeeded. Parameters are
     * matched by position alone.
     */
    private ItemFriendsRequestListLayoutBinding(@NonNull LinearLayout rootView,
                                                // 成就
                                                @NonNull TextView achievementTv,
                                                // 通过
                                                @NonNull MyVTextView agreeBtn,
                                                @NonNull MyVTextView applyStatus,
                                                @NonNull LinearLayout checkboxLayout,
                                                @NonNull CheckBox checkboxView,
                                                // 游戏的设备
                                                @NonNull TextView gameDeviceTv,
                                                @NonNull ImageView headImg,
                                                @NonNull LinearLayout itemLayout,
                                                // 登录的设备
                                                @NonNull TextView loginDeviceTv,
                                                // 名字
                                                @NonNull TextView nameTv,
                                                @NonNull MyVTextView refusedBtn,
                                                @NonNull RelativeLayout rlInfo,
                                                @NonNull LinearLayout rlRight,
                                                // 状态
                                                @NonNull TextView statusTv,
                                                @NonNull LinearLayout statusView1,
                                                @NonNull TextView tvTime) {
        this.rootView = rootView;
        // 成就
        this.achievementTv = achievementTv;
        // 通过
        this.agreeBtn = agreeBtn;
        this.applyStatus = applyStatus;
        this.checkboxLayout = checkboxLayout;
        this.checkboxView = checkboxView;
        // 游戏的设备
        this.gameDeviceTv = gameDeviceTv;
        this.headImg = headImg;
        this.itemLayout = itemLayout;
        // 登录的设备
        this.loginDeviceTv = loginDeviceTv;
        // 名字
        this.nameTv = nameTv;
        this.refusedBtn = refusedBtn;
        this.rlInfo = rlInfo;
        this.rlRight = rlRight;
        // 状态
        this.statusTv = statusTv;
        this.statusView1 = statusView1;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFriendsRequestListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attach, so the root gets no
        // container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ItemFriendsRequestListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_friends_request_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsRequestListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups set id first and break on null, so id names the first missing view in this
        // order. For example, if agree_btn is absent, achievement_tv passes, id stays
        // R.id.agree_btn and the thirteen later lookups never run.
        missingId:
        {
            id = R.id.achievement_tv;
            TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
            if (achievementTv == null) {
                break missingId;
            }

            id = R.id.agree_btn;
            MyVTextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
                break missingId;
            }

            id = R.id.apply_status;
            MyVTextView applyStatus = ViewBindings.findChildViewById(rootView, id);
            if (applyStatus == null) {
                break missingId;
            }

            id = R.id.checkbox_layout;
            LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLayout == null) {
                break missingId;
            }

            id = R.id.checkbox_view;
            CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
            if (checkboxView == null) {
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

            // Placed between the head_img and login_device_tv lookups. A root that is not a
            // LinearLayout throws ClassCastException only after the seven lookups above pass.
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

            id = R.id.refused_btn;
            MyVTextView refusedBtn = ViewBindings.findChildViewById(rootView, id);
            if (refusedBtn == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_right;
            LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.status_view1;
            LinearLayout statusView1 = ViewBindings.findChildViewById(rootView, id);
            if (statusView1 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments go by position and many share a type. Reordering constructor parameters
            // without matching this call would swap views silently; nameTv and statusTv, for
            // instance, are both TextView.
            return new ItemFriendsRequestListLayoutBinding((LinearLayout) rootView, achievementTv,
                    agreeBtn, applyStatus, checkboxLayout, checkboxView, gameDeviceTv, headImg,
                    itemLayout, loginDeviceTv, nameTv, refusedBtn, rlInfo, rlRight, statusTv,
                    statusView1, tvTime);
        }
        // Reached only through a break. getResourceName expands the int id left by the failed step
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
