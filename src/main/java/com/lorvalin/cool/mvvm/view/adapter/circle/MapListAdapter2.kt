package com.lorvalin.cool.mvvm.view.adapter.circle

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.MapEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MapListAdapter2(data: MutableList<MapEntity.DataDTO>) : BaseRecyclerAdapter<MapEntity.DataDTO>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: MapEntity.DataDTO) {
        holder.image(R.id.map_img, item.img)
        // This id comes from com.evmevo.R, not the app's own R, so item_map_layout2 must
        // contain that view.
        holder.text(com.evmevo.R.id.tv_name,item.name)

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_map_layout2
    }
}
