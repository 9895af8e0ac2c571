/*
 * Shows entries as rows with a quantity and a Glide-loaded image, and highlights the one row whose
 * position equals checkedPosition.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OutSideListAdapter(val context: Context, data: MutableList<OutSideEntity.DataDTO>) :
    BaseRecyclerAdapter<OutSideEntity.DataDTO>(data) {
    /**
     * Starts at 0, so the first row is highlighted before any checkedItem call.
     */
    var checkedPosition = 0
    fun checkedItem(index:Int){
        this.checkedPosition=index
        // Rebinds every row so the previously selected one loses its highlight.
        notifyDataSetChanged()
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: OutSideEntity.DataDTO) {
        // The plain background is applied first on every bind, so a recycled row that was
        // highlighted is reset.
        holder.backgroundResId(R.id.item_layout,R.drawable.ic_main_bg_2)
        if (checkedPosition==position){
            holder.backgroundResId(R.id.item_layout,R.drawable.ic_main_blue2)
        }
        holder.text(R.id.tv_num,"${item.quantity}")
        // The full image address is BaseUrl.img_base_url followed by item.img.
        Glide.with(context).load(BaseUrl.img_base_url+item.img).into(holder.getImageView(R.id.img_props))
    }
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_outside
    }
}
