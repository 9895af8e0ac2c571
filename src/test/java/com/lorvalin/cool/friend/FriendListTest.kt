/*
 * Tests the friend list page: count and page labels, paging limits, the sort filter, refresh, the
 * red dots, and the friend menu's delete and blacklist actions, including server errors. openList
 * routes a first page of two friends out of six over two pages, opens the page and waits for both
 * rows. Later tests add routes for the menu and its actions before tapping. Checks read both the
 * requests sent and the toasts, dialogs and texts shown.
 */
package com.lorvalin.cool.friend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.xuexiang.xutil.data.SPUtils
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FriendListTest : FriendAppTest() {

    private fun openList(): RecyclerView {
        // Total 6 and last_page 2 come back with only two friends, so the count and page labels
        // must take their numbers from these fields, not from the row count.
        route("get_user_friend", friendPage(6, 2, friend("2001", "Alice"), friend("2002", "Bob", online = 0)))
        val page = openFriends()
        val list = page.v<RecyclerView>(R.id.friend_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        return list
    }

    @Test
    fun friendListWithCountPagesAndDots() {
        // An unread count of 3, a private message and a group message lead up to the three page
        // dots; the shell's own dot is already lit by the incoming messages.
        route("get_user_message", ok("3"))
        main = startMain()
        incoming("2001", TextMessage.obtain("hi"))
        incoming("3001", TextMessage.obtain("team"), Conversation.ConversationType.GROUP, "77")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.msg_red_view)!!.visibility)
        val list = openList()
        val page = shown()
        assertEquals("6", page.v<View>(R.id.count_tv).shownText())
        assertEquals("1/2", page.v<View>(R.id.page_tv).shownText())
        // The name label puts the grade first: "LV" plus the grade, two spaces, then the name, so
        // grade 3 gives "LV3  Alice".
        assertEquals("LV3  Alice", list.rowText(0, R.id.name_tv))
        assertEquals("LV3  Bob", list.rowText(1, R.id.name_tv))
        val req = sent("get_user_friend").last()
        // The first load asks for page 1, page size 4 and an empty sort.
        assertEquals(listOf("1", "4", ""), listOf(req.query("page"), req.query("pagesize"), req.query("sort")))
        assertEquals(View.VISIBLE, page.v<View>(R.id.request_red_view).visibility)
        assertEquals(View.VISIBLE, page.v<View>(R.id.msg_red_view).visibility)
        assertEquals(View.VISIBLE, page.v<View>(R.id.association_red_view).visibility)
    }

    @Test
    fun pagingBoundsFilterAndRefresh() {
        openList()
        val page = shown()
        // On page 1 of 2, first_page only shows a toast; on page 2 of 2, next_page and last_page
        // do the same.
        page.click(R.id.first_page)
        toastShown("已是首页")
        page.click(R.id.next_page)
        assertEquals("2", waitSent("get_user_friend", 2).last().query("page"))
        assertTrue(waitUntil { page.v<View>(R.id.page_tv).shownText() == "2/2" })
        page.click(R.id.next_page)
        toastShown("已是尾页")
        page.click(R.id.last_page)
        toastShown("已是尾页")
        // Counting earlier requests lets the filter's own load be told apart.
        val before = sent("get_user_friend").size
        page.click(R.id.screen_btn)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Row 2 of the filter popup gives a load of page 1 with sort 1, and the sort label takes
        // that row's text.
        popup.contentView.findViewById<RecyclerView>(R.id.org_listview)!!.clickRow(2)
        val filtered = waitSent("get_user_friend", before + 1).last()
        assertEquals(listOf("1", "1"), listOf(filtered.query("page"), filtered.query("sort")))
        assertEquals("在线", page.v<View>(R.id.sort_tv).shownText())
        page.click(R.id.refrsh_btn)
        toastShown("刷新完成")
    }

    @Test
    fun tapFriendOpensActionMenu() {
        val list = openList()
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        list.clickRow(0)
        assertEquals("2001", waitSent("get_friend_organize_team").last().query("friend_id"))
        assertTrue(waitUntil { dialog() != null })
        assertEquals("Alice", dialog()!!.findViewById<android.widget.TextView>(R.id.nicknameTv)!!.text.toString())
        // The seven menu types offered for this friend, in this order.
        assertEquals(listOf(1, 2, 4, 5, 7, 17, 20), menuTypes())
    }

    @Test
    fun deleteAndBlacklistFriend() {
        val list = openList()
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        route("remove_friend_request", said("已删除"))
        route("black_friend_request", said("已拉黑"))
        list.clickRow(0)
        waitUntil { dialog() != null }
        pickMenu(4)
        assertEquals("是否要删除当前好友", dialogTips())
        // The count lets the reload after deletion be detected.
        val loads = sent("get_user_friend").size
        // ok_btn confirms the tips dialog; the id comes from the com.evmevo R class.
        clickDialog(com.evmevo.R.id.ok_btn)
        assertEquals("2001", waitSent("remove_friend_request").last().json().getString("friend_id"))
        toastShown("已删除")
        assertTrue(waitUntil { sent("get_user_friend").size > loads })

        // The list has been reloaded from the same routed reply, so row 1 is still Bob.
        list.clickRow(1)
        waitUntil { dialog()?.findViewById<View>(R.id.btn_list_view) != null }
        pickMenu(5)
        assertEquals("加入黑名单后不可恢复，是否继续？", dialogTips())
        clickDialog(com.evmevo.R.id.ok_btn)
        assertEquals("POST", waitSent("black_friend_request").last().method)
        toastShown("已拉黑")
    }

    @Test
    fun serverErrorShowsItsMessageAndExpiredLoginGoesToLogin() {
        val list = openList()
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        // Code 1 is an error whose message is shown in a tips dialog; code 4 sends the app back to
        // login.
        route("remove_friend_request", """{"code":1,"msg":"对方不是你的好友","data":null}""")
        route("black_friend_request", """{"code":4,"msg":"expired","data":null}""")
        list.clickRow(0)
        waitUntil { dialog() != null }
        pickMenu(4)
        clickDialog(com.evmevo.R.id.ok_btn)
        assertTrue(waitUntil { dialogTips() == "对方不是你的好友" })
        clickDialog(com.evmevo.R.id.ok_btn)

        list.clickRow(0)
        waitUntil { dialog()?.findViewById<View>(R.id.btn_list_view) != null }
        pickMenu(5)
        clickDialog(com.evmevo.R.id.ok_btn)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the queue of started activities, looking for LoginActivity.
        assertTrue(waitUntil {
            generateSequence { app.nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        })
        // The token in the default shared preferences is cleared to an empty string.
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", ""))
    }
}
