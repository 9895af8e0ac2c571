/*
 * Reads a hanzhu amount from tipsTv and passes the text to a DialogCallBack once it is a positive
 * whole number. No upper total is checked against it. Each failed check shows a toast and keeps
 * the dialog open, and a valid entry is dismissed only when a callback is set.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.lorvalin.cool.databinding.DialogInputNum2Binding
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.utils.ToastUtil

/**
 * Accepts any positive whole number within Int range typed into tipsTv, as the pay dialog reads
 * it as an Int.
 */
class InputNumDialog2(val mContext: Context, item: GoodsListEntity) : BaseDialog(mContext) {

    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogInputNum2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputNum2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            val s = binding.tipsTv.text.toString()
            if (TextUtils.isEmpty(s)){
                ToastUtil.w(mContext,"请输入汗珠数量")
            }else if ((s.toBigIntegerOrNull()?.signum() ?: 0) <= 0){
                ToastUtil.w(mContext,"汗珠数量不能是0或负数")
            }else if (s.toIntOrNull() == null){
                ToastUtil.w(mContext,"汗珠数量超出范围")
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
