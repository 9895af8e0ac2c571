/*
 * Test screen with four buttons that each open GameMainActivity. The two create buttons start it
 * with no extras. The two join buttons first require a user id typed into the matching A or B
 * field, then pass it as tarUserId with join set to true.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentTestLayoutBinding
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.vm.TestFragmentVM
import com.lorvalin.cool.utils.ToastUtil

class TestFragment : BaseFragment<TestFragmentVM, FragmentTestLayoutBinding>(), View.OnClickListener {

    override fun initView() {
        vb.createATv.setOnClickListener(this)
        vb.createBTv.setOnClickListener(this)
        vb.joinATv.setOnClickListener(this)
        vb.joinBTv.setOnClickListener(this)
    }

    override fun showData() {

    }

    /**
     * Dispatches on the clicked view's id; a null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_a_tv -> {
                val intent = Intent(requireActivity(), GameMainActivity::class.java)
                startActivity(intent)
            }
            R.id.create_b_tv -> {
                val intent = Intent(requireActivity(), GameMainActivity::class.java)
                startActivity(intent)
            }
            R.id.join_a_tv -> {
                val userId: String = vb.aUseridEt.text.toString()
                // The raw text is checked without trimming, so a value of only spaces passes and
                // is sent as is.
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.e(requireActivity(), "输入用户A的 user_id")
                    return
                }
                val intent = Intent(requireActivity(), GameMainActivity::class.java)
                intent.putExtra("join", true).putExtra("tarUserId", userId)
                startActivity(intent)
            }
            R.id.join_b_tv -> {
                val userId: String = vb.bUseridEt.text.toString()
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.e(requireActivity(), "输入用户B的 user_id")
                    return
                }
                val intent = Intent(requireActivity(), GameMainActivity::class.java)
                intent.putExtra("join", true).putExtra("tarUserId", userId)
                startActivity(intent)
            }
        }
    }

    /**
     * This and requestComplete are empty, so the screen makes no requests of its own.
     */
    override fun requestData() {

    }

    override fun requestComplete() {

    }

}
