/*
 * Robolectric tests of the team features: the seek-team page with paging, search and its filter
 * dialog, joining or merging from that list, creating a team, the shell's team strip and its
 * member menu, invitations from the friend list, and socket pushes that refresh the team or raise
 * banners. Each test registers server answers with route before acting, taps views, then waits for
 * the request it expects and checks its query or body fields. seekTeams, captainShell and
 * friendList build the starting screens. teamInfoChecks counts isadd_team requests, so a test
 * proves a refresh happened by comparing counts before and after an action.
 */
package com.lorvalin.cool.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.dialog.ClickFriendDialog
import com.lorvalin.cool.mvvm.view.dialog.ScreeningTeamDialog
import com.lorvalin.cool.mvvm.view.fragment.CreateTeamFragment
import com.lorvalin.cool.mvvm.view.fragment.SeekTeamFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendFragment
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Extends RoomTeamTest, whose route, sent, await, pump, openShell and similar helpers every test
 * here uses.
 */
class TeamTest : RoomTeamTest() {

    /**
     * Row i is built as "Team i", leader "Lead i", track "Ki" and leader id "30" followed by i, so
     * row 2 carries leader id "302" and row 4 carries "304"; the tests rely on these derived ids.
     * total is the overall count: with total 7 and 6 rows the page is expected to read "1/2".
     */
    private fun teams(total: Int, n: Int) = ok("""{"total":$total,"info":[${
        (0 until n).joinToString(",") { """{"teamName":"Team $it","leaderName":"Lead $it","userNum":2,"minUserNum":5,"matchType":5,"voiceType":3,"track":"K$it","leader":"30$it"}""" }
    }]}""")

    /** My team K1, led by [owner], as createTeam/getTeamInfo returns it. */
    private fun myTeam(owner: String = "1001") = ok("""{"teamInfo":{"track":"K1","teamOwner":"$owner","teamName":"Mine"},"track":{"track":"K1"},
        "teamUserInfo":[{"user_id":"1001","nick_name":"Me","headimgurl":""},{"user_id":"1002","nick_name":"Bob","headimgurl":""}]}""")

    /** The seek-team page from the shell's team button. */
    private fun seekTeams(inTeam: Boolean = false, owner: String = "1001"): SeekTeamFragment {
        // Both answers are routed before the shell opens, so the page's first all_team request and
        // a member's team_info request find them.
        route(Api.all_team, teams(7, 6))
        route(Api.team_info, myTeam(owner))
        openShell(if (inTeam) "K1" else null)
        main.vb.teamLayout.performClick()
        assertTrue(await { shown() is SeekTeamFragment })
        val page = shown() as SeekTeamFragment
        // Waits for the six rows and for isJoinTeam to match membership (1 in a team, 0
        // otherwise), so later taps see settled state.
        assertTrue(await { page.teamAdapter!!.itemCount == 6 && page.isJoinTeam == (if (inTeam) 1 else 0) })
        // In a team, team_info must also have been requested, so the page already knows the owner
        // passed in.
        if (inTeam) assertTrue(await { sent(Api.team_info).isNotEmpty() })
        pump()
        return page
    }

    /**
     * The count is read before an action and awaited to grow afterwards; only growth matters, not
     * the exact number.
     */
    private fun teamInfoChecks() = sent(Api.isadd_team).size

