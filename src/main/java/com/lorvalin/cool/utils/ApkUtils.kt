package com.lorvalin.cool.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用信息
 */
object ApkUtils {
    /**
     * The versionName of this app, or "" if the package manager does not know it.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
