/* Stand-in for RongCloud RTCLib's RCRTCAudioInputStream (cn.rongcloud.rtc.api.stream), which no registry serves: another user's audio stream. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCAudioInputStream extends RCRTCInputStream {

    public RCRTCAudioInputStream(String userId, String streamId) {
        super(userId, streamId, RCRTCMediaType.AUDIO);
    }
}
