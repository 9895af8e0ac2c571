/*
 * Binds community messages into item_competition_title_layout: a title chosen from the message
 * type, then the message text itself.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.CommunityMsgListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CommunityMsgAdapter : BaseRecyclerAdapter<CommunityMsgListEntity.DataBean.MsgDataBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: CommunityMsgListEntity.DataBean.MsgDataBean
    ) {
        // Type 1 shows the creation time and types 2 to 4 use fixed labels. Any other type clears
        // the title.
        when(item.type){
            1->holder.text(R.id.title_tv,item.created_at)
            2->holder.text(R.id.title_tv,"今日推荐")
            3->holder.text(R.id.title_tv,"今日头条")
            4->holder.text(R.id.title_tv,"新闻")
            else->holder.text(R.id.title_tv,"")
        }
        // The message body is set for every type, including the types whose title is blanked.
        holder.text(R.id.msg_tv,item.msg)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_competition_title_layout
    }
}
