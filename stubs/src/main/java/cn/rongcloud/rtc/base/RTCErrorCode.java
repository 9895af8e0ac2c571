/* Stand-in for RongCloud RTCLib's RTCErrorCode (cn.rongcloud.rtc.base), which no registry serves: why an engine call failed (codes are this stand-in's own). */
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    ENGINE_NOT_INIT(1, "the engine has not been initialised"),
    IM_NOT_CONNECTED(2, "the IM client is not connected"),
    INVALID_PARAMETER(3, "invalid parameter"),
    ALREADY_IN_ROOM(4, "already in a room"),
    NOT_IN_ROOM(5, "not in the room");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
