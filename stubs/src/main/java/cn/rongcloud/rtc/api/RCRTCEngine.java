/* Stand-in for RongCloud RTCLib's RCRTCEngine (cn.rongcloud.rtc.api), which no registry serves: a plain stand-in for the real-time media engine. It keeps its settings and one joined room (joining needs init and a connected RongIMClient, whose user is the local user); no audio or video flows and no statistics are reported. Callbacks are posted to the main looper. */
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

public class RCRTCEngine {

    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private Context context;
    private RCRTCConfig config;
    private RCRTCRoom room;
    private boolean speakerEnabled;
    private IRCRTCStatusReportListener statusReportListener;
    private RCRTCMicOutputStream defaultAudioStream = new RCRTCMicOutputStream();
    private RCRTCCameraOutputStream defaultVideoStream = new RCRTCCameraOutputStream();

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    /** Drops the room, the listener and the stream settings. */
    public synchronized void unInit() {
        context = null;
        config = null;
        room = null;
        speakerEnabled = false;
        statusReportListener = null;
        defaultAudioStream = new RCRTCMicOutputStream();
        defaultVideoStream = new RCRTCCameraOutputStream();
    }

    public synchronized RCRTCConfig getConfig() {
        return config;
    }

    /**
     * This stub only checks local state and records the room before calling back, whereas the real
     * engine joins the room through RongCloud's media service, so its callback waits on the
     * network.
     */
    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RongIMClient im = RongIMClient.getInstance();
        boolean imConnected = im.getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        String userId = im.getCurrentUserId();
        RTCErrorCode error;
        RCRTCRoom joined = null;
        synchronized (this) {
            error = context == null ? RTCErrorCode.ENGINE_NOT_INIT
                    : !imConnected || userId == null ? RTCErrorCode.IM_NOT_CONNECTED
                    : TextUtils.isEmpty(roomId) ? RTCErrorCode.INVALID_PARAMETER
                    : room != null ? RTCErrorCode.ALREADY_IN_ROOM
                    : null;
            if (error == null) {
                room = new RCRTCRoom(roomId, userId);
                joined = room;
            }
        }
        if (callback == null) {
            return;
        }
        RTCErrorCode result = error;
        RCRTCRoom data = joined;
        post(() -> {
            if (result == null) {
                callback.onSuccess(data);
            } else {
                callback.onFailed(result);
            }
        });
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RTCErrorCode error = null;
        synchronized (this) {
            if (room == null) {
                error = RTCErrorCode.NOT_IN_ROOM;
            }
            room = null;
        }
        report(callback, error);
    }

    synchronized boolean isJoined(RCRTCRoom candidate) {
        return candidate != null && candidate == room;
    }

    public synchronized void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public synchronized void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        statusReportListener = listener;
    }

    public synchronized IRCRTCStatusReportListener getStatusReportListener() {
        return statusReportListener;
    }

    public synchronized RCRTCMicOutputStream getDefaultAudioStream() {
        return defaultAudioStream;
    }

    public synchronized RCRTCCameraOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }

    /** Posts onSuccess, or onFailed with the error when there is one. */
    static void report(IRCRTCResultCallback callback, RTCErrorCode error) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onFailed(error);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
