/*
 * Robolectric tests for the live-stream screens: the live list and its mode and map filters,
 * LivePlayActivity2 opened from the list as viewer or anchor with its chat, gifts, ranking,
 * outside props and player controls, and LivePlayActivity and LiveMainActivity started directly.
 * Tests route answers by path, tap views, and read back the requests with awaitSent and query or
 * json. Player and pusher state is read by reflection through the state extension, and chat room
 * traffic is injected through the IM client by incoming. The rooms answer and routeRoom fix the
 * data the assertions count on, such as room r100, matchType 4 and track t1.
 */
package com.lorvalin.cool.shop

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.LiveListEntity
import com.lorvalin.cool.mvvm.view.activity.LiveMainActivity
import com.lorvalin.cool.mvvm.view.activity.LivePlayActivity
import com.lorvalin.cool.mvvm.view.activity.LivePlayActivity2
import com.lorvalin.cool.mvvm.view.dialog.LiveLeftDialog
import com.lorvalin.cool.mvvm.view.dialog.LiveRightDialog
import com.lorvalin.cool.mvvm.view.dialog.liveVoiceSettingDialog
import com.lorvalin.cool.mvvm.view.fragment.LiveListFragment
import com.xuexiang.xutil.data.SPUtils
import io.rong.imlib.RongCoreClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The live list, watching a room, going live, chat, gifts, outside props and the player. */
class LiveTest : ShopAppTest() {

    /**
     * Room 1 (r100, matchType 4, map 20, one stream on t1) is the one watched; room 2 has no
     * roomName but a business name, and no streams.
     */
    private val rooms = ok("""{"data":[
        {"id":"1","roomId":"r100","roomName":"周末赛","matchType":"4","map":{"map_id":"20","img":"m.png"},
         "streams":[{"pull_addr":"rtmp://live/a","track_id":"t1"}]},
        {"id":"2","roomId":"r200","matchType":"3","business_info":{"name":"酷跑俱乐部"},"map":{"img":"m2.png"},"streams":[]}]}""")

    /** Answers what a live room asks for: lines, joining, gifts, ranking and outside props. */
    private fun routeRoom() {
        route("live/trackInfo", ok("""[
            {"id":"1","track_id":"t1","pull_addr":"rtmp://live/a","type":1,"track_info":[{"uid":"2002","user":{"nick_name":"小明"}}]},
            {"id":"2","track_id":"t2","pull_addr":"rtmp://live/b","type":1,"track_info":[]},
            {"id":"3","track_id":"t3","pull_addr":"rtmp://live/c","type":2,"track_info":[]}]"""))
        // Gives the anchor's push address and the pull address the viewer's small window plays.
        route("live/join", ok("""{"steamer_push_addr":"rtmp://push/x","steamer_pull_addr":"rtmp://pull/anchor"}"""))
        route("liveGift/getAllLiveGiftByUid", ok("""[{"id":"g1","img":"g.png","name":"鲜花","quantity":3}]"""))
        route("liveGift/getRankList", ok("""[{"rank":1,"uid":"2002","contribution_points":88,"nick_name":"小明"}]"""))
        // The catalogue holds 0 of each prop; the user's holding of prop 6 is 2 and replaces that
        // entry, so the rows read 0 and 2.
        route("queryOutsideAtt", ok("""[{"id":"5","name":"加速鞋","explain":"跑得快","quantity":0},
            {"id":"6","name":"护膝","explain":"护住膝盖","quantity":0}]"""))
        route("queryUserOutside", ok("""[{"id":"6","name":"护膝","explain":"护住膝盖","quantity":2}]"""))
    }

    /** Opens the live list as a signed-in user who accepted the privacy terms (so the IM is set up). */
    private fun openList(): LiveListFragment {
        route("live/list", rooms)
        route("user_info", ok("""{"user_id":"1001","nick_name":"跑者","headimgurl":"h.png","attribute":{"grade":"3","experience":0.5}}"""))
        routeRoom()
        // Called directly so the IM client is ready before the list opens.
        MyApplication.getInstance()!!.initRongImAndAd()
        val list = openFromMain(R.id.btn6)
        // Throws if the opened screen is not the live list.
        check(list is LiveListFragment)
        (list.view(R.id.live_listview) as RecyclerView).awaitRows(2)
        return list
    }

