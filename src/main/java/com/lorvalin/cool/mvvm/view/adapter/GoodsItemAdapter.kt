/*
 * Binds each goods entry to a row of item_goods_layout, showing its name, image and price and
 * forwarding clicks on two buttons. Clicks on tv_give and tv_buy reach the listener set through
 * setOnChilidItemClickListener, and are ignored while none is set.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoodsItemAdapter(val context: Context, data: List<GoodsListEntity>) : BaseRecyclerAdapter<GoodsListEntity>(data) {
    var mChilidItemClickListener: onChildItemClickListener? =null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GoodsListEntity) {
        var name = holder.itemView.findViewById<MyHTextView>(R.id.goods_name)
        // The name and image are bound when props is present, and cleared otherwise.
        if (item.props !=null){
            name.setmText(item.props.name)
            name.setSubText("")

            val gimg = holder.itemView.findViewById<ImageView>(R.id.goods_img)
            // The full image address is img_base_url with the entry's img path appended.
            Glide.with(context).load(BaseUrl.img_base_url+item.img).into(gimg)
        }else{
            name.setmText("")
            name.setSubText("")

            val gimg = holder.itemView.findViewById<ImageView>(R.id.goods_img)
            // Clearing cancels any pending load, so a reused row does not keep the previous
            // entry's picture.
            Glide.with(context).clear(gimg)
        }

        // Listeners are replaced on each bind. item is captured at bind time, while layoutPosition
        // is read when the click happens.
        holder.itemView.findViewById<MyVTextView>(R.id.tv_give).setOnClickListener {
            if (mChilidItemClickListener!=null){
                mChilidItemClickListener?.itemClick(holder.itemView.findViewById<MyVTextView>(R.id.tv_give).id,item,holder.layoutPosition)
            }
        }
        holder.itemView.findViewById<MyVTextView>(R.id.tv_buy).setOnClickListener {
            if (mChilidItemClickListener!=null){

                mChilidItemClickListener?.itemClick(holder.itemView.findViewById<MyVTextView>(R.id.tv_buy).id,item,holder.layoutPosition)
            }
        }

        // a price of "0" in RMB means the goods are paid with H and G currency
        if (item.rmb_price =="0"){
            // Only the exact string "0" takes this branch. For example, hanzhu_price "30" and
            // gold_price "5" show "H 30" and "G 5".
            holder.text(R.id.tv_hanzhu_price,"H "+item.hanzhu_price)
            holder.text(R.id.tv_gold_price,"G "+item.gold_price)

            holder.visible(R.id.tv_hanzhu_price,View.VISIBLE)
            holder.visible(R.id.tv_gold_price,View.VISIBLE)
        }else{
            // For example, rmb_price "12" shows "￥12" in the hanzhu view. Both branches set
            // visibility, so a reused row never keeps the other branch's state.
            holder.text(R.id.tv_hanzhu_price,"￥"+item.rmb_price)
            holder.visible(R.id.tv_hanzhu_price,View.VISIBLE)
            holder.visible(R.id.tv_gold_price,View.GONE)
        }
    }
    interface onChildItemClickListener{
        /**
         * id is the clicked view's id, either R.id.tv_give or R.id.tv_buy, so one listener can
         * tell the two buttons apart.
         */
        fun itemClick(id: Int, item: GoodsListEntity, position: Int)
    }
    fun  setOnChilidItemClickListener(listener: onChildItemClickListener){
        mChilidItemClickListener = listener
    }
    override fun getItemLayoutId(p0: Int): Int {
        return  R.layout .item_goods_layout
    }
}
