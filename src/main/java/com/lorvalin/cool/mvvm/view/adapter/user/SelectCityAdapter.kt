package com.lorvalin.cool.mvvm.view.adapter.user

import com.evmevo.R
import com.lorvalin.cool.mvvm.mode.CityEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class SelectCityAdapter(data: MutableList<CityEntity.DataDTO>) :
    BaseRecyclerAdapter<CityEntity.DataDTO>(data) {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: CityEntity.DataDTO
    ) {
        // The text id comes from com.evmevo.R while the layout comes from
        // com.lorvalin.cool.R; item_city must contain tv_name.
        holder.text(R.id.tv_name, item.city_name)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.lorvalin.cool.R.layout.item_city
    }
}
