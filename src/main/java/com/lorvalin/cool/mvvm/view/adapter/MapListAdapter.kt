/*
 * Shows each map entry as a row, with its img loaded into map_img and its name in tv_name.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.MapEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MapListAdapter(data: List<MapEntity.DataDTO>) : BaseRecyclerAdapter<MapEntity.DataDTO>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: MapEntity.DataDTO) {
        holder.image(R.id.map_img,item.img)
        holder.text(com.evmevo.R.id.tv_name,item.name)
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_map_layout
    }
}
