/*
 * Handles the settings page: logout, account cancellation info, agreement pages, customer service
 * dialing, an address dialog and a version check. Clicking the version row calls vm.checkVersion.
 * The observer registered in showData then compares the returned versionCode with the installed
 * one and either asks MainActivity to start an update or toasts that the app is current. Logout
 * tears down session state in order: socket, stored preferences and open activities, then it opens
 * LoginActivity.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.azhon.appupdate.util.ApkUtil
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentMainSettingBinding
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.ExchangeAddressDialog
import com.lorvalin.cool.mvvm.view.fragment.user.AgreementActivity
import com.lorvalin.cool.mvvm.vm.SettingFragmentVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.ApkUtils
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.data.SPUtils

class SettingFragment : BaseFragment<SettingFragmentVM, FragmentMainSettingBinding>(), View.OnClickListener {
    override fun initView() {
        mainUpView = (activity as MainActivity).mainUpView
        vb.btn13.setOnClickListener(this)
        vb.btn15.setOnClickListener(this)
        vb.flPrivate.setOnClickListener(this)
        vb.flService.setOnClickListener(this)
        vb.tvService.setOnClickListener(this)
        vb.flAddress.setOnClickListener(this)
        vb.flVersion.setOnClickListener(this)
    }

    override fun requestData() {
    }

    override fun requestComplete() {
    }

    override fun showData() {
        val code = ApkUtils.getVersionName(requireContext())
        // The visible label uses the version name, while the update check below compares numeric
        // version codes instead.
        vb.tvVersion.setmText("版本号：v$code")
        vm.versionResult.observe(this, {
            if (it.data != null) {
                val code = ApkUtil.getVersionCode(requireContext())
                // versionCode arrives as a string and must parse as an integer, because toInt
                // throws otherwise.
                val uploadCode = it.data.versionCode.toInt()
                // Status "1" marks a forced update; any other value, including null, makes the
                // update optional.
                val isForce = it.data.status=="1"
                val detail = if(TextUtils.isEmpty(it.data.detail)){"1.优化用户体验\n 2.修复已知问题"}else{
                    it.data.detail
                }
                // For example, server code 12 against installed 11 starts the update; an equal or
                // lower code such as 11 only shows the up-to-date toast.
                if (uploadCode > code) {
                    (activity as MainActivity).startUpdate3(uploadCode,it.data.versionName,isForce,detail)
                } else {
                    ToastUtil.s(requireActivity(), "已是最新版本")
                }
            } else {
                // A response without data is treated the same as being up to date.
                ToastUtil.s(requireActivity(), "已是最新版本")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn13 -> {
                show_out_login()
            }
            R.id.btn15 -> {
                show_cancellation_dialog()
            }
            R.id.fl_service -> {
                // Both agreement rows open the same activity and differ only in the URL passed
                // under the "url" extra.
                startActivity(Intent(requireActivity(), AgreementActivity::class.java).putExtra("url",BaseUrl.userUrl))
            }
            R.id.fl_private -> {
                startActivity(Intent(requireActivity(), AgreementActivity::class.java).putExtra("url",BaseUrl.agreementUrl))
            }
            R.id.tv_service -> {
                call_phone()
            }
            R.id.fl_address->{
                show_img()
            }
            R.id.fl_version -> {
                vm.checkVersion()
            }
            else -> {}
        }
    }

    private fun show_img() {
        ExchangeAddressDialog(requireActivity()).show()
    }

    private fun call_phone() {
        // 使用意图拨打电话
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still has to press call.
        val uri = Uri.parse("tel:" + "10000000000")
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Both dialogs are kept in fields so their button lambdas, created before create() returns,
     * can dismiss them.
     */
    var confirmDialog: ConfirmDialog? = null
    var outloginDialog: ConfirmDialog? = null
    private fun show_out_login() {
        outloginDialog = ConfirmDialog.Builder(requireActivity())
            .setTitle("提示")
            .setTips("是否确认退出？")
            .setCancelBtn(true)
            .setConfirmText("确认")
            .setCancelText("取消")
            .setButtonListener { view ->
                outloginDialog?.dismiss()
                when (view?.id) {
                    R.id.confirm_btn -> {
                        // The live socket connection is ended before the stored session data is
                        // wiped.
                        if(MyApplication.getSocketClientService()!=null){
                            MyApplication.getSocketClientService()!!.closeConnect()
                        }
                        SPUtils.clear(SPUtils.getDefaultSharedPreferences())
                        // Every tracked activity, including the host, is finished before
                        // LoginActivity starts, so login is left as the only screen.
                        AppManager.getInstance()?.finishAllActivity()
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                    else -> {}
                }
            }.create()
        outloginDialog?.show()
    }

    /**
     *  注销dialog
     */
    private fun show_cancellation_dialog() {
        // This dialog is information only: it has no cancel button, and its single button just
        // dismisses it, so no account action happens here.
        confirmDialog = ConfirmDialog.Builder(requireActivity())
            .setTitle("提示")
            .setTips("请联系客服注销账号\n\n电话：021-00000000")
            .setCancelBtn(false)
            .setConfirmText("已知晓")
            .setButtonListener { view ->
                confirmDialog?.dismiss()
            }.create()
        confirmDialog?.show()
    }
}
