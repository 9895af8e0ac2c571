/*
 * Covers the agreement pages and app updates. Links on the login screen and in settings open
 * AgreementActivity with a url extra, and version checks run at start and from settings. version
 * builds a check_version reply whose versionName is 2.0. followed by the code minus 1000; with
 * status 1 the update downloads without asking. Downloads come from the version/downLoad route,
 * and the saved file goes to the installer through a view intent with the APK type.
 */
package com.lorvalin.cool.start

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.dialog.UpdateDialog
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.SettingFragment
import com.lorvalin.cool.mvvm.view.fragment.user.AgreementActivity
import com.lorvalin.cool.net.Api
import com.lorvalin.cool.net.BaseUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class UpdateJobsTest : JobTest() {

    private fun version(code: Int, status: String = "0") =
        ok("""{"status":"$status","versionCode":"$code","versionName":"2.0.${code - 1000}","detail":""}""")

    private fun isInstaller(intent: Intent) =
        intent.action == Intent.ACTION_VIEW && intent.type == "application/vnd.android.package-archive"

    @Test
    fun agreementPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val label = login.findViewById<TextView>(R.id.tv_private)
        val text = label.text as Spanned
        // Clicked in text order: user terms, then the agreement.
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
            .forEach { it.onClick(label) }
        val pages = started()
        assertEquals(listOf(AgreementActivity::class.java.name, AgreementActivity::class.java.name), pages.classes())
        assertEquals(listOf(BaseUrl.userUrl, BaseUrl.agreementUrl), pages.map { it.getStringExtra("url") })

        val page = Robolectric.buildActivity(AgreementActivity::class.java, pages[0]).setup().get()
        assertEquals(BaseUrl.userUrl, shadowOf(page.findViewById<WebView>(R.id.my_webview)).lastLoadedUrl)
        page.window.decorView.click(R.id.img_close)
        assertTrue(page.isFinishing)

        val main = startMain()
        // setJumpPage shows settings directly, and settle gives the page time to appear.
        main.setJumpPage(SettingFragment())
        settle(100)
        (shown(main) as SettingFragment).requireView().click(R.id.fl_private)
        assertEquals(listOf(BaseUrl.agreementUrl), started().map { it.getStringExtra("url") })
    }

    @Test
    fun automaticUpdate() {
        // Status 1 with code 1022 makes the shell download at start. The installer then gets
        // keyueyundong.apk holding the routed bytes.
        route(Api.check_version, version(1022, status = "1"))
        route("version/downLoad", "APK-BYTES")
        startMain()
        assertTrue(waitUntil { sent("version/downLoad").isNotEmpty() })
        assertEquals("1022", sent("version/downLoad").single().requestUrl!!.queryParameter("versionCode"))
        var installer: Intent? = null
        assertTrue(waitUntil { installer = started().firstOrNull(::isInstaller); installer != null })
        val apk = File(installer!!.data!!.path!!)
        assertEquals("keyueyundong.apk", apk.name)
        assertEquals("APK-BYTES", apk.readText())
    }

    @Test
    fun manualVersionCheck() {
        route(Api.check_version, version(1021))
        val main = startMain()
        main.setJumpPage(SettingFragment())
        settle(100)
        val settings = (shown(main) as SettingFragment).requireView()
        assertEquals("版本号：v2.0.21", label(settings.findViewById(R.id.tv_version)))
        // Settings sends one check by itself on opening, so the tap below makes the second.
        assertTrue(waitUntil { sent(Api.check_version).size == 1 })
        settings.click(R.id.fl_version)
        // Code 1021 counts as up to date and downloads nothing, while 1030 on the next tap starts
        // a download.
        assertTrue(waitUntil { toast() == "已是最新版本" })
        assertEquals(2, sent(Api.check_version).size)
        assertTrue(sent("version/downLoad").isEmpty())

        route(Api.check_version, version(1030))
        route("version/downLoad", "APK-BYTES")
        settings.click(R.id.fl_version)
        assertTrue(waitUntil { sent("version/downLoad").isNotEmpty() })
        assertEquals("1030", sent("version/downLoad").single().requestUrl!!.queryParameter("versionCode"))
    }

    @Test
    fun staticUpdateDialog() {
        val main = startMain()
        val home = (shown(main) as MainFragment).requireView()
        // btn12 opens an UpdateDialog, which both OK and cancel close. A second tap after 1100 ms
        // of clock builds a new dialog instead of reusing the first.
        home.click(R.id.btn12)
        val first = dialogs().last() as UpdateDialog
        first.click(com.evmevo.R.id.ok_btn)
        assertFalse(first.isShowing)

        advance(1100)
        home.click(R.id.btn12)
        val second = dialogs().last() as UpdateDialog
        assertTrue(second !== first)
        second.click(com.evmevo.R.id.cancel_btn)
        assertFalse(second.isShowing)
        assertTrue(shown(main) is MainFragment)
    }
}
