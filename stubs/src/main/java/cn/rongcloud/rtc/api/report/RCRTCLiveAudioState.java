/* Stand-in for RongCloud RTCLib's RCRTCLiveAudioState (cn.rongcloud.rtc.api.report), which no registry serves: the audio state of a live-stream participant (only ever passed along). */
package cn.rongcloud.rtc.api.report;

public class RCRTCLiveAudioState {
}
