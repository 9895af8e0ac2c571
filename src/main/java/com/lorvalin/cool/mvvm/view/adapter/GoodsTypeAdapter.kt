/*
 * Shows goods categories as a list of names and highlights the row at checkedPosition with the
 * selected_box background.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.GoodsCategroyEntity
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoodsTypeAdapter(data: List<GoodsCategroyEntity.DataDTO>) : BaseRecyclerAdapter<GoodsCategroyEntity.DataDTO>(data) {
    /**
     * Starts at 0, so the first row is highlighted. A new value shows only on rows bound after the
     * change.
     */
    var checkedPosition: Int =0
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GoodsCategroyEntity.DataDTO) {
        if (checkedPosition==position){
            holder.backgroundResId(R.id.item_layout,R.drawable.selected_box)
        }else{
            // Both branches set the background, so a reused row drops an old highlight.
            holder.backgroundResId(R.id.item_layout,R.drawable.ic_main_bg)
        }

        var name = holder.itemView.findViewById<MyVTextView>(R.id.type_name)
        name.setmText(item.name)
        name.setSubText("")
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_goods_type
    }


}
