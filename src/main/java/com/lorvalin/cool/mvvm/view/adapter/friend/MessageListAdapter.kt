/*
 * Renders a chat conversation as a list of message rows, all inflated from one shared layout. Each
 * row turns on either a left-hand half for messages with direction 0 or a right-hand half filled
 * from the signed-in user's profile in MyApplication.myUserInfo. Because the layout is shared,
 * bindData shows or hides each half and its text, voice and image views on every call. A time
 * label appears on the first row and wherever a message's receivedTime is more than two minutes
 * from the previous entry's.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.friend.ChatMessageEntity
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MessageListAdapter(val context: Context) :
    BaseRecyclerAdapter<ChatMessageEntity>() {

    var targetUsreInfo: ConversationListEntity.DataBean? = null

    /**
     * Stores the record and redraws every row with notifyDataSetChanged, so it can be called after
     * the list is already filled.
     */
    fun setTargetUserInfo(userInfo: ConversationListEntity.DataBean) {
        targetUsreInfo = userInfo
        notifyDataSetChanged()
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: ChatMessageEntity
    ) {

        // The first row always gets a time label. Later rows compare their receivedTime with the
        // previous row's: 10:00 then 10:03 gives a 3-minute span and shows the label, while
        // exactly 2 minutes keeps it hidden.
        if (position > 0) {
            if (TimeUtils.getTimeSpan(data[position].receivedTime, data[position - 1].receivedTime,  TimeConstants.MIN) > 2) {
                holder.visible(R.id.tv_time, View.VISIBLE)
            } else {
                holder.visible(R.id.tv_time, View.GONE)
            }
        } else {
            holder.visible(R.id.tv_time, View.VISIBLE)
        }
        // The text is set even while the label is hidden, so a recycled holder never keeps a stale
        // time.
        holder.text(R.id.tv_time,TimeUtils.millis2String(item.receivedTime))

        // Direction 0 uses the left half. Any other value falls to the right half, filled from the
        // local user's profile.
        if (item.direction == 0) {
            holder.visible(R.id.left_layout, View.VISIBLE)
            holder.visible(R.id.right_layout, View.GONE)
            // All three left content views are hidden first because holders are reused. Only the
            // one matching contetnType is shown again, and a type other than 0, 1 or 2 leaves the
            // bubble empty.
            holder.visible(R.id.left_content_img, View.GONE)
            holder.visible(R.id.left_content_voice, View.GONE)
            holder.visible(R.id.left_content_tv, View.GONE)
            when (item.contetnType) {
                0 -> {
                    holder.visible(R.id.left_content_tv, View.VISIBLE)
                    holder.text(R.id.left_content_tv, item.content)
                }
                1 -> {
                    holder.visible(R.id.left_content_voice, View.VISIBLE)

                    // Voice rows show only the duration number as text.
                    holder.text(R.id.left_duration_tv, item.duration.toString())
                }
                2 -> {
                    holder.visible(R.id.left_content_img, View.VISIBLE)
                    val photoImageView =
                        holder.getImageView(R.id.left_content_img)
                    // Image messages use content as the image source and fall back to error_img
                    // when loading fails.
                    Glide.with(context)
                        .load(item.content)
                        .error(R.drawable.error_img)
                        .into(photoImageView)
                }
            }

            // The label is chosen in order. msgType 1 gets a fixed system label and the app icon.
            // Otherwise a non-empty nickName is shown with headImg. Otherwise a fixed anonymous
            // label is shown with the app icon.
            if (item.msgType == 1) {
                holder.text(R.id.left_nick_name_tv, "系统消息")
                holder.image(R.id.left_portrait_img, R.drawable.app_icon)
            } else if (!TextUtils.isEmpty(item.nickName)) {
                holder.text(R.id.left_nick_name_tv, item.nickName)
                holder.image(R.id.left_portrait_img, item.headImg)
            } else {
                holder.text(R.id.left_nick_name_tv, "**匿名用户**")
                holder.image(R.id.left_portrait_img, R.drawable.app_icon)
            }
        } else {
            holder.visible(R.id.left_layout, View.GONE)
            holder.visible(R.id.right_layout, View.VISIBLE)

            // Right-hand rows take their name and avatar from MyApplication.myUserInfo rather than
            // from the message. A missing avatar URL is passed on as an empty string.
            holder.text(R.id.right_nick_name_tv, MyApplication.myUserInfo?.data?.nick_name)
            holder.image(R.id.right_portrait_img, MyApplication.myUserInfo?.data?.headimgurl?:"")
            // This is the same reset as on the left side: hide every content view, then reveal the
            // one for contetnType.
            holder.visible(R.id.right_content_img, View.GONE)
            holder.visible(R.id.right_content_voice, View.GONE)
            holder.visible(R.id.right_content_tv, View.GONE)
            when (item.contetnType) {
                0 -> {
                    holder.visible(R.id.right_content_tv, View.VISIBLE)
                    holder.text(R.id.right_content_tv, item.content)
                }
                1 -> {
                    holder.visible(R.id.right_content_voice, View.VISIBLE)

                    holder.text(R.id.right_duration_tv, item.duration.toString())
                }
                2 -> {
                    holder.visible(R.id.right_content_img, View.VISIBLE)
                    val photoImageView =
                        holder.getImageView(R.id.right_content_img)
                    Glide.with(context)
                        .load(item.content)
                        .error(R.drawable.error_img)
                        .into(photoImageView)
                }
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_msg_list_layout
    }

}
