/* Stand-in for RongCloud RTCLib's StatusBean (cn.rongcloud.rtc.api.report), which no registry serves: statistics of one stream. */
package cn.rongcloud.rtc.api.report;

public class StatusBean {
    public String uid;
    public long packetLostRate;
    public int audioLevel;
    public int frameWidth;
    public int frameHeight;
    public int frameRate;
    public long bitRate;
}
