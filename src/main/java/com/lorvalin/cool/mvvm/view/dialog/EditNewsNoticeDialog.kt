/*
 * Shows a full-width dialog where the user types either an announcement or a news item, with the
 * mode set by the constructor's type value. onCreate builds the view, sets the title, hint and
 * length cap for the mode, and wires both buttons. The OK button checks news text, passes the
 * string to the registered callback, and closes the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.ViewGroup
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogEditNewsNoticeBinding
import com.lorvalin.cool.utils.ToastUtil

/**
 * A type of 1 selects announcement mode. Any other value gets the news texts and a 400-character
 * cap, but the length checks on OK run only when type is 2.
 */
class EditNewsNoticeDialog(context: Context, val type: Int) :
    Dialog(context, R.style.DialogStyle) {

    interface DialogCallBack {
        fun content(str: String)
    }

    /**
     * This is assigned in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: DialogEditNewsNoticeBinding
    /**
     * This may stay null, in which case OK just closes the dialog without passing the text on.
     */
    var mDialogCallBack: DialogCallBack? = null

    //设置回调接口
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero padding plus MATCH_PARENT width lets the dialog span the screen width, and the
        // changed attributes are assigned back so the window applies them.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        binding = DialogEditNewsNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // This sets the default 200-character cap, which the news branch below replaces with 400.
        var arrayFilters =
            arrayOf(InputFilter.LengthFilter(200))//最多输入200个字
        if (type == 1) {
            //编辑公告
            binding.titleTv.setmText("编辑公告")
            binding.titleTv.setSubText("Edit Announcement")
            binding.contentEt.hint = "请输入您想编辑的公告（最多200字）Please enter the announcement you want to edit (200 words at most)"
        } else {
            //发布新闻
            binding.titleTv.setmText("发布新闻")
            binding.titleTv.setSubText("Release News")
            binding.contentEt.hint = "请输入您想发布的新闻（最多400字）Please enter the news you want to publish (400 words at most)"
            arrayFilters = arrayOf(InputFilter.LengthFilter(400))
        }
        // Assigning the array replaces any filters the layout set, so this length cap is the only
        // one.
        binding.contentEt.filters = arrayFilters

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.okBtn.setOnClickListener {
            val str = binding.contentEt.text.toString()
            if (type == 2) {
                //发布新闻
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.w(context, "请填写新闻内容")
                    return@setOnClickListener
                }
                // This counts String length, so 14 characters gets the warning and 15 passes.
                if (str.length < 15) {
                    ToastUtil.w(context, "新闻内容最少填写15字")
                    return@setOnClickListener
                }
            }
            mDialogCallBack?.content(str)
            dismiss()
        }
    }

}
