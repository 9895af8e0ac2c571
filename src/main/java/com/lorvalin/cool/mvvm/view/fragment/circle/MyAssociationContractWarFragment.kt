/*
 * Shows one association's contract-war entries in a two-column grid, six per page, and lets the
 * user move between pages with home, previous, middle, next, end and refresh buttons. initView
 * sets up the grid, the adapter and the button listeners. requestData sends the current page and
 * filter fields to the view model. showData observes each result, stores last_page in totalPage
 * and redraws the page label and list. The paging buttons only change pageNum and call
 * requestData, so the label and totalPage change only when a result arrives. Tapping an item opens
 * ContractWarFragment with the item id and this fragment's group id.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentMyAssociationContractWarBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.ContractWarListAdapter
import com.lorvalin.cool.mvvm.view.fragment.circle.association.ContractWarFragment
import com.lorvalin.cool.mvvm.vm.MyAssociationContractWarFragmentVM
import com.lorvalin.cool.utils.ToastUtil

/**
 * Key under which newInstance stores the group id; the item click handler reads it back with !!,
 * so the fragment must be created through newInstance.
 */
private const val ARG_PARAM1 = "groupId"

class MyAssociationContractWarFragment : BaseFragment<MyAssociationContractWarFragmentVM, FragmentMyAssociationContractWarBinding>(), View.OnClickListener {

    companion object {
        /**
         * Creates a new instance of this fragment for the given group.
         *
         * @param groupId id of the association.
         * @return A new instance of fragment MyAssociationContractWarFragment.
         */
        fun newInstance(groupId: String) =
                MyAssociationContractWarFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, groupId)
                    }
                }
    }

    private lateinit var adapter: ContractWarListAdapter
    /**
     * pageNum is 1-based; totalPage starts at 1, so next is refused until the first result reports
     * last_page.
     */
    var pageNum = 1
    val pageSize = 6
    var totalPage = 1
    /**
     * type, language and approval are sent as filters exactly as they are; nothing in this class
     * assigns them, so they stay empty strings.
     */
    var type =""
    var language = ""
    var approval=""
    override fun initView() {
        vb.contractWarList.layoutManager = GridLayoutManager(context,2)
        adapter = ContractWarListAdapter{ t, id ->
            (activity as MainActivity).setJumpPage(ContractWarFragment.newInstance(id,requireArguments().getString(ARG_PARAM1)!!))
        }
        vb.contractWarList.adapter = adapter
        vb.btnHome.setOnClickListener(this)
        vb.btnPrevious.setOnClickListener(this)
        vb.btnMiddle.setOnClickListener(this)
        vb.btnNext.setOnClickListener(this)
        vb.btnEnd.setOnClickListener(this)
        vb.btnRefresh.setOnClickListener(this)

    }

    /**
     * The query map is rebuilt from the current fields on every call, with is_join always 0.
     */
    override fun requestData() {
        vm.groupList(
            mutableMapOf(
                "page" to pageNum,
                "per_page" to pageSize,
                "need_confirmed" to approval,
                "language" to language,
                "type" to type,
                "is_join" to 0
            )
        )
    }

    override fun showData() {
        // Each result replaces the whole list; for example, pageNum 2 with last_page 5 gives the
        // label "2/5".
        vm.groupListResult.observe(this) {
            totalPage = it.data.last_page
            vb.btnMiddle.text = "$pageNum/" + totalPage
            adapter.refresh(it.data.data)
        }
    }

    override fun requestComplete() {
    }
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_home -> {
                // Home on page 1 only shows a toast and sends no request.
                if (pageNum==1){
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                requestData()
            }
            R.id.btn_previous -> {
                run {

                    if (pageNum > 1) {
                        pageNum--
                        requestData()
                    } else ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            R.id.btn_next -> {
                run {

                    // Next works only below totalPage; on page 3 of 3 it shows the last-page
                    // toast.
                    if (pageNum < totalPage) {
                        pageNum++
                        requestData()
                    } else ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            R.id.btn_end -> {
                run {
                    // Past an empty page count, only equality is checked, so any other pageNum
                    // jumps straight to totalPage.
                    if (totalPage < 1 || pageNum == totalPage) {
                        ToastUtil.w(requireActivity(), "已是尾页")
                        return@run
                    }
                    pageNum = totalPage
                    requestData()
                }
            }
            R.id.btn_refresh -> {
                // The completion toast shows right after the request is sent, before any result is
                // observed.
                requestData()
                ToastUtil.s(requireActivity(), "刷新完成")
            }
        }
    }
}
