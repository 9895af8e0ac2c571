/*
 * Shows a player's career statistics and lets the user narrow them with four drop-down filters:
 * game type, mode, child mode and season. The filter fields gameType, matchType, sonType and
 * period are sent as request parameters by requestData. When results arrive, showData fills the
 * summary text views and the stats list. It also rebuilds the game type and mode option lists from
 * the same response. Each onClick branch opens a DropDownPopup over one option list, stores the
 * picked value in a filter field and calls requestData again, so every selection starts a fresh
 * query and a fresh render.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCareerDataLayoutBinding
import com.lorvalin.cool.mvvm.mode.CareerDataEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.career.DataListAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.career.DataFragmentVM
import com.lorvalin.cool.utils.UtilsBigDecimal
import com.xuexiang.xui.utils.WidgetUtils

/**
 *  生涯数据
 */
class DataFragment : BaseFragment<DataFragmentVM, FragmentCareerDataLayoutBinding>(), View.OnClickListener {


    /**
     * Wires the four filter rows to onClick, which tells them apart by view id.
     */
    override fun initView() {
        // The cast assumes the fragment is hosted by MainActivity; any other host makes the cast
        // throw ClassCastException.
        mainUpView = (activity as MainActivity).mainUpView
        WidgetUtils.initRecyclerView(vb.dataListview, 0)
        vb.movementLayout.setOnClickListener(this)
        vb.modeLayout.setOnClickListener(this)
        vb.childModeLayout.setOnClickListener(this)
        vb.cycleLayout.setOnClickListener(this)
    }


    /**
     * Sends the current filter values as a string map. Before any selection all four are empty
     * strings.
     */
    override fun requestData() {
        vm.getDataInfo(
            mutableMapOf(
                "playerType" to gameType,
                "matchType" to matchType,
                "sonType" to sonType,
                "seasonNum" to period
            )
        )
    }

