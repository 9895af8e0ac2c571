/*
 * Shows the equipment choice step that identity selection opens when the tutorial flag is not set.
 * Only the controller card leads on, to TutorialFragment, while the other two cards show a
 * not-yet-open toast. TV focus handling matches the identity page: it starts on the player card
 * and later restores mOldFocus.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentSelectSportEquipmentLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.ToastUtil

class SelectSportsEquipmentFragment : BaseNoRequestFragment<FragmentSelectSportEquipmentLayoutBinding>() , View.OnClickListener {

    override fun showData() {
    }

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        vb.conPlayer.setOnClickListener(this)
        vb.conController.setOnClickListener(this)
        vb.conViewer.setOnClickListener(this)
        // Only the controller card reports focus changes to this fragment; the focus listener
        // itself comes from the base class, since this class declares only the click listener.
        vb.conController.setOnFocusChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        if(DeviceUtils(activity as MainActivity).getRunDeviceIsTV()){
            if(mOldFocus==null){
                vb.conPlayer.requestFocus()
                // Posted so the frame moves once focus and layout have settled, and raised so it
                // draws above the cards.
                vb.conPlayer.post(Runnable {
                    mainUpView?.setFocusView(vb.conPlayer,1f)
                    mainUpView?.bringToFront()
                    mOldFocus=vb.conPlayer
                })
            }else{
                mOldFocus?.requestFocus()
                mOldFocus?.post(Runnable {
                    mainUpView?.setFocusView(mOldFocus,1f)
                    mainUpView?.bringToFront()
                    mOldFocus=mOldFocus
                })
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.con_player->{
                ToastUtil.s(activity as MainActivity,"暂未开放")
            }
            R.id.con_controller->{
                (activity as MainActivity).setJumpPage(TutorialFragment())
            }
            R.id.con_viewer->{
                ToastUtil.s(activity as MainActivity,"暂未开放")
            }
        }
    }
}
