/*
 * Tests finding and answering friend requests: keyword search and recent matches on the search
 * page, and on the request page the received and sent tabs with single and batch accept or refuse.
 * user builds one user record that every reply reuses, and requests wraps records in the list
 * shape both request lists use. The request page's controls are reached through its vb binding.
 */
package com.lorvalin.cool.friend

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FriendRequestTest : FriendAppTest() {

    private fun user(id: String, name: String) =
        """{"user_id":"$id","nick_name":"$name","headimgurl":"","online":1,"device":1,"sport_device":1,"achievement":0,
            "send_time":"2024-05-01","attribute":{"grade":5,"user_id":$id,"experience":0.1}}"""

    /**
     * With no users this gives an empty list, which the empty-batch test relies on.
     */
    private fun requests(vararg users: String) = ok("""{"data":[${users.joinToString(",")}]}""")

    @Test
    fun searchUsersRecentMatchesAndAdd() {
        route("search_friend", ok("""{"last_page":3,"total":9,"data":[${user("2101", "Bobby")}]}"""))
        route("match_friend", ok("""{"last_page":1,"total":1,"data":[${user("2102", "Rita")}]}"""))
        route("send_friend_request", said("已发送"))
        openFriends().click(R.id.search_btn)
        val page = shownIs("FriendSearchFragment")
        val input = page.v<EditText>(R.id.search_et)
        input.setText("Bob")
        // The keyboard's search action starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = waitSent("search_friend").last()
        // The keyword goes out as nick_name, with page 1 and page size 4.
        assertEquals(listOf("Bob", "1", "4"), listOf(search.query("nick_name"), search.query("page"), search.query("pagesize")))
        val list = page.v<RecyclerView>(R.id.friend_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        assertEquals("LV5  Bobby", list.rowText(0, R.id.name_tv))
        // "1/3" comes from last_page 3.
        assertEquals("1/3", page.v<View>(R.id.page_tv).shownText())
        list.row(0).findViewById<View>(R.id.add_request_tv)!!.performClick()
        assertEquals("2101", waitSent("send_friend_request").last().json().getString("friend_id"))
        // After sending, the add button shows the message from the reply.
        assertEquals("已发送", list.rowText(0, R.id.add_request_tv))
        // A new keyword starts again at page 1, wherever the last one was.
        page.click(R.id.next_page)
        assertEquals("2", waitSent("search_friend", 2).last().query("page"))
        input.setText("Rob")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("Rob", "1"), waitSent("search_friend", 3).last().let { listOf(it.query("nick_name"), it.query("page")) })

        // Recent matches ask for page 1 with page size 4, and their rows replace the search
        // results.
        page.click(R.id.recently_btn)
        val recent = waitSent("match_friend").last()
        assertEquals(listOf("1", "4"), listOf(recent.query("page"), recent.query("pagesize")))
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 && list.rowText(0, R.id.name_tv) == "LV5  Rita" })
    }

    @Test
    fun searchWithNoResultSaysSo() {
        // A reply with no rows ends in the no-users toast.
        route("search_friend", ok("""{"last_page":0,"total":0,"data":[]}"""))
        openFriends().click(R.id.search_btn)
        val input = shownIs("FriendSearchFragment").v<EditText>(R.id.search_et)
        input.setText("nobody")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        toastShown("暂未查询到相关用户")
    }

    @Test
    fun receivedAndSentRequests() {
        route("list_friend_requests", requests(user("2101", "Bobby"), user("2102", "Rita")))
        route("list_pending_friend_apply", requests(user("2103", "Sam")))
        route("get_user_message", ok("2"))
        route("accept_friend_request", ok())
        route("deny_friend_request", ok())
        openFriends().click(R.id.request_btn)
        val page = shownIs("FriendRequestFragment") as FriendRequestFragment
        val list = page.v<RecyclerView>(R.id.friend_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // The count shows 2 for the two received requests.
        assertEquals("2", page.v<View>(R.id.count_tv).shownText())
        assertEquals("LV5  Rita", list.rowText(1, R.id.name_tv))
        assertTrue(waitUntil { page.v<View>(R.id.red_view1).visibility == View.VISIBLE })

        val loads = sent("list_friend_requests").size
        // Agreeing on row 0 sends Bobby's id in the JSON body, shows a toast and reloads the list;
        // the same reply brings back two rows.
        list.row(0).findViewById<View>(R.id.agree_btn)!!.performClick()
        assertEquals("2101", waitSent("accept_friend_request").last().json().getString("friend_id"))
        toastShown("操作成功")
        assertTrue(waitUntil { sent("list_friend_requests").size > loads })
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        val reloads = sent("list_friend_requests").size
        list.row(1).findViewById<View>(R.id.refused_btn)!!.performClick()
        assertEquals("2102", waitSent("deny_friend_request").last().json().getString("friend_id"))
        // The reload after the refusal lands before the tab changes, as a user would see it.
        assertTrue(waitUntil { sent("list_friend_requests").size > reloads })
        settle()

        // The sent tab loads list_pending_friend_apply; its rows show an apply status, and the
        // multiple-choice button is hidden.
        page.vb.sentRadio.performClick()
        waitSent("list_pending_friend_apply")
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        assertEquals("已发送", list.rowText(0, R.id.apply_status))
        assertEquals(View.GONE, page.vb.choiceMultipleBtn.visibility)
    }

    @Test
    fun batchAgreeAndRefuse() {
        route("list_friend_requests", requests(user("2101", "Bobby"), user("2102", "Rita")))
        route("all_accept_friend", ok("2"))
        route("dely_accept_friend", ok("1"))
        openFriends().click(R.id.request_btn)
        val page = shownIs("FriendRequestFragment") as FriendRequestFragment
        val list = page.v<RecyclerView>(R.id.friend_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // In multiple-choice mode, select-all sets the counter to 2, and agree sends both ids
        // joined by a comma in list order.
        page.vb.choiceMultipleBtn.performClick()
        page.vb.allSelectBtn.performClick()
        assertEquals("：2", page.vb.selectedCount.text.toString())
        page.vb.agreeBtn.performClick()
        assertEquals("2101,2102", waitSent("all_accept_friend").last().json().getString("friend_id"))
        toastShown("操作成功")
        // statusLayout1 shows once the batch succeeds.
        assertTrue(waitUntil { page.vb.statusLayout1.visibility == View.VISIBLE })

        // The list reloads after the batch; the rows keep the server's order.
        waitSent("list_friend_requests", 2)
        settle()
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        page.vb.choiceMultipleBtn.performClick()
        // Checking only row 1 sets the counter to 1, so refuse sends just 2102.
        list.row(1).findViewById<android.widget.CheckBox>(R.id.checkbox_view)!!.performClick()
        assertEquals("：1", page.vb.selectedCount.text.toString())
        page.vb.refuseBtn.performClick()
        assertEquals("2102", waitSent("dely_accept_friend").last().json().getString("friend_id"))
    }

    @Test
    fun batchOnAnEmptyListSaysNoFriends() {
        route("list_friend_requests", requests())
        openFriends().click(R.id.request_btn)
        val page = shownIs("FriendRequestFragment") as FriendRequestFragment
        waitSent("list_friend_requests")
        settle()
        // A batch agree with no rows shows a toast and sends no request.
        page.vb.choiceMultipleBtn.performClick()
        page.vb.agreeBtn.performClick()
        toastShown("暂无好友")
        assertTrue(sent("all_accept_friend").isEmpty())
    }
}