    @Test
    fun seekTeamsListsSearchesAndFilters() {
        val page = seekTeams()
        // The first request carries the defaults: page 1, matchType 5, voiceType 3, minUserNum 5
        // and an empty leader search.
        val first = sent(Api.all_team)[0]
        assertEquals("1", query(first, "page"))
        assertEquals("5", query(first, "matchType"))
        assertEquals("", query(first, "team_leader"))
        assertEquals("3", query(first, "voiceType"))
        assertEquals("5", query(first, "minUserNum"))
        // Opening the page also sends an isadd_team check for the signed-in user 1001.
        assertEquals("1001", body(sent(Api.isadd_team).last()).getString("user_id"))
        assertEquals("1/2", page.vb.pageTv.text.toString())
        val row = rows(page.vb.teamListview)[3]
        assertEquals("Team 3", row.findViewById<android.widget.TextView>(R.id.team_name).text.toString())
        // The next page replaces the list.
        route(Api.all_team, teams(7, 1))
        // sends returns the request the click triggers; with total 7 the next page is page 2, and
        // the indicator then reads "2/2".
        assertEquals("2", query(sends(Api.all_team) { page.vb.nextPage.performClick() }, "page"))
        assertTrue(await { page.teamAdapter!!.itemCount == 1 })
        assertEquals("2/2", page.vb.pageTv.text.toString())

        page.vb.searchEt.setText("Lead 3")
        // A search restarts at page 1 and sends the typed text as team_leader.
        val search = sends(Api.all_team) { page.vb.searchBtn.performClick() }
        assertEquals("Lead 3", query(search, "team_leader"))
        assertEquals("1", query(search, "page"))

        page.vb.screeningBtn.performClick()
        val filter = ShadowDialog.getLatestDialog() as ScreeningTeamDialog
        // These three choices map to matchType 4, voiceType 1 and minUserNum 2 in the request the
        // OK button sends.
        filter.binding.modeRb1.isChecked = true
        filter.binding.voiceRb1.isChecked = true
        filter.binding.numberRb2.isChecked = true
        val filtered = sends(Api.all_team) { filter.binding.okBtn.performClick() }
        assertEquals("4", query(filtered, "matchType"))
        assertEquals("1", query(filtered, "voiceType"))
        assertEquals("2", query(filtered, "minUserNum"))

        // An empty answer from refresh empties the adapter and raises the no-team toast.
        route(Api.all_team, ok("""{"total":0,"info":[]}"""))
        page.vb.refrshBtn.performClick()
        assertTrue(awaitToast("未查询到队伍"))
        assertEquals(0, page.teamAdapter!!.itemCount)
    }

    @Test
    fun joinTeamFromTheList() {
        val page = seekTeams()
        route(Api.single_join_team, ok())
        // Recorded before the tap, so the await below proves a new isadd_team check followed the
        // join.
        val checks = teamInfoChecks()
        rows(page.vb.teamListview)[2].performClick()
        // Row 2's leader id 302 comes from teams(), and the join request names that leader as
        // applyUserId.
        assertEquals("302", body(awaitSent(Api.single_join_team)).getString("applyUserId"))
        assertTrue(await { teamInfoChecks() > checks })
        // The success toast waits for the selfJoinTeamOk socket push, not for the HTTP answer.
        socket!!.push("""{"type":"selfJoinTeamOk"}""")
        assertTrue(awaitToast("已成功加入队伍"))
    }

    @Test
    fun memberOfATeamIsRefused() {
        // The user 1001 is a member of K1 but not its owner, since the owner is 1002.
        val page = seekTeams(inTeam = true, owner = "1002")
        // Counted so the next assertion proves that tapping row 1, track K1, opened no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        // My own team's row does nothing.
        rows(page.vb.teamListview)[1].performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Row 2 is another team, so a plain member gets a refusal dialog instead of a request.
        rows(page.vb.teamListview)[2].performClick()
        assertTrue(await { "您已在队伍中，请退出当前队伍再尝试加入新的队伍！" in dialogTexts() })
        pump()
        // Neither a single join nor a team merge request may have been sent.
        assertEquals(0, sent(Api.single_join_team).size + sent(Api.team_join_team).size)
    }

    @Test
    fun captainAsksToMerge() {
        // As owner of K1, tapping another team asks to merge with it: team_join_team carries row
        // 4's leader 304, and no single join is sent.
        val page = seekTeams(inTeam = true, owner = "1001")
        route(Api.team_join_team, ok())
        rows(page.vb.teamListview)[4].performClick()
        assertEquals("304", body(awaitSent(Api.team_join_team)).getString("applyUserId"))
        assertEquals(0, sent(Api.single_join_team).size)
    }

