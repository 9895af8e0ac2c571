/*
 * Opens another user's personal center. initView wires three cards to the click handler, and each
 * card pushes a detail fragment through MainActivity.setJumpPage with the same targetId: status,
 * equipment or personal info. The fragment must be hosted by MainActivity, since both initView and
 * onClick cast the activity to it.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.view.View
import androidx.core.os.bundleOf
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentTargetPersonalCenterLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class TargetPersonalCenterFragment() :
    BaseNoRequestFragment<FragmentTargetPersonalCenterLayoutBinding>(), View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(targetId: String) : this() { arguments = bundleOf("targetId" to targetId) }
    /**
     * This is read on each access. requireArguments throws when no arguments were set, and the !!
     * throws when the key is absent, so build the fragment with the targetId constructor.
     */
    val targetId: String get() = requireArguments().getString("targetId")!!
    override fun initView() {
        val mActivity = activity as MainActivity
        setMainUpView(mActivity.mainUpView)
        vb.cardLayout1.setOnClickListener(this)
        vb.cardLayout2.setOnClickListener(this)
        vb.cardLayout4.setOnClickListener(this)
    }

    override fun showData() {

    }

    override fun onClick(v: View?) {
        val mActivity = activity as MainActivity
        when (v?.id) {
            R.id.card_layout1 -> {
                mActivity.setJumpPage(TargetUserStatusFragment(targetId))
            }
            R.id.card_layout2 -> {
                mActivity.setJumpPage(TargetEquipmentFragment(targetId))
            }
            R.id.card_layout4 -> {
                mActivity.setJumpPage(TargetPersonalInfoFragment(targetId))
            }
        }
    }
}
