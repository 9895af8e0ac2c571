/* Stand-in for RongCloud RTCLib's IRCRTCResultCallback (cn.rongcloud.rtc.api.callback), which no registry serves: the outcome of an engine call. */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