    @Test
    fun createTeam() {
        val page = seekTeams()
        route(Api.create_team, ok())
        page.vb.createTeam.performClick()
        assertTrue(await { shown() is CreateTeamFragment })
        val form = shown() as CreateTeamFragment
        // Together with the defaultBtn tap after numberRb1, these choices are expected to yield
        // matchType 5, voiceType 1, inviteType 2 and minUserNum 4 below.
        form.vb.modeRb1.isChecked = true
        form.vb.numberRb1.isChecked = true
        form.vb.defaultBtn.performClick()
        form.vb.voiceRb1.isChecked = true
        form.vb.powerRb2.isChecked = true
        form.vb.teamNameEt.setText("Hawks")
        form.vb.okBtn.performClick()
        val create = body(awaitSent(Api.create_team))
        assertEquals("1001", create.getString("user_id"))
        assertEquals("Hawks", create.getString("teamName"))
        assertEquals(5, create.getIntValue("matchType"))
        assertEquals(1, create.getIntValue("voiceType"))
        assertEquals(2, create.getIntValue("inviteType"))
        assertEquals(4, create.getIntValue("minUserNum"))
        // After a successful create the seek-team page is shown again.
        assertTrue(await { shown() is SeekTeamFragment })
    }

    @Test
    fun serverErrorShowsItsMessageAndExpiredLoginGoesToLogin() {
        val page = seekTeams()
        page.vb.createTeam.performClick()
        assertTrue(await { shown() is CreateTeamFragment })
        val form = shown() as CreateTeamFragment
        form.vb.teamNameEt.setText("Hawks")
        // A non-zero code with a message: the message appears in a dialog and the form stays open.
        route(Api.create_team, """{"code":9,"msg":"队伍名称已存在","data":null}""")
        sends(Api.create_team) { form.vb.okBtn.performClick() }
        assertTrue(await { "队伍名称已存在" in dialogTexts() })
        pump()
        assertTrue(shown() is CreateTeamFragment)

        // Code 4 signs the user out: LoginActivity starts and the TOKEN preference no longer holds
        // a value.
        route(Api.create_team, """{"code":4,"msg":"expired","data":null}""")
        sends(Api.create_team) { form.vb.okBtn.performClick() }
        awaitStarted(com.lorvalin.cool.mvvm.view.activity.LoginActivity::class.java)
        val sp = com.xuexiang.xutil.data.SPUtils.getDefaultSharedPreferences()
        assertEquals("", com.xuexiang.xutil.data.SPUtils.getString(sp, "TOKEN", ""))
    }

    @Test
    fun check_emptyTeamName() {
        val page = seekTeams()
        page.vb.createTeam.performClick()
        assertTrue(await { shown() is CreateTeamFragment })
        (shown() as CreateTeamFragment).vb.okBtn.performClick()
        assertTrue(awaitToast("请输入队伍名称"))
        pump()
        assertEquals(0, sent(Api.create_team).size)
    }

    @Test
    fun check_createWhileInATeam() {
        val page = seekTeams(inTeam = true, owner = "1002")
        // A member who is not the owner gets a toast and stays on the seek-team page.
        page.vb.createTeam.performClick()
        assertTrue(awaitToast("您现在已经有队伍了!"))
        pump()
        assertTrue(shown() is SeekTeamFragment)
    }

    // ---- the team strip of the shell ----

    private fun friendOrg(id: String, name: String, isTeam: Int, same: Int, owner: Int, myTeam: Int = 1, track: String = "K1") =
        ok("""{"user_id":"$id","nick_name":"$name","headimgurl":"","gender":1,"attribute":{"grade":2,"experience":0.3},"organize":[],
            "is_team":$isTeam,"is_sameTeam":$same,"is_teamOwner":$owner,"is_my_team":$myTeam,"trackid":"$track"}""")

    /** The shell of a captain of K1 (Me and Bob), its team strip filled. */
    private fun captainShell(): RecyclerView {
        // Opens the shell as captain of K1 and waits until both members fill the strip.
        route(Api.team_info, myTeam("1001"))
        openShell("K1")
        assertTrue(await { main.teamAdapter!!.itemCount == 2 })
        pump()
        return main.vb.teamListview
    }

