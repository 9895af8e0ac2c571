/*
 * Drives MainActivity from the hub button into the game-type list, the mode page, the pre-start
 * check and quick matching, and checks what the user sees and what reaches the server or the
 * socket. Tests reach GameModeFragment through openModes and click a mode through mode, which
 * clears AntiShake's record first so that back-to-back clicks in one test all count. Server
 * replies are set with route before the click that needs them, and routing the same path again
 * mid-test changes what the next click gets. Quick-match tests start from quickMatch, which
 * returns only once a joinMatching message has gone out on the socket, and then push socket
 * messages to play the server's side.
 */
package com.lorvalin.cool.game

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.fragment.CustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.GameModeFragment
import com.lorvalin.cool.mvvm.view.fragment.GameTypeFragment
import com.lorvalin.cool.mvvm.view.fragment.MatchingFragment
import com.lorvalin.cool.mvvm.view.fragment.NewCustomGameFragment
import com.lorvalin.cool.mvvm.view.widget.MyVTextView
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class GameModesTest : GameAppTest() {

    /** GameModeFragment's own texts, written there as escapes; compared in the same form. */
    private val notOpen = "\u6682\u672a\u5f00\u653e"
    private val lastGameRunning = "\u60a8\u4e0a\u4e00\u5c40\u6e38\u620f\u672a\u7ed3\u675f~"
    private val tooManyPlayers = "\u6e38\u620f\u4eba\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u7b49..."
    private val promoOffer = "\u662f\u5426\u53c2\u52a0\u201c\u9001\u624b\u67c4\u201d\u6d3b\u52a8\uff1f"
    private val noPad = "\u68c0\u6d4b\u5230\u672a\u8fde\u63a5\u624b\u67c4!"
    /**
     * promo is checked twice: as the isEnroll query parameter and as the activity field of the
     * enrol body.
     */
    private val promo = "\u9001\u624b\u67c4"

    /** MainFragment btn5 -> GameTypeFragment -> the running (or riding) card -> GameModeFragment. */
    private fun openModes(riding: Boolean = false): MainActivity {
        val main = startMain()
        clickId(shown(main).requireView(), R.id.btn5)
        // The riding card also sets MyApplication.gameType to 2, and that hides the quick-match
        // card and the first custom card on the mode page.
        clickId(shown(main).requireView(), if (riding) R.id.riding_layout else R.id.running_layout)
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        return main
    }

    /**
     * The click guard is cleared before every mode click because a test clicks several modes on
     * one page within AntiShake's window, and a guarded click would do nothing.
     */
    private fun mode(main: MainActivity, id: Int) {
        resetClickGuard()
        clickId(shown(main).requireView(), id)
    }

    @Test
    fun chooseGameType() {
        // The config's ename values become the sub-texts of the two cards, so the running card
        // reads Run and the riding card reads Ride.
        route(Api.getAllPlayTypeConfig, ok("""[{"id":1,"name":"跑步","ename":"Run"},{"id":2,"name":"骑行","ename":"Ride"}]"""))
        val main = startMain()
        clickId(shown(main).requireView(), R.id.btn5)
        assertEquals(GameTypeFragment::class.java, shown(main).javaClass)
        val page = shown(main).requireView()
        // The config arrives after the page shows, so the test waits for the riding sub-text
        // before it reads the running one.
        assertTrue(waitUntil { page.findViewById<MyVTextView>(R.id.tv_riding).subText == "Ride" })
        assertEquals("Run", page.findViewById<MyVTextView>(R.id.tv_running).subText)
        assertEquals(1, sent(Api.getAllPlayTypeConfig).size)

        clickId(page, R.id.riding_layout)
        assertEquals(2, MyApplication.gameType)
        val modes = shown(main) as GameModeFragment
        // With gameType 2, only the second custom card stays visible.
        assertEquals(View.GONE, modes.vb.fastLayout.visibility)
        assertEquals(View.GONE, modes.vb.customLayout.visibility)
        assertEquals(View.VISIBLE, modes.vb.customLayout2.visibility)
    }

    @Test
    fun freeControllerPromo() {
        // is_show "1" makes the first mode click offer the promotion instead of checking for a
        // controller.
        route(Api.activity_isEnroll, ok("""{"is_show":"1"}"""))
        route(Api.activity_Enroll, ok())
        val main = openModes()
        assertEquals(promo, sent(Api.activity_isEnroll).single().requestUrl!!.queryParameter("activity"))
        mode(main, R.id.fast_layout)
        assertEquals(promoOffer, dialogText(R.id.tips_tv))
        // Confirming enrols the user and starts a VIEW intent for a web page, which the test reads
        // as the next started activity.
        dialogClick(R.id.confirm_btn)
        waitUntil { sent(Api.activity_Enroll).isNotEmpty() }
        assertEquals(promo, JSONObject.parseObject(lastBody(Api.activity_Enroll)).getString("activity"))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://cn.vendor.example/collecting1.html", browser.dataString)
        // The offer is made once; the next mode click asks for a controller instead.
        mode(main, R.id.fast_layout)
        // No gamepad is connected in this test, so once the offer has been made the click falls
        // through to the missing-controller dialog.
        assertEquals(noPad, dialogText(R.id.tips_tv))
    }

    @Test
    fun modePreCheckAndDispatch() {
        // A single gamepad on the right side is enough to pass the controller check.
        connectGamepad("right")
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        val main = openModes()
        val targets = mapOf(R.id.custom_layout to NewCustomGameFragment::class.java,
            R.id.fast_layout to MatchingFragment::class.java, R.id.custom_layout2 to CustomGameFragment::class.java)
        // After a passing check, each of the three cards opens its own page. The test then
        // dismisses any dialog that page opened and goes back, so the next card is clicked on the
        // mode page again.
        for ((button, page) in targets) {
            mode(main, button)
            waitUntil { shown(main).javaClass == page }
            assertEquals(page, shown(main).javaClass)
            ShadowDialog.getLatestDialog()?.dismiss()
            main.fragmentBackStack()
            settle()
            assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        }
        // Each card sends one checkBeforeStart, three in all.
        assertEquals(3, sent(Api.checkBeforeStart).size)
        // These two cards only show the not-open toast and leave the mode page in place.
        for (button in listOf(R.id.recreation_layout, R.id.season_layout)) {
            mode(main, button)
            waitUntil { toast() == notOpen }
            assertEquals(notOpen, toast())
        }
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
    }

    @Test
    fun unfinishedGameOrFullModeStaysOnModes() {
        connectGamepad("left")
        // status 1 in the check reply answers the click with the lastGameRunning toast and opens
        // no page.
        route(Api.checkBeforeStart, ok("""{"status":1,"code":0}"""))
        val main = openModes()
        mode(main, R.id.custom_layout)
        waitUntil { toast() != null }
        assertEquals(lastGameRunning, toast())
        // status 0 with code 2 gives the tooManyPlayers toast instead.
        route(Api.checkBeforeStart, ok("""{"status":0,"code":2}"""))
        mode(main, R.id.custom_layout)
        waitUntil { toast() == tooManyPlayers }
        assertEquals(tooManyPlayers, toast())
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        // This reply is not wrapped by ok and carries code 1 with a msg. That msg appears in the
        // confirm dialog, and the mode page stays.
        route(Api.checkBeforeStart, """{"code":1,"msg":"server busy","data":null}""")
        mode(main, R.id.custom_layout)
        assertTrue(waitUntil { dialogText(R.id.tips_tv) == "server busy" })
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
    }

    @Test
    fun modesCheck_noControllerAsksToConnect() {
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        val main = openModes()
        // Without a gamepad, the fast card shows the ConfirmDialog before any check is sent, so
        // checkBeforeStart stays empty.
        mode(main, R.id.fast_layout)
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog)
        assertEquals(noPad, dialogText(R.id.tips_tv))
        assertTrue(sent(Api.checkBeforeStart).isEmpty())
        dialogClick(R.id.confirm_btn)
        assertEquals(BlueToothFragment::class.java, shown(main).javaClass)
        // The custom rooms need no controller.
        main.fragmentBackStack(); settle()
        // The second custom card opens its page even with no gamepad.
        mode(main, R.id.custom_layout2)
        waitUntil { shown(main) is CustomGameFragment }
        assertEquals(CustomGameFragment::class.java, shown(main).javaClass)
    }

    @Test
    fun debugHooks() {
        connectGamepad("left")
        route(Api.clear_cache, ok())
        route(Api.simulation, ok())
        // With isadd_team at code 1, the fast card goes through team_info, whose reply here lets
        // the match page open.
        route(Api.isadd_team, ok("""{"code":1}"""))
        route(Api.team_info, ok("""{"code":0,"teamInfo":{"track":"T1","teamOwner":"1001"},"teamUserInfo":[]}"""))
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        val main = openModes()
        // The start-game debug button starts GameMainActivity at once with mapId 44 and no socket
        // match, so the intent is already there when the click settles.
        mode(main, R.id.start_game_btn)
        val game = nextGameIntent()!!
        assertEquals(44, game.getIntExtra("mapId", 0))
        mode(main, R.id.clear_btn)
        assertTrue(waitUntil { sent(Api.clear_cache).isNotEmpty() })
        mode(main, R.id.fast_layout)
        waitUntil { shown(main) is MatchingFragment }
        clickId(shown(main).requireView(), R.id.simulation_btn)
        assertTrue(waitUntil { sent(Api.simulation).isNotEmpty() })
        val q = sent(Api.simulation).single().requestUrl!!
        // The simulation button on the match page sends matchType 4, sonType -1 and playerType 1
        // as query parameters, the same values that quick match uses.
        assertEquals(listOf("4", "-1", "1"), listOf("matchType", "sonType", "playerType").map { q.queryParameter(it) })
    }

    // ---- quick match ----

    private fun quickMatch(): MainActivity {
        connectGamepad("left")
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        route(Api.isadd_team, ok("""{"code":0}"""))
        route(Api.fastStart, ok("""{"code":0,"teamInfo":{"track":"T1","teamOwner":"1001"}}"""))
        val main = openModes()
        mode(main, R.id.fast_layout)
        assertTrue(waitUntil { socket!!.messages.any { it.contains("joinMatching") } })
        return main
    }

    /**
     * Parses each message the app sent on the socket as JSON and keeps those whose type field
     * equals type; the socket must already exist.
     */
    private fun wsSent(type: String) = socket!!.messages.map { JSONObject.parseObject(it) }.filter { it.getString("type") == type }

    @Test
    fun quickMatchJoinsAndWaitsForAGame() {
        val main = quickMatch()
        // fastStart is posted with matchType 4 and playerType 1 in its JSON body.
        val body = JSONObject.parseObject(lastBody(Api.fastStart))
        assertEquals(4, body.getIntValue("matchType"))
        assertEquals(1, body.getIntValue("playerType"))
        // joinMatching goes out once and takes its track from the fastStart reply.
        val join = wsSent("joinMatching").single()
        assertEquals("T1", join.getString("track"))
        assertEquals(4, join.getIntValue("matchType"))
        assertEquals(-1, join.getIntValue("sonType"))
        // joinMatchingOK with code 1 starts the wait: the page shows the waiting toast and hides
        // the activity's top info bar.
        socket!!.push("""{"type":"joinMatchingOK","code":1,"track":"T1","matchType":4}""")
        assertTrue(waitUntil { toast() == "游戏已进入匹配,请耐心等候..." })
        assertEquals(MatchingFragment::class.java, shown(main).javaClass)
        assertEquals(View.GONE, main.findViewById<View>(R.id.top_info_layout).visibility)

        // Moving the main looper clock past 30 seconds switches the toast to the speed-up text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("正在加速匹配中,请耐心等候...", toast())
        val left = shown(main).requireView().findViewById<TextView>(R.id.time_tv).text.toString()
        // time_tv reads as minutes and seconds. "00:31" gives 31 > 30 and passes. "01:05" gives 5
        // and passes only on its "01" prefix.
        assertTrue(left, left.substringAfter(":").toInt() > 30 || left.startsWith("01"))
    }

    @Test
    fun refusedMatchGoesBack() {
        val main = quickMatch()
        // joinMatchingOK with code 0 is a refusal: a toast gives the reason and the page goes back
        // to the modes.
        socket!!.push("""{"type":"joinMatchingOK","code":0}""")
        assertTrue(waitUntil { toast() == "匹配失败,存在未穿戴计步器设备的玩家" })
        settle()
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)

        // With isadd_team now at code 1, the fast card reads team_info. Its code 17 shows the
        // reply's msg as a toast, the page stays and no second joinMatching is sent.
        route(Api.isadd_team, ok("""{"code":1}"""))
        route(Api.team_info, ok("""{"code":17,"msg":"队伍人数不足","teamInfo":{"track":"T1","teamOwner":"1001"},"teamUserInfo":[]}"""))
        mode(main, R.id.fast_layout)
        assertTrue(waitUntil { toast() == "队伍人数不足" })
        settle()
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        assertEquals(1, wsSent("joinMatching").size)
    }

    @Test
    fun cancelMatching() {
        val main = quickMatch()
        socket!!.push("""{"type":"joinMatchingOK","code":1}""")
        waitUntil { toast() == "游戏已进入匹配,请耐心等候..." }
        // Cancel sends endMatching with the same track, matchType and sonType as the join;
        // getString turns the numbers into "4" and "-1".
        clickId(shown(main).requireView(), R.id.cancel_btn)
        assertTrue(waitUntil { wsSent("endMatching").isNotEmpty() })
        val end = wsSent("endMatching").single()
        assertEquals(listOf("T1", "4", "-1"), listOf("track", "matchType", "sonType").map { end.getString(it) })
        // Only endMatchingOK closes the match page, with a toast. Waiting longer afterwards shows
        // that endMatching was sent just once.
        socket!!.push("""{"type":"endMatchingOK"}""")
        assertTrue(waitUntil { toast() == "已取消匹配~" })
        settle()
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        settle(300)
        assertEquals(1, wsSent("endMatching").size)
    }

    @Test
    fun leavingTheMatchPageEndsMatching() {
        val main = quickMatch()
        // tv_back belongs to the activity, not the fragment, so it is found through the decor
        // view. Leaving the match page this way sends endMatching by itself.
        clickId(main.window.decorView, R.id.tv_back)
        assertEquals(GameModeFragment::class.java, shown(main).javaClass)
        assertTrue(waitUntil { wsSent("endMatching").isNotEmpty() })
        assertEquals("T1", wsSent("endMatching").single().getString("track"))
    }

    @Test
    fun matchFoundOpensTheCloudGame() {
        val main = quickMatch()
        // a match of other teams' leaders opens nothing here
        socket!!.push("""{"type":"startGame","roomId":"R8","mapId":12,"teamList":[{"teamLeader":"2002","track":"T2"}]}""")
        settle(500)
        assertEquals(null, nextGameIntent())
        assertEquals(MatchingFragment::class.java, shown(main).javaClass)
        // Once an entry with teamLeader 1001 is in the list, the intent takes that entry's track
        // T1 together with the push's roomId and mapId.
        socket!!.push("""{"type":"startGame","roomId":"R9","mapId":12,"teamList":[{"teamLeader":"2002","track":"T2"},{"teamLeader":"1001","track":"T1"}]}""")
        val host = awaitGameIntent()!!
        assertEquals(listOf("T1", "R9"), listOf(host.getStringExtra("track"), host.getStringExtra("roomId")))
        assertEquals(12, host.getIntExtra("mapId", 0))
        // Starting the game returns the shell to the mode page without sending endMatching.
        assertTrue(waitUntil { shown(main) is GameModeFragment })
        settle(200)
        assertTrue(wsSent("endMatching").isEmpty())
    }

    @Test
    fun teammateJoinsTheHostsGame() {
        val main = quickMatch()
        // A yun_game_notice joins another host's game: join is true, roomId comes from room_id and
        // tarUserId comes from host_user_id.
        socket!!.push("""{"type":"yun_game_notice","room_id":"R9","host_user_id":"2002"}""")
        val join = awaitGameIntent()!!
        assertTrue(join.getBooleanExtra("join", false))
        assertEquals(listOf("R9", "2002"), listOf(join.getStringExtra("roomId"), join.getStringExtra("tarUserId")))
        assertTrue(waitUntil { shown(main) is GameModeFragment })
        // The notice starts only one game intent.
        assertNull(nextGameIntent())
    }
}
