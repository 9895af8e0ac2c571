/* Stand-in for RongCloud RTCLib's RCRTCConfig (cn.rongcloud.rtc.api), which no registry serves: engine settings, kept as set. */
package cn.rongcloud.rtc.api;

/**
 * Builder setters record each value and build() copies them into final fields; anything never set
 * keeps Java's default of false or 0.
 */
public class RCRTCConfig {

    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;
    private final int audioSource;

    private RCRTCConfig(Builder builder) {
        hardwareDecoder = builder.hardwareDecoder;
        hardwareEncoder = builder.hardwareEncoder;
        audioSource = builder.audioSource;
    }

    public boolean isHardwareDecoderEnabled() {
        return hardwareDecoder;
    }

    public boolean isHardwareEncoderEnabled() {
        return hardwareEncoder;
    }

    /** A MediaRecorder.AudioSource value. */
    public int getAudioSource() {
        return audioSource;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;
        private int audioSource;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
