/*
 * Shows the content entries of an equipment detail as a selectable list. checkedItem moves the
 * highlight and redraws every row. Each bind sets the name and loads an image from
 * BaseUrl.img_base_url plus img.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class PropsListAdapter(val context: Context, data: List<EquipmentDetailEntity.ContentBean>):
    BaseRecyclerAdapter<EquipmentDetailEntity.ContentBean>(data) {

    /**
     * Starts at 0, so the first row is highlighted until checkedItem is called.
     */
    var checkedPosition = 0

    fun checkedItem(index: Int) {
        checkedPosition = index
        notifyDataSetChanged()
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: EquipmentDetailEntity.ContentBean
    ) {

        // The default background is applied before the highlight check so recycled rows drop an
        // old highlight.
        holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_bg_2)

        if (checkedPosition == position) {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_blue2)
        }
        // A null or empty name is shown as empty text rather than leaving the previous row's name
        // in place.
        if (!TextUtils.isEmpty(item.name)) {
            holder.text(com.evmevo.R.id.tv_name, item.name)
        } else {
            holder.text(com.evmevo.R.id.tv_name, "")
        }

        val photoImageView = holder.getImageView(R.id.equipment_img)
        Glide.with(context)
            .load(BaseUrl.img_base_url + item.img)
            .into(photoImageView)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_props_list_layout
    }
}
