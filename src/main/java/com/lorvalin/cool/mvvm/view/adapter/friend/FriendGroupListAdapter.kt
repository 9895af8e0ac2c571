/*
 * Lists organizations by name only, one row each, in the invite-group row layout. It keeps no
 * state and handles no clicks, so binding just copies org.name into the name text.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FriendGroupListAdapter(data: List<FriendOrgTeamEntity.DataBean.OrganizeBean>) : BaseRecyclerAdapter<FriendOrgTeamEntity.DataBean.OrganizeBean>(data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_add_group_layout
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item:  FriendOrgTeamEntity.DataBean.OrganizeBean) {
        holder.text(R.id.group_name_tv, item.org.name)
    }
}
