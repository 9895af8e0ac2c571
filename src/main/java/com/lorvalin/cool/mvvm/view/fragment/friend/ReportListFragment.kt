/*
 * Pages through reports loaded by the view model, three per request, using first, previous, next,
 * last and refresh buttons. Each navigation button changes pageNum before requestData sends it.
 * totalPage is known only from the last_page of each list response, so next and last only warn
 * until a page has loaded. Tapping an item opens a details dialog, and its delete callback records
 * the row position and asks for deletion. When the delete result arrives, that row is removed from
 * the adapter.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentReportListBinding
import com.lorvalin.cool.mvvm.view.adapter.friend.ReportListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ReportDetailsDialog
import com.lorvalin.cool.mvvm.vm.friend.ReportFriendFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class ReportListFragment : BaseFragment<ReportFriendFragmentVM, FragmentReportListBinding>(),
    View.OnClickListener {


    var reportListAdapter: ReportListAdapter? = null
    /**
     * Set from each list response's last_page; while it is 0, next and last only show a warning.
     */
    var totalPage = 0
    var pageNum = 1
    /**
     * Sent as pagesize along with the one-based page number.
     */
    var pageSize = 3
    /**
     * Position of the item whose delete was last requested; at -1 a delete result removes no row.
     */
    var deleteIndex = -1
    /**
     * Sends the current pageNum and pageSize; callers adjust pageNum first.
     */
    override fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNum
        map["pagesize"] = pageSize
        vm.reportFriendList(map)
    }

    override fun requestComplete() {

    }


    override fun initView() {
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.reportListview, 0)
        reportListAdapter = ReportListAdapter()
        vb.reportListview.adapter = reportListAdapter
        // Each tap builds a new details dialog for that item.
        reportListAdapter?.setOnItemClickListener { view, t, position ->
            val dialog = ReportDetailsDialog(requireActivity(), t)
            dialog.show()
            dialog.setmDialogCallBack(object : ReportDetailsDialog.DialogCallBack {
                override fun delete() {
                    // The position is kept here because the delete result is not used to find the
                    // row.
                    deleteIndex = position
                    vm.deleteReport(mutableMapOf("id" to t.id))
                }

            })
        }

    }

    override fun showData() {
        vm.reportFriendListResult.observe(this) { data ->
            if (data.data == null) return@observe
            totalPage = data.data!!.last_page
            // Page 2 of 5, for example, reads "2/5".
            vb.pageTv.text = "$pageNum/$totalPage"
            reportListAdapter?.refresh(data.data!!.data)
        }
        vm.deleteReportResult.observe(this){
            ToastUtil.s(requireActivity(),"操作成功")
            // Removes the row at the remembered position.
            if (deleteIndex>=0){
                reportListAdapter?.delete(deleteIndex)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.first_page -> {
                if (pageNum == 1) {
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                requestData()
            }
            R.id.bofore_page -> {
                if (pageNum > 1) {
                    pageNum--
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            R.id.next_page -> {
                if (pageNum < totalPage) {
                    pageNum++
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            R.id.last_page -> {
                // A totalPage below 1 means no list response has set it yet.
                if (totalPage < 1 || pageNum == totalPage) {
                    ToastUtil.w(requireActivity(), "已是尾页")
                    return
                }
                pageNum = totalPage
                requestData()
            }
            // Reloads the current page, and the toast appears as soon as the request is made.
            R.id.refrsh_btn -> {
                requestData()
                ToastUtil.s(requireActivity(), "刷新完成")
            }
        }
    }
}
