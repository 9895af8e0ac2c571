/*
 * Lets the user pick a project from three tappable layouts. Only the running layout reports a
 * choice, calling select with index 0, type 1 and a fixed name. The other two layouts show a
 * not-yet-open toast. Every handled tap then dismisses the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogProjectLayoutBinding
import com.lorvalin.cool.utils.ToastUtil

class ProjectDialog(context: Context,val index:Int) : BaseDialog(context), View.OnClickListener {
    var mDialogCallBack: DialogCallBack? = null

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    interface DialogCallBack {
        fun select(index:Int,gameType:Int,gameName:String)
    }

    lateinit var binding: DialogProjectLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProjectLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.runningLayout.setOnClickListener(this)
        binding.skiingLayout.setOnClickListener(this)
        binding.ridingLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.running_layout -> {
                // If the callback is null, this tap only closes the dialog.
                mDialogCallBack?.select(0,1,"跑步")

            }
            R.id.skiing_layout -> {
                ToastUtil.s(context,"暂未开放")

            }
            R.id.riding_layout -> {
                ToastUtil.s(context,"暂未开放")
            }
        }
        // This runs after any of the three branches, so the dialog closes even when only a toast
        // was shown.
        dismiss()

    }
}
