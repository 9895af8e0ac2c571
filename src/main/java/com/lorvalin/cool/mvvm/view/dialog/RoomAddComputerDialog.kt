/*
 * Shows a layout with OK and cancel buttons and holds an optional DialogCallBack whose select
 * takes a match type, a voice type and a count. Cancel, or a touch outside the dialog, dismisses
 * it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogAddComputerLayoutBinding

class RoomAddComputerDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    lateinit var binding: DialogAddComputerLayoutBinding
    var mDialogCallBack: DialogCallBack? = null
    /**
     * The listeners are wired to the binding created here, so clicks can only reach onClick after
     * the dialog has been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddComputerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        setCanceledOnTouchOutside(true)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    /**
     * A null view makes v?.id null, which matches no branch, so that click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_btn -> {

            }
            R.id.cancel_btn -> {
                dismiss()
            }
        }
    }

    interface DialogCallBack {
        fun select(matchType: Int, voiceType: Int, count: Int)
    }

}
