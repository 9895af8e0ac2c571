/*
 * Tests the custom-room lobby, its four-person form and their settings pages, from the owner's
 * side and from a plain member's side. lobby and fourLobby route the room list, the join, the maps
 * and the room info to one room JSON. They then join the first listed room and wait until four
 * team rows are bound, so later refreshes show the same room unless a test routes getRoomInfo
 * anew. Socket pushes of msg_notice_custom play other players' moves, and many of them make the
 * lobby fetch getRoomInfo again, which tests detect by comparing roomInfoCount before and after.
 * The user is 1001, "Me"; passing another owner to room gives the plain member's view.
 */
package com.lorvalin.cool.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.dialog.GiveFriendsDialog
import com.lorvalin.cool.mvvm.view.dialog.RoomAddComputerDialog
import com.lorvalin.cool.mvvm.view.fragment.CreateRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.CustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.FourRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.FourSettingRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.SettingRoomFragment
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RoomLobbyTest : RoomTeamTest() {

    /** Joins the first room of the list and waits until its lobby shows [roomJson]. */
    private fun lobby(roomJson: String = room(track = "T0")): CreateRoomFragment {
        route(Api.getAllCustomRoom, ok("""{"total":1,"info":[{"teamName":"Room","userName":"Me","userNum":1,"minUserNum":4,"matchType":5,"voiceType":3,"mapName":"Coast","playerPass":"","rewardTotal":"100","track":"T0","leader":"1001"}]}"""))
        // joinRoom and getRoomInfo answer with the same JSON, so the join and every later refresh
        // agree.
        route(Api.joinRoom, roomJson)
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, roomJson)
        openShell()
        connectGamepad()
        val list = openRoomList()
        assertTrue(await { list.roomAdapter!!.itemCount == 1 })
        // Tapping the single listed row joins that room.
        rows(list.vb.teamListview)[0].performClick()
        assertTrue(await { shown() is CreateRoomFragment })
        val lobby = shown() as CreateRoomFragment
        // Four bound team rows, A to D, mark a ready lobby; pump then settles whatever work is
        // still queued.
        assertTrue(await { lobby.teamAdapter!!.itemCount == 4 })
        pump()
        return lobby
    }

    /** The member slots of team [team] (0 = a) of the lobby. */
    private fun slots(lobby: CreateRoomFragment, team: Int): List<View> =
        rows(rows(lobby.vb.teamListview)[team].findViewById<RecyclerView>(R.id.recyclerView))

    /**
     * Lobby refreshes show up as getRoomInfo requests, so this count serves as a refresh counter.
     */
    private fun roomInfoCount() = sent(Api.getRoomInfo).size

    @Test
    fun lobbyShowsTeamsMapsAndNameAndFollowsPushes() {
        val lobby = lobby()
        // The maps are fetched once, and the room info is fetched by the joined track.
        assertEquals(1, sent(Api.getMapInfo).size)
        assertEquals("T0", query(sent(Api.getRoomInfo)[0], "track"))
        val teams = rows(lobby.vb.teamListview)
        assertEquals(listOf("A", "B", "C", "D"), teams.map { it.findViewById<TextView>(R.id.tv_team_name).text.toString() })
        // Team A lists Me and Bob, followed by two empty slots.
        assertEquals(listOf("Me", "Bob", "", ""), slots(lobby, 0).map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals("Room A", lobby.vb.teamNameEt.text.toString())
        assertEquals(2, lobby.mapAdapter!!.itemCount)

        val before = roomInfoCount()
        // A joinCustomRoom push puts the joiner's name into the marquee and refetches the room; an
        // editRoomInfo push only refetches.
        socket!!.push("""{"type":"msg_notice_custom","action":"joinCustomRoom","userName":"Dan"}""")
        assertTrue(await { lobby.vb.tvMarquee.text.toString() == "Dan加入了房间" })
        assertTrue(await { roomInfoCount() > before })
        val next = roomInfoCount()
        socket!!.push("""{"type":"msg_notice_custom","action":"editRoomInfo"}""")
        assertTrue(await { roomInfoCount() > next })
    }

    @Test
    fun closedRoomIsReported() {
        val lobby = lobby()
        // From here on the room info has a null customRoom, and the next refresh shows a toast and
        // empties teamList.
        route(Api.getRoomInfo, ok("""{"customRoom":null,"customTeamUser":null,"track":{"track":"T0"}}"""))
        socket!!.push("""{"type":"msg_notice_custom","action":"editRoomInfo"}""")
        assertTrue(awaitToast("您加入的房间已关闭"))
        assertTrue(lobby.teamList.isEmpty())
    }

    @Test
    fun ownerRenamesRoomAndTeamAndPicksMap() {
        val lobby = lobby()
        route(Api.editRoomName, ok())
        route(Api.editTeamName, ok())
        route(Api.editRoomInfo, ok())
        lobby.vb.teamNameEt.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("请输入房间名称" in dialogTexts())
        // A blank name is refused and the dialog stays.
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(awaitToast("房间名称不能为空"))
        // After the blank-name toast, the dialog stays open for another try.
        assertTrue(dialog.isShowing)
        // The name is typed into tips_tv, which serves as this dialog's input.
        dialog.findViewById<TextView>(R.id.tips_tv).text = "Fast Room"
        var before = roomInfoCount()
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        // The new name is posted as roomName, and the lobby then refetches.
        assertEquals("Fast Room", body(awaitSent(Api.editRoomName)).getString("roomName"))
        assertTrue(await { roomInfoCount() > before })

        // Team B's name opens a dialog prefilled with "B"; the rename carries the team's track tb.
        rows(lobby.vb.teamListview)[1].findViewById<View>(R.id.tv_team_name).performClick()
        val teamDialog = ShadowDialog.getLatestDialog()
        assertEquals("B", teamDialog.findViewById<TextView>(R.id.tips_tv).text.toString())
        teamDialog.findViewById<TextView>(R.id.tips_tv).text = "Blue"
        before = roomInfoCount()
        teamDialog.findViewById<View>(R.id.confirm_btn).performClick()
        val rename = body(awaitSent(Api.editTeamName))
        assertEquals("Blue", rename.getString("teamName"))
        assertEquals("tb", rename.getString("teamTrack"))
        assertTrue(await { roomInfoCount() > before })

        // Swiping the map carousel to another map sends it.
        val sentMaps = sent(Api.editRoomInfo).size
        // Position 0 of the carousel is sent as map_id "1".
        lobby.vb.mapBannerListivew.smoothScrollToPosition(0)
        val pick = body(awaitSent(Api.editRoomInfo, sentMaps))
        assertEquals("1", pick.getString("map_id"))
    }

    @Test
    fun memberCannotEditTheLobby() {
        // Owner and creator are 1003 and team A's leader is 1002, so the user 1001 is neither
        // owner nor captain.
        val lobby = lobby(room(track = "T0", owner = "1003", creator = "1003",
            a = team("A", "1002", "ta", member("1001", "Me"), member("1002", "Bob"))))
        // A member sees viewTop and gets no invite or start button.
        assertEquals(View.VISIBLE, lobby.vb.viewTop.visibility)
        assertEquals(View.GONE, lobby.vb.inviteBtn.visibility)
        assertEquals(View.GONE, lobby.vb.startBtn.visibility)
        val dialogs = ShadowDialog.getShownDialogs().size
        rows(lobby.vb.teamListview)[1].findViewById<View>(R.id.tv_team_name).performClick()
        // As a member, clicking a team name opens no rename dialog, so the number of shown dialogs
        // is unchanged.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Bob's name offers no owner or captain action to a plain member.
        slots(lobby, 0)[1].findViewById<View>(R.id.tv_name).performClick()
        val menu = lobby.dropDownPopup!!.contentView
        listOf(R.id.tv_room, R.id.tv_Kick_out, R.id.tv_teamLeader).forEach {
            assertEquals(View.GONE, menu.findViewById<View>(it).visibility)
        }
        pump()
        assertEquals(0, sent(Api.editRoomInfo).size)
    }

    @Test
    fun switchTeamAndRobots() {
        val lobby = lobby()
        route(Api.changeTeam, ok())
        val before = roomInfoCount()
        // Tapping a free slot of team C moves the user: changeTeam carries the old track ta and
        // the new track tc, and the lobby then refetches.
        slots(lobby, 2)[0].findViewById<View>(R.id.tv_1).performClick()
        val change = body(awaitSent(Api.changeTeam))
        assertEquals("ta", change.getString("oldTeamTrack"))
        assertEquals("tc", change.getString("teamTrack"))
        assertTrue(await { roomInfoCount() > before })
        lobby.vb.addComputerBtn.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RoomAddComputerDialog)
        val robots = ShadowDialog.getLatestDialog() as RoomAddComputerDialog
        assertTrue(robots.isShowing)
        robots.binding.cancelBtn.performClick()
        assertFalse(robots.isShowing)
    }

    @Test
    fun memberMenuTransfersKicksAndNamesCaptain() {
        val lobby = lobby()
        route(Api.changeRoomOwner, ok())
        route(Api.logoutRoom, ok())
        route(Api.changeTeamLeader, ok())
        // Reopens Bob's menu before each action and checks that the owner sees all three actions.
        fun menuOnBob(): View {
            slots(lobby, 0)[1].findViewById<View>(R.id.tv_name).performClick()
            val menu = lobby.dropDownPopup!!.contentView
            listOf(R.id.tv_room, R.id.tv_Kick_out, R.id.tv_teamLeader).forEach {
                assertEquals(View.VISIBLE, menu.findViewById<View>(it).visibility)
            }
            return menu
        }
        menuOnBob().findViewById<View>(R.id.tv_room).performClick()
        // Transferring the room posts Bob's id as roomOwner and shows a success toast.
        assertEquals("1002", body(awaitSent(Api.changeRoomOwner)).getString("roomOwner"))
        assertTrue(awaitToast("转让成功"))

        menuOnBob().findViewById<View>(R.id.tv_teamLeader).performClick()
        // Naming a captain posts Bob as to_user_id along with team A's track.
        val leader = body(awaitSent(Api.changeTeamLeader))
        assertEquals("1002", leader.getString("to_user_id"))
        assertEquals("ta", leader.getString("teamTrack"))

        val before = roomInfoCount()
        menuOnBob().findViewById<View>(R.id.tv_Kick_out).performClick()
        val kick = body(awaitSent(Api.logoutRoom))
        // A kick is a logoutRoom with outType 2 and Bob's id; the lobby refetches and stays open.
        assertEquals(2, kick.getIntValue("outType"))
        assertEquals("1002", kick.getString("out_user_id"))
        assertTrue(await { roomInfoCount() > before })
        assertTrue(shown() is CreateRoomFragment)
    }

    @Test
    fun creatorInvitesAFriend() {
        val lobby = lobby()
        route(Api.get_user_friend, ok("""{"data":[{"user_id":"1005","nick_name":"Eve","headimgurl":""},{"user_id":"1006","nick_name":"Fay","headimgurl":""}]}"""))
        route(Api.inviteCustomTeammate, ok())
        lobby.vb.inviteBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog() as GiveFriendsDialog
        // The friend list loads after the dialog opens, so the test waits for its two rows.
        assertTrue(await { dialog.adapter?.itemCount == 2 })
        // OK before picking anyone sends nothing.
        dialog.binding.okBtn.performClick()
        // Pressing OK with no friend picked only shows a toast.
        assertTrue(awaitToast("请选择赠送好友"))
        rows(dialog.binding.recyclerView)[1].performClick()
        dialog.binding.okBtn.performClick()
        // Picking the second row invites 1006 and closes the dialog.
        assertEquals("1006", body(awaitSent(Api.inviteCustomTeammate)).getString("inviteUserId"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inviteeAcceptsAndEntersTheRoom() {
        openShell()
        route(Api.inviteCustomTeammateOK, room(track = "T9", owner = "1009", creator = "1009"))
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, room(track = "T9", owner = "1009", creator = "1009"))
        // An inviteCustomTeammate push shows a dialog that names the inviter by username.
        socket!!.push("""{"type":"msg_notice_custom","action":"inviteCustomTeammate","username":"Boss","user_id":"1009"}""")
        assertTrue(await { "“Boss”邀请你加入房间比赛" in dialogTexts() })
        // Accepting posts the inviter's user_id back and opens the lobby for the track in the
        // reply, T9.
        ShadowDialog.getLatestDialog().findViewById<View>(com.evmevo.R.id.ok_btn).performClick()
        assertEquals("1009", body(awaitSent(Api.inviteCustomTeammateOK)).getString("inviteUserId"))
        assertTrue(await { shown() is CreateRoomFragment })
        assertEquals("T9", (shown() as CreateRoomFragment).track)
    }

    @Test
    fun creatorStartsAndTheGameOpens() {
        val lobby = lobby()
        route(Api.custom_start, ok())
        assertEquals(View.VISIBLE, lobby.vb.startBtn.visibility)
        lobby.vb.startBtn.performClick()
        assertEquals("T0", body(awaitSent(Api.custom_start)).getString("track"))
        // startGame lists two teams. The intent takes track ta from the entry led by 1001, with
        // roomId 99 and mapId 3.
        socket!!.push("""{"type":"startGame","roomId":"99","mapId":3,"teamList":[{"teamLeader":"1003","track":"tb","roomId":"99"},{"teamLeader":"1001","track":"ta","roomId":"99"}]}""")
        val game = awaitStarted(GameMainActivity::class.java)
        assertEquals("ta", game.getStringExtra("track"))
        assertEquals("99", game.getStringExtra("roomId"))
        assertEquals(3, game.getIntExtra("mapId", 0))
        // The lobby closes without leaving the room.
        assertTrue(await { shown() is CustomGameFragment })
        pump()
        assertEquals(0, sent(Api.logoutRoom).size)
    }

    @Test
    fun memberEntersTheGameOnNotice() {
        lobby(room(track = "T0", owner = "1003", creator = "1003"))
        // For a member, a yun_game_notice from the owner 1003 starts a join with the notice's
        // room_id and host_user_id.
        socket!!.push("""{"type":"yun_game_notice","room_id":"77","host_user_id":"1003"}""")
        val game = awaitStarted(GameMainActivity::class.java)
        assertTrue(game.getBooleanExtra("join", false))
        assertEquals("77", game.getStringExtra("roomId"))
        assertEquals("1003", game.getStringExtra("tarUserId"))
    }

    @Test
    fun leaveWithCancel() {
        val lobby = lobby()
        route(Api.logoutRoom, ok())
        // Cancel leaves with outType 1 and the user's own id, then shows the room list; only one
        // logoutRoom is sent.
        lobby.vb.cancelBtn.performClick()
        val out = body(awaitSent(Api.logoutRoom))
        assertEquals(1, out.getIntValue("outType"))
        assertEquals("1001", out.getString("out_user_id"))
        assertTrue(await { shown() is CustomGameFragment })
        pump()
        assertEquals(1, sent(Api.logoutRoom).size)
    }

    @Test
    fun leaveWithBackLogsOutAndReloadsTheList() {
        lobby()
        route(Api.logoutRoom, ok())
        val lists = sent(Api.getAllCustomRoom).size
        // tvBack on the shell leaves the room the same way cancel does. Leaving also reloads the
        // room list, and the test expects at least two list requests beyond those made before.
        main.vb.tvBack.performClick()
        assertTrue(await { shown() is CustomGameFragment })
        val out = body(awaitSent(Api.logoutRoom))
        assertEquals(1, out.getIntValue("outType"))
        assertEquals("1001", out.getString("out_user_id"))
        assertTrue(await { sent(Api.getAllCustomRoom).size >= lists + 2 })
    }

    @Test
    fun kickedByPush() {
        lobby()
        val before = roomInfoCount()
        // A kick aimed at 1003 concerns someone else, so the lobby only refetches and stays.
        socket!!.push("""{"type":"msg_notice_custom","action":"outCustomRoom","out_type":"2","out_uid":"1003"}""")
        assertTrue(await { roomInfoCount() > before })
        assertTrue(shown() is CreateRoomFragment)
        // A kick aimed at 1001 shows a toast, returns to the list and sends no logoutRoom of its
        // own.
        socket!!.push("""{"type":"msg_notice_custom","action":"outCustomRoom","out_type":"2","out_uid":"1001"}""")
        assertTrue(awaitToast("您已被踢出房间"))
        assertTrue(await { shown() is CustomGameFragment })
        pump()
        assertEquals(0, sent(Api.logoutRoom).size)
    }

    /** A four-person room: one player a team. */
    private fun fourRoom(owner: String = "1001") = room(track = "F1", sonType = "20002", owner = owner, creator = owner, pass = "pw",
        a = team("A", "1001", "ta", member("1001", "Me")), b = team("B", "1002", "tb", member("1002", "Bob")))

    /**
     * Follows the same path as lobby, but for track F1, and ends on FourRoomFragment.
     */
    private fun fourLobby(roomJson: String): FourRoomFragment {
        route(Api.getAllCustomRoom, ok("""{"total":1,"info":[{"teamName":"Four","userName":"Me","userNum":2,"minUserNum":4,"matchType":5,"voiceType":3,"mapName":"Coast","playerPass":"","rewardTotal":"100","track":"F1","leader":"1001"}]}"""))
        route(Api.joinRoom, roomJson)
        route(Api.getMapInfo, ok(MAPS))
        route(Api.getRoomInfo, roomJson)
        openShell()
        connectGamepad()
        val list = openRoomList()
        assertTrue(await { list.roomAdapter!!.itemCount == 1 })
        rows(list.vb.teamListview)[0].performClick()
        assertTrue(await { shown() is FourRoomFragment })
        val lobby = shown() as FourRoomFragment
        assertTrue(await { lobby.teamAdapter!!.itemCount == 4 })
        pump()
        return lobby
    }

    @Test
    fun fourPersonLobbyKicksStartsAndShowsSettings() {
        val lobby = fourLobby(fourRoom())
        val seats = rows(lobby.vb.teamListview)
        // Each team row shows its single player's name in tv_team_name, and the free teams show
        // empty rows.
        assertEquals(listOf("Me", "Bob", "", ""), seats.map { it.findViewById<TextView>(R.id.tv_team_name).text.toString() })
        assertEquals(View.VISIBLE, lobby.vb.startBtn.visibility)
        assertEquals(View.GONE, lobby.vb.viewTop.visibility)
        // My own seat opens nothing; Bob's offers the kick.
        seats[0].performClick()
        assertNull(lobby.dropDownPopup)
        route(Api.logoutRoom, ok())
        seats[1].performClick()
        val menu = lobby.dropDownPopup!!.contentView
        // Bob's seat offers only the kick; transfer and captain are hidden in the four-person
        // lobby.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tv_room).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.tv_teamLeader).visibility)
        menu.findViewById<View>(R.id.tv_Kick_out).performClick()
        val kick = body(awaitSent(Api.logoutRoom))
        assertEquals(2, kick.getIntValue("outType"))
        assertEquals("1002", kick.getString("out_user_id"))

        route(Api.custom_start, ok())
        lobby.vb.startBtn.performClick()
        assertEquals("F1", body(awaitSent(Api.custom_start)).getString("track"))

        // The owner renames the room from its name field.
        route(Api.editRoomName, ok())
        lobby.vb.teamNameEt.performClick()
        assertTrue("请输入房间名称" in dialogTexts())
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<TextView>(R.id.tips_tv).text = "Four Fast"
        rename.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals("Four Fast", body(awaitSent(Api.editRoomName)).getString("roomName"))

        lobby.vb.settingBtn.performClick()
        assertTrue(await { shown() is FourSettingRoomFragment })
        val settings = shown() as FourSettingRoomFragment
        assertTrue(await { settings.vb.edRoomName.text.toString() == "Room A" })
        // The four-person settings stay read-only even for the owner: the password is masked, OK
        // is hidden and the name field is disabled, while edHanzhu1 shows 40.
        assertEquals("******", settings.vb.edPwd.text.toString())
        assertEquals("40", settings.vb.edHanzhu1.text.toString())
        assertEquals(View.GONE, settings.vb.okBtn.visibility)
        assertFalse(settings.vb.edRoomName.isEnabled)
    }

    @Test
    fun memberOfFourPersonRoomCannotKickOrStart() {
        // The empty teams come without a member list.
        val lobby = fourLobby(fourRoom(owner = "1002").replace("\"teamUserInfo\":[]", "\"teamUserInfo\":null"))
        // A member gets no start button, sees viewTop, and Bob's seat opens no popup.
        assertEquals(View.GONE, lobby.vb.startBtn.visibility)
        assertEquals(View.VISIBLE, lobby.vb.viewTop.visibility)
        rows(lobby.vb.teamListview)[1].performClick()
        assertNull(lobby.dropDownPopup)
    }

    @Test
    fun ownerEditsRoomSettings() {
        val lobby = lobby(room(track = "T0", pass = "pw"))
        route(Api.editRoomInfo, ok())
        lobby.vb.settingBtn.performClick()
        assertTrue(await { shown() is SettingRoomFragment })
        val settings = shown() as SettingRoomFragment
        // The owner sees the plain password and an OK button, and the settings page fetches the
        // room info again for T0.
        assertTrue(await { settings.vb.edPwd.text.toString() == "pw" })
        assertEquals(View.VISIBLE, settings.vb.okBtn.visibility)
        assertEquals("T0", query(sent(Api.getRoomInfo).last(), "track"))
        settings.vb.edPwd.setText("9876")
        settings.vb.edHanzhu1.setText("50")
        val edits = sent(Api.editRoomInfo).size
        settings.vb.okBtn.performClick()
        val edit = body(awaitSent(Api.editRoomInfo, edits))
        // Only the password and the first share were changed; second 30 and fourth 10 are sent as
        // loaded, and OK returns to the lobby.
        assertEquals("9876", edit.getString("playerPass"))
        assertEquals("50", edit.getString("first"))
        assertEquals("30", edit.getString("second"))
        assertEquals("10", edit.getString("fourth"))
        assertTrue(await { shown() is CreateRoomFragment })
    }

    @Test
    fun memberSeesSettingsReadOnly() {
        val lobby = lobby(room(track = "T0", owner = "1003", creator = "1003", pass = "pw"))
        lobby.vb.settingBtn.performClick()
        assertTrue(await { shown() is SettingRoomFragment })
        val settings = shown() as SettingRoomFragment
        // A member sees the password masked, gets no OK button and cannot edit edHanzhu1.
        assertTrue(await { settings.vb.edPwd.text.toString() == "******" })
        assertEquals(View.GONE, settings.vb.okBtn.visibility)
        assertFalse(settings.vb.edHanzhu1.isEnabled)
    }
}
