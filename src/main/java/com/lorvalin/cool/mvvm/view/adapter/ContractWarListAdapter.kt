/*
 * Shows each group's name, total member count and online count. A tap on the contract_war view is
 * passed to the constructor's onClick lambda with the tapped view and the group's id.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity.DataBean.GroupBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ContractWarListAdapter(
    val onClick: (View, String) -> Unit
) :
    BaseRecyclerAdapter<GroupBean>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_contract_war_layout
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupBean
    ) {
        holder.click(R.id.contract_war) {
            onClick.invoke(it, item.id)
        }
        // Line breaks are removed so a multi-line group name shows on one line.
        holder.text(com.evmevo.R.id.tv_name, item.name.replace("\n", ""))
        holder.text(R.id.tv_member, "${item.total} 总成员 Total")
        holder.text(R.id.tv_onlines, "${item.online} 在线人数 Online")
    }
}
