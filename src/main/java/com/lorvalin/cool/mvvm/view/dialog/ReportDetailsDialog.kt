/*
 * Shows the outcome of one report made by the user, built directly on Dialog with DialogStyle.
 * onCreate sets a two-line status label and an HTML sentence holding the report time and the
 * reported player's nickname in colour. It then wires okBtn to close the dialog, and cancelBtn to
 * close it and ask the caller to delete the report.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogReportInfoBinding
import com.lorvalin.cool.mvvm.mode.friend.ReportListEntity

class ReportDetailsDialog(context: Context,val item: ReportListEntity.DataBean.UserBean) : Dialog(context, R.style.DialogStyle) {

    var mDialogCallBack: DialogCallBack? = null

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    interface DialogCallBack {
        fun delete()
    }

    lateinit var binding: DialogReportInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReportInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val nickName=item.user.nick_name

        var content="";
        // A status of 0 means the report is still in progress. Every other value, not only one
        // success code, gets the completed wording.
        if(item.status==0){
            binding.resultTv.setmText("处理中")
            binding.resultTv.setSubText("Ongoing")
            content="您在${item.created_at}对玩家<font color='#EBDB00'>${nickName}</font>的举报已经提交成功,官方正在处理中,谢您提供的举报信息."
        }else{
            binding.resultTv.setmText("成功")
            binding.resultTv.setSubText("Success")
            content="您在${item.created_at}对玩家<font color='#EBDB00'>${nickName}</font>的举报官方已处理完成,谢您提供的举报信息."
        }
        binding.reportContentTv.text =Html.fromHtml(content)
        binding.okBtn.setOnClickListener {
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            // With no callback set, the cancel button does nothing at all. Otherwise the dialog is
            // dismissed first, and delete() is called after that.
            if (null != mDialogCallBack) {
                dismiss()
                mDialogCallBack?.delete()
            }
        }
    }

}