    /** Taps member [index] of the strip and returns the menu that opens. */
    private fun memberMenu(strip: RecyclerView, index: Int, org: String): ClickFriendDialog {
        route(Api.get_friend_organize_team, org)
        // Counted before the tap so awaitSent waits for the request this tap triggers, not an
        // earlier one.
        val asked = sent(Api.get_friend_organize_team).size
        rows(strip)[index].performClick()
        awaitSent(Api.get_friend_organize_team, asked)
        // The menu opens only after the get_friend_organize_team answer, so the latest dialog must
        // be a showing ClickFriendDialog.
        assertTrue(await { ShadowDialog.getLatestDialog() is ClickFriendDialog && ShadowDialog.getLatestDialog().isShowing })
        return ShadowDialog.getLatestDialog() as ClickFriendDialog
    }

    private fun names(menu: ClickFriendDialog) = menu.showBtnList.map { it["name"] }

    /** Taps the menu button of [type]. */
    private fun choose(menu: ClickFriendDialog, type: Int) {
        // Finds the button by its type in showBtnList and taps the row at the same position, so
        // list order and rendered order must match.
        val index = menu.showBtnList.indexOfFirst { it["type"] == type }
        assertTrue("no button $type", index >= 0)
        rows(menu.findViewById(R.id.btn_list_view))[index].performClick()
    }

    /**
     * Taps ok_btn of the latest dialog, which is the confirmation some menu choices open.
     */
    private fun confirmTips() = ShadowDialog.getLatestDialog().findViewById<View>(com.evmevo.R.id.ok_btn).performClick()

    @Test
    fun teamStripOpensTheMemberMenu() {
        val strip = captainShell()
        // Captainship sets the MyApplication flag and hides the head portrait.
        assertEquals(true, com.lorvalin.cool.config.MyApplication.isTeamOwner)
        assertEquals(View.GONE, main.vb.headPortraitImg.visibility)
        val mine = memberMenu(strip, 0, friendOrg("1001", "Me", 1, 1, 1))
        assertEquals("1001", query(sent(Api.get_friend_organize_team).last(), "friend_id"))
        // The captain's own entry offers only the leave-team button.
        assertEquals(listOf("退出队伍"), names(mine))
        mine.dismiss()
        val bob = memberMenu(strip, 1, friendOrg("1002", "Bob", 1, 1, 1))
        assertEquals("1002", query(sent(Api.get_friend_organize_team).last(), "friend_id"))
        // For another member the captain sees kick, transfer captain and send message.
        assertTrue(names(bob).containsAll(listOf("踢出队伍", "转让队长", "发送消息")))
    }

    @Test
    fun leaveKickAndTransferCaptain() {
        val strip = captainShell()
        route(Api.exit_team, ok())
        route(Api.team_owner_change, ok())

        // Type 0 is leave: a confirmation opens first, and exit_team is sent only after
        // confirmTips.
        choose(memberMenu(strip, 0, friendOrg("1001", "Me", 1, 1, 1)), 0)
        assertTrue("是否要退出当前队伍？" in dialogTexts())
        var checks = teamInfoChecks()
        confirmTips()
        val leave = body(awaitSent(Api.exit_team))
        assertEquals("1001", leave.getString("user_id"))
        // type 0 marks leaving oneself; a kick below sends type 1 with the owner's id.
        assertEquals(0, leave.getIntValue("type"))
        assertTrue(await { teamInfoChecks() > checks })

        checks = teamInfoChecks()
        val menu = memberMenu(strip, 1, friendOrg("1002", "Bob", 1, 1, 1))
        // Kick (type 12) sends at once with no confirmation, so sends catches the request during
        // the choice.
        val kick = body(sends(Api.exit_team) { choose(menu, 12) })
        assertEquals("1002", kick.getString("user_id"))
        assertEquals(1, kick.getIntValue("type"))
        assertEquals("1001", kick.getString("teamOwner"))
        assertTrue(await { teamInfoChecks() > checks })

        // Transfer (type 13) asks first, then sends team_owner_change with track K1, the new
        // captain 1002 and the current owner 1001.
        choose(memberMenu(strip, 1, friendOrg("1002", "Bob", 1, 1, 1)), 13)
        assertTrue("是否要将队长转让给他人？" in dialogTexts())
        confirmTips()
        val transfer = body(awaitSent(Api.team_owner_change))
        assertEquals("K1", transfer.getString("track"))
        assertEquals("1002", transfer.getString("user_id"))
        assertEquals("1001", transfer.getString("teamOwner"))
    }

