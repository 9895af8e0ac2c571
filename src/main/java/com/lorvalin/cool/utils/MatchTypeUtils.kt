/*
 * Maps a room mode code string to its Chinese name. Any code other than "2", "3" or "4" gives
 * 自定义模式.
 */
package com.lorvalin.cool.utils

/**
 * 类介绍：房间模式
 */
class MatchTypeUtils {
    fun getCodeToName(type: String): String {
        return when (type) {
            "2" -> "娱乐模式"
            "3" -> "赛季模式"
            "4" -> "快速比赛模式"
            else -> "自定义模式"
        }
    }
}
