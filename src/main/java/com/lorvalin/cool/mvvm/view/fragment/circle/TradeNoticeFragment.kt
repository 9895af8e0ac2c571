/*
 * Lists trade notices page by page through TradeNoticeFragmentVM and lets the user search them and
 * make an offer on one. requestData sends the keyword, pageNum and a page size of 6 to
 * vm.tradingList. The observer set in showData stores the returned last_page in total and replaces
 * the adapter contents. Paging, search and becoming visible all set pageNum or keyWord first and
 * then call requestData, so each request reads the current field values. Tapping an item opens
 * OfferDialog, and a successful offer shows a toast and reloads the current page.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTradeNoticeLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CircleDigitalAssetsAdapter
import com.lorvalin.cool.mvvm.view.dialog.OfferDialog
import com.lorvalin.cool.mvvm.vm.circle.TradeNoticeFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class TradeNoticeFragment : BaseFragment<TradeNoticeFragmentVM,FragmentTradeNoticeLayoutBinding>(),
    View.OnClickListener {
    /**
     * Current 1-based page, sent as "page". It is reset to 1 on search and whenever the fragment
     * is shown again.
     */
    var pageNum: Int = 1
    /**
     * Last page number from the latest list result. It is 1 until the first result arrives.
     */
    var total: Int = 1
    /**
     * Search term sent as "key_word". Only the search button changes it, so paging and refresh
     * keep the last searched term.
     */
    var keyWord:String = ""
    var adapter:CircleDigitalAssetsAdapter? = null
    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .init()
        val activity = activity as MainActivity
        mainUpView = activity.mainUpView
        vb.searchBtn.setOnClickListener(this)
        vb.myNoticeBtn.setOnClickListener(this)
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.digitalAssetsRecycleview, 0)
        adapter = CircleDigitalAssetsAdapter()
        vb.digitalAssetsRecycleview.adapter = adapter
        // Each tap opens a new OfferDialog seeded with the item's total_price. The Long value the
        // dialog returns is sent with the item's id as the offer.
        adapter!!.setOnItemClickListener { itemView, bean, position ->
            val dialog = OfferDialog(requireActivity(),bean.total_price)
            dialog.show()
            dialog.setmDialogCallBack(object : OfferDialog.DialogCallBack{
                override fun offer(value: Long) {
                    vm.offer(mutableMapOf("notice_id" to bean.id,"buy_price" to value))
                }
            })
        }
    }

    /**
     * When the fragment becomes visible again, it restarts from the first page with the current
     * keyword.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            pageNum = 1
            requestData()
        }
    }

    override fun requestData() {
        vm.tradingList(mutableMapOf("key_word" to keyWord,"page" to pageNum, "per_page" to 6))
    }

    override fun showData() {
        vm.tradingListResult.observe(this) {
            //总页数
            total = it.data.last_page
            // Each page replaces the adapter contents.
            adapter?.refresh(it.data.data)
        }
        vm.offerResult.observe(this){
            ToastUtil.s(requireActivity(),"出价成功")
            // After a successful offer the current page is requested again.
            requestData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //第一页
            R.id.first_page -> {
                if (pageNum == 1) {
                    ToastUtil.s(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                requestData()
            }
            //上一页
            R.id.bofore_page -> {
                if (pageNum == 1) {
                    ToastUtil.s(requireActivity(), "已是首页")
                    return
                }
                pageNum--
                requestData()
            }
            //下一页
            R.id.next_page -> {
                // Compares against total from the latest result. With last_page 3, pageNum 3 only
                // toasts, while pageNum 2 moves to 3 and requests it.
                if (pageNum == total) {
                    ToastUtil.s(requireActivity(), "已是尾页")
                    return
                }
                pageNum++
                requestData()
            }
            //尾页
            R.id.last_page -> {
                if (pageNum == total) {
                    ToastUtil.s(requireActivity(), "已是尾页")
                    return
                }
                pageNum = total
                requestData()
            }
            //刷新
            R.id.refrsh_btn -> {
                // requestData only starts the request, so the toast appears at once, before any
                // result arrives.
                requestData()
                ToastUtil.s(requireActivity(), "刷新成功")
            }
            //搜索
            R.id.search_btn->{
                keyWord = vb.searchEt.text.toString()
                // Search restarts at page 1, so the new query never asks for a page number taken
                // from the previous result.
                pageNum = 1
                requestData()
            }
            //我的交易
            R.id.my_notice_btn->{
                val activity = activity as MainActivity
                // Hands a new MyTradeNoticeFragment to the activity through its jumpPage property;
                // this fragment issues no request here.
                activity.jumpPage = MyTradeNoticeFragment()
            }
        }
    }
}
