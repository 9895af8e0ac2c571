/* Stand-in for AppUpdate's ApkUtil (com.azhon.appupdate.util), which no registry serves: the
 * installed app's version code from the PackageManager. */
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class ApkUtil {
    private ApkUtil() {
    }

    /** The installed version code, or -1 if the package is not found. */
    public static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
