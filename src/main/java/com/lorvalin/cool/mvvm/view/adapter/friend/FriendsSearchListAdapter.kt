/*
 * Binds user search results, each with level, avatar, status and device lines, plus a button that
 * sends a friend request. A tap calls AdapterCallback.addFriend, records the user_id in sentIds
 * and switches the button to a disabled "Sent" look. Because rows are recycled, bindData first
 * resets the button to its enabled "Add Friends" state and then reapplies "Sent" for ids already
 * in sentIds, so those two blocks must stay in that order.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.SearchFriendEntity
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.lorvalin.cool.utils.DataUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FriendsSearchListAdapter(val context: Context) :
    BaseRecyclerAdapter<SearchFriendEntity.DataBean.UserBean>() {
    var mAdapterCallBack: FriendsSearchListAdapter.AdapterCallback? = null
    /**
     * Holds the user ids requested through this adapter; nothing here clears it, so an id stays
     * marked "Sent" across later binds for as long as the adapter lives.
     */
    private val sentIds = HashSet<String>()

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchFriendEntity.DataBean.UserBean
    ) {
        // Row tint alternates by position: even rows use color_1a000000 and odd rows use
        // color_00000000.
        if (position % 2 == 0) {
            holder.backgroundResId(R.id.item_layout, R.color.color_1a000000)
        } else {
            holder.backgroundResId(R.id.item_layout, R.color.color_00000000)
        }
        holder.text(R.id.name_tv, "LV" + item.attribute.grade + "  " + item.nick_name)
        Glide.with(context)
            .load(item.headimgurl)
            .into(holder.getImageView(R.id.head_img) as ImageView)
        val online = item.online
        holder.text(R.id.status_tv, DataUtils.getOnlineStatus(online))

        val device = item.device
        holder.text(R.id.login_device_tv, DataUtils.getLoginDevice(device))

        if (item.online == 0) {
            holder.visible(R.id.game_device_tv, View.GONE)
        } else {
            val sportDevice = item.sport_device
            holder.text(R.id.game_device_tv, DataUtils.getSportDevice(sportDevice))
            holder.visible(R.id.game_device_tv, View.VISIBLE)
        }

        holder.text(R.id.achievement_tv, "成就 Achievement : ${item.achievement}")
        val addFriendTv = holder.getView(R.id.add_request_tv) as MyVTextView

        // The reset comes first because a recycled holder may still show another user's "Sent"
        // state.
        addFriendTv.setmText("发送申请")
        addFriendTv.setSubText("Add Friends")
        addFriendTv.setBackgroundResource(R.drawable.box_fff_w0_5)
        addFriendTv.isEnabled = true
        addFriendTv.setOnClickListener {
            // Without a callback the tap is ignored and the id is not recorded, so the button
            // stays enabled.
            mAdapterCallBack?.let {
                it.addFriend(item.user_id, position)
                sentIds.add(item.user_id)
                addFriendTv.setmText("已发送")
                addFriendTv.setSubText("Sent")
                addFriendTv.setBackgroundResource(R.color.color_00000000)
                addFriendTv.isEnabled = false
            }

        }
        // For example, if a row is tapped, scrolled away and rebound, the reset above is
        // overridden here and the row still shows "Sent".
        if (sentIds.contains(item.user_id)) {
            addFriendTv.setmText("已发送")
            addFriendTv.setSubText("Sent")
            addFriendTv.setBackgroundResource(R.color.color_00000000)
            addFriendTv.isEnabled = false
        }
    }


    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mCallBack
    }

    interface AdapterCallback {
        /**
         * Receives the target user id and the position captured at bind time.
         */
        fun addFriend(targetId: String, index: Int)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friends_search_list_layout
    }
}
