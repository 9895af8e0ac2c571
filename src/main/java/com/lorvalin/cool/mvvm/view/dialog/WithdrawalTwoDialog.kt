/*
 * Shows a dialog with a single OK button that forwards its view id to a DialogCallBack set through
 * setmDialogCallBack. Pressing OK leaves the dialog open, and touching outside cancels it. With no
 * callback registered, OK has no effect.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogWithdrawalTwoBinding

class WithdrawalTwoDialog(
    context: Context,
    info: String
) : BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogWithdrawalTwoBinding
    var showContent: String = ""

    init {
        showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWithdrawalTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
    }

    var mDialogCallBack: DialogCallBack? = null
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    /**
     * A null v gives a null id, which falls through the when without any action.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ok_btn -> {
                if (mDialogCallBack != null) {
                    mDialogCallBack?.select(v.id)
                }
            }
        }
    }

    interface DialogCallBack {
        fun select(matchType: Int)
    }
}
