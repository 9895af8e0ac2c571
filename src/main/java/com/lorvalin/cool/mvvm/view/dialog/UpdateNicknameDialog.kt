/*
 * Shows a nickname-editing dialog that checks the text against a regex both while the user types
 * and when they confirm. The TextWatcher warns with a toast after any edit that fails
 * isValidInput. onClick stops the OK button on empty or invalid text and otherwise passes the text
 * to the registered DialogCallBack. The close icon is the only control here that calls dismiss.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogUpdateNicknameBinding
import com.lorvalin.cool.utils.ToastUtil

import java.util.regex.Pattern

class UpdateNicknameDialog(
    context: Context,
    info: String
) : BaseDialog(context), View.OnClickListener {
    /**
     * Assigned only in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogUpdateNicknameBinding
    var showContent: String = ""

    init {
        showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUpdateNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)

        // Runs after every edit, including partial input: typing "a" already shows the error
        // toast, because one character is below the minimum length.
        binding.edNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isValidInput(s.toString())) {
                    ToastUtil.e(context, "请输入正确的昵称")
                }
            }
        })
    }

    // 2 to 8 characters: letters, digits or CJK ideographs
    fun isValidInput(input: String): Boolean {
        // One leading class plus {1,7} more gives a total length of 2 to 8; "ab" matches, while
        // "a" and a nine-character string fail, and so does any space or punctuation. The pattern
        // is recompiled on every call.
        val regex = "^[A-Za-z0-9\\x{4e00}-\\x{9fa5}][A-Za-z0-9\\x{4e00}-\\x{9fa5}]{1,7}$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(input).matches()
    }

    /**
     * Stays null until setmDialogCallBack is called; while it is null, a valid confirm does
     * nothing visible.
     */
    var mDialogCallBack: DialogCallBack? = null
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ok_btn -> {
                val userName = binding.edNickName.text.toString()
                // Emptiness and an invalid nickname block confirming here. The callback gets the
                // raw text, and the dialog stays open after it.
                if (TextUtils.isEmpty(userName)){
                    ToastUtil.s(context, "昵称不能为空")
                    return
                }
                if (!isValidInput(userName)) {
                    ToastUtil.e(context, "请输入正确的昵称")
                    return
                }
                if (mDialogCallBack != null) {
                    mDialogCallBack?.select(v.id, userName)
                }
            }

            com.lorvalin.cool.R.id.img_close -> {
                dismiss()
            }
        }
    }

    /**
     * matchType receives the clicked button's view id, and name receives the text that passed
     * validation.
     */
    interface DialogCallBack {
        fun select(matchType: Int, name: String)
    }
}
