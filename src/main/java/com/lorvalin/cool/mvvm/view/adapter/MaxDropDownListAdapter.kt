/*
 * Fills drop-down option rows from maps, with "name" as the main text and "eName" as the sub text.
 * It also holds an AdapterCallback, set with setAdapterCallback.
 */
package com.lorvalin.cool.mvvm.view.adapter

import android.text.TextUtils
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

open class MaxDropDownListAdapter(data: List<Map<String?, String?>>) : BaseRecyclerAdapter<Map<String?, String?>>(data) {
     /**
      * Null until setAdapterCallback is called, which also accepts null.
      */
     var mAdapterCallBack: AdapterCallback? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Map<String?, String?>) {
        var layout = holder.getView<View>(R.id.item_layout)
        var options_view = holder.getView<View>(R.id.options_view) as MyHTextView
        options_view.setmText(item["name"])
        if (!TextUtils.isEmpty(item["eName"])) {
            // TextUtils.isEmpty is true for both null and "", so only a non-empty eName is shown.
            options_view.setSubText(item["eName"])
        } else {
            // The sub text is cleared so a reused row does not show an earlier eName.
            options_view.setSubText("")
        }
    }


    fun setAdapterCallback(mCallBack: AdapterCallback?) {
        mAdapterCallBack = mCallBack
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_max_choose_org_layout
    }

    interface AdapterCallback {
        /**
         * Both methods report the index of the option concerned.
         */
        fun clickConfirm(index: Int)
        fun chooseOrg(v: View?, index: Int)
    }
}
