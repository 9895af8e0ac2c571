/*
 * Lists audience names, binding each string directly into username_tv of an item_audience_layout
 * row.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AudienceListAdapter(data: List<String>):
    BaseRecyclerAdapter<String>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        holder.text(R.id.username_tv, item)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_audience_layout
    }
}
