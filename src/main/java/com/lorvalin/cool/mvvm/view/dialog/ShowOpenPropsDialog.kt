/*
 * Shows a dialog for one BoxEntity: the constructor stores the entity, and onCreate builds the
 * view from its data item. The name and count go into tvContent, and the item's image is loaded
 * with Glide when there is one. Both buttons only dismiss the dialog.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogOpenPropsBinding
import com.lorvalin.cool.mvvm.mode.BoxEntity

class ShowOpenPropsDialog(context: Context, info:BoxEntity) : BaseDialog(context),
    View.OnClickListener {

    lateinit var binding: DialogOpenPropsBinding
    var mDialogCallBack: DialogCallBack? = null
    var showContent:BoxEntity? = null
    var mContent: Context? = context

    init {
        this.showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOpenPropsBinding.inflate(layoutInflater);
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        binding.cancelBtn.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
        showContent?.let {
            // When the entity's data is null, nothing is filled in, so the text and image
            // visibility stay as the layout defines them.
            if(it.data != null) {
                val info = it.data
                // The name and count are joined with a literal plus sign, so a name of "Key" with
                // num 3 shows "Key+3".
                binding.tvContent.text = "${info.name}+${info.num}"
                if(info.img != null){
                    // mContent is the constructor's context, assigned when the dialog is built, so
                    // the forced non-null access holds here.
                    Glide.with(mContent!!).load(info.img).into(binding.imgProps)
                    binding.imgProps.visibility = View.VISIBLE
                }else{
                    binding.imgProps.visibility = View.GONE
                }
            }
        }
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                dismiss()
            }
            R.id.ok_btn -> { // 确定
                dismiss()
            }
        }
    }

    interface DialogCallBack {

        fun select(matchType: Int)
    }
}
