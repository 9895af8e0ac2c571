/*
 * Shows a team roster for a season mode and lets the current user pick an organization for their
 * own row within a ten-second countdown. requestData asks the view model whether the user has
 * joined a team. The isAddTeam observer in showData then either loads team info or creates a team,
 * and the teamInfoResult observer builds the adapter, wires its callbacks and starts the timer.
 * The adapter callbacks and the timer change the same roster items in place and redraw them
 * through refresh. onStop cancels the timer.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentOrganizationLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.SeasonTeamListAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.OrganizationFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class OrganizationFragment() : BaseFragment<OrganizationFragmentVM, FragmentOrganizationLayoutBinding>(),
    View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(seasonType: Int) : this() { arguments = bundleOf("seasonType" to seasonType) }
    /**
     * Reads the value that the secondary constructor stored. requireArguments throws
     * IllegalStateException if the fragment was built with the no-argument constructor and never
     * given arguments.
     */
    val seasonType: Int get() = requireArguments().getInt("seasonType")
    /**
     * Held in a field so that onStop can cancel it. It is reassigned each time team info arrives.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Loaded in initView from the USERID preference, or an empty string if that is unset. It is
     * compared with each row's user_id to decide who may open the organization menu.
     */
    var userId = ""
    /**
     * Copied from the join-status response when the user already belongs to a team.
     */
    var track = ""

    override fun initView() {
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        val mainActivity: MainActivity = activity as MainActivity
        mainActivity.isShowTopBottomInfo(false)
        WidgetUtils.initRecyclerView(vb.organizationListview, 0)
    }

    override fun requestData() {
        var map = mutableMapOf<String, Any>()
        map["user_id"] = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        // The reply comes back through vm.isAddTeam, which showData observes.
        vm.queryIsAddTeam(map)
    }

    override fun showData() {
        vm.isAddTeam.observe(this, Observer {
            // Code 1 means the user already has a team, so its details are loaded. Any other code
            // makes the view model create a team with matchType 3.
            if (it.data.code == 1) {
                track = it.data.track
                var map = mutableMapOf<String, Any>()
                map["user_id"] = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                vm.getTeamInfo(map)
            } else {
                var map = mutableMapOf<String, Any>()
                map["matchType"] = 3
                vm.createTeam(map)
            }
        })

        vm.teamInfoResult.observe(this, Observer {
            var list = it.data.teamUserInfo
            // The adapter shares this list object with the callbacks and the timer. They change
            // its items in place, so refresh(list) redraws the new field values.
            var organizatioinAdapter = SeasonTeamListAdapter(list)
            vb.organizationListview.adapter = organizatioinAdapter
            organizatioinAdapter.setAdapterCallback(object : SeasonTeamListAdapter.AdapterCallback {
                override fun chooseOrg(view: View, position: Int) {
                    // Only the current user may pick an organization for their own entry
                    if (userId == list[position].user_id) {
                        var orgTypeList = mutableListOf<Map<String, String>>()
                        // Menu entries keep orgInfo order with a 1-based type. For example, three
                        // orgs give types "1", "2" and "3", so position2 in choose points back to
                        // the same org.
                        for ((index, info) in list[position].orgInfo.withIndex()) {
                            var map = mutableMapOf<String, String>()
                            map["name"] = info.org.name
                            map["type"] = (index + 1).toString()
                            orgTypeList.add(map)
                        }
                        val popup = DropDownPopup(requireActivity(), view, orgTypeList)
                        popup.showAsDropDown(view)
                        popup.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                            override fun choose(position2: Int) {
                                popup.dismiss()
                                // Only the row's display name changes; the chosen type is not
                                // saved anywhere.
                                list[position].showName = orgTypeList[position2]["name"]
                                organizatioinAdapter.refresh(list)
                            }
                        })
                    }
                }

                override fun clickConfirm(position: Int) {
                    // Confirming hides only this row's button; the timer's onFinish hides the
                    // rest.
                    list[position].showBtn = false
                    organizatioinAdapter.refresh(list)
                }
            })
            // 10-second window for choosing; afterwards all confirm buttons are hidden
            countDownTimer = object : CountDownTimer(10000, 1000) {
                override fun onFinish() {
                    vb.countdownTv.text = ("倒计时\n0")
                    ToastUtil.s(requireActivity(), "倒计时结束")
                    for (ls in list) {
                        ls.showBtn = false
                    }
                    organizatioinAdapter.refresh(list)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Gives whole seconds left, so 9400 ms shows 9. The % 60 changes nothing for a
                    // 10-second timer.
                    val second = (millisUntilFinished / 1000 % 60)
                    vb.countdownTv.text = ("倒计时\n${second}")
                }
            }.start()
        })
    }

    override fun requestComplete() {
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown so that its callbacks no longer touch the views after the fragment
        // stops. The fragment's own code never starts it again.
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    override fun onClick(view: View?) {
    }

}
