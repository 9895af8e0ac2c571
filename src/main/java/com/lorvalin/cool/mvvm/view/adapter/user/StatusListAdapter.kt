/*
 * Shows one item_status_list row for each Int in the list passed to the constructor, using the
 * same layout for every view type.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class StatusListAdapter(data: MutableList<Int>) : BaseRecyclerAdapter<Int>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_status_list
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {
    }
}
