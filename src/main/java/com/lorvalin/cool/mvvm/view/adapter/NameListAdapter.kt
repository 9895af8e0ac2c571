/*
 * Binds each team member entry into a row of item_name_layout, showing the nickname or, when the
 * nickname is empty, an empty slot with the tv_1 control. The caller sets two string fields,
 * roomOwner and teamOwner, and each is matched against every entry's user_id to decide whether the
 * tv_room and tv_team badges show. Taps on the name and on tv_1 through tv_5 all go to one
 * onChildItemClickListener, registered through setOnChilidItemClickListener. Each tap passes the
 * tapped view's id, the bound entry and the row position.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.evmevo.R
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class NameListAdapter(val context: Context, val isRoomOwner: Boolean) :
    BaseRecyclerAdapter<CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO>() {
    /**
     * Stays null until setOnChilidItemClickListener is called, and while it is null, taps on the
     * row's views do nothing.
     */
    var mChilidItemClickListener: NameListAdapter.onChildItemClickListener? = null
    var checkposition: Int = -1
    /**
     * Compared with each entry's user_id in bindData to show the tv_room badge, so it should be
     * set before binding, or the list rebound after it changes; teamOwner works the same way for
     * tv_team.
     */
    var roomOwner = ""
    var teamOwner = ""

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO
    ) {
        Log.i("dfc", "bindData: 12322132")
        // An empty or null nick_name marks an empty slot: the name is blanked, ll_status is
        // hidden, and ll_room_owner is shown with tv_1 visible and tv_2 hidden.
        if (TextUtils.isEmpty(item.nick_name)) {
            holder.text(R.id.tv_name, "")
            holder.visible(R.id.ll_status, GONE)
            holder.visible(R.id.ll_room_owner, VISIBLE)
            holder.visible(R.id.tv_1, VISIBLE)
            if (isRoomOwner) {
                holder.visible(R.id.tv_1, VISIBLE)
                holder.visible(R.id.tv_2, GONE)
            } else {
                holder.visible(R.id.tv_1, VISIBLE)
                holder.visible(R.id.tv_2, GONE)
            }
        } else {
            // For a filled slot both ll_status and ll_room_owner are hidden, so a recycled row
            // that last showed an empty slot does not keep its controls.
            holder.text(R.id.tv_name, item.nick_name)
            holder.visible(R.id.ll_status, GONE)
            holder.visible(R.id.ll_room_owner, GONE)
        }

        // The two badges are independent: if roomOwner, teamOwner and user_id are all "7", the row
        // shows both tv_room and tv_team, and if neither owner matches, both are hidden.
        if (roomOwner.equals(item.user_id)) {
            holder.visible(R.id.tv_room, VISIBLE)
            if (teamOwner.equals(item.user_id)) {
                holder.visible(R.id.tv_team, VISIBLE)
            } else {
                holder.visible(R.id.tv_team, GONE)
            }
        } else {
            holder.visible(R.id.tv_room, GONE)
            if (teamOwner.equals(item.user_id)) {
                holder.visible(R.id.tv_team, VISIBLE)
            } else {
                holder.visible(R.id.tv_team, GONE)
            }
        }

        // Listeners are set again on every bind, so a recycled holder reports the entry it now
        // shows rather than an earlier one, and the position passed is holder.layoutPosition read
        // at tap time.
        holder.itemView.findViewById<TextView>(R.id.tv_1).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_1).id,
                    item,
                    holder.layoutPosition
                )
            }
        }


        holder.itemView.findViewById<TextView>(R.id.tv_2).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_2).id,
                    item,
                    holder.layoutPosition
                )
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_3).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_3).id,
                    item,
                    holder.layoutPosition
                )
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_4).id,
                    item,
                    holder.layoutPosition
                )
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_5).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_5).id,
                    item,
                    holder.layoutPosition
                )
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener {
            if (mChilidItemClickListener != null) {
                mChilidItemClickListener?.itemClick(
                    holder.itemView,
                    holder.itemView.findViewById<TextView>(R.id.tv_name).id,
                    item,
                    holder.layoutPosition
                )
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_name_layout
    }


    fun setOnChilidItemClickListener(listener: NameListAdapter.onChildItemClickListener) {
        mChilidItemClickListener = listener
    }


    interface onChildItemClickListener {
        fun itemClick(
            view: View,
            id: Int,
            item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO,
            position: Int
        )
    }
}
