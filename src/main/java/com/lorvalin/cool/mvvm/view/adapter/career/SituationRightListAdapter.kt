/*
 * Shows one plain string per row in content_tv, alternating two translucent white backgrounds by
 * position parity, and logs each item as it is bound.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import android.util.Log
import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class SituationRightListAdapter(data: MutableList<String>) : BaseRecyclerAdapter<String>(data){
    override fun getItemLayoutId(viewType: Int) =
        R.layout.item_situation_right_layout

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        // Position 0 gets color_4dffffff and position 1 gets color_1affffff, then the pattern
        // repeats for every pair of rows.
        if (position % 2 ==0){
            holder.run {
                holder.backgroundResId(R.id.item_layout, R.color.color_4dffffff)
            }
        }else{
            holder.run {
                holder.backgroundResId(R.id.item_layout, R.color.color_1affffff)
            }
        }
        holder.run {
            text(R.id.content_tv,item)
        }
        Log.i("dfc", "bindData: $item")
    }
}
