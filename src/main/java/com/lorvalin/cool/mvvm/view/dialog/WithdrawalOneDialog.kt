/*
 * Shows a one-button dialog whose OK press reports the button's view id to a registered
 * DialogCallBack. Only the OK button gets a click listener. Confirming never dismisses the dialog,
 * and touching outside closes it. OK does nothing until setmDialogCallBack has been called.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogWithdrawalOneBinding

class WithdrawalOneDialog(
    context: Context,
    info: String
) : BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogWithdrawalOneBinding
    var showContent: String = ""

    init {
        showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWithdrawalOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
    }

    var mDialogCallBack: DialogCallBack? = null
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    /**
     * A null view yields a null id, which matches no branch, so the click is ignored.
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