    /**
     * Runs on every dataInfoResult emission. Only gameTypeList and gameModeList are cleared here,
     * so childModeList and seasonList keep whatever the last mode choice built.
     */
    override fun showData() {
        vm.dataInfoResult.observe(this)
        {
            gameTypeList.clear()
            gameModeList.clear()



            // Each section (center, right, left) is filled only when present, so a partial
            // response leaves the other views as they were.
            it.data?.let { result ->
                result.info?.center?.let { center ->

                    // 总活动时长
                    vb.tv1.text = UtilsBigDecimal.div2("${center.total_time}", "3600.00", 2) + " Hour"
                    // 参与比赛
                    vb.tv2.text = "${center.matchNum}"
                    // 冲刺时长
                    vb.tv3.text = UtilsBigDecimal.div2("${center.total_sprint_time}", "3600.00", 2) + " Hour"
                    // 胜利场次
                    vb.tv4.text = "${center.winNum}"
                    // 观众总数
                    vb.tv5.text = "${center.viewer}"
                    // 冠军比例
                    vb.tv6.text = "${center.championPercent}"
                }


                // Each row is a map with name, enName, best and total keys for DataListAdapter.
                // Rows are added in a fixed order, which is the order shown on screen.
                result.info?.right?.let { right ->
                    val dataList = mutableListOf<Map<String, String>>()

                    // Only the two time-based rows are converted to hours. Sprint time below is
                    // shown in raw seconds.
                    dataList.add(
                        mutableMapOf(
                            "name" to "运动时间",
                            "enName" to "Exercise time",
                            "best" to UtilsBigDecimal.div2(right.sport_time.best, "3600.00", 2) + " Hour/Day",
                            "total" to UtilsBigDecimal.div2(right.sport_time.total, "3600.00", 2) + " Hours"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "比赛场次",
                            "enName" to "Matchs",
                            "best" to right.match_num.best + " Game/Day",
                            "total" to right.match_num.total + " Games"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "冲刺时间",
                            "enName" to "Full Sprint",
                            "best" to right.sprint_time.best + " S/Time",
                            "total" to right.sprint_time.total + " S"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "超越次数",
                            "enName" to "Number Of Surpass",
                            "best" to right.surpass_num.best + " Time/Game",
                            "total" to right.surpass_num.total + " Games"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "被超越次数",
                            "enName" to "Be surpassed",
                            "best" to right.be_surpassed_num.best + " Time/Game",
                            "total" to right.be_surpassed_num.total + " Games"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "道具拾取次数",
                            "enName" to "Item picking times",
                            "best" to right.props_pickup_num.best + " Time/Game",
                            "total" to right.props_pickup_num.total + " Games"
                        )
                    )
                    // props_use_percent.best is scaled by 100 before formatting, so 0.25 becomes
                    // 25 and is shown with "% /Game". This row has no total and shows "-" instead.
                    val percent = UtilsBigDecimal.mul2(right.props_use_percent.best, "100")
                    dataList.add(
                        mutableMapOf(
                            "name" to "道具使用率",
                            "enName" to "Usage rate of Items",
                            "best" to UtilsBigDecimal.stringToString2(percent) + "% /Game",
                            "total" to "-"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "观众人次",
                            "enName" to "Viewer Times",
                            "best" to right.viewer_num.best + " Time/Day",
                            "total" to right.viewer_num.total + " Times"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "胜利场次",
                            "enName" to "Top50%",
                            "best" to right.win_num.best + " Time/Day",
                            "total" to right.win_num.total + " Times"
                        )
                    )
                    // Champion percent is shown as returned, with no scaling and no unit suffix.
                    dataList.add(
                        mutableMapOf(
                            "name" to "冠军比例",
                            "enName" to "Top1",
                            "best" to "${right.champion_percent.best}",
                            "total" to "${right.champion_percent.total}"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "第二名次数",
                            "enName" to "2nd",
                            "best" to right.second.best + " Time/Day",
                            "total" to right.second.total + " Times"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "第三名次数",
                            "enName" to "3nd",
                            "best" to right.third.best + " Time/Day",
                            "total" to right.third.total + " Times"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "第四名次数",
                            "enName" to "4nd",
                            "best" to right.fourth.best + " Time/Day",
                            "total" to right.fourth.total + " Times"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "完赛次数",
                            "enName" to "Finish",
                            "best" to right.finish.best + " Time/Day",
                            "total" to right.finish.total + " Times"
                        )
                    )
                    dataList.add(
                        mutableMapOf(
                            "name" to "未完赛次数",
                            "enName" to "Unfinish",
                            "best" to right.nuFinish.best + " Time/Day",
                            "total" to right.nuFinish.total + " Times"
                        )
                    )

                    // A new adapter is set on every result, so the old rows are replaced rather
                    // than merged.
                    vb.dataListview.adapter = DataListAdapter(dataList)
                }

                // The left section supplies the filter options, not statistics.
                result.info?.left?.let { left ->
                    if (left.one.isNotEmpty()) {
                        // The first game type gets an empty type value and later entries get their
                        // index. For ["a", "b", "c"] the types are "", "1" and "2".
                        left.one.forEachIndexed { index, s ->
                            gameTypeList.add(
                                mutableMapOf(
                                    "name" to s, "type" to "${if (index == 0) {
                                        ""
                                    } else {
                                        index
                                    }}"
                                )
                            )

                        }
                    }
                    // Kept so the mode popup can look up child modes and seasons by the picked
                    // position. gameModeList is built from left.two in the same order, so position
                    // i in one matches position i in the other.
                    modeDataBean = left.two
                    if (left.two.isNotEmpty()) {
                        left.two.forEach { value ->
                            gameModeList.add(
                                mutableMapOf(
                                    "name" to value.modeName,
                                    "type" to value.type
                                )
                            )

                        }
                    }
                }
            }

        }
    }

    /**
     * Replaced whenever a result carries a left section. It is null until the first such result.
     */
    var modeDataBean: List<CareerDataEntity.DataBean.InfoBean.LeftBean.TwoBean>? = null


    override fun requestComplete() {
    }


    /**
     * Filter values sent with every request. They start empty and change only through the popup
     * callbacks.
     */
    var gameType = ""
    var matchType = ""
    var sonType = ""
    var period = ""


    /**
     * Each branch anchors a DropDownPopup to the tapped row. In the callback it dismisses the
     * popup, copies "name" into a label and "type" into a filter field, then requests again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.movement_layout -> {
                val popupWindow = DropDownPopup(requireActivity(), v, gameTypeList)
                popupWindow.showAsDropDown(v)
                popupWindow.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(position: Int) {
                        popupWindow.dismiss()
                        vb.gameTypeTv.text = "${gameTypeList[position]["name"]}"
                        // A new game type clears the child mode and season, both values and
                        // labels, but keeps matchType.
                        gameType = "${gameTypeList[position]["type"]}"
                        sonType = ""
                        period = ""
                        vb.childModeTv.text = ""
                        vb.cycleTv.text = ""
                        requestData()
                    }
                })

            }

            // Choosing a mode resets sonType and period, then derives the child mode and season
            // lists from modeDataBean at the same position.
            R.id.mode_layout -> {
                val popupWindow = DropDownPopup(requireActivity(), v, gameModeList)
                popupWindow.showAsDropDown(v)
                popupWindow.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(position: Int) {
                        popupWindow.dismiss()
                        sonType = ""
                        period = ""
                        vb.gameModeTv.text = "${gameModeList[position]["name"]}"
                        matchType = "${gameModeList[position]["type"]}"
                        childModeList.clear()
                        // If modeDataBean is null or empty, childModeList stays cleared. The child
                        // mode and cycle rows keep their previous visibility, and the request goes
                        // out with empty sonType and period.
                        if (modeDataBean?.isNotEmpty() == true) {
                            val childBeanList = modeDataBean?.get(position)?.childMode
                            if (childBeanList != null && childBeanList.isNotEmpty()) {
                                childBeanList.forEach { it2 ->
                                    childModeList.add(
                                        mutableMapOf(
                                            "name" to it2.name,
                                            "type" to it2.id
                                        )
                                    )
                                }

                            }
                            // The first child mode is preselected. For child modes [A with id 7, B
                            // with id 9], the label shows A and sonType becomes "7" before the
                            // request. The row is hidden when there are none.
                            if (childModeList.size > 0) {
                                vb.childModeLayout.visibility = View.VISIBLE
                                vb.childModeTv.text = "${childModeList[0]["name"]}"
                                sonType = "${childModeList[0]["type"]}"
                            } else {
                                vb.childModeLayout.visibility = View.GONE
                            }

                            // Season choices are built and the cycle row shown only when the
                            // mode's type is "3". For any other type the row is hidden and
                            // seasonList emptied, so period stays empty.
                            if (matchType == "3") {
                                seasonList.clear()
                                val seasonBeanList = modeDataBean?.get(position)?.season
                                if (!seasonBeanList.isNullOrEmpty()) {
                                    seasonBeanList.forEach { it2 ->
                                        seasonList.add(
                                            mutableMapOf(
                                                "name" to it2.name,
                                                "type" to it2.id
                                            )
                                        )
                                    }

                                }
                                // As with child modes, the first season is preselected into period
                                // and the row is hidden when the list is empty.
                                if (seasonList.size > 0) {
                                    vb.cycleLayout.visibility = View.VISIBLE
                                    vb.cycleTv.text = "${seasonList[0]["name"]}"
                                    period = "${seasonList[0]["type"]}"
                                } else {
                                    vb.cycleLayout.visibility = View.GONE
                                }
                            } else {
                                vb.cycleLayout.visibility = View.GONE
                                seasonList.clear()
                            }

                        }

                        requestData()
                    }
                })

            }


            // Changing the child mode keeps the current matchType and period and replaces only
            // sonType.
            R.id.child_mode_layout -> {
                val popupWindow = DropDownPopup(requireActivity(), v, childModeList)
                popupWindow.showAsDropDown(v)
                popupWindow.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(position: Int) {
                        popupWindow.dismiss()
                        vb.childModeTv.text = "${childModeList[position]["name"]}"
                        sonType = "${childModeList[position]["type"]}"
                        requestData()
                    }
                })

            }

            // Changing the season replaces only period. The list is built only by the mode branch
            // for type "3".
            R.id.cycle_layout -> {
                val popupWindow = DropDownPopup(requireActivity(), v, seasonList)
                popupWindow.showAsDropDown(v)
                popupWindow.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback {
                    override fun choose(position: Int) {
                        popupWindow.dismiss()

                        vb.cycleTv.text = "${seasonList[position]["name"]}"
                        period = "${seasonList[position]["type"]}"
                        requestData()
                    }
                })
            }
        }
    }


    /**
     * Option lists for the popups, each entry holding "name" for display and "type" as the value
     * sent to the server. These two are rebuilt on every result in showData.
     */
    var gameTypeList = mutableListOf<Map<String, String>>()

    var gameModeList = mutableListOf<Map<String, String>>()

    /**
     * These two are filled only by the mode popup callback.
     */
    var childModeList = mutableListOf<Map<String, String>>()

    var seasonList = mutableListOf<Map<String, String>>()
}
