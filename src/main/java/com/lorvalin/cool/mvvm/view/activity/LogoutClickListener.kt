/*
 * Logs the user out from the tips dialog by clearing the default SharedPreferences, closing all
 * activities and opening LoginActivity.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.content.Intent
import android.view.View

import com.lorvalin.cool.config.AppManager
import com.xuexiang.xutil.data.SPUtils

//弹框点击事件
class LogoutClickListener(private val activity: MainActivity): View.OnClickListener{
    /**
     * tipsDialog must be non-null by now, or the !! throws.
     */
    override fun onClick(v: View?) {
        activity.tipsDialog!!.dismiss()
        SPUtils.clear(SPUtils.getDefaultSharedPreferences())
        AppManager.getInstance()?.finishAllActivity()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
