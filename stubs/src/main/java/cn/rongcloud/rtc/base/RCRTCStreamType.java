/* Stand-in for RongCloud RTCLib's RCRTCStreamType (cn.rongcloud.rtc.base), which no registry serves: the quality of a subscribed video stream. */
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
    NORMAL
}
