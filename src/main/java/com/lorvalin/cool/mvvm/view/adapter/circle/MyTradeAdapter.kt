/*
 * Shows a list of trade entries in a RecyclerView, followed by one extra footer row. getItemCount
 * adds one slot past the data, and getItemViewType marks that last slot as the footer.
 * onCreateViewHolder and onBindViewHolder then pick the footer or content holder by that type. The
 * footer click and each row's delete button both report through the listener given to
 * setOnItemClickListener; while it is null, those clicks do nothing.
 */
package com.lorvalin.cool.mvvm.view.adapter.circle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.mode.circle.TradeNoticeListEntity
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class MyTradeAdapter(val data: List<TradeNoticeListEntity.DataBean.TradeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Readable from outside but settable only inside this class; nothing shown changes it, so it
     * stays 0.
     */
    var TYPE_NORMAL = 0
        private set
    private var mOnItemClickListener: OnItemClickListener? = null
    val TYPE_FOOTER = 1

    /**
     * Data size plus one footer slot, so even an empty list shows one row: the footer at position
     * 0.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last slot is the footer; with 3 trades itemCount is 4, so position 3 is the
        // footer and positions 0 to 2 are trades.
        return if (position == itemCount - 1) {
            TYPE_FOOTER
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * Both holder classes extend RecyclerViewHolder, so this narrower return type still satisfies
     * the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        if (viewType == TYPE_FOOTER){
            return BottomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_trade_footer, parent, false))
        }
        return ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_trade, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemLayout: LinearLayout
        if (getItemViewType(position) == TYPE_FOOTER){
            // The cast holds because this check uses the same type rule that onCreateViewHolder
            // used to build the holder.
            itemLayout = (holder as BottomViewHolder).itemLayout
            itemLayout.setOnClickListener {
                mOnItemClickListener?.createTrade()
            }
        }else{
            val contentViewHolder = holder as ContentViewHolder
            itemLayout = contentViewHolder.itemLayout
            contentViewHolder.text(R.id.name_tv, data[position].props_name.toString())
            contentViewHolder.text(R.id.count_tv, data[position].quantity.toString())
            contentViewHolder.text(R.id.price_tv, data[position].total_price.toString())
            // A null buy price, owner or bidder shows "--" instead of a value.
            contentViewHolder.text(R.id.buy_price_tv, data[position].buy_price ?: "--")
            contentViewHolder.text(R.id.belong_tv, data[position].owner?.nick_name ?: "--")
            contentViewHolder.text(R.id.buy_tv, data[position].bidder?.nick_name ?: "--")
            // Passes the bound row position and that trade's id to the listener.
            contentViewHolder.click(R.id.delete_btn) {
                mOnItemClickListener?.let {
                    it.delete(position, data[position].id)
                }
            }
        }

        // Shading alternates over every row, footer included; position 0 gets color_40ffffff and
        // position 1 gets color_20ffffff.
        if (position % 2 == 1) {
            itemLayout.setBackgroundResource(R.color.color_20ffffff)
        } else {
            itemLayout.setBackgroundResource(R.color.color_40ffffff)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun createTrade()
        fun delete(position: Int, id: String)
    }

    class ContentViewHolder(view: View) : RecyclerViewHolder(view) {
        var itemLayout: LinearLayout = view.findViewById(R.id.item_layout)
    }

    class BottomViewHolder(view: View) : RecyclerViewHolder(view) {
        var itemLayout: LinearLayout = view.findViewById(R.id.item_layout)
    }
}
