/*
 * Shows the same group summary as the association list: name, member and online counts, activity
 * figure and ll_up marker. It adds a support button on each row. Tapping that button opens
 * SupportModeDialog for the row's group id, so the adapter needs the hosting screen's context.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import android.content.Context
import android.util.Log
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.SupportModeDialog
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/**
 * mContext must be a MainActivity, because the support click casts it to that type and the cast
 * throws for any other context.
 */
class CommunityListAdapter(val mContext: Context) : BaseRecyclerAdapter<GroupListEntity.DataBean.GroupBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupListEntity.DataBean.GroupBean
    ) {
        holder.text(R.id.group_name_tv,item.name.replace("\n",""))
        holder.text(R.id.total_tv,"${item.total} 总成员 Total")
        holder.text(R.id.online_count_tv,"${item.online} 在线人数 Online")
        // The activity text is total times ten; for example, 7 members show "70".
        holder.text(R.id.active_tv,"${item.total*10}")
        if (item.my_status==1){
            holder.visible(R.id.ll_up,View.VISIBLE)
        }else{
            holder.visible(R.id.ll_up,View.GONE)
        }
        // The listener is attached again on every bind, together with the current item and
        // position, so a recycled row opens the dialog for the group it now shows.
        holder.viewClick(R.id.tv_support,{ _, _, _ ->
            Log.i("TAG", "bindData:赞助 " )

            SupportModeDialog(mContext as MainActivity,item.id).show()
        },item,position)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_community_list_layout
    }
}