    @Test
    fun transferWithoutATeamIsRefused() {
        val strip = captainShell()
        // The member's track is "0", so after confirming, transfer stops with the team_none toast
        // and no request.
        choose(memberMenu(strip, 1, friendOrg("1002", "Bob", 1, 1, 1, track = "0")), 13)
        confirmTips()
        assertTrue(awaitToast(main.getString(R.string.team_none)))
        pump()
        assertEquals(0, sent(Api.team_owner_change).size)
    }

    @Test
    fun removalAndNewCaptainPushes() {
        captainShell()
        val checks = teamInfoChecks()
        // Another member's removal only refreshes the strip.
        socket!!.push("""{"type":"msg_notice","action":"outTeam","requestType":1,"userid":"1002"}""")
        assertTrue(await { teamInfoChecks() > checks })
        assertNull(banner())
        // When the removed user is 1001, the signed-in user, a banner shows until cancel_btn is
        // tapped.
        socket!!.push("""{"type":"msg_notice","action":"outTeam","requestType":1,"userid":"1001"}""")
        assertTrue(await { banner() == "您被队长移出了队伍!" })
        main.window.decorView.findViewById<View>(com.evmevo.R.id.cancel_btn).performClick()
        assertTrue(await { banner() == null })

        // A changeTeamOwner push names the new captain in the banner.
        socket!!.push("""{"type":"changeTeamOwner","team_track":"K1","teamOwner":"1002","teamOwnerName":"Bob"}""")
        assertTrue(await { banner() == "【Bob】担任了新的队长" })
    }

    // ---- a friend's team, from the friend list ----

    /** The friend list with Gus (online) and Hal (offline); tapping one opens its menu. */
    private fun friendList(): FriendFragment {
        // Row 0 is Gus with online 1, row 1 is Hal with online 0.
        route(Api.friend_list, ok("""{"total":2,"last_page":1,"data":[
            {"user_id":"1007","nick_name":"Gus","headimgurl":"","online":1,"device":1,"sport_device":1,"attribute":{"grade":4}},
            {"user_id":"1008","nick_name":"Hal","headimgurl":"","online":0,"device":1,"sport_device":1,"attribute":{"grade":4}}]}"""))
        openShell()
        main.vb.friendLayout.performClick()
        assertTrue(await { shown() is FriendFragment })
        val page = shown() as FriendFragment
        assertTrue(await { page.adapter!!.itemCount == 2 })
        pump()
        return page
    }

    /**
     * Same steps as memberMenu, but taps a row of the friend list.
     */
    private fun friendMenu(page: FriendFragment, index: Int, org: String): ClickFriendDialog {
        route(Api.get_friend_organize_team, org)
        val asked = sent(Api.get_friend_organize_team).size
        rows(page.vb.friendListview)[index].performClick()
        awaitSent(Api.get_friend_organize_team, asked)
        assertTrue(await { ShadowDialog.getLatestDialog() is ClickFriendDialog && ShadowDialog.getLatestDialog().isShowing })
        return ShadowDialog.getLatestDialog() as ClickFriendDialog
    }

    @Test
    fun inviteAFriendToMyTeam() {
        val page = friendList()
        route(Api.invite_form_team, ok("""{"code":0,"msg":""}"""))
        // A friend with no team, while the user has none either (myTeam 0), is offered the invite
        // button, type 17.
        val menu = friendMenu(page, 0, friendOrg("1007", "Gus", 0, 0, 0, myTeam = 0))
        assertTrue("邀请加入队伍" in names(menu))
        choose(menu, 17)
        assertEquals("1007", body(awaitSent(Api.invite_form_team)).getString("inviteUserId"))
        assertTrue(awaitToast("邀请成功"))
        // The server's refusal is shown as it says.
        route(Api.invite_form_team, ok("""{"code":3,"msg":"对方已有队伍"}"""))
        choose(friendMenu(page, 0, friendOrg("1007", "Gus", 0, 0, 0, myTeam = 0)), 17)
        assertTrue(awaitToast("对方已有队伍"))
    }

