/* Stand-in for V2TXLiveDef of the Tencent LiteAV SDK (com.tencent.live2); the served AAR needs native libraries that do not load under Robolectric and has no pusher: the player and pusher settings types the app uses. */
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveMode {
        TXLiveMode_RTMP,
        TXLiveMode_RTC
    }

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit,
        V2TXLiveFillModeScaleFill
    }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution960x540
    }

    public enum V2TXLiveVideoResolutionMode {
        V2TXLiveVideoResolutionModeLandscape,
        V2TXLiveVideoResolutionModePortrait
    }

    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolution videoResolution;
        public V2TXLiveVideoResolutionMode videoResolutionMode = V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
            videoResolution = resolution;
        }
    }

    /** A decoded video frame; the stand-in player decodes none. */
    public static class V2TXLiveVideoFrame {
    }
}
