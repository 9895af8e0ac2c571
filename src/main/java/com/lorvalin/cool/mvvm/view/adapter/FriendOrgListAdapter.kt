/*
 * Lists organizations by writing each OrganizeBean's org.name into org_name_tv; the class is open
 * so subclasses can extend the binding.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity.DataBean.OrganizeBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

open class FriendOrgListAdapter(data: List<OrganizeBean>) :
    BaseRecyclerAdapter<OrganizeBean>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friend_org_layout;
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: OrganizeBean
    ) {
        holder.text(R.id.org_name_tv,item.org.name)
    }
}
