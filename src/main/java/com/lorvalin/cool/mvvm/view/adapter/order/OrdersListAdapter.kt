/*
 * Draws order rows with alternating backgrounds: even positions get color_1a000000 and odd ones
 * color_1affffff, so rows 0 and 1 differ. The String items themselves are never bound to any view.
 */
package com.lorvalin.cool.mvvm.view.adapter.order

import android.content.Context

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OrdersListAdapter(val context: Context):
    BaseRecyclerAdapter<String>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {

        if (position % 2 == 0) {
            holder.backgroundResId(R.id.item_layout, R.color.color_1a000000)
        } else {
            holder.backgroundResId(R.id.item_layout, R.color.color_1affffff)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_orders_list_layout
    }

}
