/* Stand-in for the VideoViewWrapper model of RongCloud's screen-share demo app (cn.rongcloud.demo.screenshare), which no registry serves: pairs a user's video stream with its view. */
package cn.rongcloud.demo.screenshare.ui.model;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

public class VideoViewWrapper {

    private final String userId;
    private final String streamId;
    private final RCRTCVideoView videoView;

    public VideoViewWrapper(String userId, String streamId, RCRTCVideoView videoView) {
        this.userId = userId;
        this.streamId = streamId;
        this.videoView = videoView;
    }

    public String getUserId() {
        return userId;
    }

    public String getStreamId() {
        return streamId;
    }

    public RCRTCVideoView getRCRTCVideoView() {
        return videoView;
    }
}
