/*
 * Shows an update dialog whose OK and cancel buttons both just close it; a touch outside also
 * closes it. The constructor's info text is kept in showContent.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogUpdateBinding

class UpdateDialog(context: Context,info:String) : BaseDialog(context), View.OnClickListener {
    var showContent = ""
    init {
        showContent = info
    }
    lateinit var binding: DialogUpdateBinding
    var mDialogCallBack: DialogCallBack? = null
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
    }

    /**
     * Clicks on any view other than the two buttons are ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.cancel_btn) {
            dismiss()
        } else if (id==R.id.ok_btn){
            dismiss()
        }
    }

    interface DialogCallBack {
        fun select(pwd: Int)
    }
}
