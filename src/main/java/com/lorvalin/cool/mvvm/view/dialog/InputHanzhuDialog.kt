/*
 * Asks for an amount to spend from the signed-in user's balance, which is hanzhu when Type is true
 * and currency otherwise. It hands the typed text to a DialogCallBack once the text passes the
 * checks. onCreate shows the title and the balance, then the ok handler rejects empty text, zero
 * or negatives, and amounts above the balance. Each rejection shows a warning toast and leaves the
 * dialog open. Only valid input dismisses the dialog, and only when a callback is set.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.DialogInputHanzhuBinding
import com.lorvalin.cool.utils.ToastUtil

class InputHanzhuDialog(val mContext: Context, val Type: Boolean = false, val title: String, val enTtile: String, val num: String) : BaseDialog(mContext) {

    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogInputHanzhuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputHanzhuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.titleTv.setSubText(enTtile)
        binding.titleTv.setmText(title)
        val myUserInfo = MyApplication.myUserInfo
        // With no user info the balance is 0, so every positive amount fails the upper check and
        // nothing can be submitted.
        val hanzhu = if (myUserInfo==null) 0 else if (Type) myUserInfo.data.hanzhu else myUserInfo.data.currency
        val showContent = if (Type) "汗珠" else "金币"
        binding.tvNum.setText(hanzhu.toString())
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            val s = binding.priceEt.text.toString()
            if (TextUtils.isEmpty(s)){
                ToastUtil.w(mContext,"请输入"+showContent+"数量")
                return@setOnClickListener
            }
            // Text that toLongOrNull() cannot read (beyond Long range or not a whole number) is
            // taken as the extreme value of its sign, so it fails the range checks below.
            val count = s.toLongOrNull() ?: if (s.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
            if (count<=0){
                ToastUtil.w(mContext,showContent+"不能是0或负数")
                return@setOnClickListener
            }else if (count>hanzhu){
                ToastUtil.w(mContext,"输入的"+showContent+"超过"+showContent+"的总数")
                return@setOnClickListener
            }else{
                mDialogCallBack?.let {
                    // The dialog is dismissed first, and the callback then receives the raw text,
                    // so "007" arrives as "007" and not as 7.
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
