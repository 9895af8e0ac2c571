/*
 * Lists the nick names of the users in one line's tracks, sizing the first name apart from the
 * others.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context

import com.evmevo.R
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class LiveNameAdapter(val context: Context, data: List<LineEntity.DataDTO.TrackInfoDTO>) : BaseRecyclerAdapter<LineEntity.DataDTO.TrackInfoDTO>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LineEntity.DataDTO.TrackInfoDTO) {
        // The name comes from each track's user.
        holder.text(R.id.tv_name,item.user.nick_name)
        val  tv =     holder.getTextView(R.id.tv_name)
        // the first name is shown larger than the rest
        if (position==0){
            tv.textSize = 12f
        }else{
            // Both branches set the size, in scaled pixels, so a reused row never keeps the size
            // of row 0.
            tv.textSize = 8f
        }

    }

    override fun getItemLayoutId(p0: Int): Int {
        return com.lorvalin.cool.R.layout.item_name
    }
}
