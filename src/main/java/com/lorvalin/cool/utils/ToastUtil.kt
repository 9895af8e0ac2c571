package com.lorvalin.cool.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.lorvalin.cool.databinding.ToastLayoutBinding

/**
 * 提示工具: a short toast in toast_layout, with an icon for success/info (s), warning (w) or
 * error (e). A null context or an empty message shows nothing. Callers on other threads are moved
 * to the main thread.
 */
object ToastUtil {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun s(context: Context?, msg: String?) {
        show(context, msg, android.R.drawable.ic_dialog_info)
    }

    @JvmStatic
    fun w(context: Context?, msg: String?) {
        show(context, msg, android.R.drawable.ic_dialog_alert)
    }

    @JvmStatic
    fun e(context: Context?, msg: String?) {
        show(context, msg, android.R.drawable.stat_notify_error)
    }

    private fun show(context: Context?, msg: String?, icon: Int) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(context, msg, icon) }
            return
        }
        // The application context outlives the calling screen, which may close right after.
        val appContext = context.applicationContext ?: context
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(appContext))
        binding.tipsIcon.setImageResource(icon)
        binding.toastTxt.text = msg
        val toast = Toast(appContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.show()
    }
}
