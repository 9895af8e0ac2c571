/*
 * Fills each achievement row from a DataBean with its name, details, acquisition date, prefixed
 * reward name and two images. BaseRecyclerAdapter inflates item_achievement_layout and calls
 * bindData for each position. The Context passed in is used only to start the Glide image loads.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.AchievementInfoEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AchievementListAdapter(val context: Context,data: MutableList<AchievementInfoEntity.DataBean>) : BaseRecyclerAdapter<AchievementInfoEntity.DataBean>(data){


    override fun getItemLayoutId(viewType: Int) = R.layout.item_achievement_layout

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: AchievementInfoEntity.DataBean
    ) {
        holder.run {
            text(R.id.title_tv1,item.achievement_name)
            text(R.id.tv_detail,item.achievement_details)
            // getTime is converted to Long and treated as seconds, so it is multiplied by 1000
            // into milliseconds before being formatted with the "yy-MM-dd" pattern; for example,
            // 1600000000 becomes 1600000000000 ms.
            text(R.id.tv_time,"已获取： ${TimeUtils.millis2String(item.getTime.toLong()*1000,"yy-MM-dd")}")
            text(R.id.tv_reward_name,"奖励："+item.achievement_reward_name)
            // The icon fields hold paths that are appended to BaseUrl.img_base_url, and each load
            // goes into the ImageView found in this row's itemView.
            Glide.with(context).load(BaseUrl.img_base_url+item.achievement_icon).into(itemView.findViewById<ImageView>(R.id.img1))
            Glide.with(context).load(BaseUrl.img_base_url+item.achievement_reward_icon).into(itemView.findViewById<ImageView>(R.id.img2))
        }
    }
}
