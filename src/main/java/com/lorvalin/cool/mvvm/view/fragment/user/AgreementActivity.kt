/*
 * Shows a web page in a WebView: the address comes from the "url" intent extra, and tapping the
 * close image finishes the activity.
 */
package com.lorvalin.cool.mvvm.view.fragment.user

import android.webkit.WebSettings
import com.lorvalin.cool.base.BaseNoRequestActivity
import com.lorvalin.cool.databinding.ActivityAgreementBinding

class AgreementActivity :BaseNoRequestActivity<ActivityAgreementBinding>() {

    override fun initView() {
        var url = intent.getStringExtra("url")

        vb.myWebview.settings.setSupportZoom(false)
        vb.myWebview.settings.setDomStorageEnabled(true)
        vb.myWebview.settings.setJavaScriptEnabled(true)
        vb.myWebview.settings.setDatabaseEnabled(true)
        vb.myWebview.settings.setLoadsImagesAutomatically(true)
        vb.myWebview.settings.setAppCacheEnabled(true)
        vb.myWebview.settings.setPluginState(WebSettings.PluginState.ON)
        // A missing "url" extra loads nothing and leaves the WebView blank, although the settings
        // above are still applied.
        url?.let { vb.myWebview.loadUrl(it) }
        vb.imgClose.setOnClickListener{
            finish()
        }
    }

    override fun showData() {

    }

}
