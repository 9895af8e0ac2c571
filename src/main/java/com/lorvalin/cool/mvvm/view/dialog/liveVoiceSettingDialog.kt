/*
 * Lets the user adjust two seek bars that start at the values passed in, and returns both progress
 * values on confirm. Cancel simply dismisses the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle

import com.lorvalin.cool.databinding.DialogLiveVoiceSettingBinding

class liveVoiceSettingDialog(
    val mContext: Context,
    val voiceStr1: Int,
    val voiceStr2: Int,
) : BaseDialog(mContext) {
    lateinit var binding: DialogLiveVoiceSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLiveVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.confirmBtn.setOnClickListener {
            // With no callback set, confirm neither dismisses nor reports. When a callback is set,
            // the dialog is dismissed first and the current progress of both bars is passed on.
            mDialogCallBack?.let {
                dismiss()
                it.inputContent(binding.seek1.progress, binding.seek2.progress)
            }
        }

        // SeekBar clamps progress to its 0..max range, so an out-of-range starting value shows as
        // the nearest bound.
        binding.seek1.progress = voiceStr1
        binding.seek2.progress = voiceStr2

    }

    var mDialogCallBack: DialogCallBack? = null
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    interface DialogCallBack {
        fun inputContent(value1: Int, value2: Int)
    }
}
