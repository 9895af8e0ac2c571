/*
 * Offers a choice between two sponsorship ways in a drop-down, then hands off to a follow-up
 * dialog with the same org_id. initData fills supportTypeList during onCreate, and the popup
 * callback reads it by index to update way and tvName. On OK, way "1" opens SupportHanzhuDialog
 * and any other value opens SupportRoomDialog, after which this dialog closes.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogSupportBinding
import com.lorvalin.cool.mvvm.view.popup.MaxDropDownPopup

class SupportModeDialog(val activity: Context,val org_id: String) : BaseDialog(activity),
    View.OnClickListener {

    lateinit var binding: DialogSupportBinding
    var mDialogCallBack: DialogCallBack? = null
    /**
     * Starts at "3", the way of the first list entry, so pressing OK without picking anything
     * opens SupportRoomDialog.
     */
    var way:String = "3"
    /**
     * Each entry holds a "name" to display and a "way" code that decides which follow-up dialog
     * opens.
     */
    var supportTypeList:MutableList<MutableMap<String,String>> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSupportBinding.inflate(layoutInflater);
        setContentView(binding.root)
        val dialogWindow: Window = getWindow()!!;
        dialogWindow.decorView.setPadding(50, 0, 100, 0);
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.rlSupportMode.setOnClickListener(this)

        initData()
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
                // For example, picking the second entry sets way to "1", which opens
                // SupportHanzhuDialog.
                if(way == "1") {
                    SupportHanzhuDialog(activity,org_id).show()
                }else{
                    SupportRoomDialog(activity,org_id).show()
                }
                dismiss()
            }
            com.lorvalin.cool.R.id.rl_support_mode->{
                // A new popup is built on every tap, anchored under the tapped row.
                val popup  = MaxDropDownPopup(context, v, supportTypeList)
                popup.showAsDropDown(v)
                // The callback receives the chosen index into supportTypeList. That entry's name
                // is shown in tvName and its way is stored for the OK handler.
                popup.setPopupWindowCallback {
                    popup.dismiss()
                    val txt = supportTypeList[it]["name"].toString()
                    way = supportTypeList[it]["way"].toString()
                    binding.tvName.text = txt
                }
            }
        }
    }

    /**
     * List order matters: index 0 is the room way "3" and index 1 is the hanzhu way "1", matching
     * the indices the popup callback returns.
     */
    private fun initData() {
        supportTypeList.add(mutableMapOf("name" to "赞助房间","way" to "3"))
        supportTypeList.add(mutableMapOf("name" to "赞助汗铢","way" to "1"))
    }

    interface DialogCallBack {

        fun select(id: Int)
    }
}
