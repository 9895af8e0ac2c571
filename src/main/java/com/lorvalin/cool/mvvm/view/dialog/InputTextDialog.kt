/*
 * Shows a title and an editable text prefilled from the constructor, and hands the edited text to
 * a registered DialogCallBack when confirm is pressed. onCreate binds the views and routes both
 * buttons to onClick. Confirm copies the field into contentStr before calling back and leaves the
 * dialog open, while cancel closes it.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogConfirmInputLayoutBinding
import kotlinx.coroutines.Job

class InputTextDialog(context: Context, title:String, data:String) : BaseDialog(context), View.OnClickListener {


    private var job: Job? = null
    var mDialogCallBack: DialogCallBack? = null

    /**
     * Both are read only in onCreate, so changing them after the dialog is created does not update
     * the views.
     */
    var titleStr = title
    var contentStr = data

    lateinit var binding: DialogConfirmInputLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogConfirmInputLayoutBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.cancelBtn.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.titleTv.text = titleStr
        binding.tipsTv.text = Editable.Factory.getInstance().newEditable(contentStr)
    }

    interface DialogCallBack {
        fun select(view: View, data: String)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        val integer = v?.id
        when (integer) {
            R.id.confirm_btn -> {
                // Keeps the latest edit in contentStr so the caller can also read it later.
                contentStr = binding.tipsTv.text.toString()
                if (mDialogCallBack != null) {
                    mDialogCallBack?.select(v!!, contentStr)
                }
            }
            com.evmevo.R.id.cancel_btn -> {
                dismiss()
            }
        }
    }


}
