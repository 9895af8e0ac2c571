/* Stand-in for V2TXLivePlayer of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher: the live stream player's calls the app makes. */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    void setObserver(V2TXLivePlayerObserver observer);

    int startLivePlay(String url);

    int stopPlay();

    int setPlayoutVolume(int volume);
}
