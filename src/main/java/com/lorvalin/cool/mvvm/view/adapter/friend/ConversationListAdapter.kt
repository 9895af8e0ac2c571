/*
 * Lists chat conversations, with one highlighted row and a red marker for unread ones. mIndex
 * decides which row gets the highlight. selectItem changes it and redraws the whole list, while
 * setMIndex changes it without redrawing. updateUnread finds the first row whose user_id matches,
 * stores the count and redraws only that row. bindData fills each row differently for private,
 * system and group conversations.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.lorvalin.cool.utils.DataUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

import io.rong.imlib.model.Conversation

class ConversationListAdapter(val context: Context) : BaseRecyclerAdapter<ConversationListEntity.DataBean>() {
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * changed.
     */
    private var mIndex = 0
    fun getMIndex(): Int {
        return mIndex
    }
    /**
     * Unlike selectItem this does not notify, so the new highlight shows only once rows are bound
     * again.
     */
    fun setMIndex(mIndex: Int) {
        this.mIndex = mIndex
    }

    fun selectItem(index: Int) {
        mIndex = index
        // A full redraw is used because both the old and the new highlighted rows need rebinding.
        notifyDataSetChanged()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_conversation_list_layout
    }

    /**
     * With rows whose user_id values are a, b, c and targetId b, row 1 gets the new count and only
     * row 1 is rebound; no match changes nothing.
     */
    fun updateUnread(targetId: String, count: Int) {
        data.forEachIndexed { index, dataBean ->
            if (dataBean.user_id == targetId) {
                dataBean.unread = count
                notifyItemChanged(index)
                // Returns from updateUnread itself, not just the lambda, so only the first
                // matching row is updated.
                return
            }
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ConversationListEntity.DataBean) {
        if (mIndex == position) {
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        } else {
            holder.backgroundResId(R.id.item_layout,R.color.color_00000000)
        }
        // The marker shows only for a count above zero.
        if (item.unread > 0) {
            holder.visible(R.id.red_view, View.VISIBLE)
        } else {
            holder.visible(R.id.red_view, View.GONE)
        }
        val headimgurl = item.headimgurl
        // Each branch sets level and bottom-info visibility itself, since a recycled row may have
        // shown another type.
        when(item.type) {
              Conversation.ConversationType.PRIVATE -> {
                    holder.text(R.id.user_name_tv, item.nick_name)
                    // An empty or null url falls back to a drawable id, so image receives either
                    // an Int resource or the url String.
                    holder.image(R.id.headPortraitImg, if (TextUtils.isEmpty(headimgurl)) R.drawable.ic_main_user else headimgurl)
                    holder.visible(R.id.level_tv, View.VISIBLE)
                    holder.visible(R.id.bottom_info_layout, View.VISIBLE)
                    holder.text(R.id.level_tv, "LV" + item.level)
                    holder.text(R.id.status_tv, DataUtils.getOnlineStatus(item.online))
                    holder.text(R.id.device_tv, DataUtils.getLoginDevice(item.device))
                }
                // System conversations use a fixed title and the app icon, and hide the level and
                // device details.
                Conversation.ConversationType.SYSTEM -> {
                    holder.text(R.id.user_name_tv, "系统消息")
                    holder.image(R.id.headPortraitImg, R.drawable.app_icon)
                    holder.visible(R.id.level_tv, View.GONE)
                    holder.visible(R.id.bottom_info_layout, View.GONE)
                }
                Conversation.ConversationType.GROUP -> {
                    holder.text(R.id.user_name_tv, item.nick_name)
                    holder.image(R.id.headPortraitImg, if (TextUtils.isEmpty(headimgurl)) R.drawable.ic_main_user else headimgurl)
                    holder.visible(R.id.level_tv, View.GONE)
                    holder.visible(R.id.bottom_info_layout, View.GONE)
                }
              else -> {}
            }

    }
}
