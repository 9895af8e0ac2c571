/*
 * Collects a price from the user and passes it to DialogCallBack.offer only if it is positive and
 * greater than totalPrice. Cancel or a tap outside closes the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.lorvalin.cool.databinding.DialogOfferBinding
import com.lorvalin.cool.utils.ToastUtil

class OfferDialog(val mContext: Context, val totalPrice: Long):BaseDialog(mContext) {

    var mDialogCallBack: DialogCallBack? = null

    lateinit var binding:DialogOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DialogOfferBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.cancelBtn.setOnClickListener{
            dismiss()
        }

        binding.okBtn.setOnClickListener{
            val price=binding.priceEt.text.toString()
            if(TextUtils.isEmpty(price)){
                ToastUtil.w(mContext,"请输入价格")
                return@setOnClickListener
            }

            val priceL=price.toLong()
            if(priceL<=0){
                ToastUtil.w(mContext,"价格不能是0或负数")
                return@setOnClickListener
            }

            // For example, with totalPrice 100 an entry of 100 is rejected and 101 is accepted.
            if(priceL<=totalPrice){
                ToastUtil.w(mContext,"价格不能小于或等于卖价格")
                return@setOnClickListener
            }

            // Without a callback, a valid price is neither reported nor closes the dialog. With
            // one, the dialog is dismissed before offer runs.
            if(mDialogCallBack!=null){
                dismiss()
                mDialogCallBack?.offer(priceL)
            }

        }
    }

    interface DialogCallBack {
        fun offer(prcie:Long)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }
}
