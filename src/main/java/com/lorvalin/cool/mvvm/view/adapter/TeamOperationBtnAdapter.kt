/*
 * Binds operation buttons from maps: each MyVTextView gets the "name" value as its main text and
 * the "eName" value as its subtitle.
 */
package com.lorvalin.cool.mvvm.view.adapter

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

    open class TeamOperationBtnAdapter(data:List<Map<String,Any>>):BaseRecyclerAdapter<Map<String,Any>>(data) {
    protected override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_team_operation_layout
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String, Any>) {
        val tv = holder.getView(R.id.btn_view) as MyVTextView
        // Values of any type are shown through toString, so a missing key displays the word null.
        tv.setmText(item["name"].toString())
        tv.subText = item["eName"].toString()
    }
}
