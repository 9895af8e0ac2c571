/*
 * Displays a fixed notice layout with no data bound to it. onCreate only inflates the binding,
 * shows it, and lets a touch outside the dialog close it. The callback and select signature match
 * the ones in ProjectDialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvalin.cool.databinding.DialogReleaseNoticeNewsBinding

class ReleaseNoticeNewsDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    var mDialogCallBack: DialogCallBack? = null

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    interface DialogCallBack {
        fun select(index:Int,gameType:Int,gameName:String)
    }

    lateinit var binding: DialogReleaseNoticeNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReleaseNoticeNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
    }

    override fun onClick(v: View?) {
        v?.id
        // Whatever view is passed in, the only effect is that the dialog closes.
        dismiss()

    }
}
