package com.lorvalin.cool.mvvm.view

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import com.hjq.permissions.OnPermissionCallback
import com.lorvalin.cool.mvvm.view.dialog.VoiceSettingDialog

/**
 * 云游戏页面的回调: GameMainActivity's callbacks, built from the helpers in this package.
 */
object GameUtils {
    /** 订阅远端用户资源回调 */
    fun remoteUserPublishCallback(activity: GameMainActivity): IRCRTCResultCallback =
        RemoteUserPublishResultCallback(activity)
}

/** 文件权限申请回调: saves the debug log once the permission is granted. */
fun permissionCallback(activity: GameMainActivity): OnPermissionCallback =
    SaveLogPermissionCallback(activity)

/** 语音设置弹框回调 */
fun voiceSettingCallBack(dialog: VoiceSettingDialog, activity: GameMainActivity): VoiceSettingDialog.DialogCallBack =
    VoiceSettingDialogCallback(dialog, activity)

/** 云游戏连接成功后: connects the gamepad after a short delay. */
suspend fun sessionConnectedTask(activity: GameMainActivity) {
    activity.connectGamepadAfterDelay()
}
