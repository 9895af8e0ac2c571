/*
 * Inflates one item_portrait_layout cell for each integer in the list, without writing the integer
 * values into the cell.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class HeadPortraitAdapter(data: MutableList<Int>) : BaseRecyclerAdapter<Int>(data){


    override fun getItemLayoutId(viewType: Int) =
        R.layout.item_portrait_layout

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {
    }
}
