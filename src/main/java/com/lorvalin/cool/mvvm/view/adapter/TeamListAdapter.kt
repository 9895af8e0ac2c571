/*
 * Shows each team of a custom room as a row with its name and a four-column grid of member slots,
 * driven by a nested NameListAdapter. Each bind pads the team's member list to four entries with
 * blank-named placeholders. It then hands the list to the child adapter along with the team owner
 * and room owner. Child slot clicks and team-name clicks are relayed to one onItemClickListener.
 * The host should set roomOwner and isRoomOwner before rows bind, because each bind copies them
 * into a new child adapter.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.WidgetUtils

    class TeamListAdapter(val context: Context) :
        BaseRecyclerAdapter<CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO>() {
        var roomOwner = ""
        var isRoomOwner = false
        var checkposition: Int = -1
        var mItemClickListener: onItemClickListener? = null
        override fun bindData(
            holder: RecyclerViewHolder,
            position: Int,
            item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO
        ) {
            holder.text(R.id.tv_team_name, item.teamName)
            val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
            WidgetUtils.initGridRecyclerView(recyclerView, 4, 0)
            // A new child adapter is built and attached on every bind, so per-row state lives only
            // in the item data and not in the nested adapter.
            val adapter = NameListAdapter(context,isRoomOwner)
            recyclerView.adapter = adapter
            if (item.teamUserInfo != null) {
                // Pad the member list with empty slots up to four entries
                val limit = 3 - item.teamUserInfo?.size!!
                // The loop adds limit + 1 entries. A team of 1 gives limit 2 and three
                // placeholders, reaching four. A team of four or more gives a negative limit, and
                // nothing is added.
                if (limit >= 0) {
                    for (i in 0..limit) {
                        var userInfo = CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO()
                        userInfo.nick_name = ""
                        // Placeholders go into the item's own list, so a later rebind of the same
                        // item finds four entries and adds none.
                        item.teamUserInfo?.add(userInfo)
                    }
                }
                adapter.resetDataSource(item.teamUserInfo!!)
                val owner = item.teamOwner

                adapter.teamOwner = owner
                adapter.roomOwner = roomOwner
                adapter.notifyDataSetChanged()
            } else {
                // With no member list, a fresh list of four blank placeholders is stored on the
                // item. The grid still shows four empty slots, and later binds of this item take
                // the padding path above.
                adapter.clear()
                item.teamUserInfo = arrayListOf()
                for (i in 0..3) {
                    var userInfo = CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO()
                    userInfo.nick_name = ""
                    item.teamUserInfo?.add(userInfo)
                }
                adapter.resetDataSource(item.teamUserInfo!!)
                val owner = item.teamOwner
                adapter.teamOwner = owner
                adapter.roomOwner = roomOwner
                adapter.notifyDataSetChanged()
            }
            adapter.setOnChilidItemClickListener(object :
                NameListAdapter.onChildItemClickListener {
                override fun itemClick(
                    v: View,
                    pos: Int,
                    userinfo: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO,
                    itemposition:Int
                ) {
                    Log.i("TAG", "itemClick: "+item.teamTrack)
                    // The child's own item position argument is dropped. The host receives the
                    // slot index, the member and the whole team item.
                    mItemClickListener?.itemClick(v, pos, userinfo, item)
                }
            })
            holder.getView<View>(R.id.tv_team_name).setOnClickListener {
                // layoutPosition is read at click time, so the reported index reflects the row's
                // current place rather than its place at bind.
                mItemClickListener?.itemTeamnameClick(item,holder.layoutPosition)
            }

        }

        fun setOnItemClickListener(listener: onItemClickListener) {
            mItemClickListener = listener
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_team_layout
        }

        interface onItemClickListener {
            fun itemClick(
                v: View,
                position: Int,
                userinfo: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO,
                item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO
            )
            fun itemTeamnameClick(item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO, pos: Int)
        }
    }
