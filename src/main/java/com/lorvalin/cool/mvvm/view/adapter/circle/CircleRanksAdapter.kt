/*
 * Draws striped rank rows: the Int items are never read, so only the list size and each row's
 * position affect what is shown.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CircleRanksAdapter(data: MutableList<Int>) : BaseRecyclerAdapter<Int>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int){
        // Even positions such as 0 get color_4dffffff, and odd positions such as 1 get
        // color_1affffff.
        if (position%2==0) {
            holder.backgroundResId(R.id.item_layout,R.color.color_4dffffff)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_ranks
    }

}
