/* Stand-in for StatsInfo of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: the data of a CLIENT_STATS session event (frame rate, round-trip time
 * in ms, bitrate in bit/s, lost packets). */
package com.tencent.tcr.sdk.api.data;

public class StatsInfo {
    public long fps;
    public long rtt;
    public long bitrate;
    public long packetLost;
}
