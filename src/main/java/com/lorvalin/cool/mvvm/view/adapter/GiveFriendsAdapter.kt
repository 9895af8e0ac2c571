/*
 * Lists friends with their avatar and nickname, and marks the single row whose position equals
 * checkedPosition with the selected_box background.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AddFriendRequestEntity.DataBean.UserBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GiveFriendsAdapter(
    val context: Context,
    data: List<UserBean>
) : BaseRecyclerAdapter<UserBean>(data) {
    /**
     * -1 matches no position, so no row is highlighted. Changing this field does not redraw
     * anything by itself; rows show the new value only when they are rebound.
     */
    var checkedPosition = -1
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_friends_give
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: UserBean
    ) {
        if (checkedPosition == position) {
            holder.backgroundResId(R.id.item_layout, R.drawable.selected_box)
        } else {
            // Resource 0 clears the background, so a recycled row drops a highlight it had for an
            // earlier position.
            holder.backgroundResId(R.id.item_layout, 0)
        }
        var iv = holder.getImageView(R.id.head_img)
        Glide.with(context).load(item.headimgurl).into(iv)
        holder.text(R.id.name_tv, item.nick_name)
    }
}
