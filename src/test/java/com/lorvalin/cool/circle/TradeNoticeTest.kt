/*
 * Tests the trade notice board reached from the hub: listing, searching and paging offers, bidding
 * on one, managing the user's own notices and creating a notice from an owned item. Each step
 * stubs tradeNotice endpoints with route, acts through views and dialogs, then checks the query or
 * JSON body sent and the toast. Paging is checked by requested page numbers and by the adapter
 * holding only the latest page's rows.
 */
package com.lorvalin.cool.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.dialog.OfferDialog
import com.lorvalin.cool.mvvm.view.fragment.circle.CreateTradeNoticeFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MovementCircleFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MyTradeNoticeFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.TradeNoticeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.xuexiang.xutil.data.SPUtils

class TradeNoticeTest : CircleTest() {

    /**
     * Builds one notice row; it has no bid field, and the board then shows "--" in buy_tv.
     */
    private fun trade(id: String, name: String, price: Long) =
        """{"id":"$id","props_name":"$name","quantity":2,"total_price":$price,"owner":{"nick_name":"Ann"}}"""

    private fun openBoard(): TradeNoticeFragment {
        openMain()
        click(top.requireView(), R.id.btn7)
        click(shown<MovementCircleFragment>().requireView(), R.id.Trade_Notice_layout)
        return shown()
    }

    private fun list(page: androidx.fragment.app.Fragment, id: Int): RecyclerView =
        page.requireView().findViewById(id)

    @Test
    fun boardSearchesPagesAndTakesABid() {
        route("tradeNotice/list", paged(trade("t1", "Sword", 100), lastPage = 2))
        route("tradeNotice/bid", ok())
        val board = openBoard()
        val first = last("tradeNotice/list")
        // The first load asks for page 1 with six rows.
        assertEquals("1", query(first, "page"))
        assertEquals("6", query(first, "per_page"))
        val rows = list(board, R.id.digital_assets_recycleview)
        waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals("Sword", text(row(rows, 0), R.id.name_tv))
        assertEquals("100", text(row(rows, 0), R.id.price_tv))
        assertEquals("--", text(row(rows, 0), R.id.buy_tv))

        type(board.requireView(), R.id.search_et, "Sw")
        click(board.requireView(), R.id.search_btn)
        assertEquals("Sw", query(last("tradeNotice/list"), "key_word"))
        click(board.requireView(), R.id.next_page)
        assertEquals("2", query(last("tradeNotice/list"), "page"))
        // The second page replaces the first.
        settle()
        assertEquals(1, rows.adapter!!.itemCount)
        // Having requested page 2 with last_page 2, a further next_page is refused with the
        // last-page toast.
        click(board.requireView(), R.id.next_page)
        assertEquals("已是尾页", toast())

        click(row(rows, 0))
        val offer = dialog() as OfferDialog
        offer.binding.priceEt.setText("100")
        click(offer.binding.okBtn)
        // A bid must exceed the sell price of 100: 100 is refused with no request sent, and 150
        // goes through.
        assertEquals("价格不能小于或等于卖价格", toast())
        assertTrue(sent("tradeNotice/bid").isEmpty())
        offer.binding.priceEt.setText("150")
        click(offer.binding.okBtn)
        val bid = body(last("tradeNotice/bid"))
        assertEquals("t1", bid["notice_id"])
        // buy_price is posted as a number, while notice_id stays a string.
        assertEquals(150, bid["buy_price"])
        assertTrue(waitUntil { toast() == "出价成功" })
    }

    private fun openMine(): MyTradeNoticeFragment {
        route("tradeNotice/list", paged(trade("t7", "Shield", 80)))
        click(openBoard().requireView(), R.id.my_notice_btn)
        val mine = shown<MyTradeNoticeFragment>()
        // The wait is on tradeList, because the adapter holds one row more than the notices.
        waitUntil { mine.tradeList.size == 1 }
        return mine
    }

