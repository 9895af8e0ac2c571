/* Stand-in for RongCloud RTCLib's RCRTCMediaType (cn.rongcloud.rtc.base), which no registry serves: the kind of a media stream. */
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO, VIDEO
}
