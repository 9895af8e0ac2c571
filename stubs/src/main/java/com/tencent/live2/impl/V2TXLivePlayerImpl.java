/* Stand-in for V2TXLivePlayerImpl of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher. Real-time media is not rebuilt: startLivePlay(url) reports
 * onVideoLoading and then onVideoPlaying on the main looper and nothing is drawn; stopPlay drops what is
 * still pending. The render view, fill mode and playout volume are kept. */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private TXCloudVideoView mRenderView;
    private V2TXLiveDef.V2TXLiveFillMode mFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLivePlayerObserver mObserver;
    private int mVolume = 100;
    private String mUrl;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        mRenderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        mFillMode = mode;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        mObserver = observer;
    }

    /** Starts (or restarts) playing url; the observer hears onVideoLoading, then onVideoPlaying. */
    @Override
    public int startLivePlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        mMain.removeCallbacksAndMessages(null);
        mUrl = url;
        mMain.post(() -> {
            if (mObserver != null) {
                mObserver.onVideoLoading(this, new Bundle());
            }
        });
        mMain.post(() -> {
            if (mObserver != null) {
                mObserver.onVideoPlaying(this, true, new Bundle());
            }
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        mMain.removeCallbacksAndMessages(null);
        mUrl = null;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        if (volume < 0) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        mVolume = volume;
        return V2TXLiveCode.V2TXLIVE_OK;
    }
}
