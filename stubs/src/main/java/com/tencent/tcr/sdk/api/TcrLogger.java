/* Stand-in for TcrLogger of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves: an app-supplied sink that receives the SDK's log lines
 * (see TcrSdk.setLogger). */
package com.tencent.tcr.sdk.api;

public interface TcrLogger {
    /** priority is an android.util.Log level. */
    void log(int priority, String tag, String msg);
}
