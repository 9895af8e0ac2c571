/*
 * Shows string items as rows and highlights one chosen row by swapping its background; checkedItem
 * moves the highlight and redraws all rows.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import com.evmevo.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class PropsTypeListAdapter : BaseRecyclerAdapter<String>() {

    override fun getItemLayoutId(viewType: Int): Int {
        return com.lorvalin.cool.R.layout.item_props_type_layout
    }

    /**
     * Defaults to 0, so the first row is highlighted until checkedItem is called.
     */
    var checkedPosition = 0
    fun checkedItem(index: Int) {
        checkedPosition = index
        notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
        holder.text(R.id.tv_title, item)
        // The default background is set first so that a recycled holder which last showed the
        // selected row loses its highlight.
        holder.backgroundResId(com.lorvalin.cool.R.id.item_layout, com.lorvalin.cool.R.drawable.ic_main_bg)
        if (checkedPosition == position) {
            holder.backgroundResId(com.lorvalin.cool.R.id.item_layout, com.lorvalin.cool.R.drawable.selected_box)
        }
    }
}
