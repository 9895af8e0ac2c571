/*
 * Acts as the launch screen. When isPrivate has not been stored it shows a PrivateDialog, and
 * otherwise it waits two seconds. Either path ends in skipActivity, which opens LoginActivity or
 * MainActivity and closes this screen. The skip button cancels the timed job and navigates at
 * once.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SPUtils
import com.evmevo.R
import com.lorvalin.cool.base.BaseNoRequestActivity
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityWelcomeBinding
import com.lorvalin.cool.mvvm.view.dialog.PrivateDialog
import com.xuexiang.xutil.data.SPUtils as XUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseNoRequestActivity<ActivityWelcomeBinding>() {
    /**
     * Set only on the timed path, and it stays null while the PrivateDialog is shown.
     */
    private var job: Job? = null
    override fun initView() {

    }

    override fun showData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key was never stored, so a first launch takes the
        // dialog branch.
        val isPrivate = SPUtils.getInstance().getBoolean("isPrivate")
        if (isPrivate) {
            job = lifecycleScope.launch {
                // Cancelling the job during this 2000 ms delay stops the coroutine here, so
                // skipActivity is not called a second time.
                delay(2000)
                skipActivity()
            }

        } else {
            showPrivateInfo()
        }
        getVb().skipBtn.setOnClickListener { view: View? ->
            job?.cancel()
            skipActivity()
        }

    }

    private fun skipActivity() {
        // A missing USERID falls back to the empty string, so both a missing and an empty id lead
        // to LoginActivity.
        if (TextUtils.isEmpty(
                XUtils.getString(
                    XUtils.getDefaultSharedPreferences(),
                    "USERID",
                    ""
                )
            )
        ) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    private fun showPrivateInfo() {
        val dialog = PrivateDialog(
            this,
            "1"
        )
        dialog.show()
        dialog.setmDialogCallBack { matchType ->
            when (matchType) {
                R.id.ok_btn -> {
                    dialog.dismiss()
                    finish()
                }
                R.id.cancel_btn -> {
                    dialog.dismiss()
                    // The application setup runs before navigation, and isPrivate is stored only
                    // after it. The finish inside skipActivity does not stop the rest of this
                    // block, so the flag is still written.
                    MyApplication.getInstance()?.initRongImAndAd()
                    skipActivity()
                    SPUtils.getInstance().put("isPrivate", true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
}
