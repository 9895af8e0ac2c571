/*
 * Shows one team per row, titled with the nickname of the first user in its teamUserInfo.
 * isRoomOwner, roomOwner and checkposition are public state for callers; bindData does not read
 * them.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FourTeamListAdapter(val context: Context) :
    BaseRecyclerAdapter<ADTO>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_four_team_layout
    }
    var isRoomOwner = false;
    var roomOwner = ""
    var checkposition=-1

    override fun bindData(
        holder: RecyclerViewHolder, position: Int, item: ADTO
    ) {

        // A null or empty teamUserInfo yields an empty name, which still overwrites any title left
        // from a recycled row.
        var name: String = if (item.teamUserInfo != null && item.teamUserInfo.size != 0) item.teamUserInfo[0].nick_name else ""
            holder.text(R.id.tv_team_name, name)
        }


    }
