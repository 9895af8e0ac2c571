/*
 * Drives the custom-room screens end to end on Robolectric: each test routes the server replies it
 * needs, acts through buttons, rows and dialogs, then checks the requests sent and the page or
 * dialog that results. Every test starts from roomList, which opens the shell and reaches the room
 * list with one row per given password. Joining needs a gamepad paired by connectGamepad; without
 * one, a dialog offers pairing and joinRoom is never sent. createForm goes on from the list
 * through the game-mode picker to the four-person creation form.
 */
package com.lorvalin.cool.room

import android.widget.TextView
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.mvvm.view.fragment.CreateRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.CustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.FourRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.FourSettingRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.SelectGameModeFragment
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RoomTest : RoomTeamTest() {

    /**
     * Row i is named "Room i", led by "20i" with track "Ti"; for example, index 1 gives leader
     * "201" and track "T1", which the join tests expect to see sent back.
     */
    private fun roomPage(total: Int, vararg pass: String) = ok("""{"total":$total,"info":[${
        pass.mapIndexed { i, p -> """{"teamName":"Room $i","userName":"Lead $i","userNum":1,"minUserNum":4,"matchType":5,"voiceType":3,"mapName":"Coast","playerPass":"$p","rewardTotal":"100","track":"T$i","leader":"20$i"}""" }.joinToString(",")
    }]}""")

    /** The room list reached from the game-mode screen, with [pass] as the rooms' passwords. */
    private fun roomList(vararg pass: String = arrayOf("", "", "", "", "", "")): CustomGameFragment {
        // The total of 13 is what the page counter works from, not the six rows returned, so the
        // list expects to show page 1 of 3.
        route(Api.getAllCustomRoom, roomPage(13, *pass))
        openShell()
        val list = openRoomList()
        // Rows are only read once the reply is bound, so the adapter must already hold one item
        // per password.
        assertTrue(await { list.roomAdapter!!.itemCount == pass.size })
        return list
    }

    @Test
    fun roomListPagesSearchesAndReloads() {
        val list = roomList()
        // Index 0 is the request the list sends when first shown: page 1, with an empty leader
        // filter.
        val first = awaitSent(Api.getAllCustomRoom)
        assertEquals("1", query(first, "page"))
        assertEquals("", query(first, "room_leader"))
        assertEquals("1", query(first, "play_type"))
        assertEquals("1/3", list.vb.pageTv.text.toString())
        // Row 2 has an empty password, so its MyHTextView draws the "no password" label rather
        // than the password.
        val row = rows(list.vb.teamListview)[2]
        assertEquals("Room 2", row.findViewById<TextView>(R.id.team_name).text.toString())
        assertEquals("无密码", drawn(row.findViewById(R.id.pwd_tv)))

        // Next moves from page 1 to 2, and last jumps straight to the page count, 3; the search
        // below goes back to page 1 with the typed text sent as room_leader.
        assertEquals("2", query(sends(Api.getAllCustomRoom) { list.vb.nextPage.performClick() }, "page"))
        assertEquals("3", query(sends(Api.getAllCustomRoom) { list.vb.lastPage.performClick() }, "page"))
        list.vb.searchEt.setText("Lead 4")
        val search = sends(Api.getAllCustomRoom) { list.vb.searchBtn.performClick() }
        assertEquals("1", query(search, "page"))
        assertEquals("Lead 4", query(search, "room_leader"))

        // Shown again after another page: the list is asked for again.
        list.vb.createRoom.performClick()
        assertTrue(await { shown() is SelectGameModeFragment })
        // Returning through the shell's back button must send a fresh list request; sends fails if
        // none comes.
        sends(Api.getAllCustomRoom) { main.vb.tvBack.performClick() }
        assertTrue(await { shown() is CustomGameFragment })
    }

    @Test
    fun check_previousOnFirstPageAndEmptyResult() {
        val list = roomList()
        // Letting pending replies land first keeps the request count stable, so any extra request
        // sent by the click would show.
        pump()
        val asked = sent(Api.getAllCustomRoom).size
        list.vb.boforePage.performClick()
        assertTrue(awaitToast("已是首页"))
        pump()
        assertEquals(asked, sent(Api.getAllCustomRoom).size)
        // An empty page empties the list.
        route(Api.getAllCustomRoom, ok("""{"total":0,"info":[]}"""))
        list.vb.refrshBtn.performClick()
        assertTrue(await { list.roomAdapter!!.itemCount == 0 })
    }

    @Test
    fun joinRoomWithoutPassword_opensTheLobby() {
        val list = roomList()
        connectGamepad()
        route(Api.joinRoom, room(track = "T1"))
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, room(track = "T1"))
        // Row 1 has no password, so the join goes straight out with the row's track and leader and
        // without a playerPass key; sonType 20001 in the room reply then opens CreateRoomFragment.
        rows(list.vb.teamListview)[1].performClick()
        val join = body(awaitSent(Api.joinRoom))
        assertEquals("T1", join.getString("track"))
        assertEquals("201", join.getString("roomOwner"))
        assertFalse(join.containsKey("playerPass"))
        assertTrue(await { shown() is CreateRoomFragment })
        assertEquals("T1", (shown() as CreateRoomFragment).track)
    }

    @Test
    fun joinRoomWithPassword_asksForItAndOpensTheFourPersonLobby() {
        // Only row 1 is locked; the typed "1234", not the row's "secret", is what the join must
        // carry, and sonType 20002 leads to FourRoomFragment.
        val list = roomList("", "secret")
        connectGamepad()
        route(Api.joinRoom, room(track = "T1", sonType = "20002"))
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, room(track = "T1", sonType = "20002"))
        rows(list.vb.teamListview)[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue("请输入房间密码" in dialogTexts())
        // Empty password: a toast, the dialog stays, nothing is sent.
        dialog.findViewById<android.view.View>(R.id.confirm_btn).performClick()
        assertTrue(awaitToast("房间密码不能为空"))
        assertTrue(dialog.isShowing)
        assertEquals(0, sent(Api.joinRoom).size)

        // tips_tv is the dialog's input field here; its text is set directly instead of typed.
        dialog.findViewById<TextView>(R.id.tips_tv).text = "1234"
        dialog.findViewById<android.view.View>(R.id.confirm_btn).performClick()
        val join = body(awaitSent(Api.joinRoom))
        assertEquals("1234", join.getString("playerPass"))
        assertEquals("T1", join.getString("track"))
        assertFalse(dialog.isShowing)
        assertTrue(await { shown() is FourRoomFragment })
    }

    @Test
    fun joinRefusedByServer_showsItsMessage() {
        val list = roomList()
        connectGamepad()
        // A raw body with a non-zero code, not built by ok(), so the join is refused and its msg
        // must appear in a dialog while the list stays shown.
        route(Api.joinRoom, """{"code":6,"msg":"房间已满","data":null}""")
        rows(list.vb.teamListview)[0].performClick()
        awaitSent(Api.joinRoom)
        assertTrue(await { "房间已满" in dialogTexts() })
        pump()
        assertTrue(shown() is CustomGameFragment)
    }

    @Test
    fun joinWithoutGamepad_offersToConnect() {
        val list = roomList()
        // No gamepad was paired, so the click raises the pairing prompt instead of a join.
        rows(list.vb.teamListview)[0].performClick()
        assertTrue("检测到未连接手柄!" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_btn).performClick()
        assertTrue(await { shown() is BlueToothFragment })
        assertEquals(0, sent(Api.joinRoom).size)
    }

    /** The creation form of a four-person room, reached through "create room". */
    private fun createForm(): FourSettingRoomFragment {
        val list = roomList()
        list.vb.createRoom.performClick()
        assertTrue(await { shown() is SelectGameModeFragment })
        (shown() as SelectGameModeFragment).getVb().okBtn.performClick()
        assertTrue(await { shown() is FourSettingRoomFragment })
        return shown() as FourSettingRoomFragment
    }

    @Test
    fun createFourPersonRoomAndJoinIt() {
        val form = createForm()
        connectGamepad()
        route(Api.createCustomRoom, room(track = "N1", sonType = "20002", name = "Mine"))
        // The join reply carries nothing of use; the track the join sends, N1, has to come from
        // the create reply.
        route(Api.joinRoom, ok())
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, room(track = "N1", sonType = "20002", name = "Mine"))
        form.vb.edRoomName.setText("Mine")
        form.vb.edNum.setText("2")
        form.vb.edHanzhu0.setText("1000")
        // 1000 over 2 rounds is 500 a round, split 40/30/20/10 %.
        assertEquals("200", form.vb.edHanzhu1.text.toString())
        assertEquals("50", form.vb.edHanzhu4.text.toString())
        form.vb.okBtn.performClick()

        val create = body(awaitSent(Api.createCustomRoom))
        assertEquals("Mine", create.getString("name"))
        assertEquals("2", create.getString("num"))
        // 20002 is the same sonType the four-person lobby is reached with in these tests.
        assertEquals(20002, create.getIntValue("matchModel"))
        assertEquals("1000", create.getString("reward_hz"))
        assertEquals(1, create.getIntValue("play_type"))
        assertFalse(create.containsKey("playerPass"))
        assertTrue(awaitToast("创建成功"))
        assertTrue(await { "是否马上加入房间？" in dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_btn).performClick()

        assertEquals("N1", body(awaitSent(Api.joinRoom)).getString("track"))
        assertTrue(await { shown() is FourRoomFragment })
        assertEquals("N1", (shown() as FourRoomFragment).track)
    }

    @Test
    fun check_emptyFieldsAreRefusedInOrder() {
        val form = createForm()
        // Checks run name, then reward, then rounds; filling each field in turn reveals the next
        // toast, and no create request goes out while any is empty.
        form.vb.okBtn.performClick()
        assertTrue(awaitToast("房间名称不能为空"))
        form.vb.edRoomName.setText("Mine")
        form.vb.okBtn.performClick()
        assertTrue(awaitToast("汗珠奖励不能为空"))
        form.vb.edHanzhu0.setText("100")
        form.vb.okBtn.performClick()
        assertTrue(awaitToast("场次不能为空"))
        pump()
        assertEquals(0, sent(Api.createCustomRoom).size)
    }

    @Test
    fun joinNewRoomWithoutGamepad_goesToPairingWithTheRoom() {
        val form = createForm()
        // The create reply carries password 5678 and the default owner 1001, both of which must
        // reach the pairing screen.
        route(Api.createCustomRoom, room(track = "N1", sonType = "20002", pass = "5678"))
        form.vb.edRoomName.setText("Mine")
        form.vb.edNum.setText("1")
        form.vb.edHanzhu0.setText("10")
        form.vb.okBtn.performClick()
        assertTrue(await { "是否马上加入房间？" in dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_btn).performClick()
        assertTrue(await { "检测到未连接手柄!" in dialogTexts() })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_btn).performClick()
        assertTrue(await { shown() is BlueToothFragment })
        // The pairing screen receives the new room's track and mode, so the join can follow once a
        // pad is paired.
        assertEquals("N1", (shown() as BlueToothFragment).trackid)
        assertEquals(20002, (shown() as BlueToothFragment).model)
        // The room's password and owner go on with it, for the join after pairing.
        assertEquals(listOf("5678", "1001"), (shown() as BlueToothFragment).let { listOf(it.playerPass, it.roomOwner) })
        assertEquals(0, sent(Api.joinRoom).size)
    }
}
