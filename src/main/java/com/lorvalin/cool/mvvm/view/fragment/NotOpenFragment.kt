/*
 * Shows a not-open notice. initView takes MainActivity's mainUpView, hides its top and bottom
 * info, and wires the confirm button.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentNotOpenLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.CustomGameFragmentVM

class NotOpenFragment : BaseFragment<CustomGameFragmentVM, FragmentNotOpenLayoutBinding>(),
    View.OnClickListener {
    override fun initView() {
        // Each cast here and in onClick requires a MainActivity host.
        mainUpView = (activity as MainActivity).mainUpView
        (activity as MainActivity).isShowTopBottomInfo(false)
        vb.confirmBtn.setOnClickListener(this)
    }

    override fun showData() {
    }

    override fun requestData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            // Finishes the whole hosting activity, not just this fragment.
            R.id.confirm_btn -> {
                (activity as MainActivity).finish()
            }

        }
    }


    override fun requestComplete() {

    }
}
