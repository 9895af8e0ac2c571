/*
 * Asks the user to pick a game mode and then opens FourSettingRoomFragment with an empty first
 * argument. The cancel button passes code 20001 and the ok button passes code 20002. It sends no
 * requests, so showData is left empty.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View

import com.evmevo.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentSelectGameModeLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class SelectGameModeFragment : BaseNoRequestFragment<FragmentSelectGameModeLayoutBinding>(),View.OnClickListener {
    override fun initView() {
        setMainUpView((activity as MainActivity).getMainUpView())
        getVb().cancelBtn.setOnClickListener(this)
        getVb().okBtn.setOnClickListener(this)
    }

    override fun showData() {

    }

    var currentUserId: String  = ""
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancel_btn->{
                (activity as MainActivity).setJumpPage(FourSettingRoomFragment("", 20001))
            }
            R.id.ok_btn->{
                (activity as MainActivity).setJumpPage(FourSettingRoomFragment("", 20002))
            }
        }
    }
}
