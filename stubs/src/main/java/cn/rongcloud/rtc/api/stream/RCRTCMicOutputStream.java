/* Stand-in for RongCloud RTCLib's RCRTCMicOutputStream (cn.rongcloud.rtc.api.stream), which no registry serves: the engine's default audio stream; its settings, microphone switch and mute flag are kept and read back (no audio is captured). */
package cn.rongcloud.rtc.api.stream;

public class RCRTCMicOutputStream {

    private RCRTCAudioStreamConfig audioConfig;
    private boolean microphoneDisable;
    private boolean mute;

    public RCRTCAudioStreamConfig getAudioConfig() {
        return audioConfig;
    }

    public void setAudioConfig(RCRTCAudioStreamConfig audioConfig) {
        this.audioConfig = audioConfig;
    }

    public boolean isMicrophoneDisable() {
        return microphoneDisable;
    }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisable = disable;
    }

    public boolean isMute() {
        return mute;
    }

    public void mute(boolean mute) {
        this.mute = mute;
    }
}
