/*
 * Runs a voice room screen on the RTC engine. onCreate configures the engine, binds the control
 * views, registers listeners, joins a fixed room and asks the view model for that room's users. On
 * a successful join, the room listener is registered, the default local streams are published and
 * streams already in the room are subscribed; later publishes are subscribed by the room listener.
 * Mute state for local and remote audio is changed from the buttons and from a settings dialog fed
 * by the loaded user list. onDestroy leaves the room and uninitialises the engine once the leave
 * succeeds.
 */
package com.lorvalin.cool.mvvm.view.activity;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.rongcloud.demo.screenshare.ui.model.VideoViewWrapper;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.lorvalin.cool.R;
import com.lorvalin.cool.base.BaseActivity;
import com.lorvalin.cool.databinding.ActivityVoiceTestBinding;
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity;
import com.lorvalin.cool.mvvm.view.dialog.VoiceSettingDialog;
import com.lorvalin.cool.mvvm.vm.game.GameMainActivityVM;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceTestActivity extends BaseActivity<GameMainActivityVM, ActivityVoiceTestBinding>{
    private static final String TAG = VoiceTestActivity.class.getName();
    /**
     * Set only in the joinRoom success callback and never cleared, so the click handlers and
     * getMuteStatus treat null as not joined yet and do nothing.
     */
    private RCRTCRoom mRoom;
    private View mIvMuteButton;
    private View mIvEarMonitoring;
    private String mMeetingNumber = null;
    private View mIvHangupButton;
    private View mIvTest;

    /**
     * Read once, when the field is initialised, from default shared preferences under key
     * "USERID", defaulting to an empty string; it tells the local user apart from remote users in
     * getMuteStatus and the dialog callback.
     */
    String currentUserId=SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","");
    /**
     * Filled by the view model observer and handed as the same list object to each
     * VoiceSettingDialog, so entries that arrive later are seen by a dialog built afterwards.
     */
    List<VoiceUserEntity.DataDTO> userList=new ArrayList<>();

    /**
     * These names are the keys onFiledCallBack switches on to choose how a failed engine call is
     * handled.
     */
    public static final String INTERFACE_NAME_JOIN_ROOM = "INTERFACE_NAME_JOIN_ROOM";
    public static final String INTERFACE_NAME_LEAVE_ROOM = "INTERFACE_NAME_LEAVE_ROOM";
    public static final String INTERFACE_NAME_PUSH_STREAM = "INTERFACE_NAME_PUSH_STREAM";
    public static final String INTERFACE_NAME_SUBSCRIBE_STREAM = "INTERFACE_NAME_SUBSCRIBE_STREAM";

    public static final String INTERFACE_NAME_START_DESKTOP_STREAM = "INTERFACE_NAME_START_DESKTOP_STREAM";
    public static final String INTERFACE_NAME_STOP_DESKTOP_STREAM = "INTERFACE_NAME_STOP_DESKTOP_STREAM";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initValue();
        initMediaConfig();
        initView2();
        initListener();
        initRoom();
        getGameUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Leaving before super.onDestroy starts the asynchronous leave; the engine is only
        // uninitialised later, in the leave success callback.
        leaveRoom();
        super.onDestroy();
    }
    private void initRoom() {
        joinRoom(mMeetingNumber);
    }

    private void getGameUserInfo() {
        Map<String,Object> mapr=new HashMap<>();
        // The same literal room id that initValue stores in mMeetingNumber, so the user list
        // matches the room that is joined.
        mapr.put("roomId","eb2000c080d35c8748e4f0d6fcab7202");
        vm.getUserinfo(mapr);
    }
    private void initListener() {
        mIvHangupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state mirrors "microphone disabled": selecting the button disables
                // capture, deselecting enables it again.
                v.setSelected(!v.isSelected());
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(v.isSelected());
                Log.i(TAG, "onClick: "+ RCRTCEngine.getInstance().getDefaultAudioStream().isMicrophoneDisable());
            }
        });

        mIvEarMonitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old state is captured before toggling and passed to mute, so going from
                // unselected to selected calls mute(false) and going back calls mute(true).
                boolean select = v.isSelected();
                v.setSelected(!select);
                if (mRoom == null) {
                    return;
                }
                // Only audio streams whose user id equals the literal "10001" are affected; every
                // other remote stream is left as it is.
                for (RCRTCRemoteUser user : mRoom.getRemoteUsers()) {
                    Log.i(TAG, "onClick: "+user.getStreams());
                    for (RCRTCInputStream stream : user.getStreams()) {
                        if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                            RCRTCAudioInputStream audioStream = (RCRTCAudioInputStream) stream;
                            if (stream.getUserId().equals("10001")){
                                audioStream.mute(select);
                            }
                        }
                    }
                }
            }
        });
        mIvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogTest();
            }
        });
        RCRTCEngine.getInstance().registerStatusReportListener(new IRCRTCStatusReportListener() {
            @Override
            public void onConnectionStats(StatusReport statusReport) {
                super.onConnectionStats(statusReport);
                // Walks the per-stream receive statistics that the engine reports and logs each
                // entry's uid and audio level.
                for (Map.Entry<String, StatusBean> entry : statusReport.statusVideoRcvs.entrySet()) {
                    StatusBean value = entry.getValue();
                    String uid = value.uid;
                    int width = value.frameWidth;
                    int height = value.frameHeight;
                    int frameRate = value.frameRate;
                    long bitRate = value.bitRate;
                    long packetLostRate = value.packetLostRate;
                    Log.i(TAG, "MeetingActivity: "+uid+"声音："+value.audioLevel);
                }
            }

            @Override
            public void reportLiveAudioStates(List<RCRTCLiveAudioState> list) {
                super.reportLiveAudioStates(list);

            }
        });

        // Bound to this activity's lifecycle, so results are delivered only while the activity is
        // active.
        vm.getGetUserInfoResult().observe(this, new Observer<VoiceUserEntity>() {
            @Override
            public void onChanged(VoiceUserEntity userEntity) {
                // Flattens the nested lists into userList, skipping null inner lists; every
                // emission appends, and entries from earlier results stay in the list.
                for (List<VoiceUserEntity.DataDTO> datas:userEntity.data){
                    if (datas!=null){
                        for (VoiceUserEntity.DataDTO dataDTO:datas){
                            userList.add(dataDTO);
                        }
                    }
                }
            }
        });
    }
    /**
     * Returns true when the user's audio is not muted: for the local user it reads the default
     * audio stream, for others it searches the remote audio streams for a matching user id. It
     * also returns true when the room is not joined or no matching stream exists.
     */
    public boolean getMuteStatus(String userId){
        if (currentUserId.equals(userId)){
            // This reads the stream's mute flag, which is separate from the microphone-disable
            // flag toggled by the mute button.
            return !RCRTCEngine.getInstance().getDefaultAudioStream().isMute();
        }else {
            if (mRoom!=null){
                for (RCRTCRemoteUser user : mRoom.getRemoteUsers()) {
                    Log.i(TAG, "onClick: "+user.getStreams());
                    for (RCRTCInputStream stream : user.getStreams()) {
                        if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                            RCRTCAudioInputStream audioStream = (RCRTCAudioInputStream) stream;
                            Log.i(TAG, "onClick: 音频当前状态"+audioStream.getUserId()+"===="+audioStream.isMute());
                            if (audioStream.getUserId().equals(userId)){
                                return !audioStream.isMute();
                            }
                        }
                    }
                }
            }
        }
       return true;
    }
    private void showDialogTest() {
        // The empty string is passed as the dialog's third argument.
        VoiceSettingDialog voiceSettingDialog=new VoiceSettingDialog(this,userList,"");
        voiceSettingDialog.show();
        voiceSettingDialog.setmDialogCallBack(new VoiceSettingDialog.DialogCallBack() {
            @Override
            public void select(int position) {

            }

            @Override
            public void itemClick(boolean mute, int position, VoiceUserEntity.DataDTO dataDTO) {
                // The dialog's mute flag is inverted before calling mute, so true unmutes the
                // stream; this matches getMuteStatus, which also reports true for an unmuted
                // stream.
                if (currentUserId.equals(dataDTO.user_id)){
                    Log.i(TAG, "onClick:修改成功 "+mute);
                    RCRTCEngine.getInstance().getDefaultAudioStream().mute(!mute);
                }else {
                    // Remote users can be changed only after joining; before that the click has no
                    // effect.
                    if (mRoom!=null){
                        for (RCRTCRemoteUser user : mRoom.getRemoteUsers()) {
                            Log.i(TAG, "onClick: "+user.getStreams());
                            for (RCRTCInputStream stream : user.getStreams()) {
                                if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                                    RCRTCAudioInputStream audioStream = (RCRTCAudioInputStream) stream;
                                    // Every audio stream of a user whose id matches is muted or
                                    // unmuted, not just the first one found.
                                    if (stream.getUserId().equals(dataDTO.user_id)){
                                        Log.i(TAG, "onClick:修改成功 "+mute);
                                        audioStream.mute(!mute);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    private void initView2() {
        initFunctionButton();
    }
    private void initFunctionButton() {
        mIvHangupButton = findViewById(R.id.iv_hangup);
        mIvMuteButton = findViewById(R.id.iv_mute);
        // Runs after initMediaConfig has disabled the microphone, so the button starts selected.
        mIvMuteButton.setSelected(RCRTCEngine.getInstance().getDefaultAudioStream().isMicrophoneDisable());
        mIvEarMonitoring=findViewById(R.id.iv_ear_monitoring);
        mIvTest=findViewById(R.id.iv_test);
    }
    private void initMediaConfig() {
        // HUAWEI and vivo devices record from the plain microphone
        int audioSource = !Build.MANUFACTURER.trim().contains("HUAWEI")
                && !Build.MANUFACTURER.trim().contains("vivo") ? MediaRecorder.AudioSource.VOICE_COMMUNICATION
                : MediaRecorder.AudioSource.MIC;

        RCRTCConfig config =
                RCRTCConfig.Builder.create()
                        .enableHardwareDecoder(true)
                        .enableHardwareEncoder(true)
                        .setAudioSource(audioSource)
                        .build();
        // Uses the application context so the engine does not hold a reference to this activity.
        RCRTCEngine.getInstance().init(getApplicationContext(), config);

        RCRTCAudioStreamConfig audioConfig =
                RCRTCAudioStreamConfig.Builder.create()
                        .setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2)
                        .enableEchoFilter(true)
                        .build();
        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(audioConfig);

        RCRTCEngine.getInstance().enableSpeaker(true);
        // The local microphone starts disabled, so nothing is captured until the user deselects
        // the mute button.
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(true);
    }

    private void initValue() {
        mMeetingNumber="eb2000c080d35c8748e4f0d6fcab7202";
    }
    /**
     * A failed join finishes the activity because nothing else on this screen works without a
     * room; every other failure is only logged, and an unrecognised name throws
     * IllegalArgumentException.
     */
    private void onFiledCallBack(String interFace, final RTCErrorCode errorCode) {
        switch (interFace) {
            case INTERFACE_NAME_JOIN_ROOM:
                Log.d(TAG, "加入房间" + "失败 : " + errorCode.getReason());
                finish();
                return;
            case INTERFACE_NAME_LEAVE_ROOM:
                Log.d(TAG, "离开房间" + "失败 : " + errorCode.getReason());
                return;
            case INTERFACE_NAME_PUSH_STREAM:
                Log.d(TAG, "发布资源" + "失败 : " + errorCode.getReason());
                return;
            case INTERFACE_NAME_SUBSCRIBE_STREAM:
                Log.d(TAG, "订阅资源" + "失败 : " + errorCode.getReason());
                return;
            case INTERFACE_NAME_START_DESKTOP_STREAM:
                Log.d(TAG, "屏幕共享" + "失败 : " + errorCode.getReason());
                return;
            case INTERFACE_NAME_STOP_DESKTOP_STREAM:
                Log.d(TAG, "屏幕共享结束" + "失败 : " + errorCode.getReason());
                return;
            default:
                throw new IllegalArgumentException("Unknown parameter exception");
        }
    }
    private void leaveRoom() {
        RCRTCEngine.getInstance()
                .leaveRoom(
                        new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Uninitialising is done only after a successful leave; if the
                                // leave fails the engine stays initialised and the error is just
                                // logged.
                                RCRTCEngine.getInstance().unInit();
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {
                                Log.e(TAG, "leaveRoom:onFailed: " + errorCode.getReason());
                                onFiledCallBack(INTERFACE_NAME_LEAVE_ROOM, errorCode);
                            }
                        });
    }
    /**
     * Registered once per join in afterJoinRoomSuccess; most callbacks are empty and only a remote
     * publish results in engine calls.
     */
    private class MyIRCRTCRoomEventsListener extends IRCRTCRoomEventsListener {

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
        }

        @Override
        public void onUserLeft(final RCRTCRemoteUser remoteUser) {
            Log.d(TAG, "onUserLeft: ");
        }

        @Override
        public void onUserOffline(final RCRTCRemoteUser remoteUser) {
        }

        @Override
        public void onRemoteUserPublishResource(
                final RCRTCRemoteUser remoteUser, final List<RCRTCInputStream> inputStreams) {
            Log.d(TAG, "房间事件回调 onRemoteUserPublishResource: " + remoteUser);
            // mRoom is assigned in the join callback before this listener is registered, so it is
            // not null when room events arrive.
            mRoom.getLocalUser()
                    .subscribeStreams(
                            inputStreams,
                            new IRCRTCResultCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.d(TAG, "房间事件回调 subscribeStreams:onSuccess: ");
                                }

                                @Override
                                public void onFailed(RTCErrorCode errorCode) {
                                    Log.d(TAG, "subscribeStreams:onFailed: " + errorCode.getReason());
                                }
                            });
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {}

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {}

        @Override
        public void onLeaveRoom(int i) {}

        @Override
        public void onRemoteUserUnpublishResource(
                RCRTCRemoteUser remoteUser, List<RCRTCInputStream> list) {
            Log.d(TAG, "onRemoteUserUnpublishResource: ");
            for (RCRTCInputStream input : list) {
            }
        }

        @Override
        public void onRemoteUserMuteAudio(
                RCRTCRemoteUser rcrtcRemoteUser,
                RCRTCInputStream rcrtcInputStream,
                boolean mute) {}

        @Override
        public void onRemoteUserMuteVideo(
                RCRTCRemoteUser rcrtcRemoteUser,
                RCRTCInputStream rcrtcInputStream,
                boolean mute) {}
    }
    /**
     * The argument overwrites mMeetingNumber, so the field always holds the id of the most
     * recently requested room.
     */
    private void joinRoom(String meetingNumber) {
        mMeetingNumber = meetingNumber;
        RCRTCEngine.getInstance()
                .joinRoom(
                        mMeetingNumber,
                        new IRCRTCResultDataCallback<RCRTCRoom>() {
                            @Override
                            public void onSuccess(RCRTCRoom room) {
                                // Stored before afterJoinRoomSuccess runs so that the room
                                // listener, click handlers and getMuteStatus can reach the room.
                                mRoom = room;
                                afterJoinRoomSuccess(room);
                            }

                            @Override
                            public void onFailed(RTCErrorCode errorCode) {
                                Log.e(TAG, "joinRoom:onFailed: " + errorCode.getReason());
                                onFiledCallBack(INTERFACE_NAME_JOIN_ROOM, errorCode);
                            }
                        });
    }
    /**
     * The listener is registered before the existing streams are subscribed, and the two sets do
     * not overlap: streams published later are handled by the listener, and those already present
     * at join time by subscribeAVStream.
     */
    private void afterJoinRoomSuccess(RCRTCRoom room) {

        room.registerRoomListener(new MyIRCRTCRoomEventsListener());

        publishDefaultAVStream(room);

        subscribeAVStream(room);
    }
    private void publishDefaultAVStream(RCRTCRoom room) {
        // Publishing the default streams includes the local audio stream, which is muted or
        // unmuted through getDefaultAudioStream elsewhere in this class.
        room.getLocalUser()
                .publishDefaultStreams(
                        new IRCRTCResultCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailed(final RTCErrorCode errorCode) {
                                Log.e(TAG, "publishDefaultAVStream:publishDefaultStreams:onFailed: " + errorCode.getReason());
                                onFiledCallBack(INTERFACE_NAME_PUSH_STREAM, errorCode);
                            }
                        });
    }
    /**
     * Collects every stream of every remote user present at join time and subscribes them in one
     * call; users with no streams are skipped, and no call is made if nothing was collected.
     */
    private void subscribeAVStream(RCRTCRoom room) {
        if (room == null || room.getRemoteUsers() == null) {
            return;
        }
        List<RCRTCInputStream> streams = new ArrayList<>();
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : user.getStreams()) {
                Log.i(TAG, "subscribeAVStream: "+stream.getUserId());
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    // Each remote video stream is muted and given a fresh view at normal stream
                    // type before subscribing; the views are not added to any layout here.
                    stream.mute(true);
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    videoInputStream.setVideoView(
                            createVideoViewByStreamId(stream.getStreamId(), user.getUserId())
                                    .getRCRTCVideoView());
                }
            }
            // Audio and video streams are both added, so remote audio is subscribed along with the
            // muted video.
            streams.addAll(user.getStreams()); // 收集到订阅列表中
        }
        if (streams.size() > 0) {
            room.getLocalUser()
                    .subscribeStreams(
                            streams,
                            new IRCRTCResultCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.d(TAG, "订阅已经在房间内的用户发布的资源 subscribeStreams:onSuccess: ");

                                }

                                @Override
                                public void onFailed(RTCErrorCode rtcErrorCode) {
                                    Log.d(TAG, "subscribeStreams:onFailed: " + rtcErrorCode.getReason());
                                    onFiledCallBack(INTERFACE_NAME_SUBSCRIBE_STREAM, rtcErrorCode);
                                }
                            });
        }
    }
    /**
     * 通过StreamId 创建视频view
     *
     * @param streamId 视频流 id
     */
    private VideoViewWrapper createVideoViewByStreamId(String streamId, String userId) {
        // Uses the application context, not the activity, for the view.
        RCRTCVideoView v = new RCRTCVideoView(getApplicationContext());
        VideoViewWrapper videoViewWrapper = new VideoViewWrapper(userId, streamId, v);
        return videoViewWrapper;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void showData() {
    }

    @Override
    public void initView() {

    }
}
