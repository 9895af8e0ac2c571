/*
 * Drives the enterprise cup list reached from the main page: loading and filtering cups, joining a
 * cup's matching queue, refusals, the controller check and cancelling a match. openCups routes the
 * start check and a two-cup list and connects a pad unless told not to. It then walks three
 * buttons down to the list page. In that list one cup began a minute ago and the other starts in
 * an hour. The helpers read cards by position and the query parameters of each list request by
 * index.
 */
package com.lorvalin.cool.game

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.NewCustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.NewCustomMatchingFragment
import com.lorvalin.cool.net.Api
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The enterprise-cup list, joining a cup match and cancelling it. */
class EnterpriseCupTest : GameAppTest() {
    /**
     * Seconds, the unit the cups' begin_at and end_at use; the card times are formatted from these
     * times 1000.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Every cup ends a day after now, has 3 sessions left and carries one reward entry.
     */
    private fun cup(id: String, name: String, begin: Long) =
        """{"id":"$id","name":"$name","adv_text":"ad $id","rewardInfo":[{"hanzhu":"100","shiwu_name":"pad"}],
           "begin_at":$begin,"end_at":${now + 86400},"surplus_num":"3"}"""

    /** MainFragment btn5 -> running -> custom_layout (checkBeforeStart passes) -> NewCustomGameFragment. */
    private fun openCups(pad: Boolean = true): MainActivity {
        if (pad) connectGamepad("left")
        route(Api.checkBeforeStart, ok("""{"status":0,"code":0}"""))
        route(Api.getBusinessList, ok("[${cup("B1", "Cup One", now - 60)},${cup("B2", "Cup Two", now + 3600)}]"))
        val main = startMain()
        clickId(shown(main).requireView(), R.id.btn5)
        clickId(shown(main).requireView(), R.id.running_layout)
        clickId(shown(main).requireView(), R.id.custom_layout)
        // Waits until both the list page is shown and both cups are loaded.
        assertTrue(waitUntil { shown(main) is NewCustomGameFragment && count(main) == 2 })
        return main
    }

    /**
     * Null while the page has no view yet, so count reads 0 until the list exists.
     */
    private fun list(main: MainActivity) = shown(main).view?.findViewById<RecyclerView>(R.id.live_listview)

    private fun count(main: MainActivity) = list(main)?.adapter?.itemCount ?: 0

