/*
 * Handles the voice settings dialog: closing it and toggling audio for a listed user. Tapping
 * one's own entry enables or disables the local microphone. Tapping another user's entry mutes or
 * unmutes that user's received audio in the current room, and nothing happens without a room.
 */
package com.lorvalin.cool.mvvm.view

import android.util.Log
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream
import cn.rongcloud.rtc.base.RCRTCMediaType
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity
import com.lorvalin.cool.mvvm.view.dialog.VoiceSettingDialog

class VoiceSettingDialogCallback(private val dialog: VoiceSettingDialog, private val activity: GameMainActivity) :
    VoiceSettingDialog.DialogCallBack {
    //关闭弹框
    override fun select(id: Int) {
        dialog.dismiss()
    }

    /**
     * @param view:是否开麦
     * @param position:位置
     * @param item:数据
     */
    override fun itemClick(view: Boolean, position: Int, item: VoiceUserEntity.DataDTO) {
        //如果是自己点击
        if (activity.currentUserId == item.user_id) {
            // view true means the microphone should be on, so it is negated for
            // setMicrophoneDisable.
            RCRTCEngine.getInstance().defaultAudioStream.setMicrophoneDisable(!view)
        } else {
            //其他人员点击
            if (activity.mRoom != null) {
                val room = activity.mRoom
                for (remoteUser in room!!.remoteUsers) {
                    Log.i(activity.TAG, "onClick: " + remoteUser.streams)
                    for (stream in remoteUser.streams) {
                        if (stream.mediaType == RCRTCMediaType.AUDIO) {
                            // Audio streams are cast to input streams to read their user id, and
                            // every audio stream of the matching user is muted or unmuted locally.
                            val audioStream = stream as RCRTCAudioInputStream
                            if (audioStream.userId == item.user_id) {
                                Log.i(activity.TAG, "onClick:修改成功 $view")
                                audioStream.mute(!view)
                            }
                        }
                    }
                }
            }
        }
    }
}
