/*
 * Shows and edits the settings of the room named by `track`. requestData asks the view model for
 * room details, and the roomResult observer fills four text fields and a password field from
 * customRoom. If the stored user id equals the room owner, the fields stay editable and OK is
 * shown. Otherwise the password is masked, every input is disabled and OK is hidden. OK sends the
 * non-empty fields to editRoomInfo, and any editRoomInfoResult emission pops MainActivity's back
 * stack.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentSettingRoomLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.SettingRoomFragmentVM
import com.xuexiang.xutil.data.SPUtils

/**
 * track is passed on as the "track" key of the room detail request.
 */
class SettingRoomFragment constructor(val track: String) : BaseFragment<SettingRoomFragmentVM, FragmentSettingRoomLayoutBinding>(), View.OnClickListener {

    /**
     * Filled from the "USERID" preference in initView, falling back to an empty string, and
     * matched against roomOwner to choose between edit mode and view-only mode.
     */
    var currentUserId = ""

    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        // Keyboard handling starts off; the focus listeners turn it on for the four number fields
        // and off again for the password field.
        ImmersionBar.with(this).keyboardEnable(false).init()
        vb.cancelBtn.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
        vb.defaultBtn.setOnClickListener(this)

        currentUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")!!

        FocusChangeListener()
    }

    private fun FocusChangeListener() {
        vb.edHanzhu1.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) ImmersionBar.with(this).keyboardEnable(true).init()
        }
        vb.edHanzhu2.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) ImmersionBar.with(this).keyboardEnable(true).init()
        }
        vb.edHanzhu3.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) ImmersionBar.with(this).keyboardEnable(true).init()
        }
        vb.edHanzhu4.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) ImmersionBar.with(this).keyboardEnable(true).init()
        }
        vb.edPwd.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) ImmersionBar.with(this).keyboardEnable(false).init()
        }
    }

    override fun showData() {
        // The emitted value is not read, so every emission leaves the screen.
        vm.editRoomInfoResult.observe(this, { roomData->
            (activity as MainActivity).fragmentBackStack()

        })
        vm.roomResult.observe(this, { roomInfo ->
            val custom = roomInfo.data.customRoom ?: return@observe
            vb.edHanzhu1.text = Editable.Factory.getInstance().newEditable(custom.first.toString())
            vb.edHanzhu2.text = Editable.Factory.getInstance().newEditable(custom.second.toString())
            vb.edHanzhu3.text = Editable.Factory.getInstance().newEditable(custom.third.toString())
            vb.edHanzhu4.text = Editable.Factory.getInstance().newEditable(custom.fourth.toString())
            //如果房间主人是自己则可以修改和开启房间
            if (currentUserId == custom.roomOwner){
                if (!TextUtils.isEmpty(custom.playerPass)){
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable(custom.playerPass.toString())
                }else {
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable("")
                }
                vb.okBtn.visibility = View.VISIBLE
            }else {
                //如果房间主人不是自己代表房间别人设置的，那么自己只能查看不能修改
                if (!TextUtils.isEmpty(custom.playerPass)){
                    // A fixed mask replaces any existing password, so a non-owner never sees its
                    // value; an empty password stays empty.
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable("******")
                }else {
                    vb.edPwd.text = Editable.Factory.getInstance().newEditable("")
                }
                vb.okBtn.visibility = View.GONE
                // Disabling the inputs together with hiding OK leaves the non-owner no way to
                // submit edits.
                vb.edHanzhu1.isEnabled = false
                vb.edHanzhu2.isEnabled = false
                vb.edHanzhu3.isEnabled = false
                vb.edHanzhu4.isEnabled = false
                vb.edPwd.isEnabled = false
            }
        })
    }

    override fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["track"] = track
        vm.getRoomDetail(map)
    }

    override fun requestComplete() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                (activity as MainActivity).fragmentBackStack()
            }

            com.lorvalin.cool.R.id.default_btn -> {
                // This only enables keyboard handling; no field is reset to a default value.
                ImmersionBar.with(this).keyboardEnable(true).init()
            }

            R.id.ok_btn -> {
                saveData()

            }
        }
    }

    private fun saveData() {
        val pwd = vb.edPwd.text.toString()
        val hanzhu1 = vb.edHanzhu1.text.toString()
        val hanzhu2 = vb.edHanzhu2.text.toString()
        val hanzhu3 = vb.edHanzhu3.text.toString()
        val hanzhu4 = vb.edHanzhu4.text.toString()
        // The map carries no track key, only the edited fields.
        val map = mutableMapOf<String, Any>()
        // Empty fields are left out instead of being sent as blanks. For example, an empty
        // password with hanzhu1 = "5" and the other fields empty gives {first=5}. A field the user
        // clears is therefore never sent, so its old value is not overwritten by this request.
        if (!TextUtils.isEmpty(pwd)) {
            map["playerPass"] = pwd
        }
        if (!TextUtils.isEmpty(hanzhu1)) {
            map["first"] = hanzhu1
        }
        if (!TextUtils.isEmpty(hanzhu2)) {
            map["second"] = hanzhu2
        }
        if (!TextUtils.isEmpty(hanzhu3)) {
            map["third"] = hanzhu3
        }
        if (!TextUtils.isEmpty(hanzhu4)) {
            map["fourth"] = hanzhu4
        }
        vm.editRoomInfo(map)
    }
}
