/*
 * Covers app start. This includes the welcome screen's privacy gate and timed routing, and the
 * main shell loading user, team, message count and IM token. It also covers the offline dialog,
 * server errors, expired sessions and leaving by the back key. Preferences are set through the two
 * SPUtils classes before activities are built, because what an activity reads when created decides
 * where it goes. Replies are routed before startMain or buildActivity, and advance moves the fake
 * clock through the welcome delay.
 */
package com.lorvalin.cool.start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.activity.WelcomeActivity
import com.lorvalin.cool.mvvm.view.dialog.PrivateDialog
import com.lorvalin.cool.net.Api
import com.lorvalin.cool.net.BaseUrl
import com.xuexiang.xutil.data.SPUtils
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import com.blankj.utilcode.util.SPUtils as AppSP

class StartJobsTest : JobTest() {

    private fun welcome(): WelcomeActivity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    @Test
    fun launchRouting() {
        // isPrivate true means consent was already given, so no privacy dialog blocks the route.
        AppSP.getInstance().put("isPrivate", true)
        val first = welcome()
        // Routing fires between 1900 and 2100 ms: nothing has started at 1.9 s, and login has
        // started by 2.1 s when nobody is signed in.
        advance(1900)
        assertTrue(started().isEmpty())
        advance(200)
        assertEquals(listOf(LoginActivity::class.java.name), started().classes())
        assertTrue(first.isFinishing)

        signIn()
        val second = welcome()
        // Skip routes a signed-in user to the shell at once. When the timer would have fired, at
        // 2100 ms, it starts nothing more.
        second.findViewById<View>(R.id.skip_btn).performClick()
        assertEquals(listOf(MainActivity::class.java.name), started().classes())
        assertTrue(second.isFinishing)
        advance(2100)
        assertTrue(started().isEmpty())
    }

    @Test
    fun privacyConsent() {
        val refused = welcome()
        val gate = dialogs().single() as PrivateDialog
        // The agree button reads only the label the dialog gives it.
        val agree = gate.findViewById<TextView>(R.id.cancel_btn)
        assertEquals(listOf("同意并继续"), (texts(agree) + agree.text.toString()).filter { it.isNotEmpty() })
        // The links are clicked in the order they appear in the text. Each opens its URL through a
        // view intent, user terms first and then the agreement.
        val text = gate.findViewById<TextView>(R.id.tv_private).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links.forEach { it.onClick(gate.findViewById(R.id.tv_private)) }
        assertEquals(listOf(BaseUrl.userUrl, BaseUrl.agreementUrl),
            started().map { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString })

        // ok_btn refuses: the app closes without routing and consent stays false.
        gate.click(R.id.ok_btn)
        assertTrue(refused.isFinishing)
        assertTrue(started().isEmpty())
        assertFalse(AppSP.getInstance().getBoolean("isPrivate"))

        val agreed = welcome()
        // cancel_btn agrees, saving consent and going to login.
        dialogs().last().click(R.id.cancel_btn)
        assertEquals(listOf(LoginActivity::class.java.name), started().classes())
        assertTrue(agreed.isFinishing)
        assertTrue(AppSP.getInstance().getBoolean("isPrivate"))
    }

