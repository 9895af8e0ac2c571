/* Stand-in for RongCloud RTCLib's RCRTCRoom (cn.rongcloud.rtc.api), which no registry serves: a joined room with the local user, the other users (none unless something adds them to getRemoteUsers()) and the registered event listener. */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

public class RCRTCRoom {

    private final String roomId;
    private final RCRTCLocalUser localUser;
    private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
    private IRCRTCRoomEventsListener roomListener;

    RCRTCRoom(String roomId, String userId) {
        this.roomId = roomId;
        this.localUser = new RCRTCLocalUser(userId, this);
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    /** The other users in the room; the list itself (no other client exists to fill it). */
    public List<RCRTCRemoteUser> getRemoteUsers() {
        return remoteUsers;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        roomListener = listener;
    }

    public IRCRTCRoomEventsListener getRoomListener() {
        return roomListener;
    }
}
