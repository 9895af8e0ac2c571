/* Stand-in for RongCloud RTCLib's RCRTCParamsType (cn.rongcloud.rtc.base), which no registry serves: the stream setting values the app picks. */
package cn.rongcloud.rtc.base;

public final class RCRTCParamsType {

    private RCRTCParamsType() {
    }

    public enum AECMode {
        AEC_MODE0, AEC_MODE1, AEC_MODE2
    }

    public enum RCRTCVideoResolution {
        RESOLUTION_720_1280
    }

    public enum RCRTCVideoFps {
        Fps_30
    }
}
