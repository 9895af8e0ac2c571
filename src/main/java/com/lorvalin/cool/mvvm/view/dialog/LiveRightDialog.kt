/*
 * Presents a full-screen, undimmed panel with a transparent background, holding a list of
 * LineEntity.DataDTO entries and a close image. The constructor copies the given list into
 * lineList, and onCreate configures the window and calls initAdapter. Tapping an entry passes the
 * whole DataDTO to the registered DialogCallBack without closing the dialog. It keeps no adapter
 * reference and has no update method, so the entries stay as they were when the dialog was
 * created.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogLiveRightBinding
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.lorvalin.cool.mvvm.view.adapter.LiveLineAdapter
import com.xuexiang.xui.utils.WidgetUtils

class LiveRightDialog(context: Context, mutableList: MutableList<LineEntity.DataDTO>) : Dialog(context), View.OnClickListener {

    var mDialogCallBack: DialogCallBack? = null

    var lineList: MutableList<LineEntity.DataDTO> = mutableListOf()

    init {
        this.lineList.addAll(mutableList)
    }

    lateinit var binding: DialogLiveRightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window = getWindow()!!
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        // 去除遮罩层
        dialogWindow.setDimAmount(0.0f)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // The width and height only take effect once the modified attributes are assigned back to
        // the window.
        dialogWindow.attributes = lp // 背景透明
        dialogWindow.setBackgroundDrawableResource(R.color.mtrl_btn_transparent_bg_color);
        binding = DialogLiveRightBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        binding.imgClose.setOnClickListener(this)
        initAdapter()
    }

    private fun initAdapter() {
        WidgetUtils.initRecyclerView(binding.rvLeft)
        val adapter = LiveLineAdapter(context, lineList)
        binding.rvLeft.adapter = adapter
        // Taps are ignored until setmDialogCallBack has been called.
        adapter.setOnItemClickListener { view, data, pos ->
            if (mDialogCallBack != null) {
                mDialogCallBack?.select(data)
            }
        }

    }


    interface DialogCallBack {
        fun select(id: LineEntity.DataDTO)
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        val integer = v?.id
        when (integer) {
            R.id.img_close -> {
                dismiss()
            }
        }
    }


}