    /** Builds the activity the app asked to start, as Android would. */
    private fun startNext(): LivePlayActivity2 {
        // The app's startActivity call only records the intent here, so the activity is built from
        // that intent and set up by hand.
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(LivePlayActivity2::class.java.name, intent.component!!.className)
        val room = Robolectric.buildActivity(LivePlayActivity2::class.java, intent).setup().get()
        settle()
        return room
    }

    /** Opens the first room of the list as a viewer. */
    private fun watch(): LivePlayActivity2 {
        (openList().view(R.id.live_listview) as RecyclerView).rows()[0].tap()
        val room = startNext()
        // Both lists having a first row means the gift and ranking answers arrived and were shown.
        check(waitUntil { room.row(R.id.rv_gift, 0) != null && room.row(R.id.ranking_list, 0) != null })
        return room
    }

    /**
     * Throws a NullPointerException if the id is not in the layout.
     */
    private fun LivePlayActivity2.view(id: Int): View = findViewById<View>(id)!!

    /**
     * Gives null instead of throwing when row i is not rendered.
     */
    private fun LivePlayActivity2.row(list: Int, i: Int): View? = (view(list) as RecyclerView).rows().getOrNull(i)

    /**
     * Joins each row's nick and content; the nick text carries the colon, so a row reads like
     * "跑者:加油".
     */
    private fun LivePlayActivity2.messages() =
        (view(R.id.msg_list) as RecyclerView).rows().map { it.textOf(R.id.left_nick_name_tv) + it.textOf(R.id.left_content_tv) }

    /** What a player or pusher of the room was last given (the stand-in keeps it, nothing reads it back). */
    private fun Any.state(field: String, of: String): Any? {
        // Reads the receiver's private field named of, then that object's field named field;
        // returns null if the first is null. getDeclaredField does not search superclasses, so a
        // wrong name throws NoSuchFieldException.
        val obj = javaClass.getDeclaredField(of).apply { isAccessible = true }.get(this) ?: return null
        return obj.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(obj)
    }

    /** A chat room message from another user, as the IM delivers it. */
    private fun incoming(text: String, extra: String? = null) {
        // Any extra is the JSON the room reads as a typed event: type 1 ranking, 2 gift, 3 anchor
        // online, 4 anchor offline, as the tests below use them.
        val content = TextMessage.obtain(text)
        content.setUserInfo(UserInfo("2002", "小明", Uri.parse("h2.png")))
        extra?.let { content.setExtra(it) }
        // Inserted as an incoming chat room message from 2002 in r100; the tests rely on it
        // reaching the room's chat.
        RongCoreClient.getInstance().insertIncomingMessage(Conversation.ConversationType.CHATROOM, "r100", "2002",
            null, content, System.currentTimeMillis(), null)
        settle(200)
    }

    @Test
    fun liveList() {
        val list = openList()
        val first = awaitSent("live/list")
        // The first request uses the defaults mode 0, map 0, page 1 and 20 per page.
        assertEquals(listOf("0", "0", "1", "20"), listOf("mode", "map_id", "page", "per_page").map { first.query(it) })
        // the business name goes before the room name
        val rooms = list.view(R.id.live_listview) as RecyclerView
        assertEquals("周末赛", rooms.rows()[0].textOf(R.id.tv_title))
        // Scrolled so the second row is bound before its title is read.
        rooms.scrollToPosition(1)
        assertEquals("酷跑俱乐部", rooms.rows().last().textOf(R.id.tv_title))

        // mode filter, then map filter, each reloads with the other kept
        pick(list, R.id.condition_mode_layout, "快速模式")
        assertEquals("快速模式", list.text(R.id.tv_mode))
        // Picking the mode reloads with mode 4; picking the map then reloads with map_id 20 and
        // mode still 4.
        assertEquals("4", awaitSent("live/list", 2).query("mode"))
        pick(list, R.id.condition_map_layout, "难忘红色回忆")
        assertEquals("难忘红色回忆", list.text(R.id.tv_map))
        val filtered = awaitSent("live/list", 3)
        assertEquals(listOf("4", "20"), listOf(filtered.query("mode"), filtered.query("map_id")))
    }

    /** Opens the drop-down of [condition] and taps the option named [name]. */
    private fun pick(list: LiveListFragment, condition: Int, name: String) {
        list.view(condition).tap()
        // Each condition opens a PopupWindow, read from the application's shadow.
        val popup = shadowOf(main.application).latestPopupWindow
        assertTrue(popup.isShowing)
        val options = (popup.contentView.findViewById<View>(R.id.org_listview) as RecyclerView).rows()
        options.first { it.textOf(R.id.season_name) == name }.tap()
        assertFalse(popup.isShowing)
    }

