package com.lorvalin.cool.utils

import java.security.MessageDigest

/**
 * 加密工具
 */
object CodeUtil {
    /**
     * SHA-1 of the UTF-8 bytes of info, as 40 lower-case hex digits (the RongCloud server-API
     * Signature).
     */
    @JvmStatic
    fun encryptToSHA(info: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(info.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            val v = b.toInt() and 0xff
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
