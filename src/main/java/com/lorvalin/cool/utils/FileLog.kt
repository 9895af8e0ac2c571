package com.lorvalin.cool.utils

import com.lorvalin.cool.config.MyApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日志保存到文件
 */
object FileLog {
    private const val TAG = "FileLog"

    /**
     * Writes log to a new file log_<time>.txt in the app's "log" folder on external storage (the
     * internal files folder when there is no external storage).
     *
     * @return the file written, or null if it could not be written
     */
    @JvmStatic
    fun saveLog(log: String?): File? {
        val context = MyApplication.getInstance() ?: return null
        val dir = context.getExternalFilesDir("log") ?: File(context.filesDir, "log")
        if (!dir.exists() && !dir.mkdirs()) {
            L.d(TAG, "无法创建目录: $dir")
            return null
        }
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(dir, "log_$time.txt")
        return try {
            file.writeText(log ?: "", Charsets.UTF_8)
            L.d(TAG, "日志已保存: $file")
            file
        } catch (e: Exception) {
            L.d(TAG, "日志保存失败: $e")
            null
        }
    }
}
