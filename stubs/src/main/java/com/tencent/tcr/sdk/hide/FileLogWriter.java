/* Part of the stand-in for the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): appends log lines to the file that LogConfig describes,
 * on LogConfig's handler thread. */
package com.tencent.tcr.sdk.hide;

import android.os.Handler;
import android.util.Log;

import com.tencent.component.utils.LogUtils;
import com.tencent.component.utils.PropertyUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileLogWriter implements LogUtils.Proxy {

    private static final String LEVELS = "??VDIWEA";

    @Override
    public void log(int priority, String tag, String msg) {
        LogConfig config = LogConfig.Holder.instance;
        if (config.context == null || config.logDirName == null || priority < minLevel(config)) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
        String line = time + " " + level + "/" + tag + ": " + msg + "\n";
        Handler handler = config.handler;
        if (handler != null) {
            handler.post(() -> append(config, line));
        } else {
            append(config, line);
        }
    }

    private static int minLevel(LogConfig config) {
        if (config.levelPropertyKey == null) {
            return Log.INFO;
        }
        try {
            return Integer.parseInt(PropertyUtils.getQuickly(config.levelPropertyKey, String.valueOf(Log.INFO)).trim());
        } catch (NumberFormatException e) {
            return Log.INFO;
        }
    }

    private static void append(LogConfig config, String line) {
        File dir = new File(config.context.getFilesDir(), config.logDirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (Writer writer = new FileWriter(new File(dir, config.logPrefix + ".log"), true)) {
            writer.write(line);
        } catch (IOException e) {
            // The log file is best effort; logcat still has the line when enabled.
        }
    }
}
