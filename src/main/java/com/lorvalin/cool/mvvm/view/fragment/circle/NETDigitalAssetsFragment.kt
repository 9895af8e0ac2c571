/*
 * Sets up a digital-assets screen that makes no network request. It registers the host's focus
 * view, wires the five paging and refresh buttons to an empty click handler, and attaches a
 * CircleDigitalAssetsAdapter to the recycler view.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentNetDigitalAssetsLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CircleDigitalAssetsAdapter
import com.xuexiang.xui.utils.WidgetUtils

class NETDigitalAssetsFragment :
    BaseNoRequestFragment<FragmentNetDigitalAssetsLayoutBinding>(), View.OnClickListener {
    override fun initView() {
        // The cast assumes the fragment is hosted by MainActivity.
        setMainUpView((activity as MainActivity).mainUpView);
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.digitalAssetsRecycleview, 0);
    }

    override fun showData() {
        var dataList: MutableList<Int> = mutableListOf()
        // 0..6 is inclusive, so seven values are added.
        for (i in 0..6) {
            dataList.add(i)
        }
        var adapter = CircleDigitalAssetsAdapter();
        vb.digitalAssetsRecycleview.adapter = adapter;
    }

    /**
     * Paging and refresh clicks have no effect here.
     */
    override fun onClick(v: View?) {}
}
