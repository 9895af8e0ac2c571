/* Part of the stand-in plugin of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: one cloud-game session with no remote end. It has every method of
 * the app's TcrSession interface (TcrSdkPlugin hands it out behind a Proxy of that interface).
 * Events go to the config's observer on the main looper: STATE_INITED with a client session string once
 * created, STATE_CONNECTED once start() is given a server session. Data channels connect with the session and
 * accept sends; the gamepad keeps its connection and pressed keys. Calls that need the cloud end (remote
 * profiles, seats, mic) answer onFailure. */
package com.tencent.tcr.sdk.plugin.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtils;
import com.tencent.tcr.sdk.api.AsyncCallback;
import com.tencent.tcr.sdk.api.CustomDataChannel;
import com.tencent.tcr.sdk.api.Gamepad;
import com.tencent.tcr.sdk.api.Keyboard;
import com.tencent.tcr.sdk.api.Mouse;
import com.tencent.tcr.sdk.api.TouchScreen;
import com.tencent.tcr.sdk.api.data.MultiUser;
import com.tencent.tcr.sdk.api.view.TcrRenderView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Session state and settings stay local here. The void calls that would act on the cloud (restart,
 * paste, desktop resolution, local video profile, room sync) only log a warning. Pausing, remote
 * volume, local audio and video, and the cloud-input switch only set fields. The SDK's session
 * would change the stream or message the cloud instead.
 */
public class TcrSessionImpl {

    /** Code given to onFailure for calls that need the cloud end. */
    public static final int ERR_NO_CLOUD = -1;

    private static final String TAG = "TcrSession";
    private static final String MSG_NO_CLOUD = "stand-in session has no cloud end";

    private enum State { INITED, CONNECTING, CONNECTED, CLOSED }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Object mObserver;
    private final Method mOnEvent;
    private final Class<?> mEventType;
    private final String mClientSession = UUID.randomUUID().toString();
    private final List<DataChannel> mChannels = new ArrayList<>();
    private final GamepadImpl mGamepad = new GamepadImpl();
    /**
     * Mouse, keyboard and touch screen add no code of their own here, so input given to them goes
     * to no cloud application, unlike the SDK's session.
     */
    private final Mouse mMouse = new Mouse() { };
    private final Keyboard mKeyboard = new Keyboard() { };
    private final TouchScreen mTouchScreen = new TouchScreen() { };

    private volatile State mState = State.INITED;
    private TcrRenderView mRenderView;
    private boolean mStreamingPaused;
    private float mRemoteVolume = 1f;
    private boolean mLocalAudioEnabled;
    private boolean mLocalVideoEnabled;
    private boolean mCloudInputDisabled;

    /** observer is the app's TcrSession.Observer (or null); loader resolves the app's TcrSession types. */
    TcrSessionImpl(Object observer, ClassLoader loader) throws ReflectiveOperationException {
        mObserver = observer;
        mEventType = Class.forName(TcrSdkPlugin.CLS_SESSION + "$Event", false, loader);
        Class<?> observerType = Class.forName(TcrSdkPlugin.CLS_SESSION + "$Observer", false, loader);
        mOnEvent = observerType.getMethod("onEvent", mEventType, Object.class);
        post(() -> emit("STATE_INITED", mClientSession));
    }

    public void setRenderView(TcrRenderView renderView) {
        mRenderView = renderView;
    }

    /** Starts connecting with the server's session; false when already started, closed or empty. */
    public boolean start(String serverSession) {
        if (mState != State.INITED || TextUtils.isEmpty(serverSession)) {
            LogUtils.w(TAG, "start() refused, state=" + mState + ", empty server session=" + TextUtils.isEmpty(serverSession));
            return false;
        }
        mState = State.CONNECTING;
        post(() -> {
            if (mState != State.CONNECTING) {
                return;
            }
            mState = State.CONNECTED;
            emit("STATE_CONNECTED", null);
            List<DataChannel> waiting;
            synchronized (mChannels) {
                waiting = new ArrayList<>(mChannels);
            }
            for (DataChannel channel : waiting) {
                channel.connect();
            }
        });
        return true;
    }

    public void release() {
        mState = State.CLOSED;
        mMain.removeCallbacksAndMessages(null);
        synchronized (mChannels) {
            mChannels.clear();
        }
        mGamepad.disconnectGamepad();
        mRenderView = null;
    }

    public void restartCloudApp() {
        LogUtils.w(TAG, "restartCloudApp() " + MSG_NO_CLOUD);
    }

    public void pasteText(String string) {
        LogUtils.w(TAG, "pasteText() " + MSG_NO_CLOUD);
    }

