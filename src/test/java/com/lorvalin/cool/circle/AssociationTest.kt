/*
 * Robolectric tests of the association screens, driven as a user would: each test stubs server
 * paths with route, opens a page through the CircleTest helpers, clicks views, and then checks
 * both the screen and the requests the app sent. Data goes from the stubbed JSON replies into the
 * lists and forms. Actions go out as requests that last, query and body read back. A route is
 * always registered before the step that sends its request. Pages are reached in order: community,
 * then the list, then the own-association page with its tab fragments.
 */
package com.lorvalin.cool.circle

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.dialog.ClickFriendDialog
import com.lorvalin.cool.mvvm.view.dialog.EditNewsNoticeDialog
import com.lorvalin.cool.mvvm.view.fragment.circle.AssociationListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.CreateAssociationFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.CreateGroupFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MyAssociationContractWarFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MyAssociationFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.ContractWarFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.ApplyListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.AssociationInfoFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.MembersListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.association.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class AssociationTest : CircleTest() {

    /**
     * The association RecyclerView of a list page; requireView throws if the page has no view yet.
     */
    private fun list(page: androidx.fragment.app.Fragment): RecyclerView =
        page.requireView().findViewById(R.id.association_listview)

    @Test
    fun associationListSearchesAndPages() {
        // openList already stubs org/list with these two groups; group() gives each one total 3
        // and description "desc <id>".
        val page = openList(groups = group("31", "Runners") + "," + group("32", "Swimmers"))
        // Replaces the reply with last_page 2, so that after the refresh the pager reads 1/2 and
        // exactly one next page exists.
        route("org/list", paged(group("31", "Runners") + "," + group("32", "Swimmers"), lastPage = 2))
        click(page.requireView(), R.id.refrsh_btn)
        val first = last("org/list")
        // The all-associations tab asks with is_join 0 and six rows per page.
        assertEquals("0", query(first, "is_join"))
        assertEquals("6", query(first, "per_page"))
        assertEquals("Swimmers", text(row(list(page), 1), R.id.group_name_tv))
        // The total 3 from group() is shown with its label text around it.
        assertEquals("3 总成员 Total", text(row(list(page), 1), R.id.total_tv))
        assertEquals("1/2", text(page.requireView(), R.id.page_tv))

        type(page.requireView(), R.id.search_et, " Run ")
        click(page.requireView(), R.id.search_btn)
        assertEquals("Run", query(last("org/list"), "org_name"))

        click(page.requireView(), R.id.next_page)
        assertEquals("2", query(last("org/list"), "page"))
        // The request count is taken on the last page, so the check below shows that paging past
        // page 2 sends nothing and only toasts.
        val count = sent("org/list").size
        click(page.requireView(), R.id.next_page)
        assertEquals("已是尾页", toast())
        assertEquals(count, sent("org/list").size)
        // A new search starts at page 1.
        type(page.requireView(), R.id.search_et, "Swim")
        click(page.requireView(), R.id.search_btn)
        assertEquals(listOf("Swim", "1"), last("org/list").let { listOf(query(it, "org_name"), query(it, "page")) })

        // The filtered browser sends the type picked in its popup.
        click(page.requireView(), R.id.tv_Create_community)
        // shown waits until the top fragment is this type and has a view.
        val browser = shown<CreateAssociationFragment>()
        // The browser lists the same stubbed rows, so its first row shows group 31's description.
        assertEquals("desc 31", text(browser.requireView(), R.id.group_des_tv))
        click(browser.requireView(), R.id.choose_type)
        // Row index 2 of the type popup goes out as type "3", the picked index plus one.
        pick(2)
        click(browser.requireView(), R.id.search_btn)
        assertEquals("3", query(last("org/list"), "type"))
    }

    @Test
    fun applyToJoinMarksTheRow() {
        // Default groups: only association 31, with my_status 0 (not applied).
        val page = openList()
        route("org/member/apply", ok())
        // Tapping a row not yet joined asks for confirmation first; confirm presses ok_btn of the
        // latest showing dialog.
        click(row(list(page), 0))
        confirm()
        assertEquals("31", body(last("org/member/apply"))["apply_org_id"])
        assertTrue(waitUntil { toast() == "已成功发送申请" })
        // On success the row's my_status changes from 0 to 1 locally, which reveals ll_up.
        assertEquals(1, page.associationListAdapter!!.data[0].my_status)
        assertEquals(View.VISIBLE, row(list(page), 0).findViewById<View>(R.id.ll_up).visibility)
    }

    @Test
    fun applyRefusedByTheServerShowsItsMessageAndLeavesTheRow() {
        val page = openList()
        // A reply with non-zero code 7 counts as a failure, and its msg is shown in the error
        // dialog.
        route("org/member/apply", """{"code":7,"msg":"already applied"}""")
        click(row(list(page), 0))
        confirm()
        // Both conditions are awaited, because the dialog shows only after the request has gone
        // out and its reply has come back.
        assertTrue(waitUntil { sent("org/member/apply").isNotEmpty() && errorText() == "already applied" })
        assertEquals(0, page.associationListAdapter!!.data[0].my_status)
        assertTrue(toast() != "已成功发送申请")
    }

    @Test
    fun myAssociationLoadsNoticeAndNewsAndGatesByLevel() {
        // Both routes come before openMine because the page asks for the notice (type 4) and the
        // news list as soon as it opens.
        route("org/msgBoard/find_by_type", ok("""{"id":1,"type":4,"msg":"Training at 8"}"""))
        route("org/msgBoard/list", paged("""{"id":2,"type":4,"msg":"We won"}"""))
        // Level 1 is the only level in these tests that shows all five leader controls.
        val mine = openMine(level = 1)
        // The activity's title bar, not the fragment, shows the association name.
        assertEquals("Runners", main.findViewById<android.widget.TextView>(R.id.title_name).text.toString())
        assertEquals("desc 31", text(mine.requireView(), R.id.des_et))
        val info = tab<AssociationInfoFragment>(mine)
        val notice = last("org/msgBoard/find_by_type")
        assertEquals("31", query(notice, "org_id"))
        assertEquals("4", query(notice, "type"))
        // The news list is requested with b_type 2.
        assertEquals("2", query(last("org/msgBoard/list"), "b_type"))
        assertTrue(waitUntil { text(info.requireView(), R.id.notice_content_tv) == "Training at 8" })
        assertEquals("We won", text(row(info.requireView().findViewById(R.id.msg_listview), 0), R.id.msg_tv))
        for (id in listOf(R.id.dissolve_group, R.id.set_btn, R.id.apply_list_btn, R.id.Contract_war, R.id.edit_btn))
            assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(id).visibility)
    }

    @Test
    fun levelsTwoAndThreeSeeFewerControls() {
        // Two joined rows, at level 2 and level 3, so one test can compare both.
        val page = openList(joined = true, groups = group("31", "Runners", 2) + "," + group("32", "Walkers", 3))
        click(row(list(page), 0))
        val officer = shown<MyAssociationFragment>()
        // Level 2 loses dissolve but keeps settings.
        assertEquals(View.GONE, officer.requireView().findViewById<View>(R.id.dissolve_group).visibility)
        assertEquals(View.VISIBLE, officer.requireView().findViewById<View>(R.id.set_btn).visibility)

        // backWork pops back to the list; settle lets the transaction finish before top is read.
        main.backWork()
        settle()
        click(row(list(shown<AssociationListFragment>()), 1))
        val member = shown<MyAssociationFragment>()
        for (id in listOf(R.id.dissolve_group, R.id.set_btn, R.id.apply_list_btn, R.id.Contract_war, R.id.edit_btn))
            assertEquals(View.GONE, member.requireView().findViewById<View>(id).visibility)
        // Level 3 also hides right_layout in the info tab.
        assertEquals(View.GONE, tab<AssociationInfoFragment>(member).requireView().findViewById<View>(R.id.right_layout).visibility)
    }

    @Test
    fun editNoticeAndPublishNews() {
        val info = tab<AssociationInfoFragment>(openMine(level = 1))
        route("org/msgBoard/create", ok())
        click(info.requireView(), R.id.edit_notice_btn)
        var edit = dialog() as EditNewsNoticeDialog
        edit.binding.contentEt.setText("Meet at the gate")
        // The notice is sent with type 4 as a number and org_id as a string.
        click(edit.binding.okBtn)
        val notice = body(last("org/msgBoard/create"))
        assertEquals("31", notice["org_id"])
        assertEquals(4, notice["type"])
        assertEquals("Meet at the gate", notice["msg"])
        assertTrue(waitUntil { toast() == "操作成功" })
        // A successful save requests the news list again, so there are at least two requests: the
        // first load plus a reload.
        val reloads = sent("org/msgBoard/list").size
        assertTrue(reloads >= 2)

        click(info.requireView(), R.id.create_news_btn)
        edit = dialog() as EditNewsNoticeDialog
        // "Too short" has 9 characters, below the 15-character minimum, so the create count stays
        // at 1.
        edit.binding.contentEt.setText("Too short")
        click(edit.binding.okBtn)
        assertEquals("新闻内容最少填写15字", toast())
        assertEquals(1, sent("org/msgBoard/create").size)
        // This text has 33 characters, so it passes; the second create carries type 5, the news
        // type.
        edit.binding.contentEt.setText("Our team won the city relay today")
        click(edit.binding.okBtn)
        assertTrue(waitUntil { sent("org/msgBoard/create").size == 2 })
        assertEquals(5, body(last("org/msgBoard/create"))["type"])
    }

    @Test
    fun editTheIntro() {
        val mine = openMine(level = 2)
        route("org/intro/change", ok())
        val des = mine.requireView().findViewById<EditText>(R.id.des_et)
        // edit_btn toggles: the first click enables des_et, and the second disables it and sends
        // the new intro.
        click(mine.requireView(), R.id.edit_btn)
        assertTrue(des.isEnabled)
        des.setText("We run on Sundays")
        click(mine.requireView(), R.id.edit_btn)
        assertFalse(des.isEnabled)
        val sentBody = body(last("org/intro/change"))
        assertEquals("31", sentBody["org_id"])
        assertEquals("We run on Sundays", sentBody["desc"])
        assertTrue(waitUntil { toast() == "保存成功" })
    }

    @Test
    fun createAnAssociation() {
        // The browser's create_btn leads to the create form.
        click(openCommunity().requireView(), R.id.tv_Create_community)
        click(shown<CreateAssociationFragment>().requireView(), R.id.create_btn)
        val form = shown<CreateGroupFragment>()
        route("org/create", ok())

        // Checks run in order: name first, then type; no request is sent until both are set.
        click(form.requireView(), R.id.ok_btn)
        assertEquals("请输入社团名称", toast())
        type(form.requireView(), R.id.group_name_et, "Night Riders")
        click(form.requireView(), R.id.ok_btn)
        assertEquals("请选择社团类型", toast())
        assertTrue(sent("org/create").isEmpty())

        click(form.requireView(), R.id.choose_type)
        // Type row 3 is sent as "4" (index plus one), and language row 2 as "EN".
        pick(3)
        click(form.requireView(), R.id.choose_language)
        pick(2)
        click(form.requireView(), R.id.ok_btn)
        val created = body(last("org/create"))
        assertEquals("Night Riders", created["name"])
        assertEquals("4", created["type"])
        assertEquals("EN", created["language"])
        // need_confirmed "1" is sent although the form never touched it.
        assertEquals("1", created["need_confirmed"])
        assertTrue(waitUntil { toast() == "社团创建成功" })
        // On success the form closes, and the browser it came from is on top again.
        assertTrue(waitUntil { top is CreateAssociationFragment && !top.isHidden })
    }

    @Test
    fun leaveAndDissolve() {
        route("org/member/leave", ok())
        route("org/break", ok())
        // Group 31 at level 2 is used for leaving; group 32 at level 1 has the dissolve button.
        val page = openList(joined = true, groups = group("31", "Runners", 2) + "," + group("32", "Walkers", 1))
        click(row(list(page), 0))
        click(shown<MyAssociationFragment>().requireView(), R.id.out_group)
        confirm()
        assertEquals("31", body(last("org/member/leave"))["org_id"])
        assertTrue(waitUntil { toast() == "操作成功" })
        assertTrue(waitUntil { top is AssociationListFragment && !top.isHidden })

        // After leaving, top is the list again; row 1 is Walkers at level 1.
        click(row(list(top), 1))
        click(shown<MyAssociationFragment>().requireView(), R.id.dissolve_group)
        // Dissolving asks through the tips dialog before any request is sent.
        assertEquals("是否要解散当前社团？", errorText())
        confirm()
        assertEquals("32", body(last("org/break"))["org_id"])
        assertTrue(waitUntil { top is AssociationListFragment && !top.isHidden })
    }

    /**
     * One member row: id "m"+uid, the given level, and the nick name under detail.
     */
    private fun member(uid: String, name: String, level: Int) =
        """{"id":"m$uid","org_id":"31","level":$level,"online":1,"achievements":"12","status":1,
           "detail":{"user_id":"$uid","nick_name":"$name","city":"Oslo"},"user_attr":{"grade":"5"}}"""

    @Test
    fun membersListAndRemoval() {
        val mine = openMine(level = 1)
        // Row 0 is user 1001 at level 1, and row 1 is user 2002 at level 3, who is the one
        // removed.
        route("org/member/list", paged(member("1001", "Me", 1) + "," + member("2002", "Bo", 3)))
        route("get_friend_organize_team", ok("""{"user_id":"2002","nick_name":"Bo","gender":1,"is_team":0,
            "organize":[],"attribute":{"grade":5,"experience":0.5}}"""))
        route("org/member/remove", ok())
        click(mine.requireView(), R.id.name_list_btn)
        val members = tab<MembersListFragment>(mine)
        assertEquals("1", query(last("org/member/list"), "status"))
        val rows = members.requireView().findViewById<RecyclerView>(R.id.member_listview)
        waitUntil { rows.adapter!!.itemCount == 2 }
        assertEquals("领导", text(row(rows, 0), R.id.class_tv))
        assertEquals("Bo", text(row(rows, 1), R.id.name_tv))

        click(row(rows, 0))
        // Tapping row 0 sends no friend lookup, while row 1 sends one with friend_id 2002.
        assertTrue(sent("get_friend_organize_team").isEmpty())
        click(row(rows, 1))
        assertEquals("2002", query(last("get_friend_organize_team"), "friend_id"))
        assertTrue(waitUntil { dialog() is ClickFriendDialog })
        val menu = dialog() as ClickFriendDialog
        // The menu entry whose type is 19 is the removal; its index selects the row to click.
        val remove = menu.showBtnList.indexOfFirst { it["type"] == 19 }
        assertTrue(remove >= 0)
        click(row(menu.findViewById(R.id.btn_list_view), remove))
        confirm()
        val removed = body(last("org/member/remove"))
        assertEquals("31", removed["org_id"])
        assertEquals("2002", removed["remove_user_id"])
        assertTrue(waitUntil { toast() == "操作成功" })
    }

    @Test
    fun approveAndRefuseApplications() {
        val mine = openMine(level = 2)
        route("org/member/list", paged(member("3003", "Cy", 3)))
        // Agreeing and refusing go to separate paths ending in 1 and 0.
        route("org/member/apply/1", ok())
        route("org/member/apply/0", ok())
        click(mine.requireView(), R.id.apply_list_btn)
        val applies = tab<ApplyListFragment>(mine)
        assertEquals("0", query(last("org/member/list"), "status"))
        val rows = applies.requireView().findViewById<RecyclerView>(R.id.member_listview)
        waitUntil { rows.adapter!!.itemCount == 1 }
        click(row(rows, 0).findViewById<View>(R.id.agree_btn))
        val agreed = body(last("org/member/apply/1"))
        assertEquals("31", agreed["org_id"])
        assertEquals("3003", agreed["apply_user_id"])
        assertTrue(waitUntil { toast() == "操作成功" })
        val lists = sent("org/member/list").size
        // A successful agree reloads the list, so at least two list requests have gone out.
        assertTrue(lists >= 2)
        // The stub still returns Cy, so row 0 exists again after the reload.
        click(row(rows, 0).findViewById<View>(R.id.refused_btn))
        assertEquals("3003", body(last("org/member/apply/0"))["apply_user_id"])
    }

    @Test
    fun settingsLoadAndSave() {
        val mine = openMine(level = 1)
        // Alias and the flags a and e sit at the top level; language, search and confirm settings
        // sit under org.
        route("org/setting/get", ok("""{"alias":"Boss","a":1,"e":0,"org":{"language":"EN","can_search":1,"need_confirmed":0}}"""))
        route("org/setting/change", ok())
        click(mine.requireView(), R.id.set_btn)
        val settings = tab<SettingFragment>(mine)
        val get = last("org/setting/get")
        assertEquals("31", query(get, "org_id"))
        assertEquals("1", query(get, "level"))
        assertTrue(waitUntil { text(settings.requireView(), R.id.alias_name_et) == "Boss" })

        click(settings.requireView(), R.id.select_level_layout)
        // Row 2 picks level "3" (index plus one) and requests the settings for that level again.
        pick(2)
        assertEquals("3", query(last("org/setting/get"), "level"))
        // Lets the reload's reply fill the form before typing, so its alias Boss does not replace
        // Crew afterwards.
        settle()
        type(settings.requireView(), R.id.alias_name_et, "Crew")
        click(settings.requireView(), R.id.save_btn)
        val saved = body(last("org/setting/change"))
        // tar_level is the picked level, the org values echo the loaded ones, and permission is a
        // JSON string of a and e.
        assertEquals("3", saved["tar_level"])
        assertEquals("Crew", saved["alias"])
        assertEquals(1, saved["can_search"])
        assertEquals(0, saved["need_confirmed"])
        assertEquals("EN", saved["language"])
        assertEquals("""{"a":1,"e":0}""", saved["permission"])
        assertTrue(waitUntil { toast() == "保存成功" })
    }

    @Test
    fun challengeAnotherAssociation() {
        val mine = openMine(level = 1)
        route("org/list", paged(group("40", "Rivals")))
        route("org/contract/create", ok())
        click(mine.requireView(), R.id.Contract_war)
        val rivals = shown<MyAssociationContractWarFragment>()
        // The rivals list reuses org/list with is_join 0.
        assertEquals("0", query(last("org/list"), "is_join"))
        val rows = rivals.requireView().findViewById<RecyclerView>(R.id.contract_war_list)
        waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals("Rivals", text(row(rows, 0), R.id.tv_name))
        click(row(rows, 0).findViewById<View>(R.id.contract_war))

        val war = shown<ContractWarFragment>()
        click(war.requireView(), R.id.et_choose_time)
        val date = dialog() as DatePickerDialog
        // updateDate takes a zero-based month: 5 is June, shown as 2030/6/20.
        date.updateDate(2030, 5, 20)
        // Confirming the date opens the time picker next.
        click(date.getButton(DialogInterface.BUTTON_POSITIVE))
        val time = dialog() as TimePickerDialog
        time.updateTime(18, 30)
        click(time.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("2030/6/20 18:30:00", text(war.requireView(), R.id.et_choose_time))
        type(war.requireView(), R.id.et_remark, "Relay at noon")
        click(war.requireView(), R.id.ok_btn)

        val challenge = body(last("org/contract/create"))
        assertEquals("40", challenge["to"])
        assertEquals("31", challenge["from"])
        assertEquals("Relay at noon", challenge["content"])
        // contract_at is epoch milliseconds; read in the default time zone, it gives back month 5,
        // day 20, 18:30.
        val at = Calendar.getInstance().apply { timeInMillis = (challenge["contract_at"] as Number).toLong() }
        assertEquals(listOf(2030, 5, 20, 18, 30), listOf(at[Calendar.YEAR], at[Calendar.MONTH],
            at[Calendar.DAY_OF_MONTH], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        assertTrue(waitUntil { toast() == "发起约战成功" })
    }
}
