/*
 * Lists the user's groups by name. An entry whose id is null is shown as a create-or-join prompt
 * rather than as a group, so the caller can put such a placeholder into the data.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MyAssociationAdapter : BaseRecyclerAdapter<GroupListEntity.DataBean.GroupBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupListEntity.DataBean.GroupBean
    ){
        if (item.id==null){
            holder.text(R.id.grout_item_tv,"创建&加入组织")
        }else{
            // A group with an id but a null name shows "---".
            holder.text(R.id.grout_item_tv,item.name?:"---")

        }


    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_assocation_layout
    }
}
