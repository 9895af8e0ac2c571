/*
 * Covers the cloud game screen as the main activity launches it. Cases include starting a session
 * from a server-pushed running game, rejoining as a teammate, controller checks that send the user
 * to the Bluetooth page, and controller input reaching the cloud session. Others cover the exit
 * paths, the end-of-game ranking page, voice chat settings, log saving and the test launcher page.
 * openGame is the common entry: it connects a pad, routes start_game, pushes a gameStatus message
 * and runs the launched GameMainActivity until it reports a connected session. Cloud records what
 * the activity sends through its session and data channel, so it must be built after the session
 * exists.
 */
package com.lorvalin.cool.game

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.VoiceSettingDialog
import com.lorvalin.cool.mvvm.view.fragment.GameEndRankingFragment
import com.lorvalin.cool.net.Api
import com.tencent.tcr.sdk.api.CustomDataChannel
import com.tencent.tcr.sdk.api.Gamepad
import com.tencent.tcr.sdk.api.TcrSession
import com.tencent.tcr.sdk.api.view.TcrRenderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.Timer

/** The cloud game as the shell opens it, on the TCR and RTC stand-ins. */
class CloudGameTest : GameAppTest() {

    /**
     * The shell with a running game pushed by the server (gameStatus status 1): MainActivity
     * opens GameMainActivity, which runs until the session connects.
     */
    private fun openGame(pad: Boolean = true, host: String = "1001"): Pair<MainActivity, ActivityController<GameMainActivity>> {
        // The pad is connected before the main activity starts, so the pushed game launches
        // directly instead of showing the connect-controller prompt tested below.
        if (pad) connectGamepad("left")
        route("start_game", ok("""{"serverSession":"S1","user_id":"1001"}"""))
        val main = startMain()
        // With host equal to the user's own id 1001, the start_game body carries no host_user_id;
        // any other host turns the launch into a rejoin.
        socket!!.push("""{"type":"gameStatus","status":1,"host_user_id":"$host","roomId":"R9","trackid":"T1","mapId":12}""")
        val game = runGame(awaitGameIntent()!!)
        // The wait's result is not checked here; callers assert the connection themselves.
        waitUntil { game.get().isConnectionSuccess }
        return main to game
    }

    /** What the game hands the cloud: gamepad calls and data-channel messages, recorded on their way to the stand-in. */
    class Cloud(activity: GameMainActivity) {
        /**
         * Each gamepad key call as a (key, down) pair, in call order.
         */
        val keys = mutableListOf<Pair<Int, Boolean>>()
        /**
         * Counts connectGamepad calls made by the game after this wrapper is installed.
         */
        var padConnects = 0
        val data = mutableListOf<String>()

        init {
            // The session must already exist, so Cloud is only built after openGame has connected.
            val real = activity.mTcrSession!!
            val pad = object : Gamepad {
                override fun connectGamepad() { padConnects++; real.gamepad.connectGamepad() }
                override fun disconnectGamepad() = real.gamepad.disconnectGamepad()
                override fun onGamepadKey(key: Int, down: Boolean) { keys += key to down; real.gamepad.onGamepadKey(key, down) }
            }
            // A dynamic proxy answers getGamepad with the recording pad and passes every other
            // method to the real session. A null argument array from no-argument methods becomes
            // an empty one.
            activity.mTcrSession = Proxy.newProxyInstance(TcrSession::class.java.classLoader, arrayOf(TcrSession::class.java)) { _, m, args ->
                if (m.name == "getGamepad") pad else m.invoke(real, *(args ?: arrayOf()))
            } as TcrSession
            // The data channel is a private field, so reflection reads the current channel and
            // replaces it with a recording wrapper.
            val field = GameMainActivity::class.java.getDeclaredField("mCustomDataChannel").apply { isAccessible = true }
            val channel = field.get(activity) as CustomDataChannel
            field.set(activity, object : CustomDataChannel {
                override fun send(buf: ByteBuffer): Boolean {
                    // Decoding a duplicate leaves the buffer's position untouched, so the real
                    // channel still sends the whole message.
                    data += StandardCharsets.UTF_8.decode(buf.duplicate()).toString()
                    return channel.send(buf)
                }
            })
        }
    }

    /**
     * Sends one controller sample as the Bluetooth key broadcast the game listens for, then
     * settles so the game handles it. The swing cases use direction 1 as the left pad and 2 as the
     * right.
     */
    private fun pad(dir: Int, key: Int, down: Boolean, speedZ: Float = 0f, angleZ: Float = 0f) {
        val json = """{"direction":$dir,"speed":{"x":0,"y":0,"z":$speedZ},"angle":{"x":0,"y":0,"z":$angleZ},"key":{"key":$key,"down":$down}}"""
        app.sendBroadcast(Intent("com.lorvalin.cool.ACTION_BLUETOOTH_KEY").setPackage(app.packageName).putExtra("dataJson", json))
        settle(40)
    }

