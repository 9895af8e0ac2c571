/*
 * Lists voice chat users, each with a mute checkbox. The current mute state is read from the
 * hosting activity, and checkbox clicks are reported through onItemClickListener with the new
 * checked state, the position and the user.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.widget.CheckBox

import com.evmevo.R
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.VoiceTestActivity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class VoiceUserListAdapter(val context: Context,data: List<VoiceUserEntity.DataDTO>): BaseRecyclerAdapter<VoiceUserEntity.DataDTO>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return com.lorvalin.cool.R.layout.item_voice_setting_layout
    }
    var mItemClickListener: onItemClickListener? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: VoiceUserEntity.DataDTO
    ) {
        holder.text(R.id.tv_name, item.nick_name)
        val cb_state: CheckBox = holder.getView(com.lorvalin.cool.R.id.cb_status)
        // The list is shown by GameMainActivity and by VoiceTestActivity; each reports the mute state.
        val muteStatus = (context as? GameMainActivity)?.getMuteStatus(item.user_id)
            ?: (context as VoiceTestActivity).getMuteStatus(item.user_id)
        // The context must be one of those two activities, because the fallback cast is not
        // optional.
        cb_state.setChecked(muteStatus)
        cb_state.setOnClickListener {
            // A CheckBox toggles before its click listener runs, so isChecked here is the state
            // after the click. The position is the one captured at bind.
            mItemClickListener?.itemClick(cb_state.isChecked, position, item)
        }
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        mItemClickListener = listener
    }
    interface onItemClickListener {
        fun itemClick(
            v:Boolean,
            position: Int,
            item: VoiceUserEntity.DataDTO,
        )

    }
}