    @Test
    fun check_offlineFriendCannotBeInvited() {
        val page = friendList()
        // Row 1 is the offline friend: the invite stops at a toast and nothing is sent.
        choose(friendMenu(page, 1, friendOrg("1008", "Hal", 0, 0, 0, myTeam = 0)), 17)
        assertTrue(awaitToast("好友已离线,无法发起操作"))
        pump()
        assertEquals(0, sent(Api.invite_form_team).size)
    }

    @Test
    fun inviteeAgreesOrRefuses() {
        openShell()
        route(Api.agree_join_team, ok())
        route(Api.refused_join_team, ok())
        // Agreeing sends target_id 1007 as inviteUserId, not the userid field of the push.
        socket!!.push("""{"type":"msg_notice","action":"inviteUser","username":"Gus","userid":"1001","target_id":"1007","button":1}""")
        assertTrue(await { banner() == "Gus邀请你加入队伍,是否同意?" })
        main.window.decorView.findViewById<View>(com.evmevo.R.id.ok_btn).performClick()
        assertEquals("1007", body(awaitSent(Api.agree_join_team)).getString("inviteUserId"))
        assertTrue(await { banner() == null })

        socket!!.push("""{"type":"msg_notice","action":"inviteUser","username":"Ivy","userid":"1001","target_id":"1009","button":1}""")
        assertTrue(await { banner() == "Ivy邀请你加入队伍,是否同意?" })
        // Refusing sends that push's target_id 1009 as rejectUserId.
        main.window.decorView.findViewById<View>(com.evmevo.R.id.cancel_btn).performClick()
        assertEquals("1009", body(awaitSent(Api.refused_join_team)).getString("rejectUserId"))
    }

    @Test
    fun applyOrMergeWithAFriendsTeam() {
        val page = friendList()
        route(Api.single_join_team, ok())
        route(Api.invite_team_merge, ok())
        route(Api.team_join_team, """{"code":0,"msg":"申请已发送","data":null}""")
        // Gus is in team K7 and is its owner, not in the user's team; the menu then offers apply
        // (14), invite to merge (15) and ask to merge (16).
        val org = friendOrg("1007", "Gus", 1, 0, 1, myTeam = 0, track = "K7")
        val menu = friendMenu(page, 0, org)
        assertTrue(names(menu).containsAll(listOf("申请加入队伍", "邀请合并队伍", "申请合并队伍")))
        choose(menu, 14)
        assertEquals("1007", body(awaitSent(Api.single_join_team)).getString("applyUserId"))
        choose(friendMenu(page, 0, org), 15)
        assertEquals("1007", body(awaitSent(Api.invite_team_merge)).getString("inviteUserId"))
        choose(friendMenu(page, 0, org), 16)
        assertEquals("1007", body(awaitSent(Api.team_join_team)).getString("applyUserId"))
        // Even with code 0, the msg of the team_join_team answer is shown as a toast.
        assertTrue(awaitToast("申请已发送"))
    }

    @Test
    fun mergeInvitationJoinAndRefusalPushes() {
        openShell()
        route(Api.agree_team_team, ok())
        // Agreeing to a merge invitation sends target_id as inviteUserId, then a new isadd_team
        // check follows and the banner closes.
        socket!!.push("""{"type":"msg_notice","action":"inviteUserTeam","username":"Gus","userid":"1001","target_id":"1007","button":1}""")
        assertTrue(await { banner() == "Gus邀请您进行队伍合并,是否同意?" })
        val checks = teamInfoChecks()
        main.window.decorView.findViewById<View>(com.evmevo.R.id.ok_btn).performClick()
        assertEquals("1007", body(awaitSent(Api.agree_team_team)).getString("inviteUserId"))
        assertTrue(await { teamInfoChecks() > checks })
        assertTrue(await { banner() == null })

        // A joinTeam push names the joiner in a banner; a rejectRequest push shows its msg as a
        // toast.
        socket!!.push("""{"type":"joinTeam","joinUser":{"nick_name":"Ivy"}}""")
        assertTrue(await { banner() == "Ivy已加入了您的队伍." })
        socket!!.push("""{"type":"msg_notice","action":"rejectRequest","msg":"对方拒绝了您的请求"}""")
        assertTrue(awaitToast("对方拒绝了您的请求"))
    }
}
