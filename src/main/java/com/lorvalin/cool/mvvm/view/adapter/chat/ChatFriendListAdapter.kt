/*
 * Binds each Int in the supplied list into the map_img view of item_tab_layout through
 * holder.image, and hands the list to the base adapter at construction.
 */
package com.lorvalin.cool.mvvm.view.adapter.chat

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ChatFriendListAdapter(data: MutableList<Int>) : BaseRecyclerAdapter<Int>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {

        holder.image(R.id.map_img,item)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_tab_layout
    }
}
