package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import com.lorvalin.cool.R
import com.wang.avi.AVLoadingIndicatorView
import java.util.Timer
import java.util.TimerTask

/**
 * Loading spinner. When isAutoCancel is true it closes itself 9000 ms (9 s) after each show.
 */
class LoadingDialog(context: Context, val isAutoCancel: Boolean = true) : BaseDialog(context) {

    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_layout)
    }

    /**
     * Shows the spinner and starts the timer each time the dialog shows, as one dialog can be
     * shown again after it closed.
     */
    override fun onStart() {
        super.onStart()
        val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
        avi.show()
        if(isAutoCancel) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    dismiss()
                }
            }, 9000)
        }
    }

    /**
     * Hides the spinner and cancels the timer when the dialog closes.
     */
    override fun onStop() {
        super.onStop()
        val avi = findViewById<AVLoadingIndicatorView>(R.id.avi)
        avi?.hide()
        timer?.cancel()
    }

}
