/*
 * Shows ranking entries with alternating row shading, a rank number, an avatar, a nickname, a
 * score with a unit suffix, and match_num.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.util.Log

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.RankingEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RankingListAdapter(val context: Context, data: MutableList<RankingEntity.DataDTO.RankInfoDTO.InfoDTO>) :
    BaseRecyclerAdapter<RankingEntity.DataDTO.RankInfoDTO.InfoDTO>(data) {
    /**
     * Appended to every score shown in index_tv, and a caller can replace it before binding.
     */
    var unit="次"
    /**
     * Offset added to each displayed rank, so numbering can start after a value the caller sets.
     */
    var num=0

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: RankingEntity.DataDTO.RankInfoDTO.InfoDTO) {
        // Even positions get color_4dffffff and odd ones color_1affffff, so rows alternate.
        if (position%2==0){
            holder.backgroundResId(R.id.item_layout,R.color.color_4dffffff)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_1affffff)
        }
        // Rank is num + position + 1; with num = 20, the row at position 0 shows 21.
        var i=num+position+1
        holder.text(R.id.tv_num,"${i}")
        Log.i("TAG", "bindData: $i")
        Glide.with(context).load(item.user.headimgurl).into(holder.getImageView(R.id.img_head))
        holder.text(R.id.tv_name, item.user.nick_name)
        holder.text(R.id.index_tv,item.score.toString()+unit)
        holder.text(R.id.tv_total,item.match_num)
    }
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_ranking_layout
    }
}
