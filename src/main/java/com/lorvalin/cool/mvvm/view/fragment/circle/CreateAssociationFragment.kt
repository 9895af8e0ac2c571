/*
 * Shows a paged two-column grid of associations that can be filtered by type, language and
 * approval setting, and lets the user apply to join one. requestData sends the current page and
 * filters to the view model, and the observers set up in showData update the page label, the
 * adapter and the description text from each result. A filter pick only stores a value; the list
 * changes on the next request, such as a search. Tapping a row records its position in chooseIndex
 * before the confirm dialog opens, and the apply-result observer reads that index to mark the row.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCreateAssociationLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.AssociationListAdapter
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.circle.CreateAssociationFragmentVM
import com.lorvalin.cool.utils.DataUtils
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class CreateAssociationFragment :
    BaseFragment<CreateAssociationFragmentVM, FragmentCreateAssociationLayoutBinding>(),
    View.OnClickListener {
    /**
     * A new popup is built on every filter tap and replaces this reference; its callback dismisses
     * it after a pick.
     */
    var dropDownPopup: DropDownPopup? = null
    var associationListAdapter: AssociationListAdapter? = null
    /**
     * One-based page index, sent as "page"; it stays within 1..totalPage through the paging
     * buttons.
     */
    var pageNum: Int = 1
    val pageSize: Int = 6
    /**
     * Overwritten by last_page from each list result, so before the first result arrives "next"
     * and "last" see a single page.
     */
    var totalPage: Int = 1
    /**
     * The three filter values are sent unchanged in every request and change only when a drop-down
     * item is picked.
     */
    var type: String = "" //类型
    var language: String = "" //语言
    var approval: String = "" //审批设置

    override fun initView() {
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        WidgetUtils.initGridRecyclerView(vb.associationListview, 2)
        // With the two-column grid, each cell gets 32 on both sides, so neighbouring cells are 64
        // apart.
        vb.associationListview.addItemDecoration(SpaceItemDecoration(32))
        associationListAdapter = AssociationListAdapter()
        vb.associationListview.adapter = associationListAdapter
        associationListAdapter!!.setOnItemClickListener { v, bean, position ->
            chooseIndex = position
            tipsDialog= TipsDialog.Builder(activity)
                .setTitle("提示", "Tips")
                .setTips("是否申请加入当前社团?", "Whether to apply to join the current club?")
                .isShowBottomLayout(true)
                .isShowCancelBtn(true).setButtonListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        tipsDialog!!.dismiss()
                        // Only the ok button sends the join request; any other button only closes
                        // the dialog, which is dismissed first in both cases.
                        if (v?.id == com.evmevo.R.id.ok_btn) {
                            vm.applyAddGroup(mutableMapOf("apply_org_id" to bean.id))
                        }
                    }
                }).create()
            tipsDialog?.show()
        }
        vb.chooseType.setOnClickListener(this)
        vb.chooseLanguage.setOnClickListener(this)
        vb.chooseApproval.setOnClickListener(this)
        vb.searchBtn.setOnClickListener(this)
        vb.createBtn.setOnClickListener(this)
    }

    /**
     * Rebuilt on each row tap, so it always refers to the last dialog shown.
     */
    var tipsDialog: TipsDialog?=null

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

    /**
     * Re-fetches with the kept page and filters each time the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    /**
     * Position of the last tapped row, read later by the apply-result observer.
     */
    var chooseIndex: Int = 0

    override fun showData() {
        // The description shows the first item of the new page; when the page is empty the
        // previous text stays.
        vm.groupListResult.observe(this, {
            totalPage = it.data.last_page
            vb.pageTv.text = "${pageNum}/${totalPage}"
            associationListAdapter?.refresh(it.data.data)
            if (associationListAdapter != null && associationListAdapter!!.data.size > 0) {
                vb.groupDesTv.setText(associationListAdapter!!.data[0].desc)
            }

        })
        vm.applyAddGroupResult.observe(this, {
            ToastUtil.s(requireActivity(), "已成功发送申请")
            if (associationListAdapter != null) {
                // Marks the row at the stored position locally and redraws, without fetching the
                // list again.
                associationListAdapter!!.data[chooseIndex].my_status = 1
                associationListAdapter!!.notifyDataSetChanged()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.choose_type -> {
                // Each drop-down list entry supplies "name" and "eName" for the two text lines and
                // "type" as the filter value.
                dropDownPopup = DropDownPopup(requireActivity(), v, DataUtils.getGroupTypeList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object :
                    DropDownPopup.PopupWindowCallback {
                    override fun choose(index: Int) {
                        vb.typeTv.setmText(DataUtils.getGroupTypeList()[index]["name"] as String?)
                        vb.typeTv.setSubText(DataUtils.getGroupTypeList()[index]["eName"] as String?)
                        type = DataUtils.getGroupTypeList()[index]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            R.id.choose_language -> {
                dropDownPopup = DropDownPopup(requireActivity(), v, DataUtils.getLanguageList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object :
                    DropDownPopup.PopupWindowCallback {
                    override fun choose(index: Int) {
                        vb.languageTv.setmText(DataUtils.getLanguageList()[index]["name"] as String?)
                        vb.languageTv.setSubText(DataUtils.getLanguageList()[index]["eName"] as String?)
                        language = DataUtils.getLanguageList()[index]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            R.id.choose_approval -> {
                dropDownPopup = DropDownPopup(requireActivity(), v, DataUtils.getApprovalList())
                dropDownPopup!!.showAsDropDown(v)
                dropDownPopup!!.setPopupWindowCallback(object :
                    DropDownPopup.PopupWindowCallback {
                    override fun choose(index: Int) {
                        vb.approvalTv.setmText(DataUtils.getApprovalList()[index]["name"] as String?)
                        vb.approvalTv.setSubText(DataUtils.getApprovalList()[index]["eName"] as String?)
                        approval = DataUtils.getApprovalList()[index]["type"].toString()
                        dropDownPopup?.dismiss()
                    }
                })
            }
            R.id.search_btn->{
                // Back to page 1, since the new filters may give fewer pages than the current
                // index.
                pageNum = 1
                requestData()
            }

            R.id.create_btn -> {
                (activity as MainActivity).setJumpPage(CreateGroupFragment())
            }
//            分页
            R.id.first_page -> {
                // Already on page 1: warn and skip the request.
                if (pageNum == 1) {
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                requestData()
            }
            R.id.bofore_page -> {
                // For example, on page 3 of 5 this moves to page 2; on page 1 it only shows the
                // warning.
                if (pageNum > 1) {
                    pageNum -= 1
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            R.id.next_page -> {
                // For example, on page 5 of 5 this only warns; on page 4 of 5 it loads page 5.
                if (pageNum < totalPage) {
                    pageNum += 1
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            R.id.last_page -> {
                // A totalPage below 1, for example a last_page of 0, is handled like the last
                // page, so pageNum is never set to 0.
                if (totalPage < 1 || pageNum == totalPage) {
                    ToastUtil.w(requireActivity(), "已是尾页")
                    return
                }
                pageNum = totalPage
                requestData()
            }
            R.id.refrsh_btn -> {
                requestData()
                // The toast is shown right after the request call, not from the result observer.
                ToastUtil.s(requireActivity(), "刷新完成")
            }
        }
    }

    override fun requestComplete() {
    }

    /**
     * Adds horizontal space around each grid item.
     */
    class SpaceItemDecoration(var mSpace: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Keeps the offsets from the base class and sets only left and right to mSpace, so
            // items at the edges also get mSpace toward the list edge.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = mSpace
            outRect.right = mSpace
        }
    }
}
