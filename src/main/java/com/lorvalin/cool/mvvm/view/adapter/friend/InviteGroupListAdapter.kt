/*
 * Shows only each group's name in item_invite_add_group_layout; unlike InviteAddGroupListAdapter,
 * it keeps no invite state and sets no click listeners or callback.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class InviteGroupListAdapter(data: MutableList<GroupListEntity.DataBean.GroupBean>) :
    BaseRecyclerAdapter<GroupListEntity.DataBean.GroupBean>(data) {


    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupListEntity.DataBean.GroupBean
    ) {
        holder.text(R.id.group_name_tv, item.name)
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_add_group_layout
    }
}
