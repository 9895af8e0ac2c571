/*
 * Shows the friend settings screen, where the only wired action opens the report list. initView
 * attaches this fragment as the click listener for the report list button, and onClick asks the
 * hosting MainActivity to switch to a new ReportListFragment. The remaining lifecycle hooks are
 * empty.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentFriendSettingBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.friend.FriendSettingFragmentVM

class FriendSettingFragment :
    BaseFragment<FriendSettingFragmentVM, FragmentFriendSettingBinding>(),
    View.OnClickListener {
    override fun initView() {
        vb.reportListBtn.setOnClickListener(this)
    }

    override fun requestData() {

    }

    override fun showData() {

    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.report_list_btn->{
                (activity as MainActivity).setJumpPage(ReportListFragment())
            }
        }
    }
}
