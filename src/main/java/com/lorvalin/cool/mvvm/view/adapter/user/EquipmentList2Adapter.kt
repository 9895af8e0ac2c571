/*
 * Shows equipment items with a highlight on the row at checkedPosition, a status badge, and either
 * a picture or the item's name. No method here changes checkedPosition, so code that sets the
 * field must also refresh the list for the highlight to move.
 */
package com.lorvalin.cool.mvvm.view.adapter.user

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class EquipmentList2Adapter(val context: Context, data: List<EquipmentListEntity.DataBean>):
    BaseRecyclerAdapter<EquipmentListEntity.DataBean>(data) {


    var checkedPosition = 0

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: EquipmentListEntity.DataBean
    ) {
        // Both branches set a background, so recycled rows never keep an old highlight.
        if (checkedPosition == position) {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_blue2)
        } else {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_bg_2)
        }

        // props_status 1 shows ic_select behind tv_status; any other value shows ic_close.
        if (item.props_status == 1) {
            holder.backgroundResId(R.id.tv_status, R.drawable.ic_select)
        } else {
            holder.backgroundResId(R.id.tv_status, R.drawable.ic_close)
        }

        val photoImageView = holder.getImageView(R.id.img_props)
        // Without an image path, the name text stands in for the picture. With one, the image is
        // loaded from BaseUrl.img_base_url plus img and the name is hidden.
        if (TextUtils.isEmpty(item.img)) {
            holder.text(com.evmevo.R.id.tv_name, item.name)
            holder.visible(com.evmevo.R.id.tv_name, View.VISIBLE)
            holder.visible(R.id.img_props, View.GONE)
        } else {
            Glide.with(context)
                .load(BaseUrl.img_base_url + item.img)
                .into(photoImageView)
            holder.visible(com.evmevo.R.id.tv_name, View.GONE)
            holder.visible(R.id.img_props, View.VISIBLE)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_equipment_list_layout2
    }
}
