/*
 * Fills a MyHTextView in each row from the map's "name" and "eName" keys. An AdapterCallback given
 * to setAdapterCallback is stored in mAdapterCallBack for subclasses or callers, and bindData
 * itself never calls it.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.text.TextUtils
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

open class DropDownListAdapter(data: List<Map<String, String>>) :
    BaseRecyclerAdapter<Map<String, String>>(data) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_choose_org_layout
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: Map<String, String>
    ) {

        holder.getView<View>(R.id.item_layout)
        val options_view = holder.getView(R.id.options_view) as MyHTextView
        options_view.setmText(item["name"])
        // A missing or empty eName sets an empty subtitle rather than skipping the call, so a
        // recycled view does not keep the previous row's subtext.
        if (!TextUtils.isEmpty(item["eName"])) {
            options_view.setSubText(item["eName"])
        }else{
            options_view.setSubText("")
        }

    }

    interface AdapterCallback {
        fun chooseOrg(v: View, index: Int)
        fun clickConfirm(index: Int)

    }

    var mAdapterCallBack: AdapterCallback? = null

    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        this.mAdapterCallBack = mCallBack
    }
}
