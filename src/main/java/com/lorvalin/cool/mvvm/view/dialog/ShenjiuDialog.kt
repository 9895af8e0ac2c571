/*
 * Asks for a quantity and shows, in Chinese and English, that items go to the address in the
 * personal profile. ok_btn checks tvNum and passes the number to the callback, update_btn calls it
 * with 0, and cancel_btn dismisses. The callback gets the clicked view id as matchType, so the
 * caller tells OK from update by comparing that id with the two button ids.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogShenjiuBinding
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.utils.ToastUtil

class ShenjiuDialog(context: Context,items:EquipmentDetailEntity.ContentBean) : BaseDialog(context),View.OnClickListener{
    lateinit var binding: DialogShenjiuBinding
    var activcity: Context? = context
    var item: EquipmentDetailEntity.ContentBean? = items

    interface DialogCallBack {
        public fun select(matchType: Int,num: Int)
    }

    var mDialogCallBack: DialogCallBack? = null

    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShenjiuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.cancelBtn.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
        binding.updateBtn.setOnClickListener(this)
        binding.tvContent.text = "邮寄地址是你个人资料地址，请查看地址是否正确"
        binding.tvContent2.text = "The mailing address is your personal data address. Please check whether the address is correct"
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ok_btn->{
                // For example, an empty field gets the empty toast, "12" gives 12, and "1.5" or
                // "abc" give null from toIntOrNull and get the format toast.
                var ss= binding.tvNum.text.toString()
                if (TextUtils.isEmpty(ss)){
                    ToastUtil.s(activcity!!,"数量不能为空")
                    return
                }
                val num = ss.toIntOrNull()
                if (num == null) {
                    ToastUtil.s(activcity!!,"数量格式不正确")
                    return
                }
                if (mDialogCallBack != null) {
                    // Passes v.id, the ok_btn id, as matchType together with the checked number.
                    mDialogCallBack?.select(v.id,num)
                }
            }
            R.id.cancel_btn->{
                dismiss()
            }
            com.lorvalin.cool.R.id.update_btn->{
                if (mDialogCallBack != null) {
                    // Passes 0 as the number, because no input is checked on this path.
                    mDialogCallBack?.select(v.id,0)
                }
            }
        }
    }
}
