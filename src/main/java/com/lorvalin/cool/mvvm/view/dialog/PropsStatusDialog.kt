/*
 * Asks the user to confirm an action on an equipment item, showing the given text and, for
 * props_type 8, a quantity field. onCreate binds the text and decides whether the quantity row is
 * visible. onClick checks that quantity against the item's stock, then passes the tapped button's
 * id and the number to DialogCallBack. Cancel only dismisses, and confirm leaves the dialog open.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogPropsStatusBinding
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.utils.ToastUtil

class PropsStatusDialog(context: Context,items: EquipmentDetailEntity.ContentBean,info: String,url:String) :
    BaseDialog(context), View.OnClickListener {
    var mDialogCallBack: DialogCallBack? = null
    var showContent = ""
    var picUrl:String?=null
    var activcity: Context ?=null
    var item: EquipmentDetailEntity.ContentBean ?=null

     init {
        showContent = info
        picUrl = url
        activcity=context
        item =items

    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    interface DialogCallBack {
        fun select(matchType: Int,num: Int)
    }
    lateinit var binding: DialogPropsStatusBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPropsStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.tvContent.text =showContent
        binding.cancelBtn.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
        if(item?.props_type==8){
            binding.llNum.visibility=View.VISIBLE
        }else{
            binding.llNum.visibility=View.GONE
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                dismiss()
            }
            R.id.ok_btn -> {
                // With no callback set, the confirm tap does nothing, and not even the quantity
                // checks run.
                if (mDialogCallBack != null) {
                    val num =binding.tvNum.text.toString()
                    if(item?.props_type==8){
                        // The checks run in order: empty, then non-numeric, then too large. Each
                        // failure shows its own toast and returns without calling back.
                        if(TextUtils.isEmpty(num)){
                            ToastUtil.s(activcity!!,"数量不能为空")
                            return
                        }
                        if (num.toIntOrNull() == null) {
                            ToastUtil.s(activcity!!,"数量格式不正确")
                            return
                        }
                        // Integer division by 12 gives the largest quantity allowed. For example,
                        // with quantity 30, num1 is 2, so an input of 3 is rejected and 2 is
                        // accepted.
                        val num1 = item?.quantity?.toInt()?.div(12)
                        if(num.toInt()>num1!!){
                            ToastUtil.s(activcity!!,"合成碎片数量不够")
                            return
                        }
                    }
                    // matchType receives the resource id of ok_btn, not a type code.
                    mDialogCallBack!!.select(v.id,num.toInt())
                }
            }
        }
    }
}
