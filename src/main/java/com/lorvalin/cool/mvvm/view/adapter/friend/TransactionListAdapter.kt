/*
 * Shows trade items in a selectable list where the row at checkedPosition gets a highlight
 * background. Callers move the highlight through checkedItem, which redraws the whole list. Each
 * bind fills in the name, an image loaded from BaseUrl.img_base_url plus the item's img path, and
 * a quantity.
 */
package com.lorvalin.cool.mvvm.view.adapter.friend

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.TradeMsgEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TransactionListAdapter(val context: Context, data: MutableList<TradeMsgEntity.DataBean>):
    BaseRecyclerAdapter<TradeMsgEntity.DataBean>(data) {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * selection is made.
     */
    var checkedPosition = 0

    fun checkedItem(index: Int) {
        checkedPosition = index
        notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TradeMsgEntity.DataBean) {

        // The plain background is applied first so a recycled holder that was highlighted loses
        // it.
        holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_bg_2)

        if (checkedPosition == position) {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_blue2)
        }

        if (!TextUtils.isEmpty(item.name)) {
            holder.text(com.evmevo.R.id.tv_name, item.name)
        } else {
            holder.text(com.evmevo.R.id.tv_name, "")
        }

        val photoImageView = holder.getImageView(R.id.equipment_img)
        Glide.with(context)
            .load(BaseUrl.img_base_url + item.img)
            .into(photoImageView)

        // A blank or "0" quantity shows empty text, so quantity "3" shows 3 while "0" shows
        // nothing.
        if (!TextUtils.isEmpty(item.quantity) && "0" != item.quantity) {
            holder.text(com.evmevo.R.id.tv_num, item.quantity)
        } else {
            holder.text(com.evmevo.R.id.tv_num, "")
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_tradelist_layout
    }
}
