/*
 * Lists trade records as striped rows showing item name, quantity, total price, buy price, owner
 * and bidder. The stripe colour comes from the holder's layout position, and each bind sets all
 * six texts, so nothing stays behind from a recycled row.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import android.content.ContentValues.TAG
import android.util.Log
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.TradeNoticeListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CircleDigitalAssetsAdapter  : BaseRecyclerAdapter<TradeNoticeListEntity.DataBean.TradeBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: TradeNoticeListEntity.DataBean.TradeBean
    ) {
        // The parity uses holder.layoutPosition, not the position argument: odd rows such as 1 and
        // 3 get color_20ffffff, and even rows such as 0 and 2 get color_40ffffff.
        if (holder.layoutPosition%2==1){
            Log.i(TAG, "bindData: ")
            holder.backgroundResId(R.id.item_layout,R.color.color_20ffffff)
        }else{
            holder.backgroundResId(R.id.item_layout,R.color.color_40ffffff)
        }

        holder.text(R.id.name_tv,"${item.props_name}")
        holder.text(R.id.count_tv,"${item.quantity}")
        holder.text(R.id.price_tv,"${item.total_price}")
        // buy_price, owner and bidder fall back to "--". The template values around them have no
        // fallback, so a null there shows as "null".
        holder.text(R.id.buy_price_tv,item.buy_price?:"--")
        holder.text(R.id.belong_tv,item.owner?.nick_name?:"--")
        holder.text(R.id.buy_tv,item.bidder?.nick_name?:"--")

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_circle_digital_assets
    }
}
