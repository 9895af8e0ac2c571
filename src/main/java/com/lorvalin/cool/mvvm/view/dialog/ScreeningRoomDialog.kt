/*
 * Holds room filter values mMode, mVoice and mNumber, which default to 5, 3 and 5 unless the
 * caller passes others. On OK it dismisses and reports them to the registered DialogCallBack.
 * Callers can also change the values through the public properties before OK is tapped.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogScreeningRoomLayoutBinding

class ScreeningRoomDialog(
    context: Context,
    var mMode: Int = 5,
    var mVoice: Int = 3,
    var mNumber: Int = 5,
) : BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogScreeningRoomLayoutBinding
    /**
     * Stays null until setmDialogCallBack is called, and the OK branch depends on that.
     */
    var mDialogCallBack: DialogCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogScreeningRoomLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.defaultBtn.setOnClickListener(this)
        binding.modeGroup.setOnCheckedChangeListener { group, checkedId ->

        }
        binding.voiceGroup.setOnCheckedChangeListener { group, checkedId ->

        }
        binding.networkGroup.setOnCheckedChangeListener { group, checkedId ->

        }
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // run executes only when a callback is set, so without one OK leaves the dialog open.
            // Inside, dismiss is requested before select receives the three current values.
            R.id.ok_btn ->
                mDialogCallBack?.run {
                    dismiss()
                    mDialogCallBack?.select(mMode, mVoice, mNumber)
                }

            R.id.cancel_btn -> dismiss()
        }
    }

    interface DialogCallBack {
        fun select(matchType: Int, voiceType: Int, count: Int)
    }

}
