/*
 * Receives the outcome of subscribing to remote streams and only logs it under the activity's TAG,
 * with the error reason on failure.
 */
package com.lorvalin.cool.mvvm.view

import android.util.Log
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.base.RTCErrorCode

/**订阅远端用户资源回调*/
class RemoteUserPublishResultCallback(private val activity: GameMainActivity) :
    IRCRTCResultCallback() {
    override fun onSuccess() {
        Log.d(activity.TAG, "房间事件回调 subscribeStreams:onSuccess: ")
    }
    override fun onFailed(rtcErrorCode: RTCErrorCode) {
        Log.d(activity.TAG, "subscribeStreams:onFailed: " + rtcErrorCode.reason)
    }
}
