/*
 * Shows a paged leaderboard filtered by mode, rank category and season, with data fetched through
 * the view model. initView routes the paging buttons, the refresh button and the three selector
 * rows to onClick. requestData sends the first request and attaches the adapter. showData observes
 * rankingResult: it updates the page label, the row offset and the adapter, and on the first
 * non-empty response it fills the three dropdown lists from the response's top section. Each click
 * handler changes matchType, rankType, season or pageNum and then calls loadDataList again, so
 * totalPage and the table rows change only inside the observer.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentRankingLayoutBinding
import com.lorvalin.cool.mvvm.mode.RankingEntity
import com.lorvalin.cool.mvvm.view.adapter.RankingListAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.career.RankingFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class RankingFragment : BaseFragment<RankingFragmentVM, FragmentRankingLayoutBinding>(),View.OnClickListener{
    /**
     * Null until requestData creates it; the observer's safe calls skip row updates while it is
     * still null.
     */
    var mAdapter:RankingListAdapter?=null
    var matchType:Int = 0   //模式
    var rankType = 1    //类别
    var season= 1   //赛季
    var pageNum = 1     //页码，默认第一页
    /**
     * Starts at 1, so before any response arrives, next and last report that this is already the
     * last page.
     */
    var totalPage = 1   //总页数
    var dataList:MutableList<RankingEntity.DataDTO.RankInfoDTO.InfoDTO> = mutableListOf()
    var matchTypeName:String = "所有模式"
    var rankTypeName = "冠军排名"
    var seasonName = "第一赛季"
    /**
     * Each entry is a map with the keys "name" and "type". The popups show these lists, and a
     * callback's position indexes back into the same list.
     */
    var modeList1:MutableList<MutableMap<String,String>> = mutableListOf()
    var modeList2:MutableList<MutableMap<String,String>> = mutableListOf()
    var modeList3:MutableList<MutableMap<String,String>> = mutableListOf()
    /**
     * Replaced on every non-empty response. The mode callback reads it at the position picked in
     * modeList1, which is built once from the first response's top list.
     */
    var topInfoList:MutableList<RankingEntity.DataDTO.TopDTO> = mutableListOf()

    override fun initView() {

        WidgetUtils.initRecyclerView(vb.ranksListview, 0);

        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        vb.rl1.setOnClickListener(this)
        vb.rl2.setOnClickListener(this)
        vb.rl3.setOnClickListener(this)
    }

    override fun requestData() {
        loadDataList()
        // The adapter starts with the still-empty dataList, and rows arrive later through refresh
        // in the observer.
        mAdapter = RankingListAdapter(requireActivity(),dataList)
        vb.ranksListview.adapter = mAdapter
    }

    /**
     * Reads the four fields at call time, so every caller sets the new filter or page before
     * calling this.
     */
    private fun loadDataList(){
        val paramsMap = mutableMapOf<String,Any>()
        paramsMap["matchType"] = matchType      //模式，默认是所有模式，0
        paramsMap["rankType"] = rankType        //排名 默认冠军排名 1
        paramsMap["season"] = season            //赛季 默认第一赛季 1
        paramsMap["page"] = pageNum             //页码 默认第一页 1
        vm.getRankingList(paramsMap)
    }

    override fun showData() {
        vm.rankingResult.observe(this){
            //1.获取列表数据赋值，默认第一页
            val list = it.data.rankInfo.info
            // An empty page clears the rows, resets totalPage and the page label, and returns
            // early. The header lists keep their values from the last non-empty response.
            if (list.isNullOrEmpty()){
                mAdapter?.clear()
                totalPage = pageNum
                vb.pageTv.text = "$pageNum/$totalPage"
                return@observe
            }
            // Page count is a ceiling division by 10. For example, count 25 gives 25/10 = 2 with
            // remainder 5, so 3 pages, while count 30 gives exactly 3.
            val count = it.data.rankInfo.count
            val sum =  count.toInt()
            val yushu = sum%10
            totalPage = sum/10
            if (yushu > 0){
                totalPage+=1
            }
            vb.pageTv.text = "$pageNum/$totalPage"
            // Number of rows before this page. Page 3 gives (3-1)*10 = 20.
            mAdapter?.num = (pageNum-1)*10
            val unit = it.data.rankInfo.unit
            mAdapter?.unit = unit
            mAdapter?.refresh(it.data.rankInfo.info)

            //2.获取头部模式数据
            val top = it.data.top
            topInfoList.clear()
            topInfoList.addAll(it.data.top)
            // The lists are built only while modeList1 is empty, which means on the first
            // non-empty response. Categories and seasons come only from the top entry whose type
            // is "0", the same value as the default matchType.
            if (modeList1.size ==0){
                if (top.isNotEmpty()){
                    for (item in top){
                        modeList1.add(
                            mutableMapOf(
                                "name" to item.modeName,
                                "type" to item.type)
                        )
                        if (item.type == "0"){
                            for (sub in item.rankType){
                                modeList2.add(
                                    mutableMapOf(
                                        "name" to sub.name,
                                        "type" to sub.id)
                                )
                            }
                            for (sub in item.season){
                                modeList3.add(
                                    mutableMapOf(
                                        "name" to sub.name,
                                        "type" to sub.id)
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.first_page -> {
                // Already on page 1, so the toast replaces a repeated request.
                if (pageNum == 1){
                    ToastUtil.w(requireActivity(),"已是首页")
                }else {
                    pageNum = 1
                    loadDataList()
                }
            }
            R.id.bofore_page -> { //上一页
                if (pageNum > 1){
                    pageNum-=1
                    loadDataList()
                }else{
                    ToastUtil.w(requireActivity(),"已是首页")
                }
            }
            R.id.next_page -> {   //下一页
                // totalPage comes from the latest response, so paging forward stops
                // there.
                if (pageNum < totalPage){
                    pageNum+=1
                    loadDataList()
                }else{
                    ToastUtil.w(requireActivity(),"已是尾页")
                }
            }
            R.id.last_page -> {   //尾页
                // Jumps straight to the count from the latest response without checking it against
                // 1 first.
                if (pageNum == totalPage){
                    ToastUtil.w(requireActivity(),"已是尾页")
                }else {
                    pageNum = totalPage
                    loadDataList()
                }
            }
            // Repeats the current query as it stands, with no change to the page or the filters.
            R.id.refrsh_btn -> {
                loadDataList()
            }
            R.id.rl_1 -> {       //模式
                // A new popup is made on each click, showing the list contents as they are at that
                // moment.
                val mode1PopWindow = DropDownPopup(requireActivity(),v,modeList1)
                mode1PopWindow.showAsDropDown(v)
                mode1PopWindow.setPopupWindowCallback {
                    mode1PopWindow.dismiss()
                    // Name and type are read from the same map at the picked position, so the
                    // label and the query stay in step.
                    matchTypeName = modeList1[it]["name"].toString()
                    vb.tvMode1.text = matchTypeName
                    matchType = modeList1[it]["type"]!!.toInt()
                    // The page goes back to 1 because a different filter gives a different total,
                    // so the old page may not exist.
                    pageNum = 1
                    // The category and season lists are rebuilt from this mode's entry, replacing
                    // whatever the first response or an earlier pick left in them.
                    val top = topInfoList[it]
                    modeList2.clear()
                    modeList3.clear()
                    //赛季类别
                    for (sub in top.rankType){
                        modeList2.add(
                            mutableMapOf(
                                "name" to sub.name,
                                "type" to sub.id)
                        )
                    }
                    //赛季
                    for (sub in top.season){
                        modeList3.add(
                            mutableMapOf(
                                "name" to sub.name,
                                "type" to sub.id)
                        )
                    }
                    // After a mode switch, category and season fall back to the first entries of
                    // the new mode, and their labels show them. If a list is empty, the old value is kept.
                    if (modeList2.size > 0){
                        rankTypeName = modeList2[0]["name"].toString()
                        rankType = modeList2[0]["type"]!!.toInt()
                        vb.tvMode2.text = rankTypeName
                    }

                    if (modeList3.size > 0){
                        seasonName = modeList3[0]["name"].toString()
                        season = modeList3[0]["type"]!!.toInt()
                        vb.tvMode3.text = seasonName
                    }

                    // A single request carries the new mode together with the defaulted category
                    // and season.
                    loadDataList()
                }
            }
            R.id.rl_2 -> {      //赛季类别
                // The popup lists the categories of the mode chosen most recently, or of type "0"
                // if no mode has been picked.
                val mode2PopWindow = DropDownPopup(requireActivity(),v,modeList2)
                mode2PopWindow.showAsDropDown(v)
                mode2PopWindow.setPopupWindowCallback {
                    mode2PopWindow.dismiss()
                    rankTypeName = modeList2[it]["name"].toString()
                    vb.tvMode2.text = rankTypeName
                    // The id string is parsed as an Int for the request. A null value throws at !!
                    // before any request is sent.
                    rankType = modeList2[it]["type"]!!.toInt()
                    pageNum = 1
                    loadDataList()
                }
            }
            R.id.rl_3 -> {      //赛季
                // Seasons come from the same source as the categories.
                val mode3PopWindow = DropDownPopup(requireActivity(),v,modeList3)
                mode3PopWindow.showAsDropDown(v)
                mode3PopWindow.setPopupWindowCallback {
                    mode3PopWindow.dismiss()
                    seasonName = modeList3[it]["name"].toString()
                    vb.tvMode3.text = seasonName
                    season = modeList3[it]["type"]!!.toInt()
                    // The page goes back to 1 for the same reason as in the mode and category
                    // handlers.
                    pageNum = 1
                    loadDataList()
                }
            }

            else -> {}
        }
    }

    /**
     * Nothing runs here; all handling of results takes place in the showData observer.
     */
    override fun requestComplete() {
    }


}