    @Test
    fun watchRoom() {
        val room = watch()
        assertEquals("r100", awaitSent("live/trackInfo").query("room_id"))
        // A viewer joins with action "1" as a string and role 1 as a number; the leave below sends
        // action as the number 2, and the map comparison is exact on these types.
        assertEquals(mapOf("room_id" to "r100", "action" to "1", "role" to 1), awaitSent("live/join").json().innerMap)
        // the room's stream plays, the anchor's stream plays in the small window
        assertEquals("rtmp://live/a", room.state("mUrl", "mLivePlayer"))
        // The main player starts at volume 50.
        assertEquals(50, room.state("mVolume", "mLivePlayer"))
        assertEquals(View.GONE, room.view(R.id.ll_loading).visibility)
        assertEquals(View.GONE, room.view(R.id.tv_fail).visibility)
        assertEquals("rtmp://pull/anchor", room.state("mUrl", "mLivePlayer2"))
        assertEquals(View.VISIBLE, room.view(R.id.play_tx_cloud_view2).visibility)
        // Watching also joins the IM chat room of the same id.
        assertTrue(RongChatRoomClient.getInstance().isInChatRoom("r100"))

        // hardware Back does nothing; the back image leaves the room
        room.onBackPressed()
        assertFalse(room.isFinishing)
        room.view(R.id.img_back).tap()
        assertTrue(room.isFinishing)
        assertEquals(mapOf("room_id" to "r100", "action" to 2, "role" to 1), awaitSent("live/join", 2).json().innerMap)
    }

