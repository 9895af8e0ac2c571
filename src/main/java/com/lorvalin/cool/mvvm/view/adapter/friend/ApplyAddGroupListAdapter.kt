/*
 * Lists organizations the user can apply to join, one row each, with a name and an apply image.
 * Tapping the image calls the callback with the row position and org_id, then switches the image
 * and disables it. With no callback set, the tap does nothing. setMAdapterCallBack and
 * setAdapterCallback both assign the same field.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ApplyAddGroupListAdapter(data: List<FriendOrgTeamEntity.DataBean.OrganizeBean>) : BaseRecyclerAdapter<FriendOrgTeamEntity.DataBean.OrganizeBean>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_apply_add_group_layout
    }
    private var mAdapterCallBack //adapter的回调
            : AdapterCallback? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FriendOrgTeamEntity.DataBean.OrganizeBean) {
        holder.text(R.id.group_name_tv, item.org.name)
        // Each bind resets the image and re-enables it, so a recycled row starts from the
        // unapplied look.
        holder.image(R.id.apply_img, R.drawable.icon122)
        holder.enable(R.id.apply_img, true)

        holder.getImageView(R.id.apply_img).setOnClickListener {
            mAdapterCallBack?.let {
                it.apply(position, item.org_id)
                // The image swaps and disables only after the callback has been called, and only
                // when a callback exists.
                holder.image(R.id.apply_img, R.drawable.icon123)
                holder.enable(R.id.apply_img, false)
            }
        }
    }

    //定义adapter回调
    interface AdapterCallback{
        fun apply(index: Int, groupId: Int)
    }
    fun getMAdapterCallBack(): AdapterCallback? {
        return mAdapterCallBack
    }
    fun setMAdapterCallBack(mAdapterCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mAdapterCallBack
    }

    //设置adapter回调
    fun setAdapterCallback(mCallBack: AdapterCallback?){
        mAdapterCallBack = mCallBack
    }
}
