package com.lorvalin.cool.room

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.CustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.GameModeFragment
import com.lorvalin.cool.mvvm.view.fragment.GameTypeFragment
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.net.Api
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Shared setup of the room and team tests: the shell's own requests answered, a gamepad paired
 * as BlueToothFragment leaves it, the room list reached through the game-mode screen, and small
 * readers for what the user sees (the shown page, toasts, list rows, the notice banner).
 */
abstract class RoomTeamTest : AppTest() {
    @get:org.junit.Rule
    val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable?, description: org.junit.runner.Description?) {
            System.err.println("REQUESTS of ${description?.methodName}:\n" + requests.joinToString("\n") { "  ${it.method} ${it.requestUrl} ${it.body.clone().readUtf8()}" })
        }
    }
    lateinit var main: MainActivity

    /** Opens the shell signed in as 1001, with its start-up requests answered. */
    fun openShell(inTeamTrack: String? = null): MainActivity {
        MyApplication.team = false
        MyApplication.teamOwner = false
        MyApplication.gameType = 1
        route(Api.user_info, ok("""{"user_id":"1001","nick_name":"Me","headimgurl":"","attribute":{"grade":3,"experience":0.5}}"""))
        route(Api.isadd_team, ok(if (inTeamTrack == null) """{"code":0}""" else """{"code":1,"track":"$inTeamTrack"}"""))
        route(Api.friend_request_count, ok("0"))
        route(Api.check_version, ok())
        route(Api.activity_isEnroll, ok("""{"is_show":"0"}"""))
        route(Api.getAllPlayTypeConfig, ok("""[{"id":1,"name":"跑步","ename":"Run"},{"id":2,"name":"骑行","ename":"Ride"}]"""))
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        main = startMain()
        return main
    }

    /** Pairs a left gamepad as BlueToothFragment stores it. */
    fun connectGamepad() {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val gatt = device.connectGatt(RuntimeEnvironment.getApplication(), false, object : BluetoothGattCallback() {})
        MyApplication.instance!!.bluetoothList["left"] = mutableMapOf<String, Any>(
            "device_name" to "Pad L", "device_address" to device.address, "device" to device, "gatt" to gatt)
    }

    /** Game type "running" then the custom-room mode, as from MainFragment's btn5: the room list. */
    fun openRoomList(): CustomGameFragment {
        main.setJumpPage(GameTypeFragment())
        pump()
        (shown() as GameTypeFragment).vb.runningLayout.performClick()
        pump()
        (shown() as GameModeFragment).vb.customLayout2.performClick()
        assertTrue(waitUntil { shown() is CustomGameFragment })
        pump()
        return shown() as CustomGameFragment
    }

    /** The page the user sees: the last fragment added to the shell. */
    fun shown(): Fragment = main.supportFragmentManager.fragments.last { it.isAdded && !it.isHidden }

    /** Runs the main looper while real and looper time pass, so layouts, replies and timers land. */
    fun pump(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Waits (advancing looper time) until [done] holds. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits for a request to [path] beyond the [before] already seen, and returns it. */
    fun awaitSent(path: String, before: Int = 0): RecordedRequest {
        assertTrue("no request to $path", await { sent(path).size > before })
        return sent(path)[before]
    }

    /** Runs [action] and returns the request to [path] it sends (the latest one). */
    fun sends(path: String, action: () -> Unit): RecordedRequest {
        val before = sent(path).size
        action()
        assertTrue("no request to $path", await { sent(path).size > before })
        return sent(path).last()
    }

    /** The texts of every toast shown so far (ToastUtil draws them in toast_layout). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map {
        it.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString() ?: ""
    }

    /** Waits until an activity of [cls] is started and returns its intent. */
    fun awaitStarted(cls: Class<*>): android.content.Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: android.content.Intent? = null
        assertTrue("${cls.simpleName} not started", await {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        })
        return found!!
    }

    fun awaitToast(text: String): Boolean = await { text in toasts() }

    /** Lays the list out and returns its row views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1600, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The first line a MyHTextView draws (it keeps it outside TextView's text). */
    fun drawn(view: View): String {
        val f = MyHTextView::class.java.getDeclaredField("mText")
        f.isAccessible = true
        return f.get(view) as String? ?: ""
    }

    /** The text of the notice banner BaseActivity.showNotice lays over the window, if shown. */
    fun banner(): String? {
        val v = main.window.decorView.findViewById<View>(R.id.msg_content_tv) ?: return null
        return drawn(v)
    }

    /** All visible texts of a dialog's window. */
    fun dialogTexts(): List<String> {
        val d = ShadowDialog.getLatestDialog() ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is MyHTextView) out += drawn(v)
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(d.window!!.decorView)
        return out
    }

    /** The JSON body of [r]. */
    fun body(r: RecordedRequest): com.alibaba.fastjson.JSONObject =
        com.alibaba.fastjson.JSONObject.parseObject(r.body.clone().readUtf8())

    /** A query parameter of [r]. */
    fun query(r: RecordedRequest, name: String): String? = r.requestUrl!!.queryParameter(name)

    companion object {
        const val MAPS = """[{"pid":"0","map_id":"1","name":"Coast","img":"","city":""},{"pid":"0","map_id":"2","name":"Hills","img":"","city":""}]"""

        fun member(id: String, name: String) = """{"user_id":"$id","nick_name":"$name"}"""

        fun team(name: String, owner: String, track: String, vararg members: String) =
            """{"teamName":"$name","teamOwner":"$owner","teamTrack":"$track","teamUserInfo":[${members.joinToString(",")}]}"""

        /** A room as custom/getRoomInfo and custom/createCustomRoom return it. */
        fun room(
            track: String = "R1", owner: String = "1001", creator: String = "1001", sonType: String = "20001",
            name: String = "Room A", pass: String = "", mapId: String = "2",
            a: String = team("A", "1001", "ta", member("1001", "Me"), member("1002", "Bob")),
            b: String = team("B", "1003", "tb", member("1003", "Cat")),
            c: String = team("C", "", "tc"),
            d: String = team("D", "", "td"),
        ) = ok("""{"customRoom":{"roomOwner":"$owner","userId":"$creator","mapId":"$mapId","sonType":"$sonType","roomName":"$name","playerPass":"$pass","track":"$track","supportOrg":0,"num":"3","first":"40","second":"30","third":"20","fourth":"10"},
            "customTeamUser":{"a":$a,"b":$b,"c":$c,"d":$d},"track":{"track":"$track"}}""")
    }
}
