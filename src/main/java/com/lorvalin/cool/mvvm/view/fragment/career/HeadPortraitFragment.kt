/*
 * Shows a list built from the numbers 0 to 9, plus fold and unfold buttons that tell the adapter
 * to collapse or expand every item. When the adapter reports a selected item view, that view goes
 * to setMOldFocus. A tap on either button first moves focus to that button and then changes the
 * list.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentCareerPortraitLayoutBinding
import com.lorvalin.cool.mvvm.view.adapter.career.HeadPortraitListAdapter
import com.xuexiang.xui.utils.WidgetUtils

class HeadPortraitFragment : BaseNoRequestFragment<FragmentCareerPortraitLayoutBinding>(), View.OnClickListener {
    var headPortraitListAdapter: HeadPortraitListAdapter? = null
    var isAllUnfol = false
    override fun initView() {
        WidgetUtils.initRecyclerView(vb.headPortraitList, 0)
        vb.foldedTv.setOnClickListener(this)
        vb.spreadTv.setOnClickListener(this)
    }

    override fun showData() {
        val list = arrayListOf<Int>()
        for (i in 0..9) {
            list.add(i)
        }
        headPortraitListAdapter = HeadPortraitListAdapter(list)
        vb.headPortraitList.adapter = headPortraitListAdapter
        headPortraitListAdapter!!.setAdapterCallback(object : HeadPortraitListAdapter.AdapterCallback {
            override fun selected(view: View?) {
                setMOldFocus(view)
            }
        })
    }

    override fun onClick(v: View?) {
        v?.requestFocus()
        // requestFocusFromTouch also takes focus in touch mode, where plain requestFocus can fail
        // for views not focusable in touch mode.
        v?.requestFocusFromTouch()
        when (v?.id) {
            R.id.folded_tv -> {
                // The safe call makes a tap before showData has created the adapter do nothing.
                headPortraitListAdapter?.isAllUnfol(false)
            }
            R.id.spread_tv -> {
                headPortraitListAdapter?.isAllUnfol(true)
            }
        }
    }
}