    @Test
    fun shellBootstrap() {
        route(Api.user_info, ok("""{"user_id":"1001","nick_name":"Runner","headimgurl":"","attribute":{"grade":7,"experience":0.357}}"""))
        route(Api.isadd_team, ok("""{"code":1,"track":"T9"}"""))
        route(Api.team_info, ok("""{"teamInfo":{"track":"T9","teamOwner":"1001"},
            "teamUserInfo":[{"user_id":"1001","nick_name":"Runner"},{"user_id":"1002","nick_name":"Mate"}]}"""))
        route(Api.get_rong_token, ok("""{"rong_token":"1001@fresh"}"""))
        route(Api.friend_request_count, ok("2"))
        signIn()
        // Removing RONG_TOKEN makes the shell fetch a new one. That token must be stored and used
        // to connect the IM as user 1001.
        SPUtils.remove(SPUtils.getDefaultSharedPreferences(), "RONG_TOKEN")
        AppSP.getInstance().put("tutorial", true)
        // A user who consented earlier: MyApplication.onCreate initialised the IM for them.
        RongIMClient.getInstance().logout()
        MyApplication.getInstance()!!.initRongImAndAd()
        bindSocketService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val team = main.findViewById<RecyclerView>(R.id.team_listview)
        // The three conditions come from separate replies, so one wait covers them all.
        assertTrue(waitUntil { team.adapter!!.itemCount == 2 && stored("RONG_TOKEN").isNotEmpty() &&
                main.findViewById<View>(R.id.msg_red_view).visibility == View.VISIBLE })
        assertEquals("Runner", main.findViewById<TextView>(R.id.nicknameTv).text.toString())
        // Experience 0.357 shows as progress 35, so the fraction is scaled to 100 with the
        // remainder dropped.
        assertEquals("LV 7", main.findViewById<TextView>(R.id.levelTv).text.toString())
        assertEquals(35, main.findViewById<ProgressBar>(R.id.exp_val).progress)
        // An empty headimgurl hides the portrait.
        assertEquals(View.GONE, main.findViewById<View>(R.id.headPortraitImg).visibility)
        // isadd_team code 1 marks the user as on a team, and teamOwner 1001 matches the signed-in
        // user, so the user is also owner.
        assertTrue(MyApplication.isTeam() && MyApplication.isTeamOwner())
        assertEquals("1001@fresh", stored("RONG_TOKEN"))
        assertTrue(waitUntil { RongIMClient.getInstance().currentUserId == "1001" })
        assertTrue(body(sent(Api.isadd_team).single()).contains("\"user_id\":\"1001\""))
        assertTrue(body(sent(Api.team_info).single()).contains("\"user_id\":\"1001\""))
    }

    @Test
    fun offline() {
        val main = startMain()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = shadowOf(manager)
        val online = manager.activeNetworkInfo
        // Clearing the active network and sending the connectivity broadcast makes the shell show
        // the no-network dialog.
        network.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle(100)
        val tips = dialogWith("当前无网络,请前往检查")
        assertNotNull(tips)
        // Its OK button opens wireless settings but leaves the dialog up; only a connected network
        // closes it.
        tips!!.click(com.evmevo.R.id.ok_btn)
        assertEquals(listOf(Settings.ACTION_WIRELESS_SETTINGS), started().map { it.action })
        assertTrue(tips.isShowing)

        network.setActiveNetworkInfo(online ?: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Counting from here shows that regaining the network sends a new friend_request_count
        // request.
        val asked = sent(Api.friend_request_count).size
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(waitUntil { sent(Api.friend_request_count).size > asked })
        assertFalse(tips.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun serverErrorAndExpiredLogin() {
        // The shell's other first requests succeed, so theirs are not the error shown.
        route(Api.isadd_team, ok("""{"code":0}"""))
        route(Api.friend_request_count, ok("0"))
        route(Api.check_version, ok())
        // A reply with code 500 shows its msg in a dialog and does not sign the user out.
        route(Api.user_info, """{"code":500,"msg":"服务器繁忙","data":null}""")
        val main = startMain()
        assertTrue(waitUntil { dialogWith("服务器繁忙") != null })
        assertTrue(started().isEmpty())

        // Code 4 instead clears USERID and TOKEN and sends the user to login. getUserInfo is
        // called directly to repeat the request.
        route(Api.user_info, """{"code":4,"msg":"expired","data":null}""")
        main.getUserInfo()
        assertTrue(waitUntil { started().classes().contains(LoginActivity::class.java.name) })
        assertTrue(main.isFinishing)
        assertEquals("", stored("USERID"))
        assertEquals("", stored("TOKEN"))
    }

    @Test
    fun exit() {
        val main = startMain()
        assertTrue(waitUntil { socket!!.connections.size == 1 })
        // The first back press only shows a toast. tv_back is what quits the shell and closes the
        // socket.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.exit_app), toast())
        assertFalse(main.isFinishing)

        main.findViewById<View>(R.id.tv_back).performClick()
        assertTrue(main.isFinishing)
        assertTrue(waitUntil { socket!!.connections.isEmpty() })
    }
}
