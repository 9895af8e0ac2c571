/* Stand-in for LogConfig of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): where and from which level the SDK's log file is written;
 * TcrSdk.init fills in the single instance and FileLogWriter reads it. */
package com.tencent.tcr.sdk.hide;

import android.content.Context;
import android.os.Handler;

public final class LogConfig {

    public static final class Holder {
        public static final LogConfig instance = new LogConfig();

        private Holder() {
        }
    }

    /** Context whose files dir holds the log dir. */
    public volatile Context context;
    /** Name of the log dir under the files dir. */
    public volatile String logDirName;
    /** Log file name prefix; the file is prefix + ".log". */
    public volatile String logPrefix;
    /** System property holding the lowest android.util.Log level written (default INFO). */
    public volatile String levelPropertyKey;
    /** Thread the file writes run on; null writes on the caller's thread. */
    public volatile Handler handler;

    private LogConfig() {
    }
}
