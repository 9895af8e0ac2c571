/*
 * Drives the report flow against routed server replies: filing a report on a user through its form
 * checks, then paging through one's own reports, opening one and deleting it. Each test routes the
 * endpoint replies first and then walks the screens. It then checks both the request fields sent
 * and the texts, toasts and pages shown.
 */
package com.lorvalin.cool.friend

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.fragment.friend.ReportFriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportTest : FriendAppTest() {

    /** No menu offers a report, so the screen is pushed as its newInstance is meant to be. */
    @Test
    fun reportAUser() {
        // Routed before the screen opens, so the final submit gets a success reply whose message
        // the closing toast then shows.
        route("add_faq", said("举报成功"))
        openFriends()
        // newInstance takes the reported user's id and nickname: the id comes back as faq_user_id
        // in the request and the name appears in the page title.
        main.setJumpPage(ReportFriendFragment.newInstance("2001", "Alice"))
        val page = shownIs("ReportFriendFragment")
        assertEquals("您正在举报 Alice", page.v<View>(R.id.title_tv).shownText())
        // An empty submit is refused on the content first. The missing-type toast only appears
        // once content is set, so these two refusals must keep this order.
        page.click(com.evmevo.R.id.ok_btn)
        toastShown("请输入举报内容")
        page.v<EditText>(R.id.content_et).setText("cheating in races")
        page.click(com.evmevo.R.id.ok_btn)
        toastShown("请选择举报类型")
        // Picking the first and third type items yields type "0,2": zero-based positions joined by
        // a comma.
        page.click(R.id.item_tv1)
        page.click(R.id.item_tv3)
        page.click(com.evmevo.R.id.ok_btn)
        // last() takes the newest add_faq request, the one this submit produced.
        val body = waitSent("add_faq").last().json()
        assertEquals(listOf("2001", "cheating in races", "0,2"),
            listOf(body.getString("faq_user_id"), body.getString("title"), body.getString("type")))
        toastShown("举报成功")
        shownIs("FriendFragment")
    }

    @Test
    fun myReportsDetailsAndDelete() {
        // The reply holds two rows with status 0 and 1 and last_page 2, so the pager reads "1/2":
        // current page over last_page.
        route("faq_list", ok("""{"last_page":2,"total":4,"data":[
            {"id":41,"status":0,"created_at":"2024-05-01","title":"t","type":"0","user":{"nick_name":"Alice","user_id":2001}},
            {"id":42,"status":1,"created_at":"2024-05-02","title":"t","type":"1","user":{"nick_name":"Bob","user_id":2002}}]}"""))
        route("faq_del", ok())
        openFriends().click(R.id.set_btn)
        shownIs("FriendSettingFragment").click(R.id.report_list_btn)
        val page = shownIs("ReportListFragment")
        val first = waitSent("faq_list").last()
        // The first load asks for page 1 with a page size of 3.
        assertEquals(listOf("1", "3"), listOf(first.query("page"), first.query("pagesize")))
        val list = page.v<RecyclerView>(R.id.report_listview)
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        assertEquals("1/2", page.v<View>(R.id.page_tv).shownText())
        page.click(R.id.next_page)
        // The count 2 waits for a second faq_list request, the one sent by the next-page click.
        assertEquals("2", waitSent("faq_list", 2).last().query("page"))

        // Row 1 is the status-1 entry with id 42: its details dialog shows the result text and
        // contains the reported user's nickname.
        list.clickRow(1)
        val details = dialog()!!
        assertEquals("成功", details.findViewById<View>(R.id.result_tv)!!.shownText())
        assertTrue(details.findViewById<android.widget.TextView>(R.id.report_content_tv)!!.text.contains("Bob"))
        // The dialog's cancel button deletes the report: faq_del carries the row's id, a toast
        // confirms, and the list drops to one row.
        clickDialog(com.evmevo.R.id.cancel_btn)
        assertEquals("42", waitSent("faq_del").last().json().getString("id"))
        toastShown("操作成功")
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
    }
}
