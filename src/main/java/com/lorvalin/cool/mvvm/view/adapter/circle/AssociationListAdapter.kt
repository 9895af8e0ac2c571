/*
 * Shows one row per group: the name, member and online counts, an activity figure, and an ll_up
 * marker that appears only for groups the user has status 1 in.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AssociationListAdapter : BaseRecyclerAdapter<GroupListEntity.DataBean.GroupBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupListEntity.DataBean.GroupBean
    ) {
        // Newlines are stripped so a multi-line group name stays on one line in the row.
        holder.text(R.id.group_name_tv,item.name.replace("\n",""))
        holder.text(R.id.total_tv,"${item.total} 总成员 Total")
        holder.text(R.id.online_count_tv,"${item.online} 在线人数 Online")
        // The activity figure is not read from the data but derived from the member count; for
        // example, a total of 12 shows "120".
        holder.text(R.id.active_tv,"${item.total*10}")
        // Both branches set ll_up explicitly, so a recycled row never keeps the marker from an
        // earlier group.
        if (item.my_status==1){
            holder.visible(R.id.ll_up,View.VISIBLE)
        }else{
            holder.visible(R.id.ll_up,View.GONE)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_association_list_layout
    }
}
