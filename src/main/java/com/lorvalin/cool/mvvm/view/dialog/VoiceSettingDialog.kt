/*
 * Shows a full-window dialog that lists voice users in a two-column grid and sends both item taps
 * and the OK press to one DialogCallBack. onCreate inflates the layout, stretches the window and
 * wires the buttons. initData then builds the adapter from the userList given to the constructor.
 * Cancel dismisses the dialog, while OK only reports its view id and leaves the dialog open.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.evmevo.R
import com.lorvalin.cool.databinding.DialogVoiceSettingBinding
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity
import com.lorvalin.cool.mvvm.view.adapter.VoiceUserListAdapter
import com.xuexiang.xui.utils.WidgetUtils

class VoiceSettingDialog(
    val activity: Context,
    val userList: List<VoiceUserEntity.DataDTO>,
    info: String
) : BaseDialog(activity), View.OnClickListener {

    lateinit var binding: DialogVoiceSettingBinding
    var showContent: String = ""

    init {
        showContent = info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Left and right padding are raw pixels, 50 and 100, so the margin size differs with
        // screen density.
        window!!.decorView.setPadding(50, 0, 100, 0) //可以设置显示的样式
        // Width and height are set to MATCH_PARENT and the attributes are assigned back, so the
        // window applies them and fills the screen minus the padding.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT //设置高度
        window!!.attributes = lp
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        // Must come after inflate, because initData reads binding.recyclerView.
        initData()
    }

    var mDialogCallBack: DialogCallBack? = null

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> dismiss()
            R.id.ok_btn -> {
                if (mDialogCallBack != null) {
                    // v is known to be non-null here, because its id matched a branch.
                    mDialogCallBack!!.select(v.id)
                }
            }
        }
    }

    private fun initData() {
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 2)
        val adapter = VoiceUserListAdapter(activity, userList)
        binding.recyclerView.adapter = adapter
        // The listener reads mDialogCallBack at tap time, so a callback set after the dialog is
        // shown still receives item taps.
        adapter.setOnItemClickListener(object : VoiceUserListAdapter.onItemClickListener {
            override fun itemClick(view: Boolean, position: Int, item: VoiceUserEntity.DataDTO) {
                if (mDialogCallBack != null) {
                    mDialogCallBack?.itemClick(view, position, item)
                }
            }
        })
    }

    interface DialogCallBack {
        fun select(pwd: Int)
        fun itemClick(view: Boolean, position: Int, item: VoiceUserEntity.DataDTO)
    }
}
