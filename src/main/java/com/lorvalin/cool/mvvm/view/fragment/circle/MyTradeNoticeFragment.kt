/*
 * Shows the current user's trade notices as a paged list of six rows. It has first, previous,
 * next, last and refresh buttons and a delete action on each row. Whenever the fragment is
 * unhidden or the page changes, requestData asks MyTradeNoticeFragmentVM for page pageNum, and the
 * tradingListResult observer swaps in the rows and records the page count in total. Deleting goes
 * through a confirm dialog, and its result sends the list back to page one and reloads it. The
 * paging buttons read and write pageNum and total, and only the list observer sets total.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import androidx.lifecycle.Observer
import com.evmevo.R as OkR
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentMyTradeNoticeLayoutBinding
import com.lorvalin.cool.mvvm.mode.circle.TradeNoticeListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.MyTradeAdapter
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.vm.circle.MyTradeNoticeFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class MyTradeNoticeFragment :
    BaseFragment<MyTradeNoticeFragmentVM, FragmentMyTradeNoticeLayoutBinding>(), View.OnClickListener {
    var adapter: MyTradeAdapter? = null
    var tipsDialog: TipsDialog? = null
    var pageNum: Int = 1
    /**
     * Last page number from the latest response. Because it starts at 1, next and last report the
     * end page until the first list arrives.
     */
    var total: Int = 1
    var tradeList: MutableList<TradeNoticeListEntity.DataBean.TradeBean> = mutableListOf();

    override fun initView() {
        adapter = MyTradeAdapter(tradeList);
        vb.myTradeRecycleview.adapter = adapter;
        WidgetUtils.initRecyclerView(vb.myTradeRecycleview, 0);

        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads each time the fragment becomes visible again, keeping the current pageNum.
            requestData();
        }
    }

    override fun requestData() {
        // Sends the page number with a fixed page size of six rows.
        vm.tradingList(mutableMapOf("self" to 1, "page" to pageNum, "per_page" to 6));
    }


    override fun showData() {
        vm.tradingListResult.observe(this, Observer {
            total = it.data.last_page;
            // Each page replaces the rows.
            tradeList.clear();
            // The list handed to MyTradeAdapter in initView is cleared and refilled rather than
            // reassigned, and then the adapter is told to redraw.
            tradeList.addAll(it.data.data);
            adapter!!.notifyDataSetChanged();
        });
        vm.delTradingResult.observe(this, Observer {
            ToastUtil.s(requireActivity(), "操作成功");
            // After a deletion the view returns to page one and reloads, so it does not rely on
            // the old page count.
            pageNum = 1;
            requestData();
        });
        // Because of the safe call, the listener is attached only if initView has already created
        // the adapter.
        adapter?.setOnItemClickListener(object : MyTradeAdapter.OnItemClickListener {
            override fun createTrade() {
                (activity as MainActivity).setJumpPage(CreateTradeNoticeFragment());
            }

            override fun delete(position: Int, id: String) {
                tipsDialog = TipsDialog.Builder(activity)
                    .setTitle("提示","Tips")
                    .setTips("是否要删除当前交易信息?","Do you want to delete current transaction information?")
                    .isShowBottomLayout(true).isShowCancelBtn(true)
                    .setButtonListener(object : View.OnClickListener {
                        // Deletes the notice only when the confirm button was pressed
                        override fun onClick(v: View?) {
                            // The dialog is dismissed for any button before the id check, so
                            // cancel just closes it.
                            tipsDialog!!.dismiss()
                            when (v?.id) {
                                OkR.id.ok_btn -> {
                                    // The outcome comes back through delTradingResult, which is
                                    // observed above.
                                    vm.delTradingList(
                                        mutableMapOf(
                                            "notice_id" to id
                                        )
                                    );
                                }
                            }
                        }
                    }).create()
                tipsDialog?.show()
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.refrsh_btn -> {
                requestData();
            }
            R.id.bofore_page -> {
                // Example: from page 3, previous requests page 2. On page 1 it only shows a toast
                // and sends no request.
                if (pageNum == 1) {
                    ToastUtil.s(requireActivity(), "已是首页");

                } else {
                    pageNum -= 1;
                    requestData();
                }
            }
            R.id.first_page -> {
                if (pageNum == 1) {
                    ToastUtil.s(requireActivity(), "已是首页");

                } else {
                    pageNum = 1;
                    requestData();
                }
            }
            R.id.next_page -> {
                // Example: with total 5, next from page 3 requests page 4, while last jumps
                // straight to page 5. On page 5 both buttons only show a toast.
                if (pageNum == total) {
                    ToastUtil.s(requireActivity(), "已是尾页");

                } else {
                    pageNum += 1;
                    requestData();
                }
            }
            R.id.last_page -> {
                if (pageNum == total) {
                    ToastUtil.s(requireActivity(), "已是尾页");

                } else {
                    pageNum = total
                    requestData();
                }
            }
        }
    }

    override fun requestComplete() {}
}