    @Test
    fun cloudGameSession() {
        val (_, game) = openGame()
        val a = game.get()
        assertTrue(a.isConnectionSuccess)
        // The request body is JSON read with fastjson.
        val body = JSONObject.parseObject(lastBody("start_game"))
        assertTrue(body.getString("client_session").isNotEmpty())
        // Track and room come from the pushed trackid and roomId, while map_id is "44" although
        // the push carried mapId 12.
        assertEquals(listOf("T1", "R9", "44", "1"), listOf("track_id", "room_id", "map_id", "player_type").map { body.getString(it) })
        assertFalse(body.containsKey("host_user_id"))
        assertTrue(a.findViewById<FrameLayout>(R.id.render_view_parent).getChildAt(0) is TcrRenderView)
        // no IM connection: no voice chat, and its entry is hidden
        assertEquals(View.GONE, a.findViewById<View>(R.id.exitSetting).visibility)
        val cloud = Cloud(a)
        // Cloud is installed before this idle, so the game's pad connect during these 3 seconds is
        // counted, exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, cloud.padConnects)
    }

    @Test
    fun rejoinARunningGameAsTeammate() {
        // A host other than the user's own id makes the start request name that host, and the game
        // is launched with the join extra.
        val (_, game) = openGame(host = "2002")
        val body = JSONObject.parseObject(lastBody("start_game"))
        assertEquals("2002", body.getString("host_user_id"))
        assertTrue(game.get().intent.getBooleanExtra("join", false))
    }

    @Test
    fun rejoinWithoutControllerGoesToBluetooth() {
        val main = startMain()
        socket!!.push("""{"type":"gameStatus","status":1,"host_user_id":"2002","roomId":"R9","trackid":"T1","mapId":12}""")
        // Without a connected pad, the pushed running game asks the user to connect one instead of
        // launching.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is ConfirmDialog })
        assertEquals("您有正在进行中的游戏,但未正常链接手柄,请前往连接!", dialogText(R.id.tips_tv))
        dialogClick(R.id.confirm_btn)
        val bt = shown(main) as BlueToothFragment
        // The Bluetooth page receives the pushed host, room and track plus the join flag, and no
        // game intent is started.
        assertEquals(listOf("2002", "R9", "T1"), listOf(bt.host_user_id, bt.roomId, bt.trackid))
        assertTrue(bt.join)
        assertEquals(null, nextGameIntent())
    }

    @Test
    fun gameCheck_openWithoutControllerGoesToBluetooth() {
        route(Api.getUserinfo, ok("[]"))
        val main = startMain()
        // Launched with only room and track and no pad, the game prompts about the controller
        // itself before any start_game request.
        val game = runGame(Intent(app, GameMainActivity::class.java).putExtra("roomId", "R9").putExtra("track", "T1"))
        assertEquals("检测到未连接手柄!", dialogText(R.id.tips_tv))
        assertTrue(sent("start_game").isEmpty())
        dialogClick(R.id.confirm_btn)
        // Confirming finishes the game and shows the Bluetooth page on the main activity, carrying
        // the room id.
        assertTrue(game.get().isFinishing)
        assertEquals(BlueToothFragment::class.java, shown(main).javaClass)
        assertEquals("R9", (shown(main) as BlueToothFragment).roomId)
    }

    @Test
    fun gamepadToCloudInput() {
        val (_, game) = openGame()
        val a = game.get()
        val cloud = Cloud(a)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // the sampling timers' part is played by the test: it raises the flags itself
        listOf("speedsLeftTimer", "speedsRightTimer").forEach {
            (GameMainActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.get(a) as Timer).cancel()
        }
        // With the timers cancelled, the flags change only when the test sets them. Both start
        // false so samples are collected, and a true flag makes the next sample on that side close
        // its window and send a result.
        a.isCollectLeftEnd = false
        a.isCollectRightEnd = false

        // The third release follows a release with no press between, and it reaches the pad as no
        // extra call: only one release per key is recorded.
        pad(1, 16, true); pad(1, 16, false); pad(1, 16, false)
        pad(2, 1, true); pad(2, 1, false)
        assertEquals(listOf(256 to true, 256 to false, 8192 to true, 8192 to false), cloud.keys)

        // left swing: 8 samples beyond +-0.15 swinging both ways -> "1|108"; then a still pad -> "1|100"
        for (i in 0 until 8) pad(1, 0, false, speedZ = if (i % 2 == 0) 0.5f else -0.5f)
        a.isCollectLeftEnd = true
        pad(1, 0, false)
        // Each window needs the flag raised anew before the sample that closes it; the still
        // samples then close with "1|100".
        a.isCollectLeftEnd = true
        pad(1, 0, false)
        // right swing while holding key 32: angle z from -1 to 4 -> change 5, duration 8, up -> "1|28"
        pad(2, 32, true, angleZ = 4f); pad(2, 32, true, angleZ = -1f)
        a.isCollectRightEnd = true
        pad(2, 32, true)
        // Key-only presses add nothing to the data channel, so only the three swing results
        // appear, in the order the windows closed.
        assertEquals(listOf("1|108", "1|100", "1|28"), cloud.data)
    }

