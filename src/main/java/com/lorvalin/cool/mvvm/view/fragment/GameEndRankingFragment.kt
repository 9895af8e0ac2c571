package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentGameEndRankingLayoutBinding
import com.lorvalin.cool.mvvm.view.adapter.GameEndRankListAdapter
import com.lorvalin.cool.mvvm.vm.GameEndRankingFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 结算排名
 */
class GameEndRankingFragment(val roomId: String, val matchType: String) :
    BaseFragment<GameEndRankingFragmentVM, FragmentGameEndRankingLayoutBinding>(),
    View.OnClickListener {
    var adapter: GameEndRankListAdapter? = null

    override fun initView() {
        WidgetUtils.initRecyclerView(vb.ranksListview, 0)
        adapter = GameEndRankListAdapter()
        vb.ranksListview.adapter = adapter
    }

    override fun requestData() {
        // roomId and matchType are passed unchanged from the constructor.
        vm.getGameEndRanking(mutableMapOf("roomId" to roomId,"matchType" to matchType))
    }

    override fun requestComplete() {
    }

    override fun showData() {

        vm.rankingResult.observe(this) { entity ->
            if (entity.data != null) {
                // The adapter is created in initView, so this depends on initView running first. A
                // result with null data leaves the current list unchanged.
                adapter!!.refresh(entity.data!!)
            }
        }

    }

    override fun onClick(v: View?) {
    }
}
