/*
 * Presents a full-screen, undimmed panel with a transparent background, listing
 * OutSideEntity.DataDTO items in a grid above a detail area for the tapped item's name and
 * explanation. The constructor copies the list into outPropslist, and onCreate sets up the window
 * and calls initAdapter. Each item tap marks the item checked, fills in the details, then passes
 * the item to use_props. use_props either warns that the quantity is zero or forwards the item id
 * through DialogCallBack.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogLiveLeftBinding
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.view.adapter.OutSideListAdapter
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

class LiveLeftDialog(context: Context, mutableList: MutableList<OutSideEntity.DataDTO>) : Dialog(context), View.OnClickListener {

    var mDialogCallBack: DialogCallBack? = null

    /**
     * Holds a copy of the constructor list, so later additions or removals on the caller's list do
     * not reach the adapter.
     */
    var outPropslist: MutableList<OutSideEntity.DataDTO> = mutableListOf()
    var adapter: OutSideListAdapter?=null

    init {
        this.outPropslist.addAll(mutableList)
    }

    lateinit var binding: DialogLiveLeftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window = getWindow()!!
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        // 去除遮罩层
        dialogWindow.setDimAmount(0.0f)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp // 背景透明
        dialogWindow.setBackgroundDrawableResource(R.color.mtrl_btn_transparent_bg_color);
        binding = DialogLiveLeftBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.imgClose.setOnClickListener(this)
        initAdapter()
    }

    private fun initAdapter() {
        WidgetUtils.initGridRecyclerView(binding.rvLeft, 3, 2)
        adapter = OutSideListAdapter(context, outPropslist)
        binding.rvLeft.adapter = adapter
        adapter!!.setOnItemClickListener { view, data, pos ->
            adapter!!.checkedItem(pos)
            binding.tvDec.text = data.explain
            binding.tvTitle.text = data.name
            use_props(data)
        }
    }

    /**
     * Does nothing before onCreate, because adapter is only created in initAdapter.
     */
    fun updateData(list: MutableList<OutSideEntity.DataDTO>) {
        adapter?.resetDataSource(list)
        adapter?.notifyDataSetChanged()
    }


    private fun use_props(item: OutSideEntity.DataDTO?) {
        // A null item gives a null quantity, which is not 0, so it falls to the else branch and is
        // then dropped by the id check.
        if (item?.quantity == 0) {
            ToastUtil.s(context, "数量不足，请先购买")
        } else {
            val id = item?.id
            if (id != null) {
                mDialogCallBack?.select(id)
            }
        }
    }

    interface DialogCallBack {
        fun select(id: String)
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
