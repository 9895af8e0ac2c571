/*
 * Collects a verification form of name, ID number, address, bank card, bank, branch, phone and SMS
 * code, and submits it through PostAuthVM. Clicking the code button checks the phone, asks the
 * view model to send a code and runs a 60-second countdown on that button. Submission results come
 * back through the postInfoResult observer set up in showData. Tab clicks and a successful
 * submission both navigate by calling backWork on MainActivity and then assigning a new fragment
 * to jumpPage.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentPostAuthBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.user.PostAuthVM
import com.lorvalin.cool.utils.ToastUtil

class PostAuthFragment: BaseFragment<PostAuthVM,FragmentPostAuthBinding>(), View.OnClickListener{
    override fun requestData() {

    }

    override fun initView() {
        vb.tvTab1.setOnClickListener(this)
        vb.tvTab2.setOnClickListener(this)
        vb.tvTab3.setOnClickListener(this)
        vb.tvGetCode.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
    }

    /**
     * Every result shows its msg as a toast, but only code 0 moves on to PostInfoFragment; any
     * other code leaves the form filled so the user can retry.
     */
    override fun showData() {
        vm.postInfoResult.observe(
            this
        ) {
            ToastUtil.s(activity as MainActivity,it.data.msg)
            if (it.data.code==0){
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = PostInfoFragment()
            }
        }
    }

    override fun onClick(v: View?) {
        // Each tab branch calls backWork before setting jumpPage. Tab 3 builds a fresh
        // PostAuthFragment, which gives a new, empty form.
        when(v?.id){
            R.id.tv_tab_1->{
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = UserListFragment()
            }
            R.id.tv_tab_2->{
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = PostInfoFragment()
            }
            R.id.tv_tab_3->{
                (activity as MainActivity).backWork()
                (activity as MainActivity).jumpPage = PostAuthFragment()
            }
            com.evmevo.R.id.ok_btn->submitInfo()
            R.id.tv_get_code->getCodeInfo()
        }
    }

    /**
     * Holds the running timer so onDestroy can cancel it. The button stays disabled while the
     * timer runs, so a click cannot start a second one.
     */
    var countDownTimer: CountDownTimer? = null
    private fun getCodeInfo() {
        val trim = vb.edPhone.text.toString()
        // Only a non-empty, exactly 11-character entry passes. For example, a 10-digit entry shows
        // a warning and sends no request.
        if (TextUtils.isEmpty(trim) || trim.length != 11) {
            ToastUtil.w(activity as MainActivity,"请输入正确的手机号")
            return
        }
        vm.sendDecode(mutableMapOf("mobile" to trim))

        // The toast appears as soon as sendDecode is called, without waiting for any response.
        ToastUtil.s(activity as MainActivity,"发送成功")

        vb.tvGetCode.isEnabled = false
        // Runs for 60000 ms with a tick each 1000 ms, so the button label counts down once per
        // second.
        countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
            // Restores the button's enabled state, label and background colour after the 60
            // seconds.
            override fun onFinish() {
                vb.tvGetCode.isEnabled = true
                vb.tvGetCode.text = "获取验证码\nGet Code"
                vb.tvGetCode.setBackgroundColor(ContextCompat.getColor(activity as MainActivity,R.color.color_ffa000))
            }
            override fun onTick(millisUntilFinished: Long) {
                // Remaining whole seconds; for example, 42500 ms left gives 42, the first tick 60.
                val l = millisUntilFinished / 1000
                vb.tvGetCode.text = "${l}/s后重新获取"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to vb after the fragment is destroyed.
        if (countDownTimer!=null&&null!=countDownTimer){
            countDownTimer!!.cancel()
        }
    }

    override fun requestComplete() {

    }

    private fun submitInfo() {
        val fullNameInfo = vb.edFullName.text.toString()!!
        val idNumberInfo = vb.edIDNumber.text.toString()!!
        val addressInfo = vb.edAddress.text.toString()!!
        val cardNumberInfo = vb.edCardNumber.text.toString()!!
        val bankInfo = vb.edBank.text.toString()!!
        val openingBranchInfo = vb.edOpeningBranch.text.toString()!!
        val phoneInfo = vb.edPhone.text.toString()!!
        val codeInfo = vb.edCode.text.toString()!!
        // Checks run in form order, and the first empty field shows its own message and returns,
        // so only one message appears. Whitespace-only input passes because isEmpty does not trim.
        if (fullNameInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(),"姓名不能为空")
            return
        }
        if (idNumberInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "身份证号不能为空")
            return
        }
        if (addressInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "详细地址不能为空")
            return
        }
        if (cardNumberInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "卡号不能为空")
            return
        }
        if (bankInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "银行不能为空")
            return
        }
        if (openingBranchInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "开户支行不能为空")
            return
        }
        if (phoneInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "手机号不能为空")
            return
        }
        if (codeInfo.isEmpty()){
            ToastUtil.s(this.requireActivity(), "验证码不能为空")
            return
        }

        // The mobile value comes from the same edPhone field used for the code request, but it is
        // checked only for emptiness here, not for length.
        val map = mutableMapOf(
            "name" to fullNameInfo,
            "idCard" to idNumberInfo,
            "mobile" to phoneInfo,
            "code" to codeInfo,
            "addr" to addressInfo,
            "card_number" to cardNumberInfo,
            "bank" to bankInfo,
            "open_branch" to openingBranchInfo
        )
        // Nothing changes on screen here. The reply is handled by the postInfoResult observer in
        // showData.
        vm.submitAuthInfo(map)
    }
}
