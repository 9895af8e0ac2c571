/*
 * Shows four entertainment cards, and a click on any card opens MatchingFragment with 2 and that
 * card's zero-based index.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentEntertainmentBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

/**
 * @description 娱乐中心
 */
class EntertainmentFragment : BaseNoRequestFragment<FragmentEntertainmentBinding>(), View.OnClickListener {

    override fun initView() {
        setMainUpView((activity as MainActivity).mainUpView)
        vb.cardLayout1.setOnClickListener(this)
        vb.cardLayout2.setOnClickListener(this)
        vb.cardLayout3.setOnClickListener(this)
        vb.cardLayout4.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Focus moves to the clicked card first, in touch mode too.
        v?.requestFocus()
        v?.requestFocusFromTouch()
        // card_layout1 or any other id keeps 0, so the four cards map to indices 0 to 3.
        var position = 0
        when (v?.id) {
            R.id.card_layout2 -> position = 1
            R.id.card_layout3 -> position = 2
            R.id.card_layout4 -> position = 3
        }
        (activity as MainActivity).setJumpPage(MatchingFragment(2,position))
    }


    override fun showData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