    @Test
    fun goLiveAsAnchor() {
        val list = openList()
        val anchor = (list.view(R.id.live_listview) as RecyclerView).rows()[0].child(R.id.tv_anchor)

        // camera and microphone refused for good: the user is told and sent to the settings
        anchor.tap()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Denies both permissions; the app toasts and opens its settings page instead of joining.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        awaitToast("权限被永久拒绝,无法打开摄像头")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main.application).nextStartedActivity.action)
        assertTrue(sent("live/join").isEmpty())

        // granted: the anchor joins with role 2 and pushes to the address the server gave
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Cleared so the licence check below sees only this attempt's logs.
        ShadowLog.clear()
        anchor.tap()
        // The anchor joins with role 2, action as the number 1.
        assertEquals(mapOf("room_id" to "r100", "action" to 1, "role" to 2), awaitSent("live/join").json().innerMap)
        // The room starts only after the join answer, so the test waits for the recorded start.
        check(waitUntil { shadowOf(main.application).peekNextStartedActivity() != null })
        val room = startNext()
        assertEquals(View.VISIBLE, room.view(R.id.pusher_tx_cloud_view).visibility)
        assertEquals(View.GONE, room.view(R.id.play_tx_cloud_view2).visibility)
        assertEquals(true, room.state("mCameraOn", "mLivePusher"))
        assertEquals(true, room.state("mMicrophoneOn", "mLivePusher"))
        // no licence is set here, so the push is refused with the licence error and only logged
        assertTrue(ShadowLog.getLogsForTag("dfc").any { it.msg == "startRTMPPush: license 校验失败" })
        // The failed push does not cause a second join.
        assertEquals(1, sent("live/join").size)
    }

    @Test
    fun liveChat() {
        val room = watch()
        // harmless mistake: send with nothing typed
        room.view(R.id.send_btn).tap()
        awaitToast("请输入要发送的内容")

        (room.view(R.id.content_et) as EditText).setText("加油")
        room.view(R.id.send_btn).tap()
        check(waitUntil { room.messages().isNotEmpty() })
        // Own messages show at once under the user_info nick, and the input is cleared.
        assertEquals(listOf("跑者:加油"), room.messages())
        assertEquals("", (room.view(R.id.content_et) as EditText).text.toString())

        // others' messages, a gift banner, a ranking update and the anchor's stream stopping and starting
        incoming("你好")
        // A gift with empty text becomes a chat row built from its name and count, "刷了鲜花x3".
        incoming("", """{"type":2,"userInfo":{"name":"小明"},"data":{"name":"鲜花","num":3,"img":"g.png"}}""")
        // A ranking event replaces the ranking list and adds no chat row.
        incoming("", """{"type":1,"userInfo":{"name":"小明"},"data":[{"rank":1,"nick_name":"小红","contribution_points":99}]}""")
        assertEquals("小红", room.row(R.id.ranking_list, 0)!!.textOf(R.id.tv_name))
        // Offline hides the small window; online shows it again and schedules a restart on the new
        // pull address.
        incoming("主播下线", """{"type":4,"userInfo":{"name":"小明"},"data":{}}""")
        assertEquals(View.GONE, room.view(R.id.play_tx_cloud_view2).visibility)
        incoming("主播上线", """{"type":3,"userInfo":{"name":"小明"},"data":{"steamer_pull_addr":"rtmp://pull/new"}}""")
        assertEquals(View.VISIBLE, room.view(R.id.play_tx_cloud_view2).visibility)
        // The second player restarts 3 s later, without holding up the screen meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("rtmp://pull/new", room.state("mUrl", "mLivePlayer2"))
        // Anchor events appear under the official nick instead of the sender's.
        assertEquals(listOf("跑者:加油", "小明:你好", "小明:刷了鲜花x3", "酷约官方:主播下线", "酷约官方:主播上线"), room.messages())
    }

    @Test
    fun giftsAndRanking() {
        val room = watch()
        val rank = awaitSent("liveGift/getRankList")
        // The ranking request carries the room's id and matchType 4.
        assertEquals(listOf("r100", "4"), listOf(rank.query("roomId"), rank.query("matchType")))
        val top = room.row(R.id.ranking_list, 0)!!
        // Rank 1 is labelled "榜一".
        assertEquals(listOf("小明", "88", "榜一"), listOf(R.id.tv_name, R.id.tv_num, R.id.tv_position).map { top.textOf(it) })

        assertEquals("鲜花:3", room.row(R.id.rv_gift, 0)!!.textOf(R.id.tv_title))
        route("liveGift/useLiveGift", ok())
        room.row(R.id.rv_gift, 0)!!.tap()
        val gift = awaitSent("liveGift/useLiveGift").json()
        // Using a gift sends num 1; after the answer the label goes from 3 to 2.
        assertEquals(listOf("r100", "g1", "4", 1), listOf(gift["roomId"], gift["giftId"], gift["matchType"], gift["num"]))
        assertTrue(waitUntil { room.row(R.id.rv_gift, 0)!!.textOf(R.id.tv_title) == "鲜花:2" })
    }

    @Test
    fun outsideProps() {
        val room = watch()
        room.view(R.id.props_btn).tap()
        val props = awaitDialog<LiveLeftDialog>()
        val rows = (props.view(R.id.rv_left) as RecyclerView).awaitRows(2)
        // the user's own holding replaces the catalogue entry
        assertEquals(listOf("0", "2"), rows.map { it.textOf(R.id.tv_num) })

        // harmless mistake: a prop the user lacks
        rows[0].tap()
        // A prop with quantity 0 only toasts; the title still shows the tapped prop and nothing is
        // sent.
        awaitToast("数量不足，请先购买")
        assertEquals("加速鞋", props.text(R.id.tv_title))
        assertTrue(sent("usePropsOutside").isEmpty())

        route("usePropsOutside", ok())
        // Re-routed to quantity 1 so the reload after use shows the new count.
        route("queryUserOutside", ok("""[{"id":"6","name":"护膝","explain":"护住膝盖","quantity":1}]"""))
        val loads = sent("queryUserOutside").size
        rows[1].tap()
        // The trackId is the watched stream's t1 and matchType is the room's 4.
        assertEquals(mapOf("user_id" to "1001", "props_id" to "6", "roomId" to "r100", "trackId" to "t1", "matchType" to "4"),
            awaitSent("usePropsOutside").json().innerMap)
        // A use is followed by one more holding reload.
        awaitSent("queryUserOutside", loads + 1)
        assertTrue(waitUntil { (props.view(R.id.rv_left) as RecyclerView).rows()[1].textOf(R.id.tv_num) == "1" })
    }

    @Test
    fun playerControls() {
        val room = watch()
        // camera lines: those of type 2 are not offered; a choice replays that line
        room.view(R.id.live_btn).tap()
        val lines = awaitDialog<LiveRightDialog>()
        val rows = (lines.view(R.id.rv_left) as RecyclerView).awaitRows(2)
        assertEquals(listOf("观众线路1", "观众线路2"), rows.map { it.textOf(R.id.tv_line_name) })
        rows[1].tap()
        assertFalse(lines.isShowing)
        assertEquals("rtmp://live/b", room.state("mUrl", "mLivePlayer"))
        assertEquals("t2", room.trackId)

        // volumes are stored and set on both players
        room.view(R.id.seting_btn).tap()
        val voice = awaitDialog<liveVoiceSettingDialog>()
        // The slider starts at the player's default of 50.
        assertEquals(50, (voice.view(R.id.seek1) as SeekBar).progress)
        (voice.view(R.id.seek1) as SeekBar).progress = 30
        (voice.view(R.id.seek2) as SeekBar).progress = 70
        voice.view(R.id.confirm_btn).tap()
        val sp = SPUtils.getDefaultSharedPreferences()
        // The volumes are saved as voice1 and voice2 and applied to both players.
        assertEquals(listOf(30, 70), listOf(SPUtils.getInt(sp, "voice1", 0), SPUtils.getInt(sp, "voice2", 0)))
        assertEquals(listOf(30, 70), listOf(room.state("mVolume", "mLivePlayer"), room.state("mVolume", "mLivePlayer2")))

        // full screen stretches the picture to the whole layout; reduce puts it back beside the chat
        room.view(R.id.fullscreen_btn).tap()
        val video = room.view(R.id.play_tx_cloud_view).layoutParams as ConstraintLayout.LayoutParams
        // Full screen pins the video's end to the whole layout; reduce pins it back to the chat's
        // start.
        assertEquals(R.id.cs_layout, video.endToEnd)
        assertEquals(View.VISIBLE, room.view(R.id.reduce_btn).visibility)
        room.view(R.id.reduce_btn).tap()
        val small = room.view(R.id.play_tx_cloud_view).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(R.id.ll_content, small.endToStart)
        assertEquals(View.INVISIBLE, room.view(R.id.reduce_btn).visibility)
    }

    @Test
    fun livePlayActivity_startedByIntent() {
        routeRoom()
        signIn()
        // Passes room 0 of the same rooms answer as the "data" extra.
        val data = JSONObject.parseObject(rooms).getJSONObject("data").getJSONArray("data")
            .getObject(0, LiveListEntity.DataDTO.DataBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), LivePlayActivity::class.java).putExtra("data", data)
        val room = Robolectric.buildActivity(LivePlayActivity::class.java, intent).setup().get()
        settle()
        assertEquals("rtmp://live/a", room.state("mUrl", "mLivePlayer"))
        assertEquals(View.GONE, room.findViewById<View>(R.id.ll_loading)!!.visibility)
        // This activity's join carries no role.
        assertEquals(mapOf("room_id" to "r100", "action" to "1"), awaitSent("live/join").json().innerMap)

        // every line of the match is offered here, and a choice plays it
        room.findViewById<View>(R.id.live_btn)!!.tap()
        val lines = awaitDialog<LiveRightDialog>()
        // All three lines are offered here, including the type 2 line.
        val rows = (lines.view(R.id.rv_left) as RecyclerView).awaitRows(3)
        rows[2].tap()
        assertEquals("rtmp://live/c", room.state("mUrl", "mLivePlayer"))

        // a prop is used on the chosen line
        room.findViewById<View>(R.id.props_btn)!!.tap()
        // Routed before the tap so the use request gets an answer.
        route("usePropsOutside", ok())
        (awaitDialog<LiveLeftDialog>().view(R.id.rv_left) as RecyclerView).awaitRows(2)[1].tap()
        // The prop follows the chosen line, t3.
        assertEquals("t3", awaitSent("usePropsOutside").json().getString("trackId"))

        // Back leaves the room
        room.onBackPressed()
        // Back finishes this activity, unlike LivePlayActivity2, and sends action 2.
        assertTrue(room.isFinishing)
        assertEquals(mapOf("room_id" to "r100", "action" to 2), awaitSent("live/join", 2).json().innerMap)
    }

    @Test
    fun liveMainActivity_startedByIntent_loadsNothing() {
        // Built with no intent extras.
        val screen = Robolectric.buildActivity(LiveMainActivity::class.java).setup().get()
        settle()
        assertTrue(screen.findViewById<View>(R.id.search_btn)!!.isShown)
        // Nothing is requested, though the search button is showing.
        assertTrue(requests.isEmpty())
    }
}
