/* Stand-in for RongCloud RTCLib's IRCRTCResultDataCallback (cn.rongcloud.rtc.api.callback), which no registry serves: the outcome of an engine call that yields a value. */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);
}
