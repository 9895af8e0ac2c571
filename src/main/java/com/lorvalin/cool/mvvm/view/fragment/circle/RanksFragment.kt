/*
 * Shows a ranking list in a recycler view and handles the paging and refresh buttons of its
 * layout. initView makes this fragment the click listener of every button and prepares the
 * recycler view. showData fills it with a fixed list of pageSize integers. onClick moves pageNum
 * between 1 and totalPage, and shows a warning toast when a move would leave that range.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentRanksLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CircleRanksAdapter
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class RanksFragment : BaseNoRequestFragment<FragmentRanksLayoutBinding>(), View.OnClickListener {
    /**
     * Current 1-based page. Only onClick changes it, and every branch keeps it within
     * 1..totalPage.
     */
    var pageNum: Int = 1
    val totalPage: Int = 1
    val pageSize: Int = 7

    override fun initView() {
        val activity = activity as MainActivity
        mainUpView = activity.mainUpView
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.digitalAssetsRecycleview, 0)
    }

    override fun showData() {
        // Builds the items 0 through pageSize - 1, so with pageSize 7 the adapter receives 0, 1,
        // …, 6.
        val list = ArrayList<Int>()
        for (i in 0 until pageSize) {
            list.add(i)
        }
        val adapter = CircleRanksAdapter(list)
        vb.digitalAssetsRecycleview.adapter = adapter
    }


    /**
     * Page changes here only update pageNum or show a toast. None of these branches calls
     * showData, so the displayed list stays as built.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //第一页
            R.id.first_page -> {
                if (pageNum == 1) {
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
            }
            //上一页
            R.id.bofore_page -> {
                if (pageNum > 1) {
                    pageNum--
                } else {
                    ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            //下一页
            R.id.next_page -> {
                // totalPage is fixed at 1 and pageNum stays 1, so 1 < 1 fails here and the
                // last-page check passes. Both next and last therefore only show the last-page
                // toast.
                if (pageNum < totalPage) {
                    pageNum++
                } else {
                    ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            //尾页
            R.id.last_page -> {
                if (pageNum == totalPage) {
                    ToastUtil.w(requireActivity(), "已是尾页")
                    return
                }
                pageNum = totalPage
            }
            //刷新
            R.id.refrsh_btn -> {
                ToastUtil.s(requireActivity(), "刷新完成")
            }
        }
    }

}
