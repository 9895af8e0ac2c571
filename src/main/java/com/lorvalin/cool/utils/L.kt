package com.lorvalin.cool.utils

import android.util.Log

/**
 * 日志工具. A null message is logged as "null", since Log refuses null.
 */
object L {
    private const val TAG = "L"

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}
