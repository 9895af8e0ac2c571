/*
 * Menu page with three cards, each opening another page through MainActivity.setJumpPage. The
 * first card opens the address list, and the other two open OrderListFragment with the arguments 1
 * and 23. It makes no requests, and showData is empty.
 */
package com.lorvalin.cool.mvvm.view.fragment.order

import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentOrderCenterLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

/**
 * @description : 商城中心
 */
class OrderCenterFragment : BaseNoRequestFragment<FragmentOrderCenterLayoutBinding>(), View.OnClickListener {
    override fun initView() {
        // Throws ClassCastException if the host activity is not MainActivity; onClick relies on
        // the same cast.
        mainUpView = (activity as MainActivity).mainUpView
        vb.cardLayout1.setOnClickListener(this)
        vb.cardLayout2.setOnClickListener(this)
        vb.cardLayout3.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        var main = (activity as MainActivity)
        when (v?.id) {
            R.id.card_layout1 -> {
                main.setJumpPage(OrderAddressFragment())
            }
            R.id.card_layout2 -> {
                main.setJumpPage(OrderListFragment(1))
            }
            R.id.card_layout3 -> {
                main.setJumpPage(OrderListFragment(23))
            }

            else -> {

            }
        }
    }

    override fun showData() {

    }
}
