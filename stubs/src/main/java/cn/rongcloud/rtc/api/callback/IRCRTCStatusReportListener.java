/* Stand-in for RongCloud RTCLib's IRCRTCStatusReportListener (cn.rongcloud.rtc.api.callback), which no registry serves: media statistics reports; no media flows through the plain engine stand-in, so none are sent. */
package cn.rongcloud.rtc.api.callback;

import java.util.List;

import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;
import cn.rongcloud.rtc.api.report.StatusReport;

public abstract class IRCRTCStatusReportListener {
    public void onConnectionStats(StatusReport report) {
    }

    public void reportLiveAudioStates(List<RCRTCLiveAudioState> states) {
    }
}
