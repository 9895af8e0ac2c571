/*
 * Drives the main menu screen of the app. initView borrows the focus-highlight view from the host
 * MainActivity, gives it a new RecyclerViewBridge and wires the menu buttons. requestData asks
 * MainFragmentVM for the announcement. showData observes the result and feeds it to the scrolling
 * marquee. onClick maps each button id either to a dialog or to a page opened through
 * MainActivity.setJumpPage.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentMainLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ProjectDialog
import com.lorvalin.cool.mvvm.view.dialog.UpdateDialog
import com.lorvalin.cool.mvvm.view.fragment.career.CareerFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MovementCircleFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderCenterFragment
import com.lorvalin.cool.mvvm.vm.MainFragmentVM
import com.lorvalin.cool.utils.AntiShake
import com.lorvalin.cool.utils.ToastUtil
import com.open.androidtvwidget.bridge.RecyclerViewBridge

class MainFragment :
    BaseFragment<MainFragmentVM, FragmentMainLayoutBinding>(),
    View.OnClickListener {

    /**
     * Lines shown by the marquee. The list starts empty, so initView rolls an empty list until an
     * announcement arrives. Each non-empty emission then appends exactly one line.
     */
    var textDataList: MutableList<String> = ArrayList()
    private var mRecyclerViewBridge: RecyclerViewBridge? = null
    /**
     * Index of the chosen project. It is passed to ProjectDialog as the current selection and
     * replaced by whatever index the dialog reports back.
     */
    var projectIndex = 0
    override fun initView() {
        // The cast requires the host to be MainActivity. The focus frame belongs to that activity,
        // so this fragment swaps in its own RecyclerViewBridge and reads it back for styling.
        mainUpView = (activity as MainActivity).mainUpView
        mainUpView?.effectBridge = RecyclerViewBridge()
        mRecyclerViewBridge = mainUpView?.effectBridge as RecyclerViewBridge?
        mRecyclerViewBridge!!.setUpRectResource(R.drawable.bg_box_ff5930)
        mRecyclerViewBridge!!.setDrawUpRectPadding(0)
        vb.btn4.setOnClickListener(this)
        vb.btn5.setOnClickListener(this)
        vb.btn6.setOnClickListener(this)
        vb.btn7.setOnClickListener(this)
        vb.btn8.setOnClickListener(this)
        vb.btn9.setOnClickListener(this)
        vb.btn10.setOnClickListener(this)
        vb.btn11.setOnClickListener(this)
        vb.btn12.setOnClickListener(this)
        vb.btn13.setOnClickListener(this)
        vb.btn14.setOnClickListener(this)
        vb.btn15.setOnClickListener(this)

        // The fragment itself is set as the focus listener, so the base class must implement
        // View.OnFocusChangeListener for this assignment to compile.
        vb.btn4.onFocusChangeListener = this
        vb.btn5.onFocusChangeListener = this
        vb.btn6.onFocusChangeListener = this
        vb.btn7.onFocusChangeListener = this
        vb.btn8.onFocusChangeListener = this
        vb.btn9.onFocusChangeListener = this
        vb.btn10.onFocusChangeListener = this
        vb.btn11.onFocusChangeListener = this
        vb.tvMarquee.startSimpleRoll(textDataList)

    }

    override fun requestData() {
        vm.getAnnouncement()
    }

    override fun requestComplete() {

    }

    override fun showData() {
        // The observer is tied to the fragment's lifecycle. An empty data list is skipped.
        // Otherwise only the first entry is used: for three messages, only data[0].msg is appended
        // and the marquee restarts with the grown list.
        vm.announcementEntity.observe(this) {
            if (it.data.size == 0) {
                return@observe
            }
            textDataList.add(it.data.first().msg)
            vb.tvMarquee.startSimpleRoll(textDataList)
        }
    }

    override fun onClick(v: View?) {
        if (AntiShake.check(v?.id)) {    //判断是否多次点击
            return
        }
        val mainActivity = activity as MainActivity
        when (v?.id) {
            R.id.btn4 -> {
                // In team mode only the team owner may go on. Any other member gets a warning
                // toast and nothing opens. A player outside a team passes straight through. btn5
                // repeats the same check.
                if (MyApplication.isTeam()) {
                    if (!MyApplication.isTeamOwner()) {
                        ToastUtil.w(requireActivity(), "您不是队长,目前无法操作~")
                        return
                    }
                }
                val dialog = ProjectDialog(requireActivity(), projectIndex)
                dialog.show()
                // The callback is attached after show(). A selection updates the label, remembers
                // the index for the next opening and stores the game type app-wide through
                // MyApplication.
                dialog.setmDialogCallBack(object : ProjectDialog.DialogCallBack {
                    override fun select(index: Int, gameType: Int, gameName: String) {
                        vb.projectName.text = "选择项目 : $gameName"
                        projectIndex = index
                        MyApplication.setGameType(gameType)
                    }
                })
            }
            R.id.btn5 -> {
                if (MyApplication.isTeam()) {
                    if (!MyApplication.isTeamOwner()) {
                        ToastUtil.w(requireActivity(), "您不是队长,目前无法操作~")
                        return
                    }
                }
                mainActivity.setJumpPage(GameTypeFragment())
            }
            //直播
            R.id.btn6 -> {
                mainActivity.setJumpPage(LiveListFragment())
            }
            //约战动态
            R.id.btn7 -> {
                mainActivity.setJumpPage(MovementCircleFragment())
            }
            //供应商
            R.id.btn8 -> {
                mainActivity.setJumpPage(SupplyStoreFragment())
            }
            //个人中心
            R.id.btn9 -> {
                mainActivity.setJumpPage(PersonalCenterFragment())
            }
            // 生涯
            R.id.btn10 -> {
                mainActivity.setJumpPage(CareerFragment())
            }
            //订单中心
            R.id.btn15 -> {
                mainActivity.setJumpPage(OrderCenterFragment())
            }
            //测试
            R.id.btn11 -> {
                mainActivity.setJumpPage(TestFragment())
            }
            //版本更新
            R.id.btn12 -> {
                showUpdateInfo()
            }
            //系统设置
            R.id.btn13 -> {
                mainActivity.setJumpPage(SettingFragment())
            }
            //APP推广主页
            R.id.btn14 -> {
                mainActivity.setJumpPage(AdFragment())
            }

        }
    }

    private fun showUpdateInfo() {
        // The dialog is opened with an empty second argument. Whatever matchType it reports, the
        // callback only dismisses it.
        val updateDialog = UpdateDialog(requireActivity(), "")
        updateDialog.show()
        updateDialog.setmDialogCallBack(object : UpdateDialog.DialogCallBack {
            override fun select(matchType: Int) {
                updateDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is still touched after super.onDestroy(), so vb must remain reachable at
        // that point for the marquee to be cleared.
        vb.tvMarquee.clear()
    }
}
