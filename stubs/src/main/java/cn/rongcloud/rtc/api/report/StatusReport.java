/* Stand-in for RongCloud RTCLib's StatusReport (cn.rongcloud.rtc.api.report), which no registry serves: received-stream statistics by stream id. */
package cn.rongcloud.rtc.api.report;

import java.util.HashMap;

public class StatusReport {
    public HashMap<String, StatusBean> statusAudioRcvs = new HashMap<>();
    public HashMap<String, StatusBean> statusVideoRcvs = new HashMap<>();
}