    @Test
    fun exitWithRoomWhileStillPlaying() {
        // Status 1 means the room is still playing, so exit goes through exit_gamen with the room
        // id.
        route(Api.get_game_status, ok("""{"status":1,"roomId":"R9","matchType":"4"}"""))
        route(Api.exit_gamen, ok())
        val (_, game) = openGame()
        // Back asks for confirmation before leaving.
        game.get().onBackPressed()
        assertEquals("是否要退出当前游戏?", dialogText(R.id.tips_tv))
        dialogClick(R.id.confirm_btn)
        assertTrue(waitUntil { game.get().isFinishing })
        // The status lookup happens once, with the room id as a query parameter.
        assertEquals("R9", sent(Api.get_game_status).single().requestUrl!!.queryParameter("roomId"))
        assertEquals("R9", JSONObject.parseObject(lastBody(Api.exit_gamen)).getString("roomId"))
    }

    @Test
    fun G10_gameOverShowsTheRanking() {
        // Status 2 here leads the exit to the ranking page instead of exit_gamen.
        route(Api.get_game_status, ok("""{"status":2,"roomId":"R9","matchType":"4"}"""))
        // The list shows result 1 first even though it comes second in the reply. Its time of 125
        // seconds shows as 2:05 (2 × 60 + 5).
        route(Api.game_end_ranking, ok("""[{"user":[{"nick_name":"B"}],"result":2,"time":125,"currency":"5","hanzhu":"6","integralResult":"7","box":"0","blind_box":"0"},
            {"user":[{"nick_name":"A"}],"result":1,"time":100,"currency":"9","hanzhu":"8","integralResult":"10","box":"1","blind_box":"0"}]"""))
        val (main, game) = openGame()
        // The exit holder opens the same confirm dialog as Back.
        clickId(game.get().window.decorView, R.id.exitHolder)
        dialogClick(R.id.confirm_btn)
        assertTrue(waitUntil { game.get().isFinishing && shown(main) is GameEndRankingFragment })
        assertTrue(waitUntil { sent(Api.game_end_ranking).isNotEmpty() })
        val q = sent(Api.game_end_ranking).single().requestUrl!!
        assertEquals(listOf("R9", "4"), listOf(q.queryParameter("roomId"), q.queryParameter("matchType")))
        val list = shown(main).requireView().findViewById<RecyclerView>(R.id.ranks_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.user_tv1).text.toString() }
        assertEquals(listOf("A", "B"), names)
        assertEquals("2:05", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.time_tv).text.toString())
    }

    @Test
    fun rankingErrorShowsTheErrorDialog() {
        route(Api.get_game_status, ok("""{"status":2,"roomId":"R9","matchType":"4"}"""))
        // A reply with code 1 is an error: its msg is shown in the error dialog and the ranking
        // list stays empty.
        route(Api.game_end_ranking, """{"code":1,"msg":"no result yet","data":null}""")
        val (main, game) = openGame()
        clickId(game.get().window.decorView, R.id.exitHolder)
        dialogClick(R.id.confirm_btn)
        assertTrue(waitUntil { shown(main) is GameEndRankingFragment && sent(Api.game_end_ranking).isNotEmpty() })
        assertTrue(waitUntil { dialogText(R.id.tips_tv) == "no result yet" })
        settle()
        // The count is read after settling so a late reply could not still fill the list.
        assertEquals(0, shown(main).requireView().findViewById<RecyclerView>(R.id.ranks_listview).adapter!!.itemCount)
    }

    @Test
    fun serverGameEndShowsTheRanking() {
        route(Api.game_end_ranking, ok("[]"))
        val (main, game) = openGame()
        // A gameEnd push alone closes the game and opens the ranking page with the pushed room id;
        // no exit click is needed.
        socket!!.push("""{"type":"gameEnd","roomId":"R9","matchType":"4"}""")
        assertTrue(waitUntil { game.get().isFinishing && shown(main) is GameEndRankingFragment })
        assertEquals("R9", (shown(main) as GameEndRankingFragment).roomId)
    }

    @Test
    fun exitWithoutRoomStopsTheGame() {
        route("stop_game", ok())
        // This start reply has no user_id, and the game intent carries no room or track.
        route("start_game", ok("""{"serverSession":"S1"}"""))
        connectGamepad("right")
        startMain()
        val game = runGame(Intent(app, GameMainActivity::class.java))
        waitUntil { game.get().isConnectionSuccess }
        clickId(game.get().window.decorView, R.id.exitHolder)
        dialogClick(R.id.confirm_btn)
        assertTrue(waitUntil { game.get().isFinishing })
        val body = JSONObject.parseObject(lastBody("stop_game"))
        // stop_game names the user 1001 and an empty room_id, since the game was opened without a
        // room.
        assertEquals(listOf("1001", ""), listOf(body.getString("uids"), body.getString("room_id")))
    }

    @Test
    fun voiceChatAndSettings() {
        // The room's user info, in this order, gives the settings rows: own user first, teammate
        // second.
        route(Api.getUserinfo, ok("""[[{"user_id":"1001","nick_name":"me"},{"user_id":"2002","nick_name":"mate"}]]"""))
        // Starting the IM client before the game makes the voice entry visible and the RTC room
        // join happen, unlike cloudGameSession where the entry stays hidden.
        app.initRongImAndAd()
        val (_, game) = openGame()
        val a = game.get()
        assertTrue(waitUntil { a.mRoom != null })
        assertEquals("R9", a.mRoom!!.roomId)
        assertEquals("R9", sent(Api.getUserinfo).single().requestUrl!!.queryParameter("roomId"))
        // The game joins with its own microphone disabled.
        assertTrue(RCRTCEngine.getInstance().defaultAudioStream.isMicrophoneDisable)
        val mate = RCRTCAudioInputStream("2002", "s2002")
        // Adds a remote user with one audio stream so the settings dialog can list and mute it.
        a.mRoom!!.remoteUsers += RCRTCRemoteUser("2002", mutableListOf<RCRTCInputStream>(mate))

        val entry = a.findViewById<View>(R.id.exitSetting)
        assertEquals(View.VISIBLE, entry.visibility)
        click(entry)
        val dialog = ShadowDialog.getLatestDialog() as VoiceSettingDialog
        val list = dialog.binding.recyclerView
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("me", row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // A checked box means sound on: own row is unchecked while the microphone is off, and the
        // teammate row is checked. Clicking them turns the microphone on and mutes the teammate
        // stream.
        assertFalse(row(0).findViewById<CheckBox>(R.id.cb_status).isChecked)
        assertTrue(row(1).findViewById<CheckBox>(R.id.cb_status).isChecked)
        click(row(0).findViewById(R.id.cb_status))
        assertFalse(RCRTCEngine.getInstance().defaultAudioStream.isMicrophoneDisable)
        click(row(1).findViewById(R.id.cb_status))
        assertTrue(mate.isMute)
    }

    @Test
    fun saveTheGameLog() {
        val (_, game) = openGame()
        // The permissions are granted before the click; the log is then saved and a toast reports
        // success.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        clickId(game.get().window.decorView, R.id.interactiveGameHolder)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Log files go to the external files log folder, or to the app's own files log folder when
        // external storage gives none.
        val dir = app.getExternalFilesDir("log") ?: File(app.filesDir, "log")
        assertTrue(dir.listFiles()!!.any { it.name.startsWith("log_") })
    }

    @Test
    fun testLauncher() {
        route("start_game", ok("""{"serverSession":"S1"}"""))
        connectGamepad("left")
        val main = startMain()
        // btn11 opens the launcher page used by the loop below.
        clickId(shown(main).requireView(), R.id.btn11)
        val page = shown(main).requireView()
        // Each join button first refuses an empty user id with a toast and no launch. Once the id
        // is filled in, it launches a join intent naming that user as tarUserId.
        for ((button, field, missing) in listOf(Triple(R.id.join_a_tv, R.id.a_userid_et, "输入用户A的 user_id"),
                Triple(R.id.join_b_tv, R.id.b_userid_et, "输入用户B的 user_id"))) {
            clickId(page, button)
            assertEquals(missing, toast())
            assertEquals(null, nextGameIntent())
            page.findViewById<EditText>(field).setText("2002")
            clickId(page, button)
            val join = nextGameIntent()!!
            assertTrue(join.getBooleanExtra("join", false))
            assertEquals("2002", join.getStringExtra("tarUserId"))
        }
        clickId(page, R.id.create_a_tv)
        val create = nextGameIntent()!!
        // The create intent has no extras at all, so the start request below has empty track and
        // room.
        assertEquals(null, create.extras)
        val game = runGame(create)
        assertTrue(waitUntil { game.get().isConnectionSuccess })
        val body = JSONObject.parseObject(lastBody("start_game"))
        // map_id is "44" here too, with no map given by any push.
        assertEquals(listOf("", "", "44"), listOf("track_id", "room_id", "map_id").map { body.getString(it) })
    }
}
