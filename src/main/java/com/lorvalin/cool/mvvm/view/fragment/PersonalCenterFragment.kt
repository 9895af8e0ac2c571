/*
 * Personal center menu with five cards, each opening a different user page through MainActivity's
 * setJumpPage.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.databinding.FragmentPersonalCenterLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.user.EquipmentFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PersonalInfoFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PropsFragment
import com.lorvalin.cool.mvvm.view.fragment.user.UserStatusFragment

class PersonalCenterFragment : BaseNoRequestFragment<FragmentPersonalCenterLayoutBinding>(), View.OnClickListener {

    override fun initView() {
        var mainActivity = activity as MainActivity
        // Passes MainActivity's top view to the base class through setMainUpView.
        setMainUpView(mainActivity.getMainUpView())
        vb.cardLayout1.setOnClickListener(this)
        vb.cardLayout2.setOnClickListener(this)
        vb.cardLayout3.setOnClickListener(this)
        vb.cardLayout4.setOnClickListener(this)
        vb.cardLayout5.setOnClickListener(this)
    }

    override fun showData() {

    }

    /**
     * Maps the clicked card's id to a new instance of its destination fragment and hands it to
     * setJumpPage. A null view or an unknown id does nothing.
     */
    override fun onClick(view: View?) {
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        val mainActivity = activity as MainActivity
        when (view?.id) {
            R.id.card_layout1 -> mainActivity.setJumpPage(UserStatusFragment())
            R.id.card_layout2 -> mainActivity.setJumpPage(EquipmentFragment())
            R.id.card_layout3 -> mainActivity.setJumpPage(PropsFragment())
            R.id.card_layout4 -> mainActivity.setJumpPage(PersonalInfoFragment())
            R.id.card_layout5 -> mainActivity.setJumpPage(BlueToothFragment())
        }
    }
}
