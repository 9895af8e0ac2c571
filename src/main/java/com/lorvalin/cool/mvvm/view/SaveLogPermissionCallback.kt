/*
 * Handles the result of the permission request made before saving the activity's debug log text to
 * a file.
 */
package com.lorvalin.cool.mvvm.view

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.utils.FileLog
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.tip.ToastUtils

/**
 * 文件权限申请回调
 */
class SaveLogPermissionCallback(private val activity: GameMainActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Writes the accumulated debug text, then clears it so the next save only holds text
        // gathered afterwards.
        FileLog.saveLog(activity.debugLogInfo)
        ToastUtils.toast("保存成功")
        activity.debugLogInfo = ""

    }
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // When the user chose never to ask again, the system permission screen is opened so it can
        // be granted by hand; mContext must be an Activity or the cast throws.
        if (doNotAskAgain) {
            ToastUtil.s(activity.mContext, "权限被永久拒绝,无法使用语音功能")
            XXPermissions.startPermissionActivity(activity.mContext as Activity, permissions)
        } else {
            ToastUtil.s(activity.mContext, "权限被永久拒绝,无法使用语音功能")
        }
    }
}
