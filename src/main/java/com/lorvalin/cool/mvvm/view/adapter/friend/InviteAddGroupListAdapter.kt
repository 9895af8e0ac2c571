/*
 * Lists groups by name with an invite icon per row. A tap calls AdapterCallback.invite, adds the
 * group id to invitedIds, swaps the icon to icon121 and disables it. Since holders are recycled,
 * each bind recomputes the icon and enabled state from invitedIds rather than trusting what the
 * view last showed.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class InviteAddGroupListAdapter(data: MutableList<GroupListEntity.DataBean.GroupBean>) :
    BaseRecyclerAdapter<GroupListEntity.DataBean.GroupBean>(data) {
    var mAdapterCallBack: AdapterCallback? = null
    /**
     * Group ids invited through this adapter; it only grows.
     */
    private val invitedIds = mutableSetOf<String>()

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GroupListEntity.DataBean.GroupBean
    ) {
        holder.text(R.id.group_name_tv, item.name)

        val applyImg = holder.getImageView(R.id.apply_img) as ImageView
        // On the first bind of each ImageView, its layout drawable is stashed in a tag keyed by
        // R.id.apply_img, so a recycled view that was switched to icon121 can be restored.
        if (applyImg.getTag(R.id.apply_img) == null) applyImg.setTag(R.id.apply_img, applyImg.drawable)
        val invited = item.id in invitedIds
        if (invited) holder.image(R.id.apply_img, R.drawable.icon121)
        else applyImg.setImageDrawable(applyImg.getTag(R.id.apply_img) as? Drawable)
        // Invited rows are disabled so a repeat tap cannot invite the same group again.
        holder.enable(R.id.apply_img, !invited)

        applyImg.setOnClickListener {
            // With no callback set, a tap records nothing and the icon stays unchanged.
            mAdapterCallBack?.let {
                it.invite(position, item.id)
                invitedIds.add(item.id)
                holder.image(R.id.apply_img, R.drawable.icon121)
                holder.enable(R.id.apply_img, false)
            }

        }

    }

    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mCallBack
    }

    interface AdapterCallback {
        fun invite(index: Int, groupId: String)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_apply_add_group_layout
    }
}
