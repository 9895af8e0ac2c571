package com.lorvalin.cool.utils

import android.os.SystemClock

/**
 * 防止重复点击: a click on the same id within INTERVAL ms of the last accepted one is reported as
 * repeated. Each id has its own window.
 */
object AntiShake {
    private const val INTERVAL = 1000L
    private val lastClickTimes = HashMap<Any?, Long>()

    /**
     * @return true if this click repeats the last one on the same id and should be dropped
     */
    @JvmStatic
    fun check(id: Any?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[id]
        if (last != null && now - last < INTERVAL) {
            return true
        }
        lastClickTimes[id] = now
        return false
    }
}
