/*
 * Season mode picker where each of two layouts opens OrganizationFragment with a different season
 * type.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentSeasonModeLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class SeasonModeFragment : BaseNoRequestFragment<FragmentSeasonModeLayoutBinding>(), View.OnClickListener {
    override fun initView() {
        val mainActivity: MainActivity = activity as MainActivity
        setMainUpView(mainActivity.getMainUpView())
        vb.chinaLayout.setOnClickListener(this)
        vb.eliminateLayout.setOnClickListener(this)
    }

    override fun showData() {

    }

    /**
     * china_layout passes season type 1 and eliminate_layout passes 2. OrganizationFragment stores
     * the value in its arguments.
     */
    override fun onClick(view: View) {
        val mainActivity: MainActivity = activity as MainActivity
        when (view.id) {
            R.id.china_layout -> mainActivity.setJumpPage(OrganizationFragment(1))
            R.id.eliminate_layout -> mainActivity.setJumpPage(OrganizationFragment(2))
        }
    }


}
