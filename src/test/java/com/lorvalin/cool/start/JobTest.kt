package com.lorvalin.cool.start

import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.lorvalin.cool.utils.AntiShake
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xutil.data.SPUtils
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the start, login, socket, update and tutorial job tests. */
abstract class JobTest : AppTest() {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Robolectric keeps the app's statics between tests; a fresh process starts with these. */
    @Before
    fun freshProcess() {
        (AntiShake::class.java.getDeclaredField("lastClickTimes").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true)
        MyApplication.isTeam = false
        MyApplication.isTeamOwner = false
    }

    /** The text of the latest toast (ToastUtil shows its text in a custom view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** Every text under [root], including the labels MyHTextView and MyVTextView draw themselves. */
    fun texts(root: View): List<String> = when (root) {
        is MyHTextView -> listOfNotNull(label(root), root.subText)
        is MyVTextView -> listOfNotNull(label(root))
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The main text of a MyHTextView or MyVTextView, which draw it themselves rather than through TextView. */
    fun label(view: TextView): String? =
        view.javaClass.getDeclaredField("mText").apply { isAccessible = true }.get(view) as String?

    /** The dialogs showing now, newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The showing dialog with [text] among its texts. */
    fun dialogWith(text: String): Dialog? = dialogs().lastOrNull { d -> texts(d.window!!.decorView).any { text in it } }

    fun Dialog.click(id: Int) {
        window!!.decorView.findViewById<View>(id).performClick()
        settle(100)
    }

    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        settle(100)
    }

    /** The page shown in [activity]: the fragment added last. */
    fun shown(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    /** The activities started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    fun List<Intent>.classes() = mapNotNull { it.component?.className }

    fun body(request: RecordedRequest): String = request.body.clone().readUtf8()

    fun stored(key: String): String = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), key, "")

    /** Moves the fake clock on, as the time passes for delays and animations. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * What the WeChat app delivers to com.evmevo.wxapi.WXEntryActivity after the user answers the
     * auth request: a SendAuth.Resp put into the intent by the OpenSDK's own message channel, sent
     * from the WeChat package (the channel starts the activity, so the intent is the latest started).
     */
    fun weChatAnswer(code: String?, errCode: Int = 0): Intent {
        val resp = SendAuth.Resp().apply { this.code = code; this.errCode = errCode; state = "state" }
        val extras = Bundle().apply { resp.toBundle(this) }
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=WX_APP_ID"
            bundle = extras
        })
        return shadowOf(app).nextStartedActivity
    }
}
