/*
 * Builds expandable rows, each holding a nested grid of portraits. A click on a row toggles only
 * that row's ExpandableLayout. isAllUnfol sets one shared flag and rebinds every row, so all rows
 * expand or collapse together. Each bind sets up the grid with WidgetUtils and attaches a new
 * HeadPortraitAdapter to it.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import android.view.View
import android.widget.LinearLayout
import com.lorvalin.cool.R
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.layout.ExpandableLayout

class HeadPortraitListAdapter(data: MutableList<Int>) : BaseRecyclerAdapter<Int>(data){


    /**
     * Shared expand state that is applied to each row on bind. A row toggled by a click keeps its
     * own state only until it is bound again.
     */
    var isunfol = false
    var mAdapterCallBack: AdapterCallback? = null

    override fun getItemLayoutId(viewType: Int) =
        R.layout.item_head_portrait_layout

    fun isAllUnfol(boolean: Boolean) {
        isunfol = boolean
        // Forces every row through bindData so the new flag reaches all of them.
        notifyDataSetChanged()
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Int) {
        holder.run {
            val parentLayout = holder.findViewById<LinearLayout>(R.id.item_layout)
            if (position % 2 ==0){
                parentLayout.setBackgroundResource(R.color.color_4d000000)
            }else{
                parentLayout.setBackgroundResource(R.color.color_33101010)
            }
            val rvList = holder.findViewById<RecyclerViewTV>(R.id.portrait_listview)
            val layout = holder.findViewById<ExpandableLayout>(R.id.expandable_layout)
            // Resets the row's expansion to the shared flag on every bind, which overrides any
            // earlier click toggle on a recycled view.
            layout.isExpanded = isunfol

            parentLayout.setOnClickListener(View.OnClickListener {
                layout.setExpanded(!layout.isExpanded)
            })
            WidgetUtils.initGridRecyclerView(rvList,15,6)
            // Builds the same 21 entries, 0 through 20, for every row, whatever the row's item is.
            val portraiList = mutableListOf<Int>()
            for ( i in 0 until 21){
                portraiList.add(i)
            }
            val mAdapter= HeadPortraitAdapter(portraiList)
            rvList.adapter = mAdapter

        }
    }

    /**
     * Replaces any callback set earlier, and passing null clears it.
     */
    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        mAdapterCallBack = mCallBack
    }
    /**
     * adapter回调接口
     */
    interface AdapterCallback {
        fun selected(view: View?)
    }
}
