/*
 * Shows game statistic rows built from string maps. Each row reads "name", "enName", "best" and
 * "total" into three horizontal text views. Rows alternate between two translucent white
 * backgrounds by position parity.
 */
package com.lorvalin.cool.mvvm.view.adapter.career

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class DataListAdapter(data: MutableList<Map<String, String>>) : BaseRecyclerAdapter<Map<String, String>>(data) {
    override fun getItemLayoutId(viewType: Int) = R.layout.item_game_data_layout

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String, String>) {
        // Even positions (0, 2, …) get color_4dffffff and odd positions get color_1affffff.
        if (position%2==0){
            holder.backgroundResId(R.id.item_layout, R.color.color_4dffffff)
        }else{
            holder.backgroundResId(R.id.item_layout, R.color.color_1affffff)
        }
        val view1 = holder.getView(R.id.text_tv1) as MyHTextView
        val view2 = holder.getView(R.id.text_tv2) as MyHTextView
        val view3 = holder.getView(R.id.text_tv3) as MyHTextView
        // A missing key gives null from the map, and that null is passed on to the views as it is.
        val title = item["name"]
        val enName = item["enName"]
        val textNum2 = item["best"]
        val textNum3 = item["total"]
        view1.setmText(title)
        view1.subText = enName
        view2.setmText(textNum2)
        view3.setmText(textNum3)
        // The two number columns have no subtitle, so they are cleared on each bind to overwrite
        // text left from a recycled view.
        view3.subText = ""
        view2.subText = ""
    }
}
