/* Stand-in for LogProxy of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): the proxy TcrSdk installs in LogUtils. Each line goes to the
 * app's TcrLogger when one is set, to logcat when logging is enabled, and to the delegate (the log file). */
package com.tencent.tcr.sdk.hide;

import android.util.Log;

import com.tencent.component.utils.LogUtils;
import com.tencent.tcr.sdk.api.TcrLogger;

public class LogProxy implements LogUtils.Proxy {

    public volatile boolean logEnabled;
    public volatile LogUtils.Proxy delegate;
    public volatile TcrLogger logger;

    @Override
    public void log(int priority, String tag, String msg) {
        TcrLogger appLogger = logger;
        if (appLogger != null) {
            appLogger.log(priority, tag, msg);
        }
        if (logEnabled) {
            Log.println(priority, tag, String.valueOf(msg));
        }
        LogUtils.Proxy next = delegate;
        if (next != null) {
            next.log(priority, tag, msg);
        }
    }
}
