/* Stand-in for RongCloud RTCLib's RCRTCCameraOutputStream (cn.rongcloud.rtc.api.stream), which no registry serves: the engine's default video stream; its settings are kept and read back (no video is captured). */
package cn.rongcloud.rtc.api.stream;

public class RCRTCCameraOutputStream {

    private RCRTCVideoStreamConfig videoConfig;

    public RCRTCVideoStreamConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig videoConfig) {
        this.videoConfig = videoConfig;
    }
}
