/*
 * Lists ModeEntity items passed in at construction, one item_popup_live_layout row each, showing
 * only the item's name in season_name.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.ModeEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class PopupLIveListAdapter (data: MutableList<ModeEntity>) : BaseRecyclerAdapter<ModeEntity>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ModeEntity) {
        holder.text(R.id.season_name, item.name)
    }
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_popup_live_layout
    }
}
