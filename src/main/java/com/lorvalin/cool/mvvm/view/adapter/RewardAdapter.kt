/*
 * Shows reward tiers as read-only text rows, each built from its rank, its hanzhu amount and its
 * shiwu_name.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context

import com.evmevo.R
import com.lorvalin.cool.mvvm.mode.BusinessEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RewardAdapter(val context: Context, data: MutableList<BusinessEntity.DataDTO.RewardInfoDTO>) :
    BaseRecyclerAdapter<BusinessEntity.DataDTO.RewardInfoDTO>(data) {

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: BusinessEntity.DataDTO.RewardInfoDTO
    ) {
        // Rank is layoutPosition + 1, so the first row reads rank 1.
        holder.text(R.id.tv_name,"第"+(holder.layoutPosition+1)+"名："+item.hanzhu+"汗铢，"+item.shiwu_name)
        // The listener returns true, consuming every touch delivered to the row view, so the row
        // gives no click or press response.
        holder.itemView.setOnTouchListener { v, event -> true }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_reward
    }

}
