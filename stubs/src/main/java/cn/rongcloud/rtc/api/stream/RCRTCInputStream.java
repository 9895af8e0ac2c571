/* Stand-in for RongCloud RTCLib's RCRTCInputStream (cn.rongcloud.rtc.api.stream), which no registry serves: a stream another user publishes in a room; its mute flag is kept and read back (no media flows). */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCInputStream {

    private final String userId;
    private final String streamId;
    private final RCRTCMediaType mediaType;
    private boolean mute;

    protected RCRTCInputStream(String userId, String streamId, RCRTCMediaType mediaType) {
        this.userId = userId;
        this.streamId = streamId;
        this.mediaType = mediaType;
    }

    public String getUserId() {
        return userId;
    }

    public String getStreamId() {
        return streamId;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public boolean isMute() {
        return mute;
    }

    public void mute(boolean mute) {
        this.mute = mute;
    }
}
