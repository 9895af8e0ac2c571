/*
 * Binds each business event entry to a list row: the name, its promo text, a nested reward list, a
 * themed frame image, the start-to-end time span and the remaining session count. The click
 * listener is kept in a nullable field set through setOnItemClickListener. It is called only when
 * the row's view_top is tapped, and it receives the position and item captured when the row was
 * bound.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.BusinessEntity
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.WidgetUtils

class BusinessListAdapter(val context: Context, data: List<BusinessEntity.DataDTO>) :
    BaseRecyclerAdapter<BusinessEntity.DataDTO>(data) {
    /**
     * Null until setOnItemClickListener is called, so taps on view_top before then only reach the
     * log line.
     */
    var mItemClickListener: onItemClickListener? = null
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_business_list_layout;
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: BusinessEntity.DataDTO
    ) {
        holder.text(com.evmevo.R.id.tv_name, item.name)
        holder.text(R.id.tv_name_zh, item.adv_text)
        holder.text(R.id.tv_name_top, item.name)
        var recyclerView = holder.getView(R.id.recyclerView) as RecyclerView
        WidgetUtils.initRecyclerView(recyclerView, 0,0)
        // Each bind gives the nested list a new RewardAdapter or a null adapter, so a recycled row
        // never shows the previous item's rewards.
        if (item.rewardInfo != null) {
            recyclerView.adapter = RewardAdapter(context, item.rewardInfo)
        } else {
            recyclerView.adapter = null
        }
        val iv_bg = holder.getView(R.id.iv_bg) as ImageView
        if (item.theme != null) {
            // The image URL is the shared base URL plus frame_img; with no theme, a transparent
            // colour replaces the image so a recycled row drops the old frame.
            Glide.with(context).asBitmap().load(BaseUrl.img_base_url + item.theme.frame_img)
                .into(iv_bg)
        } else {
            iv_bg.setImageResource(R.color.picture_color_transparent)
        }
        // begin_at and end_at are multiplied by 1000, so they are read as seconds (60 becomes
        // 60000 ms); the two formatted stamps are joined with "至".
        holder.text(
            R.id.tv_time,
            TimeUtils.millis2String(
                item.begin_at * 1000,
                "yyyy/MM/dd HH:mm"
            ) + "至" + TimeUtils.millis2String(
                item.end_at * 1000,
                "yyyy/MM/dd HH:mm"
            )
        )
        holder.text(com.evmevo.R.id.tv_num, "剩余场次：" + item.surplus_num + "次")

        holder.getView<android.view.View>(R.id.view_top).setOnClickListener {
            if (mItemClickListener != null) {
                // position is the value captured when this row was bound, not looked up at the
                // moment of the tap.
                mItemClickListener!!.itemClick(position, item)
            }
            Log.i("TAG", "bindData: 111111")
        }
    }

    interface onItemClickListener {
        //这里写一个点击事件的方法，方便调用
        fun itemClick(position: Int, item: BusinessEntity.DataDTO?)
    }

    //设置点击监听事件
    fun setOnItemClickListener(listener: onItemClickListener) {
        this.mItemClickListener = listener
    }
}
