/* Stand-in for RongCloud RTCLib's RCRTCLocalUser (cn.rongcloud.rtc.api), which no registry serves: the connected user in a joined room; publishing and subscribing succeed while the room is joined (no media flows). */
package cn.rongcloud.rtc.api;

import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCLocalUser {

    private final String userId;
    private final RCRTCRoom room;

    RCRTCLocalUser(String userId, RCRTCRoom room) {
        this.userId = userId;
        this.room = room;
    }

    public String getUserId() {
        return userId;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        RCRTCEngine.report(callback, RCRTCEngine.getInstance().isJoined(room) ? null : RTCErrorCode.NOT_IN_ROOM);
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        RTCErrorCode error = !RCRTCEngine.getInstance().isJoined(room) ? RTCErrorCode.NOT_IN_ROOM
                : streams == null || streams.isEmpty() ? RTCErrorCode.INVALID_PARAMETER : null;
        RCRTCEngine.report(callback, error);
    }
}
