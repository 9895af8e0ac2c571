/*
 * Shows a paged list of teams and lets the user apply to join one, or, as a team owner, ask
 * another team to merge. Every list query goes through loadTeamList, which sends the current
 * pageNum and filter fields, so callers set those fields first. requestData runs that query and
 * also asks whether the user is already in a team. The observers registered in showData then
 * update the page label and adapter, set isJoinTeam and myTrack, and ask MainActivity to reload
 * team info after join results from the view model or the socket service.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.text.TextUtils
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentSeekTeamBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.SeekTeamListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ScreeningTeamDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.vm.SeekTeamFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class SeekTeamFragment : BaseFragment<SeekTeamFragmentVM, FragmentSeekTeamBinding>(),View.OnClickListener {

    /**
     * One-based page index; totalPage stays 0 until the first non-empty response, so paging
     * forward is blocked until then.
     */
    var pageNum: Int = 1
    var totalPage: Int = 0
    /**
     * These filter defaults are also the initial selection passed to ScreeningTeamDialog.
     */
    var matchType: Int = 5               //匹配方式
    var voiceType: Int = 3                  //语音方式
    var count: Int = 5                        //队伍人数
    var leaderName:String= ""
    var isJoinTeam = 0                    //用户是否已经加入队伍  0没有 1加入了
    var tipsDialog : TipsDialog?=null
    var teamAdapter: SeekTeamListAdapter? = null
    var userId = ""
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(false).init()
        getVb().createTeam.setOnClickListener(this)
        getVb().firstPage.setOnClickListener(this)
        getVb().boforePage.setOnClickListener(this)
        getVb().nextPage.setOnClickListener(this)
        getVb().lastPage.setOnClickListener(this)
        getVb().refrshBtn.setOnClickListener(this)
        getVb().searchBtn.setOnClickListener(this)
        getVb().screeningBtn.setOnClickListener(this)
        // Falls back to an empty id when no USERID entry is stored; the membership query sends it
        // unchanged.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")
        WidgetUtils.initRecyclerView(getVb().teamListview,0)
        teamAdapter = SeekTeamListAdapter()
        getVb().teamListview.adapter = teamAdapter
        teamAdapter?.setOnItemClickListener { viewHolder, bean, position ->
            if (myTrack == bean.track) return@setOnItemClickListener
            if (isJoinTeam==1){//判断用户是否在队伍里面
                // A captain asks this row's team to merge (teamJoinTeam) instead of singleJoinTeam.
                if (MyApplication.isTeamOwner){
                    getVm().teamJoinTeam(mutableMapOf("applyUserId" to bean.leader) )
                }else {
                    // A member who is not the owner cannot apply anywhere and only gets this
                    // bilingual notice.
                    tipsDialog = TipsDialog.Builder(requireActivity())
                        .setTitle("错误信息","error")
                        .setTips("您已在队伍中，请退出当前队伍再尝试加入新的队伍！","You are already in the team. Please exit the current team and try to join a new team again!")
                        .isShowBottomLayout(true)
                        .isShowCancelBtn(false)
                        .setConfirmText("确认", "Confirm")
                        .setButtonListener {
                            tipsDialog!!.dismiss()
                        }.create()
                    tipsDialog?.show()
                }
            }else{
                // Not in a team, so a single-user application is sent, keyed by the row's leader.
                getVm().singleJoinTeam(mutableMapOf("applyUserId" to bean.leader))
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the list and the membership state are reloaded.
        if (!hidden){
            requestData()
        }
    }

    override fun requestData() {
       loadTeamList()
        getVm().queryIsAddTeam(mutableMapOf("user_id" to userId))
    }

    fun loadTeamList(){
        getVm().getAllTeam(
            mutableMapOf(
                "page" to pageNum,
                "matchType" to matchType,
                "team_leader" to leaderName,
                "voiceType" to voiceType,
                "minUserNum" to count
            ))
    }
    override fun onStop() {
        applyTeamTipsDialog?.dismiss()
        super.onStop()
    }
    override fun requestComplete() {}
    var applyTeamTipsDialog : TipsDialog?=null
    override fun showData() {
        getVm().getAllTeamList.observe(this) {
            // On an empty result the adapter is cleared, but pageNum, totalPage and the page label
            // keep their old values.
            if (it.data.info.isNullOrEmpty()){
                ToastUtil.w(requireActivity(),"未查询到队伍")
                teamAdapter?.clear()
                return@observe
            }
            // Page count assumes six teams per page: total 13 gives 13 / 6 = 2 plus 1 for the
            // remainder, so totalPage is 3.
            var num = it.data.total % 6
            totalPage = it.data.total / 6
            if (num > 0) totalPage +=1
            getVb().pageTv.text = "$pageNum/$totalPage"
            // Each page replaces the adapter contents.
            teamAdapter?.refresh(it.data.info)
        }
        getVm().isAddTeam.observe(this) {
            // code 1 means the user belongs to a team, whose track is kept for the click and
            // create checks.
            if (it.data.code==1){
                isJoinTeam = 1
                myTrack = it.data.track
                (activity as MainActivity).queryTeamInfo()
            }else{
                isJoinTeam = 0
                myTrack = ""
            }
        }
        getVm().joinTeamResult.observe(this){
            (activity as MainActivity).queryTeamInfo()
        }
        // Join results pushed by the socket service also trigger a reload; nothing is observed
        // when that service is null.
        MyApplication.socketClientService?.joinTeamResutl?.observe(this){
            (activity as MainActivity).queryTeamInfo()
        }
    }
    var myTrack = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_team -> {
                // Creating a team is allowed only while no team track is known.
                if (TextUtils.isEmpty(myTrack)){
                    (activity as MainActivity).setJumpPage(CreateTeamFragment())
                }else{
                    ToastUtil.w(requireActivity(),"您现在已经有队伍了!")
                }
            }
            R.id.first_page -> {
                if (pageNum==1){
                    ToastUtil.w(requireActivity(),"已是首页")
                    return
                }
                pageNum = 1
                loadTeamList()
            }
            R.id.bofore_page -> {
                if (pageNum>1) {
                    pageNum -=1
                    loadTeamList()
                }else{
                    ToastUtil.w(requireActivity(),"已是首页")
                }
            }
            R.id.next_page -> {
                // Before any data arrives totalPage is 0, so this branch only shows the last-page
                // toast.
                if (pageNum<totalPage) {
                    pageNum += 1
                    loadTeamList()
                }else{
                    ToastUtil.w(requireActivity(),"已是尾页")
                }
            }
            R.id.last_page -> {
                // Also covers totalPage 0, so pageNum never becomes 0.
                if (totalPage<1 || pageNum==totalPage){
                    ToastUtil.w(requireActivity(),"已是尾页")
                    return
                }
                pageNum = totalPage
                loadTeamList()
            }
            R.id.refrsh_btn -> {
                loadTeamList()
            }
            R.id.search_btn -> {
                // An empty search box clears the leader filter; the search restarts at page 1.
                leaderName = getVb().searchEt.text.toString()
                pageNum = 1
                loadTeamList()
            }
            R.id.screening_btn -> {
                // The dialog is seeded with the current filters; the callback stores the new ones
                // and reloads from page 1.
                var dialog = ScreeningTeamDialog(requireActivity(),matchType,voiceType,count)
                dialog.show()
                dialog.setmDialogCallBack(object : ScreeningTeamDialog.DialogCallBack{
                    override fun select(type: Int, voice: Int, team_count: Int) {
                        matchType = type             //匹配方式
                        voiceType = voice                 //语音方式
                        count = team_count                        //队伍人数
                        pageNum = 1
                        loadTeamList()
                    }
                })
            }
        }
    }
}
