/*
 * Fragment with no setup beyond copying the host MainActivity's mainUpView into its own; showData
 * does nothing.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.view.View
import com.lorvalin.cool.base.BaseNoRequestFragment
import com.lorvalin.cool.databinding.FragmentAdBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity

class AdFragment: BaseNoRequestFragment<FragmentAdBinding>(),View.OnClickListener {
    /**
     * The cast assumes this fragment is hosted only by MainActivity.
     */
    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
    }

    override fun showData() {

    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
