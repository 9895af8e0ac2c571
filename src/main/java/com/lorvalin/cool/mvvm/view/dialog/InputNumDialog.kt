/*
 * Follows the same input flow as a balance check, but the upper limit is the num string passed in
 * and shown as the total. title names the quantity in the warnings. Empty text, zero or negatives,
 * and amounts above num each show a toast and keep the dialog open. A valid amount dismisses the
 * dialog and passes the raw text to the callback, if one is set.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.lorvalin.cool.databinding.DialogInputNumBinding
import com.lorvalin.cool.utils.ToastUtil

class InputNumDialog(val mContext: Context, val title: String, val enTtile: String, val num: String = "0") : BaseDialog(mContext) {

    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogInputNumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputNumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.titleTv.setSubText(enTtile)
        binding.titleTv.setmText(title)
        binding.tvNum.setText("总数："+num)
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            val s = binding.priceEt.text.toString()
            if (TextUtils.isEmpty(s)){
                ToastUtil.w(mContext,"请输入"+title+"数量")
                return@setOnClickListener
            }
            // Text beyond Long range or not a whole number counts as the extreme value of its
            // sign, so it fails the range checks below.
            val count = s.toLongOrNull() ?: if (s.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
            if (count<=0){
                ToastUtil.w(mContext,title+"不能是0或负数")
                return@setOnClickListener
            }else if (count>num.toInt()){
                ToastUtil.w(mContext,"输入的"+title+"超过"+title+"的总数")
                return@setOnClickListener
            }else{
                mDialogCallBack?.let {
                    dismiss()
                    it.inputContent(s)
                }

            }
        }
    }

    interface DialogCallBack{
        fun inputContent(content:String)
    }
    fun setmDialogCallBack(mCallBack:DialogCallBack){
        mDialogCallBack=mCallBack
    }
}
