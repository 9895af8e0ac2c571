/*
 * Inflates item_add_list once per integer in the given list. bindData leaves every row as the
 * layout defines it, so only the list's size matters.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class  AddListAdapter(data: List<Int>) :
    BaseRecyclerAdapter<Int>(data) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_add_list
    }

}
