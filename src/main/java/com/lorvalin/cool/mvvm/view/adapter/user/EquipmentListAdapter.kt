/*
 * Shows equipment slots with a highlight on the row at checkedPosition. Taps and long presses are
 * forwarded to optional listeners along with the row's item and position. Rows whose props_type is
 * -2 have their item_layout hidden. Items with no img path get a built-in drawable chosen from
 * defImg by row position, while the rest load from BaseUrl.img_base_url plus img.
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

class EquipmentListAdapter(val context: Context, data: MutableList<EquipmentListEntity.DataBean>) :
    BaseRecyclerAdapter<EquipmentListEntity.DataBean>(data) {


    var checkedPosition = 0
    /**
     * Both listeners are optional. When they are null, taps do nothing and long presses are still
     * consumed.
     */
    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: EquipmentListEntity.DataBean, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, item: EquipmentListEntity.DataBean?, position: Int)
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: EquipmentListEntity.DataBean
    ) {
        if (checkedPosition == position) {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_blue2)
        } else {
            holder.backgroundResId(R.id.item_layout, R.drawable.ic_main_bg_2)
        }

        if (item.props_type == -2) {
            holder.visible(R.id.item_layout, View.GONE)
        } else {
            holder.visible(R.id.item_layout, View.VISIBLE)
        }

        // Listeners are set again on every bind and capture this bind's position. A position
        // shifted by later inserts or removals stays stale until the row is bound again.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, item, position) }
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(it, item, position)
            // Returning true marks the long press as handled, so no ordinary click follows it.
            true
        }
        val photoImageView = holder.getImageView(R.id.img_props)
        if (TextUtils.isEmpty(item.img)) {
            holder.text(com.evmevo.R.id.tv_name, item.name)
            holder.visible(com.evmevo.R.id.tv_name, View.GONE)
            // The fallback image is picked by position alone, so row 2 loads defImg[2], the third
            // entry, whatever the item is.
            Glide.with(context)
                .load(defImg[position])
                .into(photoImageView)
        } else {
            Glide.with(context)
                .load(BaseUrl.img_base_url + item.img)
                .into(photoImageView)
            holder.visible(com.evmevo.R.id.tv_name, View.GONE)
            holder.visible(R.id.img_props, View.VISIBLE)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_equipment_list_layout
    }

    /**
     * Drawables for rows without an image path, indexed by list position. The array has 18
     * entries.
     */
    var defImg: IntArray = intArrayOf(
        R.drawable.ic_zb_01,
        R.drawable.ic_zb_02,
        R.drawable.ic_zb_03,
        R.drawable.ic_zb_04,
        R.drawable.ic_zb_05,
        R.drawable.ic_zb_06,
        R.drawable.ic_zb_07,
        R.drawable.ic_zb_08,
        R.drawable.ic_zb_09,
        0,
        R.drawable.ic_hz_01,
        R.drawable.ic_hz_02,
        R.drawable.ic_hz_03,
        R.drawable.ic_hz_04,
        0,
        R.drawable.ic_tz_01,
        R.drawable.ic_tz_02,
        R.drawable.ic_tz_03
    )
}
