/*
 * Shows a career summary screen. requestData sends the selected matchType to SituationFragmentVM,
 * and showData observes situationInfoResult to fill three panels: the left total time with a
 * per-mode time list, the center running time and champion value, and the right list. The left
 * time list also feeds gameModeList, which backs the mode dropdown. Picking a mode changes
 * matchType and requests again, so the same observer redraws every panel. The ranks button sets a
 * RankingFragment as MainActivity's jumpPage.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCareerSituationLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.career.GameTimeListAdapter
import com.lorvalin.cool.mvvm.view.adapter.career.SituationRightListAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.career.SituationFragmentVM
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.xuexiang.xui.utils.WidgetUtils

class SituationFragment : BaseFragment<SituationFragmentVM,FragmentCareerSituationLayoutBinding>(),View.OnClickListener {
    /**
     * Sent with every request; starts as "0" and is replaced by the type picked in the mode
     * dropdown.
     */
    private var matchType : String = "0"
    /**
     * One map per left time entry with "name" and "type" keys; the dropdown callback reads it by
     * index, so its order must match what the popup shows.
     */
    var gameModeList : MutableList<Map<String,String>> = mutableListOf()

    override fun initView() {
        setMainUpView((activity as MainActivity).getMainUpView())
        WidgetUtils.initRecyclerView(vb.timeListview,0)
        WidgetUtils.initRecyclerView(vb.rightList,0)
        vb.ranksTv.setOnClickListener(this)
        vb.modeLayout.setOnClickListener(this)
    }

    override fun requestData() {
        val map = mutableMapOf(
            "matchType" to matchType
        )
        vm.getSituationInfo(map)
    }

    override fun showData() {
        // Registered once in showData, so each later result rebuilds the adapters rather than
        // updating existing ones.
        vm.situationInfoResult.observe(this){
            val leftInfo = it.data.info.left
            val centerInfo = it.data.info.center
            val rightInfo = it.data.info.right
            leftInfo?.let {
                // Total time is divided by 3600 before display, e.g. 7200 shows as 2.
                val totalTum = UtilsBigDecimal.div2(leftInfo.total_time.toString(),"3600.00",2)
                vb.totalHourTv.setmText(totalTum.toString())
                // Sorts descending by time, e.g. 30, 120, 60 becomes 120, 60, 30, and the dropdown
                // entries built below follow this order.
                leftInfo.timeArray.sortWith { o1, o2 ->
                    o2.time.compareTo(
                        o1.time
                    )
                }
                val gameTimeAdapter = GameTimeListAdapter(leftInfo.total_time,leftInfo.timeArray)
                vb.timeListview.adapter = gameTimeAdapter
            }
            centerInfo?.let {
                val runingHour =UtilsBigDecimal.div2((centerInfo.running?.time?:0L).toString(),"3600.00",2)
                vb.runingHourTv.setmText(runingHour.toString())
                vb.runingThTv.setmText(centerInfo.running.champion.toString())
            }
            rightInfo?.let {
                val rightAdapter = SituationRightListAdapter(it)
                vb.rightList.adapter = rightAdapter
            }
            //创建游戏模式下拉
            gameModeList.clear()
            // gameModeList is cleared just before this, so modes do not pile up across repeated
            // results.
            if (leftInfo.timeArray.isNotEmpty()){
                for (timeBean in leftInfo.timeArray){
                    gameModeList.add(mutableMapOf(
                        "name" to timeBean.typeName,
                        "type" to timeBean.matchType
                    ))
                }
            }
        }
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ranks_tv -> {  //排名
                (activity as MainActivity).jumpPage = RankingFragment()
            }
            R.id.mode_layout -> {   //游戏模式下拉
                // Choosing an entry dismisses the popup, shows its name in tvMode, stores its type
                // as matchType and calls requestData.
                val list = DropDownPopup(requireActivity(),v, gameModeList)
                list.showAsDropDown(v)
                list.setPopupWindowCallback(object :DropDownPopup.PopupWindowCallback{
                    override fun choose(index: Int) {
                        list.dismiss()
                        vb.tvMode.text = gameModeList[index]["name"].toString()
                        matchType = gameModeList[index]["type"].toString()
                        requestData()
                    }
                })
            }
        }
    }

}
