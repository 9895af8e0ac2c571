/*
 * Shows the end-of-game ranking for one room. roomId and matchType are taken from the fragment
 * arguments and sent to vm.getGameEndRanking. Each rankingResult emission with non-null data
 * refreshes the list adapter.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentGameEndRankingLayoutBinding
import com.lorvalin.cool.mvvm.view.adapter.GameEndRankListAdapter
import com.lorvalin.cool.mvvm.vm.GameEndRankingFragmentVM
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 结算排名
 */
class GameEndRankingFragment() :
    BaseFragment<GameEndRankingFragmentVM, FragmentGameEndRankingLayoutBinding>(),
    View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(roomId: String, matchType: String) : this() { arguments = bundleOf("roomId" to roomId, "matchType" to matchType) }
    /**
     * Read from arguments on every access. The !! throws if either key is missing.
     */
    val roomId: String get() = requireArguments().getString("roomId")!!
    val matchType: String get() = requireArguments().getString("matchType")!!
    var adapter: GameEndRankListAdapter? = null

    override fun initView() {
        WidgetUtils.initRecyclerView(vb.ranksListview, 0)
        adapter = GameEndRankListAdapter()
        vb.ranksListview.adapter = adapter
    }

    override fun requestData() {
        vm.getGameEndRanking(mutableMapOf("roomId" to roomId,"matchType" to matchType))
    }

    override fun requestComplete() {
    }

    override fun showData() {

        // A result with null data is ignored, so the list keeps its previous rows.
        vm.rankingResult.observe(this) { entity ->
            if (entity.data != null) {
                // The !! throws if initView has not set the adapter.
                adapter!!.refresh(entity.data!!)
            }
        }

    }

    override fun onClick(v: View?) {
    }
}
