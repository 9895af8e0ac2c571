/*
 * Lists users as striped rows. Each row writes mobile into both the account and phone fields,
 * along with the nickname, creation time and the hanzhu value.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import android.content.ContentValues.TAG
import android.util.Log

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.PostUserEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class PostUserListAdapter(data: List<PostUserEntity.DataDTO>) :
    BaseRecyclerAdapter<PostUserEntity.DataDTO>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PostUserEntity.DataDTO) {

        holder.text(R.id.tv_account, item.mobile)
        holder.text(R.id.tv_phone, item.mobile)
        holder.text(R.id.tv_nickname, item.nick_name)
        holder.text(R.id.tv_time, item.created_at)
        holder.text(com.evmevo.R.id.tv_num, item.hanzhu)

        // Stripes are chosen by layoutPosition: odd rows get color_20ffffff and even rows
        // color_40ffffff, so row 0 uses the 40 colour and row 1 the 20 colour.
        if (holder.layoutPosition % 2 == 1) {
            Log.i(TAG, "bindData: ")
            holder.backgroundResId(R.id.item_layout, R.color.color_20ffffff)
        } else {
            holder.backgroundResId(R.id.item_layout, R.color.color_40ffffff)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_usetlist_layout
    }

}
