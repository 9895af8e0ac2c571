/*
 * Shows achievement categories in one list and the achievements of the chosen category in a
 * two-column grid, filtered by a level picked from a popup. requestData asks the view model for
 * the categories. The typeResult observer fills the category list, takes the first category as the
 * current type and then requests achievements. Picking a category or a level changes type or level
 * and requests again, and the infoResult observer refills the grid. Both filters live in the type
 * and level fields, so each request sends the latest pair.
 */
package com.lorvalin.cool.mvvm.view.fragment.career

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentCareerAchievementLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.career.AchievementListAdapter
import com.lorvalin.cool.mvvm.view.adapter.career.AchievementTypeAdapter
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.career.AchievementFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

class AchievementFragment : BaseFragment<AchievementFragmentVM, FragmentCareerAchievementLayoutBinding>(),
    View.OnClickListener {

    var typeAdapter: AchievementTypeAdapter? = null
    var gameTypeList: MutableList<Map<String, String>> = arrayListOf()
    /**
     * Starts as "4", which matches the first popup entry, so the first load uses that level.
     */
    var level: String = "4"
    var type: String = "1"

    override fun initView() {
        setMainUpView((activity as MainActivity).mainUpView)
        WidgetUtils.initRecyclerView(vb.typeListview, 0)
        WidgetUtils.initGridRecyclerView(vb.achievementListview, 2, 15)
        vb.rlLevel.setOnClickListener(this)
    }

    override fun requestComplete() {

    }


    override fun showData() {
        // typeAdapter must be set before the observer below runs, because the observer
        // dereferences it with !!.
        typeAdapter = AchievementTypeAdapter(requireContext(), ArrayList())
        vb.typeListview.adapter = typeAdapter
        val infoAdapter = AchievementListAdapter(requireContext(), ArrayList())
        vb.achievementListview.adapter = infoAdapter

        vm.typeResult.observe(this) {
            typeAdapter!!.resetDataSource(it.data)
            typeAdapter!!.notifyDataSetChanged()
            // With a null or empty category list, type keeps its old value and no achievement
            // request is sent, so the grid keeps what it showed before.
            if (it.data != null && it.data.size != 0) {
                type = it.data[0].type
                getAchdata()
            }
        }
        vm.infoResult.observe(this) {
            infoAdapter.resetDataSource(it.data)
            infoAdapter.notifyDataSetChanged()
        }
        setLevelData()

        typeAdapter!!.setOnItemClickListener { view, item, position ->
            typeAdapter!!.checkedPosition = position
            typeAdapter!!.notifyDataSetChanged()
            type = item.type
            getAchdata()
        }
    }

    private fun getAchdata() {
        // Sends both filters on every request; for example, on first load this is the first
        // category's type with level "4".
        vm.getAchievementList(mutableMapOf("type" to type, "level" to level))
    }

    // Options of the level filter popup; level "4" stands for all levels
    private fun setLevelData() {
        gameTypeList.add(mutableMapOf("name" to "全部", "level" to "4"))
        gameTypeList.add(mutableMapOf("name" to "一级成就", "level" to "1"))
        gameTypeList.add(mutableMapOf("name" to "二级成就", "level" to "2"))
        gameTypeList.add(mutableMapOf("name" to "三级成就", "level" to "3"))
    }

    override fun requestData() {
        vm.getAchievementType()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_level -> {
                // gameTypeList is passed as the popup's options, so the index returned below
                // points back into that same list.
                val downPopup = DropDownPopup(requireActivity(), v!!, gameTypeList)
                downPopup.showAsDropDown(v)
                downPopup.setPopupWindowCallback { index ->
                    downPopup.dismiss()
                    vb.tvLeval.setText(gameTypeList[index]["name"].toString())
                    // The index picks both label and filter from the same map; for example, index
                    // 2 sets level "2" and the text to that entry's name.
                    level = gameTypeList[index]["level"].toString()
                    getAchdata()
                }
            }
        }
    }
}
