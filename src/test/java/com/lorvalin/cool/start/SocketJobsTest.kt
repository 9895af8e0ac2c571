/*
 * Exercises the message socket that MainActivity opens: heartbeats, reconnection after a close,
 * pushes that end the session or stop reconnects, a match-found push and notice banners. The fake
 * server in socket records connections and the messages the app sends, and push delivers a JSON
 * frame to the app. Each test first waits for the one connection through shell. It then pushes or
 * closes and waits for dialogs, broadcasts, banners, requests or the page shown. Delayed work on
 * the main thread runs only as the fake clock moves.
 */
package com.lorvalin.cool.start

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.MatchingFragment
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SocketJobsTest : JobTest() {

    /**
     * Actions of every broadcast sent so far, used to see whether the app reported a connection or
     * started one.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    /** The shell with its socket open. */
    private fun shell(): MainActivity {
        val main = startMain()
        assertTrue(waitUntil { socket!!.connections.size == 1 })
        return main
    }

    /** Lets the fake clock run with real time, so delayed work on the main thread happens. */
    private fun runClockUntil(done: () -> Boolean) = waitUntil { advance(100); done() }

    @Test
    fun connectAndReconnect() {
        shell()
        val ws = socket!!
        // A heart frame is answered with heart, and messages lists what the app sent, in order.
        ws.push("""{"type":"heart"}""")
        assertTrue(waitUntil { ws.messages == listOf("heart") })

        // Close code 4001 brings up the reconnect dialog. The app then reconnects and broadcasts
        // success, after which the dialog closes and heartbeats are answered on the new
        // connection.
        ws.connections.single().close(4001)
        assertTrue(waitUntil { dialogWith("消息服务已断开,正在重连,请稍后...") != null })
        val reconnecting = dialogWith("消息服务已断开,正在重连,请稍后...")!!
        assertTrue(runClockUntil { ws.connections.size == 1 && "CONNECT_SUCCEED" in broadcasts() })
        assertTrue(waitUntil { !reconnecting.isShowing })
        ws.push("""{"type":"heart"}""")
        assertTrue(waitUntil { ws.messages == listOf("heart", "heart") })
    }

    @Test
    fun forcedRelogin() {
        val main = shell()
        // connectFail with code 2 shows the other-device warning and closes the socket. Only the
        // warning's OK button ends the shell and opens login.
        socket!!.push("""{"type":"connectFail","code":2,"msg":"elsewhere"}""")
        assertTrue(waitUntil { dialogWith("您的账号正在另一台设备上登录") != null })
        val warning = dialogWith("您的账号正在另一台设备上登录")!!
        assertTrue(waitUntil { socket!!.connections.isEmpty() })
        // Clears earlier launches so only the login launch is counted.
        started()
        warning.click(com.evmevo.R.id.ok_btn)
        assertTrue(main.isFinishing)
        assertEquals(listOf(LoginActivity::class.java.name), started().classes())
    }

    @Test
    fun code3EndsReconnects() {
        shell()
        // connectFail code 3 turns reconnects off. After the following close, three seconds of
        // clock in 100 ms steps bring no connect attempt, no connection and no relogin dialog.
        socket!!.push("""{"type":"connectFail","code":3}""")
        settle(200)
        socket!!.connections.single().close(4001)
        assertTrue(waitUntil { socket!!.connections.isEmpty() })
        repeat(30) { advance(100); settle(20) }
        assertFalse("CONNECT_CONNECTING" in broadcasts())
        assertTrue(socket!!.connections.isEmpty())
        assertNull(dialogWith("重新登录"))
    }

    @Test
    fun matchFoundPush() {
        val main = shell()
        // Code 0 leaves the home page in place, and only code 1 opens the matching page as a
        // teammate.
        socket!!.push("""{"type":"joinMatchingOK","code":0,"matchType":1,"track":"T7"}""")
        settle(300)
        assertTrue(shown(main) is MainFragment)
        socket!!.push("""{"type":"joinMatchingOK","code":1,"matchType":1,"sonType":-1,"track":"T7"}""")
        assertTrue(waitUntil { shown(main) is MatchingFragment })
        assertTrue((shown(main) as MatchingFragment).teammate)
        // A teammate's cancel echoes the match it was told of.
        shown(main)!!.requireView().click(R.id.cancel_btn)
        // The endMatching message repeats the push's track, matchType and sonType, and all three
        // are read back as strings.
        assertTrue(waitUntil { socket!!.messages.any { "endMatching" in it } })
        val end = JSONObject.parseObject(socket!!.messages.last { "endMatching" in it })
        assertEquals(listOf("T7", "1", "-1"), listOf("track", "matchType", "sonType").map { end.getString(it) })
    }

    @Test
    fun noticeBanners() {
        route(Api.agree_join_team, ok())
        route(Api.friend_request_count, ok("1"))
        val main = shell()
        // megView holds the banner on screen, or null when none is showing.
        fun banner() = main.megView
        fun bannerText() = texts(banner()!!).joinToString(" ")

        socket!!.push("""{"type":"msg_notice","action":"inviteUser","username":"Amy","userid":"77","target_id":"77","button":1}""")
        assertTrue(waitUntil { banner() != null })
        assertTrue(bannerText(), bannerText().contains("Amy邀请你加入队伍,是否同意?"))
        // Agreeing sends agree_join_team with the inviter's id, and the banner is gone 400 ms
        // later.
        banner()!!.click(com.evmevo.R.id.ok_btn)
        assertTrue(waitUntil { sent(Api.agree_join_team).isNotEmpty() })
        assertTrue(body(sent(Api.agree_join_team).single()).contains("\"inviteUserId\":\"77\""))
        advance(400)
        assertNull(banner())

        socket!!.push("""{"type":"msg_notice","action":"rejectRequest","msg":"对方拒绝了你的邀请"}""")
        assertTrue(waitUntil { toast() == "对方拒绝了你的邀请" })

        // The count is taken before the push, so the wait is for a new request and not the one
        // sent at startup.
        val asked = sent(Api.friend_request_count).size
        socket!!.push("""{"type":"msg_notice_friend","action":"friendRequest"}""")
        assertTrue(waitUntil { sent(Api.friend_request_count).size > asked &&
                main.findViewById<View>(R.id.msg_red_view).visibility == View.VISIBLE })

        val refreshed = sent(Api.isadd_team).size
        socket!!.push("""{"type":"changeTeamOwner","teamOwner":"1002","teamOwnerName":"Bob"}""")
        // changeTeamOwner both shows a banner and asks isadd_team again. The banner is gone after
        // 5400 ms of clock.
        assertTrue(waitUntil { banner() != null && sent(Api.isadd_team).size > refreshed })
        assertTrue(bannerText(), bannerText().contains("【Bob】担任了新的队长"))
        advance(5400)
        assertNull(banner())
    }
}