    public Mouse getMouse() {
        return mMouse;
    }

    public Keyboard getKeyboard() {
        return mKeyboard;
    }

    public TouchScreen getTouchScreen() {
        return mTouchScreen;
    }

    public Gamepad getGamepad() {
        return mGamepad;
    }

    public void pauseStreaming() {
        mStreamingPaused = true;
    }

    public void resumeStreaming() {
        mStreamingPaused = false;
    }

    public void setLocalVideoProfile(int width, int height, int frameRate, int bitrateInKbps, int contentHint,
                                     boolean skipUnchangedFrames) {
        LogUtils.w(TAG, "setLocalVideoProfile() " + MSG_NO_CLOUD);
    }

    public void setRemoteDesktopResolution(int width, int height) {
        LogUtils.w(TAG, "setRemoteDesktopResolution() " + MSG_NO_CLOUD);
    }

    public void setRemoteVideoProfile(int width, int height, int fps, AsyncCallback<String> callback) {
        fail(callback);
    }

    public void setRemoteAudioPlayProfile(float volume) {
        mRemoteVolume = volume;
    }

    public void setEnableLocalAudio(boolean enabled) {
        mLocalAudioEnabled = enabled;
    }

    public void setEnableLocalVideo(boolean enabled) {
        mLocalVideoEnabled = enabled;
    }

    /** The channel connects (observer.onConnected) once the session is connected; null after release. */
    public CustomDataChannel createCustomDataChannel(int channelId, CustomDataChannel.Observer observer) {
        if (mState == State.CLOSED) {
            return null;
        }
        DataChannel channel = new DataChannel(channelId, observer);
        synchronized (mChannels) {
            mChannels.add(channel);
        }
        if (mState == State.CONNECTED) {
            post(channel::connect);
        }
        return channel;
    }

    public void setDisableCloudInput(boolean disableInput) {
        mCloudInputDisabled = disableInput;
    }

    public void setMicMute(String userId, int speakerType, AsyncCallback<Void> callback) {
        fail(callback);
    }

    public void changeSeat(String userId, MultiUser.Role role, int seatIndex, AsyncCallback<Void> callback) {
        fail(callback);
    }

    public void requestChangeSeat(String userId, MultiUser.Role role, int seatIndex, AsyncCallback<Void> callback) {
        fail(callback);
    }

    public void syncRoomInfo() {
        LogUtils.w(TAG, "syncRoomInfo() " + MSG_NO_CLOUD);
    }

    @Override
    public String toString() {
        return "TcrSession{state=" + mState + ", paused=" + mStreamingPaused + "}";
    }

    private void fail(AsyncCallback<?> callback) {
        if (callback != null) {
            post(() -> callback.onFailure(ERR_NO_CLOUD, MSG_NO_CLOUD));
        }
    }

    private void post(Runnable r) {
        mMain.post(r);
    }

    private void emit(String event, Object data) {
        if (mObserver == null || mState == State.CLOSED) {
            return;
        }
        Object constant = null;
        for (Object c : mEventType.getEnumConstants()) {
            if (((Enum<?>) c).name().equals(event)) {
                constant = c;
            }
        }
        try {
            mOnEvent.invoke(mObserver, constant, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TcrSession.Observer.onEvent failed", e.getCause() != null ? e.getCause() : e);
        }
    }

    private final class DataChannel implements CustomDataChannel {
        private final int mPort;
        private final Observer mObserver;
        private boolean mConnected;

        DataChannel(int port, Observer observer) {
            mPort = port;
            mObserver = observer;
        }

        void connect() {
            if (mConnected || mState != State.CONNECTED) {
                return;
            }
            mConnected = true;
            if (mObserver != null) {
                mObserver.onConnected(mPort);
            }
        }

        /** Accepted while the session is connected; there is no cloud end to deliver it to. */
        @Override
        public boolean send(ByteBuffer data) {
            return mConnected && mState == State.CONNECTED && data != null;
        }
    }

    private static final class GamepadImpl implements Gamepad {
        private final Set<Integer> mPressed = new HashSet<>();
        private boolean mConnected;

        @Override
        public synchronized void connectGamepad() {
            mConnected = true;
        }

        @Override
        public synchronized void disconnectGamepad() {
            mConnected = false;
            mPressed.clear();
        }

        /** Key state is kept while the gamepad is connected. */
        @Override
        public synchronized void onGamepadKey(int key, boolean down) {
            if (!mConnected) {
                return;
            }
            if (down) {
                mPressed.add(key);
            } else {
                mPressed.remove(key);
            }
        }
    }
}