    /** Card [i], scrolled into view (one card fills the list's width). */
    private fun row(main: MainActivity, i: Int): View {
        // A card only has a view holder once scrolled into view, so scrolling and settling come
        // before the lookup.
        list(main)!!.scrollToPosition(i)
        settle(100)
        return list(main)!!.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads a parameter of the n-th list request, counting from zero.
     */
    private fun query(n: Int, name: String) = sent(Api.getBusinessList)[n].requestUrl!!.queryParameter(name)

    @Test
    fun enterpriseCupList() {
        val main = openCups()
        // The first load asks for page 1, no name filter and status 1.
        assertEquals(listOf("1", "", "1"), listOf("page", "business_name", "status").map { query(0, it) })
        val first = row(main, 0)
        assertEquals("Cup One", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("剩余场次：3次", first.findViewById<TextView>(R.id.tv_num).text.toString())
        val time = TimeUtils.millis2String((now - 60) * 1000, "yyyy/MM/dd HH:mm") + "至" +
            TimeUtils.millis2String((now + 86400) * 1000, "yyyy/MM/dd HH:mm")
        assertEquals(time, first.findViewById<TextView>(R.id.tv_time).text.toString())
        // One reward entry gives one row in the card's inner reward list.
        assertEquals(1, first.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        val page = shown(main).requireView()
        // Switching tabs reloads with status 2.
        clickId(page, R.id.mrb_ing)
        assertTrue(waitUntil { sent(Api.getBusinessList).size == 2 })
        assertEquals("2", query(1, "status"))
        // A search keeps status 2, sends the typed name and starts again from page 1.
        page.findViewById<EditText>(R.id.search_et).setText("One")
        clickId(page, R.id.search_btn)
        assertTrue(waitUntil { sent(Api.getBusinessList).size == 3 })
        assertEquals(listOf("1", "One", "2"), listOf("page", "business_name", "status").map { query(2, it) })

        // Re-routed before loading more, so page 2 returns a third cup, and the count of 3 shows
        // it is appended to the two already shown.
        route(Api.getBusinessList, ok("[${cup("B3", "Cup Three", now - 60)}]"))
        page.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        assertTrue(waitUntil { sent(Api.getBusinessList).size == 4 && count(main) == 3 })
        assertEquals("2", query(3, "page"))
    }

    @Test
    fun joinACupMatch() {
        route(Api.custom_joinCustomMatching, ok("""{"msg":null}"""))
        val main = openCups()
        // Clicking a started cup joins its matching and switches to the matching page.
        click(row(main, 0).findViewById(R.id.view_top))
        assertEquals(NewCustomMatchingFragment::class.java, shown(main).javaClass)
        assertTrue(waitUntil { toast() == "游戏已进入匹配,请耐心等候..." })
        assertEquals("B1", JSONObject.parseObject(lastBody(Api.custom_joinCustomMatching)).getString("business_id"))

        // a match found opens the cloud game; the page closes without cancelling the match
        socket!!.push("""{"type":"startGame","roomId":"R7","mapId":11,"teamList":[{"teamLeader":"1001","track":"T7"}]}""")
        val game = awaitGameIntent()!!
        assertEquals(listOf("T7", "R7"), listOf(game.getStringExtra("track"), game.getStringExtra("roomId")))
        assertTrue(waitUntil { shown(main) is NewCustomGameFragment })
        settle(300)
        // After settling, no end-matching request has been sent for the page that closed.
        assertTrue(sent(Api.custom_endCustomMatching).isEmpty())
    }

    @Test
    fun refusedJoinAndEarlyCup() {
        // A non-null msg in the join reply is a refusal: it is shown as a toast and the list
        // stays.
        route(Api.custom_joinCustomMatching, ok("""{"msg":"名额已满"}"""))
        val main = openCups()
        click(row(main, 0).findViewById(R.id.view_top))
        assertTrue(waitUntil { toast() == "名额已满" })
        settle()
        assertEquals(NewCustomGameFragment::class.java, shown(main).javaClass)

        // The second cup begins in an hour, so the click is refused with a toast before any
        // request.
        click(row(main, 1).findViewById(R.id.view_top))
        assertEquals("比赛还未开始，请稍后", toast())
        assertEquals(NewCustomGameFragment::class.java, shown(main).javaClass)
        // Only the first cup's join reached the server.
        assertEquals(1, sent(Api.custom_joinCustomMatching).size)
    }

    @Test
    fun cupCheck_joinWithoutControllerAsksToConnect() {
        // Without a pad, joining shows the controller prompt, and confirming goes to the Bluetooth
        // page with no join request.
        val main = openCups(pad = false)
        click(row(main, 0).findViewById(R.id.view_top))
        assertEquals("检测到未连接手柄!", dialogText(R.id.tips_tv))
        dialogClick(R.id.confirm_btn)
        assertEquals(BlueToothFragment::class.java, shown(main).javaClass)
        assertTrue(sent(Api.custom_joinCustomMatching).isEmpty())
    }

    @Test
    fun cancelACupMatch() {
        route(Api.custom_joinCustomMatching, ok("""{"msg":null}"""))
        route(Api.custom_endCustomMatching, ok())
        val main = openCups()
        click(row(main, 0).findViewById(R.id.view_top))
        waitUntil { toast() == "游戏已进入匹配,请耐心等候..." }
        // Cancelling ends the matching for the joined cup's business_id and returns to the list.
        clickId(shown(main).requireView(), R.id.cancel_btn)
        assertTrue(waitUntil { toast() == "已取消匹配" })
        settle()
        assertEquals(NewCustomGameFragment::class.java, shown(main).javaClass)
        assertEquals("B1", JSONObject.parseObject(lastBody(Api.custom_endCustomMatching)).getString("business_id"))
        settle(300)
        // After a further settle, still exactly one end request, so the cancel is not sent twice.
        assertEquals(1, sent(Api.custom_endCustomMatching).size)

        // leaving the page by Back cancels through MainActivity
        click(row(main, 0).findViewById(R.id.view_top))
        // Back on the main activity also ends the matching, giving a second end request.
        clickId(main.window.decorView, R.id.tv_back)
        assertTrue(waitUntil { sent(Api.custom_endCustomMatching).size == 2 })
        assertEquals(NewCustomGameFragment::class.java, shown(main).javaClass)
    }
}
