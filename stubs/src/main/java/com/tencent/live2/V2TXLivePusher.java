/* Stand-in for V2TXLivePusher of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher: the live stream pusher's calls the app makes. */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    int setRenderView(TXCloudVideoView view);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int startMicrophone();

    int stopMicrophone();

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    int startPush(String url);

    int stopPush();
}
