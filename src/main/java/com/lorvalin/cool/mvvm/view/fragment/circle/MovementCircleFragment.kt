/*
 * Shows a menu of four entries. Tapping one asks MainActivity to open the matching screen: digital
 * assets, community, match or trade notices.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentMovementCircleLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class MovementCircleFragment : BaseNoRequestFragment<FragmentMovementCircleLayoutBinding>(), View.OnClickListener {
    override fun initView() {
        // Hands the activity's mainUpView to the base class before the listeners are attached.
        setMainUpView((activity as MainActivity).mainUpView)
        vb.DigitalAssetsLayout.setOnClickListener(this)
        vb.CommunityLayout.setOnClickListener(this)
        vb.MatchLayout.setOnClickListener(this)
        vb.TradeNoticeLayout.setOnClickListener(this)
    }

    /**
     * Left empty because this screen loads no data.
     */
    override fun showData() {
    }

    override fun onClick(v: View?) {
        // The cast runs on every click, so this fragment must be hosted by MainActivity.
        val mainActivity = activity as MainActivity
        when (v?.id) {
            R.id.Digital_Assets_layout -> {
                mainActivity.setJumpPage(NETDigitalAssetsFragment())

            }
            R.id.Community_layout -> {
                mainActivity.setJumpPage(NewCommunityFragment())

            }
            R.id.Match_layout -> {
                mainActivity.setJumpPage(CompetitionFragment())

            }
            R.id.Trade_Notice_layout -> {
                mainActivity.setJumpPage(TradeNoticeFragment())
            }
        }
    }


}
