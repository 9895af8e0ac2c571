/* Stand-in for RongCloud RTCLib's RCRTCAudioStreamConfig (cn.rongcloud.rtc.api.stream), which no registry serves: microphone settings, kept as set. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * build() copies the builder's values into final fields; an unset echo mode stays null, an unset
 * filter flag false.
 */
public class RCRTCAudioStreamConfig {

    private final RCRTCParamsType.AECMode echoCancel;
    private final boolean echoFilter;

    private RCRTCAudioStreamConfig(Builder builder) {
        echoCancel = builder.echoCancel;
        echoFilter = builder.echoFilter;
    }

    public RCRTCParamsType.AECMode getEchoCancel() {
        return echoCancel;
    }

    public boolean isEchoFilterEnabled() {
        return echoFilter;
    }

    public static class Builder {
        private RCRTCParamsType.AECMode echoCancel;
        private boolean echoFilter;

        public static Builder create() {
            return new Builder();
        }

        public Builder setEchoCancel(RCRTCParamsType.AECMode mode) {
            echoCancel = mode;
            return this;
        }

        public Builder enableEchoFilter(boolean enable) {
            echoFilter = enable;
            return this;
        }

        public RCRTCAudioStreamConfig build() {
            return new RCRTCAudioStreamConfig(this);
        }
    }
}
