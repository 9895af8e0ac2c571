/*
 * Shows team members as a row of avatars by binding each member's headimgurl into the image view.
 * No other member field and no click handling are set here.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.TeamInfoEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TopTeamListAdapter: BaseRecyclerAdapter<TeamInfoEntity.DataBean.TeamUserInfoBean>() {
    protected override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_top_team_list_layout
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: TeamInfoEntity.DataBean.TeamUserInfoBean
    ) {
        holder.image(R.id.headPortrait_img, item.headimgurl)
    }

}
