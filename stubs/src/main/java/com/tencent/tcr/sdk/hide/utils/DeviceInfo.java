/* Stand-in for DeviceInfo of the Tencent Cloud Render SDK (com.tencent.tcr.sdk), which no registry serves (internal): the device's Android ID and its total memory, for the
 * SDK's start-up log line. */
package com.tencent.tcr.sdk.hide.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** Settings.Secure.ANDROID_ID, or "" when there is none. */
    public static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Total memory in GiB rounded up, or 0 when it cannot be read. */
    public static int memInGb(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return (int) Math.ceil(info.totalMem / (1024.0 * 1024.0 * 1024.0));
    }
}
