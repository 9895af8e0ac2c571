/*
 * Binds each rank entry to a row with a round head image, a nick name, contribution points and a
 * fixed label for the top three ranks.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.LiveRankEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class LiveRankAdapter(val context: Context, data: List<LiveRankEntity>) : BaseRecyclerAdapter<LiveRankEntity>(data) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LiveRankEntity) {
        // circleCrop crops the loaded head image into a circle.
        Glide.with(context).load(item.headimgurl).circleCrop().into(holder.itemView.findViewById<ImageView>(R.id.img_head))
        // A null nick_name shows as empty text.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nick_name ?:""
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = item.contribution_points.toString()

        // Only ranks 1 to 3 get a label. For any other rank, tv_position is cleared.
        when(item.rank){
            1  ->{holder.itemView.findViewById<TextView>(R.id.tv_position).text = "榜一"}
            2  ->{holder.itemView.findViewById<TextView>(R.id.tv_position).text = "榜二"}
            3  ->{holder.itemView.findViewById<TextView>(R.id.tv_position).text = "榜三"}
            else ->{holder.itemView.findViewById<TextView>(R.id.tv_position).text = ""}
        }


    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_live_bank
    }
}
