/*
 * Lists season names as plain strings, one per row, each written into the season_name text view of
 * the popup watch list layout.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class WatchListAdapter(data: List<String>) : BaseRecyclerAdapter<String>(data) {
    protected override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_popup_watch_list_layout
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        holder.text(R.id.season_name,item)
    }
}
