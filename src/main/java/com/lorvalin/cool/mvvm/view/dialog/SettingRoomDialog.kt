/*
 * Shows a room settings dialog with OK, cancel and default buttons, where cancel or a touch
 * outside closes it. DialogCallBack declares a select with match type, voice type and count, and
 * setmDialogCallBack stores it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogSettingRoomLayoutBinding

class SettingRoomDialog(context: Context) : BaseDialog(context),View.OnClickListener{
    lateinit var binding: DialogSettingRoomLayoutBinding
    interface DialogCallBack {
        public fun select(matchType: Int,voiceType:Int,count:Int)
    }

    var mDialogCallBack: DialogCallBack? = null

    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSettingRoomLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.defaultBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Chooses the action by view id, and only cancel_btn has one: it dismisses the dialog.
        when(v?.id){
            R.id.ok_btn->{

            }
            R.id.cancel_btn->{
                dismiss()
            }
        }
    }
}
