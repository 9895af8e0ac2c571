package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.lorvalin.cool.R
import com.wang.avi.AVLoadingIndicatorView
import java.util.Timer
import java.util.TimerTask

/**
 * Loading spinner. When isAutoCancel is true it closes itself 9000 ms (9 s) after onCreate.
 */
class LoadingDialog(context: Context, val isAutoCancel: Boolean = true) : BaseDialog(context) {

    var timer: Timer= Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_layout)
        val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
        avi.show()
        if(isAutoCancel) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    dismiss()
                }
            }, 9000)
        }
    }

    /**
     * Hides the spinner and cancels the timer when a dismiss listener is registered, not when the
     * dialog closes.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
        avi.hide()
        timer.cancel()
    }

}
