/*
 * Offers a single ok button whose press is handed to a registered DialogCallBack, and keeps the
 * constructor text in showContent. onCreate must run before any click, since it creates the
 * binding and attaches the listener.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogIdCardBinding

class IDCardDialog(context: Context, info: String) : BaseDialog(context) ,View.OnClickListener{

    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogIdCardBinding
    var showContent: String = ""

    init {
        showContent = info
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogIdCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)

    }

    interface DialogCallBack{
        fun select(id:Int)
    }
    fun setmDialogCallBack(mCallBack:DialogCallBack){
        mDialogCallBack=mCallBack
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ok_btn -> {
                if (mDialogCallBack!=null){
                    // Passes the ok button's view id. The dialog stays open, so closing it is left
                    // to the callback or a touch outside.
                    mDialogCallBack!!.select(v.id)
                }
            }
        }
    }
}
