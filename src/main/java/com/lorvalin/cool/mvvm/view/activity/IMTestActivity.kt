/*
 * Runs a test screen for a real-time audio/video room and instant messaging. On creation it
 * registers a global incoming-message listener, configures the RTC engine's audio source and
 * default video stream, and registers a connection-stats listener. The join button switches device
 * audio to communication mode with speakerphone and then opens CreateMeetingActivity. The room
 * path runs joinRoom, then afterJoinRoomSuccess, which publishes local streams and subscribes
 * remote ones, with mRoom shared with the room-events listener. Failures are routed through
 * onFiledCallBack by name, and onDestroy leaves the room and unregisters the message listener.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import cn.rongcloud.demo.screenshare.ui.activity.CreateMeetingActivity
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener
import cn.rongcloud.rtc.api.report.StatusBean
import cn.rongcloud.rtc.api.report.StatusReport
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RTCErrorCode

import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.utils.L

import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.HQVoiceMessage

import java.io.IOException

class IMTestActivity : AppCompatActivity() {

    /**
     * Created in receiveMsgListening and passed to removeOnReceiveMessageListener in onDestroy, so
     * both calls get the same instance.
     */
    var listener: OnReceiveMessageWrapperListener? = null

    /**
     * Set only when joinRoom succeeds; until then, the safe calls in MyIRCRTCRoomEventsListener
     * skip subscribing.
     */
    var mRoom: RCRTCRoom? = null
    /**
     * Default room id read by initRoom; joinRoom overwrites it with whatever id it is given.
     */
    var mMeetingNumber: String? = "1234"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_test)

        receiveMsgListening()

        // Runs before initStatus, so the engine is initialised and configured before the report
        // listener is registered on it.
        initMediaConfig()

        findViewById<Button>(R.id.btn_join).setOnClickListener {
            val instance = MyApplication.getInstance()
            // The audio mode and speakerphone are set before the meeting screen starts, so that
            // screen opens with communication routing already in place.
            val audioManager = instance?.getSystemService(AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = true

            createMeeting()
        }

        initStatus()
    }

    private fun initStatus() {
        RCRTCEngine.getInstance().registerStatusReportListener(object : IRCRTCStatusReportListener() {
            override fun onConnectionStats(report: StatusReport?) {
                if (report != null) {
                    // Holds one StatusBean per received audio stream; only each entry's uid and
                    // audioLevel reach the log.
                    val statusAudioRcvs: HashMap<String, StatusBean>? = report.statusAudioRcvs
                    if (statusAudioRcvs != null && !statusAudioRcvs.isEmpty()) {
                        for ((_, value) in statusAudioRcvs) {
                            val userId = value.uid
                            val lossRate = value.packetLostRate
                            val audioLevel = value.audioLevel
                            Log.i("会议", "onConnectionStats:userid== $userId" + "  ,  声音== " + audioLevel)

                        }
                    }
                }
            }
        })
    }

    fun initMediaConfig() {
        // The lambda trims leading and trailing characters up to and including space. contains is
        // case-sensitive, so only the exact spellings below switch the source to MIC.
        val ma = Build.MANUFACTURER.trim { it <= ' ' }
        var audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION
        if (ma.contains("HUAWEI") || ma.contains("vivo")) {
            audioSource = MediaRecorder.AudioSource.MIC
        }
        // Hardware codecs are enabled, and the audio source chosen above is passed into the engine
        // init.
        val config = RCRTCConfig.Builder.create()
            .enableHardwareDecoder(true)
            .enableHardwareEncoder(true)
            .setAudioSource(audioSource)
            .build()
        RCRTCEngine.getInstance().init(applicationContext, config)

        // The default video stream is 720x1280 at 30 fps, with its bitrate bounded by 250 and
        // 2200.
        val videoStreamConfig = RCRTCVideoStreamConfig.Builder.create()
            .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
            .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30)
            .setMinRate(250)
            .setMaxRate(2200)
            .build()
        // publishDefaultStreams later pushes this default stream, so the config must be set before
        // any room is joined.
        RCRTCEngine.getInstance().defaultVideoStream.videoConfig = videoStreamConfig

        // This is an engine-level speaker setting, separate from the AudioManager speakerphone
        // flag that the join button sets.
        RCRTCEngine.getInstance().enableSpeaker(false)
    }

    private fun initRoom() {
        // Uses mMeetingNumber, which must be non-null here because !! throws otherwise.
        joinRoom(mMeetingNumber!!)//加入房间
    }

    private fun joinRoom(roomId: String) {
        mMeetingNumber = roomId
        // The join is asynchronous, and exactly one of the two callbacks below reports the
        // outcome.
        RCRTCEngine.getInstance().joinRoom(roomId, object : IRCRTCResultDataCallback<RCRTCRoom>() {
            override fun onSuccess(room: RCRTCRoom?) {
                mRoom = room
                // A successful join is treated as always delivering a non-null room.
                afterJoinRoomSuccess(room!!)//获取房间实例，注册房间监听和进行操作
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
                Log.e("会议", "joinRoom:onFailed: " + errorCode!!.reason)
                onFiledCallBack("INTERFACE_NAME_JOIN_ROOM", errorCode)
            }
        })
    }

    /**
     * Dispatches on the string passed in. Only a join failure ends the activity, and the other
     * known names just log. The push and subscribe branches use ?., so a null code logs "null",
     * while the other branches need a non-null code.
     */
    private fun onFiledCallBack(interfaceName: String, errorCode: RTCErrorCode?) {
        when (interfaceName) {
            "INTERFACE_NAME_JOIN_ROOM" -> {
                Log.d("会议", "加入房间失败 : " + errorCode!!.reason)
                finish()
            }
            "INTERFACE_NAME_LEAVE_ROOM" -> {
                Log.d("会议", "离开房间失败 : " + errorCode!!.reason)
            }
            "INTERFACE_NAME_START_DESKTOP_STREAM" -> {
                Log.d("会议", "屏幕共享失败 : " + errorCode!!.reason)
            }
            "INTERFACE_NAME_STOP_DESKTOP_STREAM" -> {
                Log.d("会议", "屏幕共享结束失败 : " + errorCode!!.reason)
            }
            "INTERFACE_NAME_PUSH_STREAM" -> {
                Log.d("会议", "推送默认流失败 : " + errorCode?.reason)
            }
            "INTERFACE_NAME_SUBSCRIBE_STREAM" -> {
                Log.d("会议", "订阅流失败 : " + errorCode?.reason)
            }
            else -> {
                // Only the names above are handled; any other name reaches this throw.
                throw IllegalArgumentException("Unknown parameter exception")
            }
        }
    }

    private fun afterJoinRoomSuccess(room: RCRTCRoom) {
        // The listener is registered before publishing and subscribing, so remote publishes after
        // this point reach onRemoteUserPublishResource, while subscribeAVStream covers streams
        // that already exist.
        room.registerRoomListener(MyIRCRTCRoomEventsListener())//注册房间事件回调、包括订阅流，取消订阅等等
        publishDefaultAVStream(room)//推送默认音视频流
        subscribeAVStream(room)//订阅新流
    }

    private fun publishDefaultAVStream(room: RCRTCRoom) {
        room.localUser.publishDefaultStreams(object : IRCRTCResultCallback() {
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
                Log.e("会议", "publishDefaultAVStream:publishDefaultStreams:onFailed: " + errorCode!!.reason)
                onFiledCallBack("INTERFACE_NAME_PUSH_STREAM", errorCode)
            }
        })
    }

    /**
     * Gathers the streams of every remote user present at join into one list and makes a single
     * subscribe call. For example, users with 2 and 0 streams give one call with 2 streams, and
     * with no streams no call is made.
     */
    private fun subscribeAVStream(rtcRoom: RCRTCRoom?) {
        if (rtcRoom == null) {
            return
        }
        // Returns early when remoteUsers is null, so the loop below only runs over a non-null
        // list.
        if (rtcRoom.remoteUsers == null) {
            return
        }
        val inputStreams = ArrayList<RCRTCInputStream>()
        val remoteUsers =
            rtcRoom.remoteUsers

        for (remoteUser in remoteUsers) {
            if (remoteUser.streams.size == 0) {
                continue
            }
            val temp = remoteUser.streams
            //收集其他人发布的流
            inputStreams.addAll(temp)
        }
        if (inputStreams.size > 0) {
            rtcRoom.localUser.subscribeStreams(inputStreams, object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    Log.d("会议", "subscribeStreams:onSuccess: ")
                }

                override fun onFailed(errorCode: RTCErrorCode?) {
                    Log.d("会议", "subscribeStreams:onFailed: ${errorCode!!.reason}")
                    onFiledCallBack("INTERFACE_NAME_SUBSCRIBE_STREAM", errorCode)
                }
            })
        }
    }

    private inner class MyIRCRTCRoomEventsListener : IRCRTCRoomEventsListener() {
        /**
         * Subscribes each new remote publish through mRoom. A failure here is only logged and does
         * not go through onFiledCallBack, unlike in subscribeAVStream.
         */
        override fun onRemoteUserPublishResource(remoteUser: RCRTCRemoteUser, outputStreams: List<RCRTCInputStream>) {
            //订阅远端用户新发布的流
            mRoom?.localUser?.subscribeStreams(outputStreams, object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    Log.d("会议", "subscribeStreams:onSuccess: ")
                }

                override fun onFailed(errorCode: RTCErrorCode) {
                    Log.d("会议", "subscribeStreams:onFailed: ${errorCode.reason}")
                }
            })
        }

        override fun onRemoteUserUnpublishResource(remoteUser: RCRTCRemoteUser, outputStreams: List<RCRTCInputStream>) {
            Log.d("会议", "onRemoteUserUnpublishResource: ")

        }

        override fun onUserJoined(remoteUser: RCRTCRemoteUser) {
            Log.d("会议", "onUserJoined: ")

        }

        override fun onUserOffline(remoteUser: RCRTCRemoteUser) {
        }

        override fun onUserLeft(remoteUser: RCRTCRemoteUser) {
            Log.d("会议", "onUserLeft: ")
        }

        override fun onPublishLiveStreams(rcrtcInputStreams: List<RCRTCInputStream>) {
        }

        override fun onUnpublishLiveStreams(rcrtcInputStreams: List<RCRTCInputStream>) {
        }

        override fun onRemoteUserMuteAudio(remoteUser: RCRTCRemoteUser, audioInputStream: RCRTCInputStream, mute: Boolean) {
        }

        override fun onRemoteUserMuteVideo(remoteUser: RCRTCRemoteUser, videoInputStream: RCRTCInputStream, mute: Boolean) {
        }

        override fun onLeaveRoom(i: Int) {
        }

    }

    /**
     * The engine is un-initialised only after the leave succeeds. On failure the engine stays
     * initialised and the error is only logged.
     */
    private fun leaveRoom() {
        RCRTCEngine.getInstance().leaveRoom(object : IRCRTCResultCallback() {
            override fun onSuccess() {
                RCRTCEngine.getInstance().unInit()
            }

            override fun onFailed(errorCode: RTCErrorCode) {
                Log.e("会议", "leaveRoom:onFailed: " + errorCode.reason)
                onFiledCallBack("INTERFACE_NAME_LEAVE_ROOM", errorCode)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        leaveRoom()
        // Unregisters the listener added in receiveMsgListening at creation.
        RongCoreClient.removeOnReceiveMessageListener(listener)
    }


    private fun createMeeting() {
        //直接进入会议
        startActivity(Intent(this, CreateMeetingActivity::class.java))
    }

    private fun chatRoom() {
        // Joins the chat room with id "1001". Success is logged, and errors are ignored.
        RongChatRoomClient.getInstance().joinChatRoom("1001", -1, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                Log.i("聊天室", "onSuccess:加入成功 ")
            }

            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            }
        })
    }

    private fun voiceRoom() {
        // Joins room "1001" through the same engine. Unlike joinRoom, it stores no room, registers
        // no listener and publishes nothing.
        RCRTCEngine.getInstance().joinRoom("1001", object : IRCRTCResultDataCallback<RCRTCRoom>() {
            override fun onSuccess(rcrtcRoom: RCRTCRoom?) {
                Log.i("音频会议", "onSuccess: $rcrtcRoom")
            }

            override fun onFailed(rtcErrorCode: RTCErrorCode) {
                Log.i("音频会议", "onFailed: $rtcErrorCode")
            }
        })
    }

    fun receiveMsgListening() {

        // Only logs each incoming message. It is registered process-wide through RongCoreClient,
        // so it stays active until onDestroy removes it.
        listener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(messageWrapper: Message, left: ReceivedProfile?) {
                Log.i("聊天室", "onReceivedMessage: $messageWrapper")
            }
        }
        RongCoreClient.addOnReceiveMessageListener(listener)

    }

    @Throws(IOException::class)
    fun sendVoiceMessage(targetId: String, voiceUrl: String, type: Conversation.ConversationType) {
        val path = if (!voiceUrl.contains("file://")) {
            "file://$voiceUrl"
        } else {
            voiceUrl
        }
        val uri = Uri.parse(path)
        // getDuration gets the raw voiceUrl, not the prefixed path. It returns milliseconds, which
        // integer division turns into whole seconds, so 3500 ms gives 3, and a failed read gives
        // 0.
        val duration = (getDuration(voiceUrl) / 1000).toInt()
        val voiceMessage = HQVoiceMessage.obtain(uri, duration)
        val message = Message.obtain(targetId, type, voiceMessage)
        // The send is asynchronous, and the callbacks below only log progress, cancellation,
        // success or the error code.
        RongIMClient.getInstance().sendMediaMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, progress: Int) {
                    L.d("发送音频", "发送中")
                }

                override fun onCanceled(message: Message) {
                    L.d("发送音频", "发送取消")
                }

                override fun onSuccess(message: Message) {
                    L.d("发送音频", "发送成功")
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    L.d("发送音频", "发送失败:" + errorCode.code)
                }

                override fun onAttached(message: Message) {
                }

            }
        )
    }

    @Throws(IOException::class)
    fun getDuration(path: String?): Long {
        val retriever = MediaMetadataRetriever()
        try {
            if (path != null) {
                retriever.setDataSource(path)
            }
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return durationStr!!.toLong()
        } catch (ex: Exception) {
            L.d("")
        } finally {
            // Runs on both the return and the exception path, so the retriever is released each
            // time.
            retriever.release()
        }
        return 0
    }
}
