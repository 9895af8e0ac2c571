/*
 * Collects an email address, an email code and a phone code, checks that each is filled in and,
 * once all are, reports the confirm tap through DialogCallBack. onCreate inflates the binding and
 * registers this dialog as click listener for the confirm button and the get-code label, so
 * onClick can only run after binding is assigned. The callback must be set through
 * setmDialogCallBack before a confirm tap, or that tap is dropped.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogBindEmailBinding
import com.lorvalin.cool.utils.ToastUtil

class BindEmailDialog(context: Context, info: String) : BaseDialog(context),
    View.OnClickListener {
    lateinit var binding: DialogBindEmailBinding
    var mDialogCallBack: DialogCallBack? = null

    interface DialogCallBack {
        fun select(matchType: Int)
    }

    var showContent = ""
    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBindEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.tvGetEmailCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // All three fields are read on every click, whichever view was tapped.
        val email: String = binding.edEmail.getText().toString()
        val edEmailCode: String = binding.edEmailCode.getText().toString()
        val edPhoneCode: String = binding.edPhoneCode.getText().toString()
        when (v?.id) {
            R.id.ok_btn -> {
                // The checks run in field order and stop at the first empty field, so each tap
                // shows at most one toast.
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.s(context, "邮箱地址不能为空")
                    return
                }
                if (TextUtils.isEmpty(edEmailCode)) {
                    ToastUtil.s(context, "邮箱验证码不能为空")
                    return
                }
                if (TextUtils.isEmpty(edPhoneCode)) {
                    ToastUtil.s(context, "手机验证码不能为空")
                    return
                }
                if (mDialogCallBack != null) {
                    mDialogCallBack!!.select(v.id)
                }
            }
            com.lorvalin.cool.R.id.tv_get_email_code -> {
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.s(context, "邮箱地址不能为空")
                    return
                }
            }
        }
    }

    init {
        showContent = info
    }
}
