/* Stand-in for V2TXLivePusherImpl of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher. Real-time media is not rebuilt: camera, microphone, render view
 * and video quality are kept as set. No licence can be set on the stand-in, so startPush(url) answers
 * V2TXLIVE_ERROR_INVALID_LICENSE for any non-empty url and nothing is pushed. */
package com.tencent.live2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {

    private final V2TXLiveDef.V2TXLiveMode mMode;
    private TXCloudVideoView mRenderView;
    private boolean mCameraOn;
    private boolean mFrontCamera;
    private boolean mMicrophoneOn;
    private V2TXLiveDef.V2TXLiveVideoEncoderParam mVideoQuality;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        mMode = mode;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        mRenderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        mCameraOn = true;
        mFrontCamera = frontCamera;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        mCameraOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        mMicrophoneOn = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        mMicrophoneOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        if (param == null) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        mVideoQuality = param;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        if (TextUtils.isEmpty(url)) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_LICENSE;
    }

    @Override
    public int stopPush() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }
}
