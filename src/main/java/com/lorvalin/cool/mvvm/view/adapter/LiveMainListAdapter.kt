/*
 * Binds each live entry to a row with its map image, a title and a tv_anchor button. Clicks on
 * that button are sent to the optional onClickListener, set with setonClickListenerr.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.LiveListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class LiveMainListAdapter(val context: Context, data: List<LiveListEntity.DataDTO.DataBean>) : BaseRecyclerAdapter<LiveListEntity.DataDTO.DataBean>(data) {
    var onClickListener: onItemClickListener? = null
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LiveListEntity.DataDTO.DataBean) {
        // The same map image also goes into img_top through Glide below.
        holder.image(R.id.map_img, item.map.img)
         val img_top =   holder.getImageView(R.id.img_top)

        if (item.business_info !=null){
            holder.text(com.evmevo.R.id.tv_title,item.business_info.name)
        }else{
            // The title falls back to roomName, then to a fixed text when roomName is null.
            holder.text(com.evmevo.R.id.tv_title,item.roomName?:"酷约运动")
        }

        Glide.with(context).load(item.map.img).into(img_top)


        holder.itemView.findViewById<TextView>(R.id.tv_anchor).setOnClickListener {
            onClickListener.let {
                if (it!=null){
                    // The listener gets tv_anchor's view id, the item captured at bind time, and
                    // the layout position read at click time.
                    it.itemChildClick(holder.itemView.findViewById<TextView>(R.id.tv_anchor).id,item,holder.layoutPosition)
                }
            }
        }
    }
    fun setonClickListenerr(listener: onItemClickListener){
        onClickListener =  listener
    }
    interface onItemClickListener{
        /**
         * id is the clicked child view's id.
         */
        fun itemChildClick(id: Int, item: LiveListEntity.DataDTO.DataBean, position: Int)
        fun itemClick(item: LiveListEntity.DataDTO.DataBean,position: Int)
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_live_list_layout
    }
}
