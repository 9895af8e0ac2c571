/*
 * Renders live chat messages as rows in which the content is parsed as HTML and prefixed by a
 * sender label. The label is chosen in order: the system label for msgType 1, then the message's
 * own nickName, then, when direction is 1, the logged-in user's nickname, and otherwise an
 * anonymous label. setTargetUserInfo stores a conversation entry and redraws all rows.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.google.gson.Gson
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.friend.ChatMessageEntity
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class LiveMessageListAdapter(val context: Context) :
    BaseRecyclerAdapter<ChatMessageEntity>() {

    var targetUsreInfo: ConversationListEntity.DataBean? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setTargetUserInfo(userInfo: ConversationListEntity.DataBean) {
        this.targetUsreInfo = userInfo
        notifyDataSetChanged()
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: ChatMessageEntity
    ) {
        // Serializes each bound message to JSON for the log on every bind.
        Log.i("TAG", "bindData: ${Gson().toJson(item)}")
        val leftContentTv = holder.getTextView(R.id.left_content_tv) as TextView

        holder.getImageView(R.id.iv_img)

        // Content is parsed as HTML, so markup such as <b> renders as formatting rather than
        // literal text.
        leftContentTv.text = Html.fromHtml(item.content)

        if (item.msgType == 1) {
            holder.text(R.id.left_nick_name_tv,"系统消息:")
        } else {

            // A non-empty nickName always wins over the direction check below.
            if (!TextUtils.isEmpty(item.nickName)) {
                holder.text(R.id.left_nick_name_tv, "${item.nickName}:")
            } else {

                // direction 1 labels the message with the current user's nickname; if
                // MyApplication has no user info, the template produces "null:".
                if (item.direction == 1) {
                    holder.text(R.id.left_nick_name_tv, "${MyApplication.getMyUserInfo()?.data?.nick_name}:")
                } else {
                    holder.text(R.id.left_nick_name_tv, "**匿名用户**:")
                }

            }
        }

    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_live_msg_list_layout
    }
}
