/*
 * Collects a new password entered twice and passes it to a caller-supplied callback once both
 * entries are non-empty and equal. The caller registers a DialogCallBack through
 * setmDialogCallBack and receives the password in select. The dialog does not dismiss itself on
 * success.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogResetPwdBinding
import com.lorvalin.cool.utils.ToastUtil

class ResetPwdDialog(
    context: Context,
    info: String,
) :
    BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogResetPwdBinding
    var showContent = ""
    var mDialogCallBack: DialogCallBack? = null

    init {
        this.showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is assigned only here, so onClick can read the fields only after
        // onCreate has run.
        binding = DialogResetPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    /**
     * Checks run in order: empty first field, then empty second field, then mismatch. Each failure
     * shows a toast and returns without calling the callback. For example, "abc" and "abd" pass
     * both empty checks and stop at the mismatch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_btn -> {
                val pwd = binding.edPwd.text.toString()
                val pwd2 = binding.edPwd2.text.toString()
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.s(context, "请输入新密码")
                    return
                }
                if (TextUtils.isEmpty(pwd2)) {
                    ToastUtil.s(context, "请再次输入新密码")
                    return
                }
                if (pwd != pwd2) {
                    ToastUtil.s(context, "密码输入不一致")
                    return
                }
                mDialogCallBack?.select(pwd)
            }
        }
    }

    interface DialogCallBack {
        fun select(pwd: String)
    }

}
