/*
 * Binds group members in one of two modes chosen by type. Mode 1 shows each member's class label
 * and hides the action buttons. Any other mode hides the label and shows agree and refuse buttons,
 * which report the member's user id and org id through AdapterCallback. Every row shows name,
 * achievements, grade, online state and city, and rows alternate between dark and light
 * backgrounds. The callback is read when a row is bound. setAdapterCallback must therefore be
 * called before rows are bound, or those rows get no new click listeners.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupMembersListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/**
 *   页面功能描述：群成员 || 管理员
 */
class MembersListAdapter(val type:Int=1) : BaseRecyclerAdapter<GroupMembersListEntity.DataBean.UserBean>() {
    /**
     * Stays null until setAdapterCallback is called. When it is null, rows in approval mode show
     * buttons but attach no handlers.
     */
    var mAdapterCallBack: AdapterCallback? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupMembersListEntity.DataBean.UserBean
    ) {
        if (type==1){
            holder.visible(R.id.class_tv,View.VISIBLE)
            holder.visible(R.id.btn_layout,View.GONE)
        }else{
            holder.visible(R.id.class_tv,View.GONE)
            holder.visible(R.id.btn_layout,View.VISIBLE)
            // Listeners are set only while a callback exists at bind time; the callback is read
            // again at click time through the !! call.
            if (mAdapterCallBack != null) {
                holder.getView<View>(R.id.agree_btn).setOnClickListener {
                    mAdapterCallBack!!.agree(item.detail.user_id,item.org_id)
                }

                holder.getView<View>(R.id.refused_btn).setOnClickListener {
                    mAdapterCallBack!!.refused(item.detail.user_id,item.org_id)
                }
            }
        }

        holder.text(R.id.name_tv,item.detail.nick_name)
        holder.text(R.id.achievement_tv,item.achievements)
        holder.text(R.id.level_tv,item.user_attr.grade)
        if (item.online==1) {
            holder.text(R.id.status_tv,"Online")
        }else{
            holder.text(R.id.status_tv,"Offline")
        }
        // class_tv is still given a level text below, even when approval mode hides it.
        holder.text(R.id.city_tv,item.detail.city)

        // Levels 1 to 3 map to leader, officer and member labels. Other levels clear class_tv.
        when(item.level){
            1->holder.text(R.id.class_tv,"领导")
            2->holder.text(R.id.class_tv,"官员")
            3->holder.text(R.id.class_tv,"成员")
            else->holder.text(R.id.class_tv,"")
        }
        // Even positions such as 0 get color_99101010, and odd positions get color_99ffffff.
        if (position%2==0) {
            holder.backgroundResId(R.id.item_layout,R.color.color_99101010)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_99ffffff)
        }

    }
    //设置点击回调
    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        mAdapterCallBack = mCallBack
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_group_member_layout
    }

    /**
     * Both methods receive the member's detail.user_id as targetId and the row's org_id as
     * groupId.
     */
    interface AdapterCallback{
        fun agree(targetId:String,groupId:String)
        fun refused(targetId:String,groupId:String)
    }
}
