/*
 * Supplies one item_report_list_layout row per report entry. bindData writes nothing into the
 * rows, so each shows only what the layout defines and the list size sets the row count.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.ReportListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ReportListAdapter:
    BaseRecyclerAdapter<ReportListEntity.DataBean.UserBean>() {


    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: ReportListEntity.DataBean.UserBean
    ) {
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_report_list_layout
    }

}
