/*
 * Shows a paged two-column grid of communities fetched through the view model, with `from`
 * deciding the mode: 0 highlights the list tab and shows the search bar, 1 highlights the joined
 * tab and hides it. `pageNum` and the filter fields feed `requestData`, and the `groupListResult`
 * observer writes back `totalPage`, the page label and the adapter rows. Tapping a card either
 * opens `MyAssociationFragment` (from 1) or asks to apply (from 0). A confirmed application calls
 * `applyAddGroup`, whose result marks the remembered row as applied.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentAssociationListLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.CommunityListAdapter
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.circle.CreateAssociationFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

/**
 * `from` is fixed at construction and is sent as `is_join` in every list request, besides choosing
 * the tab styling and what a card tap does.
 */
class AssociationListFragment(from: Int = 0) :
    BaseFragment<CreateAssociationFragmentVM, FragmentAssociationListLayoutBinding>(), View.OnClickListener {

    var associationListAdapter: CommunityListAdapter? = null
    /**
     * One-based page index; every paging button changes it before calling `requestData`.
     */
    var pageNum = 1
    val pageSize = 6
    /**
     * Starts at 1 until the first result, then mirrors `last_page` from the server.
     */
    var totalPage = 1
    /**
     * `type`, `language` and `approval` are sent as they are on each request, and nothing in this
     * class sets them, so they stay empty.
     */
    var type = "" //入驻类型
    var language = "" //语言
    var approval = "" //是否需要审核
    val from: Int
    var org_name = "" //组织名称
    var dropDownPopup: DropDownPopup?= null
    /**
     * Index of the last tapped card, read later by the apply-result observer; if a second card is
     * tapped before the first result returns, the second index is the one updated.
     */
    var chooseIndex = 0
    var tipsDialog: TipsDialog ?=null//提示弹窗
    init {
        this.from = from
    }
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(false).init()
        vb.firstPage.setOnClickListener(this)            //首页
        vb.boforePage.setOnClickListener(this)           //上一页
        vb.nextPage.setOnClickListener(this)             //下一页
        vb.lastPage.setOnClickListener(this)             //尾页
        vb.refrshBtn.setOnClickListener(this)            //刷新按钮
        vb.tvCommunityList.setOnClickListener(this)      //Community list
        vb.tvJoinedCommunity.setOnClickListener(this)    //Joined communities
        vb.tvCreateCommunity.setOnClickListener(this)    //Create your community
        vb.tvCommunity.setOnClickListener(this)    //创建你的社群
        vb.searchBtn.setOnClickListener(this)    //搜索
        if (from==0){
            vb.tvCommunityList.setBackground(activity?.getDrawable(R.drawable.ic_main_blue))
            vb.tvJoinedCommunity.setBackground(activity?.getDrawable(R.drawable.ic_main_bg))
            vb.llSearch.setVisibility(View.VISIBLE)
        }else{
            vb.tvCommunityList.setBackground(activity?.getDrawable(R.drawable.ic_main_bg))
            vb.tvJoinedCommunity.setBackground(activity?.getDrawable(R.drawable.ic_main_blue))
            vb.llSearch.setVisibility(View.GONE)
        }
        WidgetUtils.initGridRecyclerView(vb.associationListview,2)
        // Adds 32 px on both sides of every card, so the two columns end up 64 px apart and 32 px
        // from the edges.
        vb.associationListview.addItemDecoration(SpaceItemDecoration(32))
        associationListAdapter= CommunityListAdapter(activity as MainActivity)
        vb.associationListview.adapter=associationListAdapter
        associationListAdapter!!.setOnItemClickListener { v, bean,index ->
            if (from==1){
                (activity as MainActivity).setJumpPage(MyAssociationFragment.newInstance(bean.id,bean.desc,bean.my_level,bean.name))
            }else{
                // The index is saved before the dialog opens because the apply result carries no
                // row position.
                chooseIndex = index
                tipsDialog = TipsDialog.Builder(activity).setTitle("提示", "Tips")   //设置标题
                    .setTips("是否申请加入当前社团?", "Whether to apply to join the current club?") //设置内容
                    .isShowBottomLayout(true).isShowCancelBtn(true)
                    .setButtonListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The dialog closes on any button, but only `ok_btn` sends the
                            // application.
                            tipsDialog!!.dismiss()
                            when(v?.id){
                                com.evmevo.R.id.ok_btn->{
                                    vm.applyAddGroup(mutableMapOf(
                                        "apply_org_id" to bean.id
                                    ))
                                }
                            }
                        }
                    }).create()
                tipsDialog?.show()
            }
        }
    }

    /**
     * With `pageNum` 2 and `from` 0, this sends page 2, per_page 6, is_join 0, plus the current
     * filters.
     */
    override fun requestData() {
        vm.groupList(
            mutableMapOf(
            "page" to pageNum,
            "per_page" to pageSize,
            "need_confirmed" to approval,
            "language" to language,
            "type" to type,
            "is_join" to from,
            "org_name" to org_name
        )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, it reloads the current page with the
        // current filters.
        if (!hidden){
            requestData()
        }
    }

    override fun showData() {
        // Example: `last_page` 4 while on page 2 shows "2/4"; the adapter's rows are then replaced
        // with this page's data.
        vm.groupListResult.observe(this){
            totalPage=it.data.last_page
            vb.pageTv.setText("$pageNum/$totalPage")
            associationListAdapter?.refresh(it.data.data)
        }
        vm.applyAddGroupResult.observe(this){
            ToastUtil.s(requireActivity(),"已成功发送申请")
            associationListAdapter?.apply {
                // Only the stored row is changed locally, setting `my_status` to 1, and the whole
                // grid is redrawn without asking the server again.
                this.data.get(chooseIndex).my_status=1
                this.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.search_btn->{//搜索
                // Trimmed text; an empty box sends an empty org_name. A new search starts at page 1.
                org_name=vb.searchEt.text.toString().trim()
                pageNum=1
                requestData()
            }
            R.id.create_btn->{//创建社团
                (activity as MainActivity).setJumpPage(CreateGroupFragment())
            }
            // Returns early when already on page 1, so no request is sent.
            R.id.first_page->{//首页
                if (pageNum==1){
                    ToastUtil.w(requireActivity(),"已是首页")
                    return
                }
                pageNum=1
                requestData()
            }
            R.id.bofore_page->{//上一页
                // From page 1 this only shows a toast; the page never drops below 1.
                if (pageNum>1){
                    pageNum--
                    requestData()
                }else{
                    ToastUtil.w(requireActivity(),"已是首页")
                }
            }
            R.id.next_page->{//下一页
                // With `totalPage` 3, pages 1 and 2 advance, and page 3 only shows a toast.
                if (pageNum<totalPage){
                    pageNum++
                    requestData()
                }else{
                    ToastUtil.w(requireActivity(),"已是尾页")
                }
            }
            R.id.last_page->{//尾页
                // A `last_page` of 0 also ends here, so `pageNum` is never set to 0; otherwise,
                // for example, going from 1 of 3 jumps straight to 3.
                if (totalPage<1 || pageNum==totalPage){
                    ToastUtil.w(requireActivity(),"已是尾页")
                    return
                }
                pageNum=totalPage
                requestData()
            }
            R.id.refrsh_btn->{//刷新
                requestData()
                // The toast appears as soon as the request is sent, not when data arrives.
                ToastUtil.s(requireActivity(),"刷新完成")
            }
            R.id.tv_Community->{//创建你的社群
                (activity as MainActivity).backWork()
                (activity as MainActivity).setJumpPage(NewCommunityFragment())
            }
            R.id.tv_Create_community->{//创建你的社群
                (activity as MainActivity).setJumpPage(CreateAssociationFragment())
            }
            // Both tabs call `backWork`, then push a fresh instance with the matching `from`,
            // instead of switching this fragment's mode.
            R.id.tv_Community_list->{//社群列表
                (activity as MainActivity).backWork()
                (activity as MainActivity).setJumpPage(AssociationListFragment(0))
            }
            R.id.tv_Joined_community->{//我加入的社群
                (activity as MainActivity).backWork()
                (activity as MainActivity).setJumpPage(AssociationListFragment(1))
            }
        }
    }

    override fun requestComplete() {

    }

    /**
     * Sets only horizontal offsets.
     */
    class SpaceItemDecoration(var mSpace:Int) :RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call runs first; top and bottom stay as it leaves them, and left and right
            // are then overwritten.
            super.getItemOffsets(outRect, view, parent, state)
            //下面为需要设置间距的（这里是左右间距一样）
            outRect.left = mSpace
            outRect.right = mSpace
        }
    }
}
