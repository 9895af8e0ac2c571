/*
 * Collects a phone number and a verification code and hands both to DialogCallBack when the
 * confirm button is tapped with neither field empty. Only the confirm button is wired, in
 * onCreate, so binding is assigned before onClick can read it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.DialogBindPhoneBinding
import com.lorvalin.cool.utils.ToastUtil

class BindPhoneDialog(context: Context, info: String) : BaseDialog(context),
    View.OnClickListener {
    lateinit var binding: DialogBindPhoneBinding
    var mDialogCallBack: DialogCallBack? = null

    interface DialogCallBack {
        fun select(phone: String, code: String)
    }

    var showContent = ""
    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_btn -> {
                val phone: String = binding.edPhone.getText().toString()
                if (TextUtils.isEmpty(phone)) {
                    // Toasts go through the application instance rather than the dialog context,
                    // and the !! throws if MyApplication.instance is still null.
                    ToastUtil.s(MyApplication.instance!!, "手机号码不能为空")
                    return
                }
                // The code is read only after the phone check passes, so an empty phone is
                // reported even when the code is also empty.
                val code: String = binding.edPhoneCode.getText().toString()
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.s(MyApplication.instance!!, "验证码不能为空")
                    return
                }
                if (mDialogCallBack != null) {
                    mDialogCallBack!!.select(phone, code)
                }
            }
        }
    }

    init {
        showContent = info
    }
}
