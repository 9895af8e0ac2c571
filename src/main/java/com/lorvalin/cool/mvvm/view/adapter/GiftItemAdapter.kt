/*
 * Shows each gift's image, loaded by Glide from the shared base image URL plus item.img, with a
 * "name:quantity" caption. The views are looked up with holder.itemView.findViewById on every
 * bind, and the full image URL is logged each time.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.GiftEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GiftItemAdapter(val context: Context, data: List<GiftEntity.DataBean>) :
    BaseRecyclerAdapter<GiftEntity.DataBean>(data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_gift
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GiftEntity.DataBean) {
        Glide.with(context)
            .load(BaseUrl.img_base_url + item.img)
            .into(holder.itemView.findViewById<ImageView>((R.id.img)))
        // For example, name "Rose" with quantity 3 gives "Rose:3".
        holder.itemView.findViewById<TextView>(R.id.tv_title).text =
            item.name + ":" + item.quantity
        Log.i("dfc", "bindData: "+BaseUrl.img_base_url + item.img)
    }
}
