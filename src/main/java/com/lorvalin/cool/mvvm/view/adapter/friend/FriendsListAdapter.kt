/*
 * Lists friends with alternating row shading, a level-and-name line and an avatar loaded through
 * Glide. Status and device texts come from DataUtils. Optional fields decide visibility: an empty
 * achievement hides its line, and a friend whose online value is 0 has the game device line
 * hidden.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.FriendListEntity
import com.lorvalin.cool.utils.DataUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FriendsListAdapter(val context : Context) : BaseRecyclerAdapter<FriendListEntity.DataBean.UserBean>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friends_list_layout
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FriendListEntity.DataBean.UserBean) {
        // Position 0 gets color_1a000000, position 1 gets color_1affffff, and so on alternately.
        if (position % 2 == 0) {
            holder.backgroundResId(R.id.item_layout,R.color.color_1a000000)
        } else {
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        }
        // Grade 5 with nick_name "abc" shows "LV5  abc", with two spaces between them.
        holder.text(R.id.name_tv, "LV" + item.attribute.grade + "  " + item.nick_name)
        val imageView = holder.getImageView(R.id.head_img)
        // Typed Any because Glide's load is given either the drawable id or the url String.
        val path : Any = if (TextUtils.isEmpty(item.headimgurl)) {
            R.drawable.app_icon
        } else {
            item.headimgurl
        }
        Glide.with(context).load(path).into(imageView)
        holder.text(R.id.status_tv, DataUtils.getOnlineStatus(item.online))
        holder.text(R.id.login_device_tv, DataUtils.getLoginDevice(item.device))
        // Visibility is set on every bind, so a recycled row never keeps another friend's
        // achievement line.
        if (TextUtils.isEmpty(item.achievement)) {
            holder.visible(R.id.achievement_tv, View.GONE)
        } else {
            holder.visible(R.id.achievement_tv, View.VISIBLE)
            holder.text(R.id.achievement_tv, "成就 Achievement : " + item.achievement)
        }
        // Any online value other than 0 fills and shows the game device line.
        if (item.online == 0) {
            holder.visible(R.id.game_device_tv, View.GONE)
        } else {
            holder.text(R.id.game_device_tv, DataUtils.getSportDevice(item.sport_device))
            holder.visible(R.id.game_device_tv, View.VISIBLE)
        }
    }

}
