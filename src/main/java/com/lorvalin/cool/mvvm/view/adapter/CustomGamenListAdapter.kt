/*
 * Inflates item_custom_layout once for each Int in the list; bindData writes nothing, so the data
 * sets only how many rows appear and each row shows the layout as inflated.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CustomGamenListAdapter(data: List<Int>) : BaseRecyclerAdapter<Int>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_custom_layout
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {
    }
}
