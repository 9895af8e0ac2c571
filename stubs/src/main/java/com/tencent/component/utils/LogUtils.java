/* Stand-in for LogUtils of com.tencent.component.utils (helpers bundled with the Tencent Cloud Render SDK),
 * which no registry serves: a static log facade that hands each line to the installed proxy, or to logcat
 * while no proxy is installed. */
package com.tencent.component.utils;

import android.util.Log;

public final class LogUtils {

    /** Receives every line once installed with {@link #setProxy(Proxy)}. */
    public interface Proxy {
        void log(int priority, String tag, String msg);
    }

    private static volatile Proxy sProxy;

    private LogUtils() {
    }

    public static void setProxy(Proxy proxy) {
        sProxy = proxy;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        Proxy proxy = sProxy;
        if (proxy != null) {
            proxy.log(priority, tag, msg);
        } else {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
