/*
 * Shows a competition list and two text buttons that the fragment handles itself; the ranks button
 * opens RanksFragment through the host MainActivity.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentCompetitionLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.xuexiang.xui.utils.WidgetUtils

class CompetitionFragment : BaseNoRequestFragment<FragmentCompetitionLayoutBinding>(),
    View.OnClickListener {
    override fun showData() {
    }

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        WidgetUtils.initRecyclerView(vb.competitionListview, 0)
        vb.liveTv.setOnClickListener(this)
        vb.ranksTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The tapped view takes focus both normally and in touch mode before its action runs.
        v?.requestFocus()
        v?.requestFocusFromTouch()
        when (v?.id) {
            R.id.live_tv -> {
                //直播

            }
            R.id.ranks_tv -> {
                //排名
                (activity as MainActivity).setJumpPage(RanksFragment())
            }
        }
    }
}
