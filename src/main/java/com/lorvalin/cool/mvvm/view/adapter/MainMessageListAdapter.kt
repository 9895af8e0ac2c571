/*
 * Fills message rows from maps, reading the "title", "date" and "content" keys into the matching
 * text views.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MainMessageListAdapter(data: List<Map<String?, String?>>) : BaseRecyclerAdapter<Map<String?, String?>>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String?, String?>) {
        // Map lookups give null for a missing key, and that null is passed straight to
        // holder.text.
        var title = item.get("title")
        var date = item.get("date")
        var content = item.get("content")

        holder.text(R.id.msg_title_tv,title)
        holder.text(R.id.msg_date_tv,date)
        holder.text(R.id.msg_content_tv,content)
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_main_msg_layout
    }
}
