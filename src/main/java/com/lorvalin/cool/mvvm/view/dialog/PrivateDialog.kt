/*
 * Shows a consent-style dialog whose buttons depend on the string passed in, and turns two fixed
 * character ranges of its body text into tappable links. onCreate inflates the binding, picks the
 * button set, wires both buttons to onClick and then calls initData. initData must run after
 * inflation because it reads tvPrivate and rewrites its text. Button taps go to the caller through
 * DialogCallBack with the tapped view's id, and link taps open a URL from BaseUrl in another app.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogPrivateBinding
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.ToastUtil

class PrivateDialog(context: Context,info: String) : BaseDialog(context), View.OnClickListener {
    var showContent=""
    init {
        showContent=info
    }
    var mDialogCallBack: DialogCallBack? = null

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    fun interface DialogCallBack {
        /**
         * Receives the resource id of the tapped button (ok_btn or cancel_btn), not an index or
         * position.
         */
        fun select(pwd: Int)
    }

    lateinit var binding: DialogPrivateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        // Only the exact value "1" shows both buttons. Any other string, including an empty one,
        // hides cancelBtn so that only okBtn can fire.
        if(showContent=="1"){
            binding.cancelBtn.text ="同意并继续"
            binding.okBtn.text ="拒绝"
            binding.cancelBtn.visibility=View.VISIBLE
        }else{
            binding.okBtn.text ="确认"
            binding.cancelBtn.visibility=View.GONE
        }
        initData()

    }

    /**
     * onClick does not dismiss the dialog itself, and while the callback is null a tap does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                mDialogCallBack?.select(v.id)
            }
            R.id.ok_btn -> {
                mDialogCallBack?.select(v.id)


            }
        }
    }

    private fun initData() {
            val TAG = "TAG"
            val text = binding.tvPrivate.text.toString()
            Log.i(TAG, "initData: $text")
            // The span offsets below are fixed character indices into the layout's text, so they
            // stay correct only while that string keeps its wording and length. An end index past
            // the text length makes setSpan throw.
            val spannableString = SpannableString(text)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    next_Page(BaseUrl.userUrl)
                }
            }, 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    next_Page(BaseUrl.agreementUrl)
                }
            }, 25, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The colour span covers 18 to 30. That is one character wider on each side than the
            // link ranges 19–23 and 25–29, so it tints both links and the gap between them.
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(com.lorvalin.cool.R.color.text_color_tab2)),
                18, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            binding.tvPrivate.text = spannableString
            //开始响应点击事件
            binding.tvPrivate.movementMethod = LinkMovementMethod.getInstance()
            return
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. If none matches, a toast says so.
     */
    private fun next_Page(url:String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.s(context, "未找到浏览器")
        }
    }
}
