/*
 * Binds each line entry to a row labelled with its one-based number, holding a nested list of
 * names. A click on any name in the nested list is passed on as a click on the outer row.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.WidgetUtils

class LiveLineAdapter(val context: Context, data: List<LineEntity.DataDTO>) : BaseRecyclerAdapter<LineEntity.DataDTO>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LineEntity.DataDTO) {
        // Position 0 is labelled with the suffix 1, position 1 with 2.
        holder.text(R.id.tv_line_name,"观众线路${position+1}")

        var ryv = holder.getView<View>(R.id.rv_name) as RecyclerViewTV
        WidgetUtils.initRecyclerView(ryv)
        // A new LiveNameAdapter over this entry's track_info is built on each bind.
        val adapter = LiveNameAdapter(context,item.track_info)
        ryv.adapter = adapter
        // a click on a name is handled as a click on the whole line
        adapter.setOnItemClickListener{parent, itemView, position ->
            holder.itemView.performClick()
        }
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_line
    }
}
