/*
 * Shows a layout with a single OK button. When that button is tapped, it reports the button's view
 * id to the registered DialogCallBack without closing the dialog, while tapping outside closes it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogNameAuthBinding

class NameAuthDialog(context: Context, info:String) : BaseDialog(context), View.OnClickListener {

    var showContent=info

    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding:DialogNameAuthBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DialogNameAuthBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
    }

    interface DialogCallBack {
        fun select(id: Int)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    /**
     * The id passed to select is always that of the OK button, since it is the only view given
     * this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ok_btn -> {
                mDialogCallBack?.let {
                    it.select(v.id)
                }
            }
        }
    }

}
