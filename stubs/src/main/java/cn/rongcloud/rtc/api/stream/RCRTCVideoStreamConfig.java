/* Stand-in for RongCloud RTCLib's RCRTCVideoStreamConfig (cn.rongcloud.rtc.api.stream), which no registry serves: camera stream settings, kept as set. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * build() copies the builder's values into final fields; an unset resolution or frame rate stays
 * null and an unset minimum or maximum rate stays 0.
 */
public class RCRTCVideoStreamConfig {

    private final RCRTCParamsType.RCRTCVideoResolution videoResolution;
    private final RCRTCParamsType.RCRTCVideoFps videoFps;
    private final int minRate;
    private final int maxRate;

    private RCRTCVideoStreamConfig(Builder builder) {
        videoResolution = builder.videoResolution;
        videoFps = builder.videoFps;
        minRate = builder.minRate;
        maxRate = builder.maxRate;
    }

    public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
        return videoFps;
    }

    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution videoResolution;
        private RCRTCParamsType.RCRTCVideoFps videoFps;
        private int minRate;
        private int maxRate;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            videoResolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            videoFps = fps;
            return this;
        }

        public Builder setMinRate(int kbps) {
            minRate = kbps;
            return this;
        }

        public Builder setMaxRate(int kbps) {
            maxRate = kbps;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return new RCRTCVideoStreamConfig(this);
        }
    }
}