    @Test
    fun myNoticesListAndDelete() {
        route("tradeNotice/del", ok())
        val mine = openMine()
        assertEquals("1", query(last("tradeNotice/list"), "self"))
        val loads = sent("tradeNotice/list").size
        click(mine.requireView(), R.id.refrsh_btn)
        assertTrue(waitUntil { sent("tradeNotice/list").size == loads + 1 })
        val rows = list(mine, R.id.my_trade_recycleview)
        // One notice gives two adapter rows: the notice and a trailing row, which
        // createATradeNotice clicks to open the create form.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Shield", text(row(rows, 0), R.id.name_tv))
        click(row(rows, 0).findViewById<View>(R.id.delete_btn))
        // Deleting asks for confirmation first; confirm() presses the dialog's ok button.
        confirm()
        assertEquals("t7", body(last("tradeNotice/del"))["notice_id"])
        assertTrue(waitUntil { toast() == "操作成功" })
        // After a delete the list reloads from page 1.
        assertEquals("1", query(last("tradeNotice/list"), "page"))

        // The next page replaces the rows.
        route("tradeNotice/list", paged(trade("t8", "Helmet", 90), lastPage = 2))
        click(mine.requireView(), R.id.refrsh_btn)
        // total takes last_page from the reply, so it must reach 2 before next_page is allowed.
        assertTrue(waitUntil { mine.total == 2 })
        click(mine.requireView(), R.id.next_page)
        assertEquals("2", query(last("tradeNotice/list"), "page"))
        settle()
        assertEquals(listOf("Helmet"), mine.tradeList.map { it.props_name })
    }

    @Test
    fun createATradeNotice() {
        val mine = openMine()
        route("propsGetList", ok("""{"propsAtt":[{"bag_id":"b9","name":"Bow","quantity":"3","props_type":1}]}"""))
        route("tradeNotice/launch", ok())
        click(row(list(mine, R.id.my_trade_recycleview), 1))
        val form = shown<CreateTradeNoticeFragment>()
        // The owned items offered for sale are fetched with props_type 1.
        assertEquals("1", query(last("propsGetList"), "props_type"))
        val v = form.requireView()
        assertTrue(waitUntil { text(v, R.id.props_name) == "Bow" })
        // count_tv shows the held quantity 3, which caps the amount for sale.
        assertEquals("3", text(v, R.id.count_tv))

        type(v, R.id.price_et, "20")
        type(v, R.id.count_et, "4")
        type(v, R.id.time_tv, "24")
        click(v, R.id.ok_btn)
        // 4 for sale against 3 held is refused.
        assertEquals("出售数量不得大于持有数量", toast())
        type(v, R.id.count_et, "2")
        type(v, R.id.time_tv, "73")
        click(v, R.id.ok_btn)
        // 73 lies outside 1 to 72 and is refused; neither refusal sends a launch request.
        assertEquals("时间范围应在1~72之间", toast())
        assertTrue(sent("tradeNotice/launch").isEmpty())

        type(v, R.id.time_tv, "24")
        click(v, R.id.sell_type_layout)
        // Row 1 of the sell-type list is posted as trade_by 2.
        pick(1)
        click(v, R.id.ok_btn)
        val launched = body(last("tradeNotice/launch"))
        assertEquals("b9", launched["bag_id"])
        assertEquals("20", launched["sell_price"])
        // quantity is posted as a number, while the other fields stay strings.
        assertEquals(2, launched["quantity"])
        assertEquals("2", launched["trade_by"])
        assertEquals("24", launched["expired_time"])
        assertTrue(waitUntil { toast() == "创建成功" })
        // After a successful launch the shell shows MyTradeNoticeFragment again.
        assertTrue(waitUntil { top is MyTradeNoticeFragment && !top.isHidden })
    }

    @Test
    fun anExpiredLoginOnTheBoardGoesToLogin() {
        // Code 4 is treated as an expired login: LoginActivity is started and the stored TOKEN is
        // cleared.
        route("tradeNotice/list", """{"code":4,"msg":"expired"}""")
        openBoard()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(waitUntil {
            // generateSequence drains every started activity until null, so the login screen is
            // found even if others were started before it.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        })
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", ""))
    }
}
