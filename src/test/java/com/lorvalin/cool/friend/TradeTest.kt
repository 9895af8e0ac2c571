/*
 * Exercises the friend trade screen: opening a trade from a friend's menu, offering items and
 * coins, locking and confirming on both sides, and the ways a trade ends early or arrives from
 * another user. Server replies are routed per endpoint, and the other side's moves are pushed as
 * trade socket messages through trade(). The shown flow runs start, lock on both sides, confirm on
 * both sides, then finish. The trade number from the start reply is carried by every later lock,
 * confirm and cancel request.
 */
package com.lorvalin.cool.friend

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TradeTest : FriendAppTest() {

    /**
     * Two bag items of quantity 3 and 1, both props_type 1, the type the bag request asks for.
     */
    private val props = ok("""{"propsAtt":[{"bag_id":"b1","name":"Gem","quantity":"3","props_type":1,"img":""},
        {"bag_id":"b2","name":"Cap","quantity":"1","props_type":1,"img":""}]}""")

    /** Alice's menu, "发起交易": the trade page, started on the server. */
    private fun startTrade(): Fragment {
        // One friend of grade 4, so the list has a single row to click; trade/start answers with
        // trade number T100.
        route("get_user_friend", friendPage(1, 1, friend("2001", "Alice", grade = 4)))
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        route("trade/start", ok("\"T100\""))
        route("propsGetList", props)
        val list = openFriends().v<RecyclerView>(R.id.friend_listview)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.clickRow(0)
        waitUntil { dialog() != null }
        pickMenu(20)
        return shownIs("InitiateTransactionFragment")
    }

    /**
     * extra is appended right after the code field, so any extra must begin with a comma to keep
     * the message valid JSON.
     */
    private fun trade(action: String, extra: String = "") =
        socket!!.push("""{"type":"trade","action":"$action","code":0$extra}""")

    /**
     * Reads the name text of row pos in the given list.
     */
    private fun Fragment.slotName(list: Int, pos: Int) = v<RecyclerView>(list).rowText(pos, com.evmevo.R.id.tv_name)

    @Test
    fun startLockAndFinishATrade() {
        route("trade/lock", ok())
        route("trade/cantrade", ok())
        val page = startTrade()
        // The start request names the clicked friend's id as the trade partner.
        assertEquals("2001", waitSent("trade/start").last().json().getString("to"))
        assertEquals("1", waitSent("propsGetList").last().query("props_type"))
        assertEquals(listOf("Alice", "LV 4", "Me"), listOf(R.id.tv_name_right, R.id.tv_level_right, R.id.tv_name_left)
            .map { page.v<View>(it).shownText() })
        val props = page.v<RecyclerView>(R.id.props_list)
        // The adapter reports 25 rows although the reply holds only two props.
        assertTrue(waitUntil { props.adapter!!.itemCount == 25 })

        // Cap has quantity 1, so a click puts it straight into the first left slot without a
        // quantity dialog.
        props.clickRow(1)
        assertEquals("Cap", page.slotName(R.id.rv_left, 0))
        // Clicking the empty second slot leaves the slots as they were: Gem still lands at
        // position 1 below.
        page.v<RecyclerView>(R.id.rv_left).clickRow(1)
        // Gem has quantity 3, so the click opens a dialog asking how many to offer.
        props.clickRow(0)
        // more than a number holds is more than one has
        dialog()!!.findViewById<EditText>(R.id.price_et)!!.setText("99999999999")
        clickDialog(com.evmevo.R.id.ok_btn)
        toastShown("输入的Gem超过Gem的总数")
        // 2 of the 3 is within the total and is accepted.
        dialog()!!.findViewById<EditText>(R.id.price_et)!!.setText("2")
        clickDialog(com.evmevo.R.id.ok_btn)
        assertEquals("Gem", page.slotName(R.id.rv_left, 1))
        // Coins use the same dialog: an amount above what the user holds is refused with a toast,
        // and 50 is accepted.
        page.click(R.id.tv_jinbi_left)
        dialog()!!.findViewById<EditText>(R.id.price_et)!!.setText("99999999999")
        clickDialog(com.evmevo.R.id.ok_btn)
        toastShown("输入的金币超过金币的总数")
        dialog()!!.findViewById<EditText>(R.id.price_et)!!.setText("50")
        clickDialog(com.evmevo.R.id.ok_btn)
        assertEquals("金币：50", page.v<View>(R.id.tv_jinbi_left).shownText())

        // The lock request lists the slots in order, with coins last under bag_id "-2" and their
        // amount as quantity.
        page.click(com.evmevo.R.id.ok_btn)
        val lock = waitSent("trade/lock").last().json()
        assertEquals("T100", lock.getString("trade_no"))
        assertEquals("""[{"bag_id":"b2","quantity":"1"},{"bag_id":"b1","quantity":"2"},{"bag_id":"-2","quantity":"50"}]""",
            lock.getString("prop_json"))
        toastShown("锁定交易成功")
        assertEquals("已锁定交易", page.v<View>(R.id.tv_status_left).shownText())
        // Once locked, the same button only reports waiting for the other side, and adding props
        // is refused.
        page.click(com.evmevo.R.id.ok_btn)
        toastShown("等待对方锁定交易，请稍后")
        props.clickRow(0)
        toastShown("交易已锁定，不能再添加装备")

        // The other side's lock carries its offer as a JSON string in data. The entry named
        // currency fills the right coin field rather than a slot, and the button turns into the
        // confirm button.
        trade("lock", ""","data":"[{\"name\":\"Shoe\",\"quantity\":\"1\",\"img\":\"\"},{\"name\":\"currency\",\"quantity\":\"20\"}]"""")
        assertTrue(waitUntil { page.v<View>(R.id.tv_status_right).shownText() == "已锁定交易" })
        assertEquals("Shoe", page.slotName(R.id.rv_right, 0))
        assertEquals("金币：20", page.v<View>(R.id.tv_jinbi_right).shownText())
        assertEquals("确认交易", page.v<View>(com.evmevo.R.id.ok_btn).shownText())
        page.click(com.evmevo.R.id.ok_btn)
        assertEquals("T100", waitSent("trade/cantrade").last().json().getString("trade_no"))
        toastShown("已确认交易，等待对方确认交易")
        // The other side's can_trade marks its status as confirmed.
        trade("can_trade")
        assertTrue(waitUntil { page.v<View>(R.id.tv_status_right).shownText() == "已确认交易" })

        // Counting user_info requests first lets the later check prove that finish triggers a
        // fresh user info load.
        val infoLoads = sent("user_info").size
        trade("finish")
        toastShown("交易成功")
        assertTrue(waitUntil { sent("user_info").size > infoLoads })
        shownIs("FriendFragment")
    }

    @Test
    fun cancelOrLeaveTheTradeOrTheOtherSideCancelsOrRefuses() {
        route("trade/cancel", ok())
        // Each case settles after the start request before acting; cancelling sends trade/cancel
        // with the trade number and returns to the friend list.
        startTrade().also { waitSent("trade/start"); settle() }.click(com.evmevo.R.id.cancel_btn)
        assertEquals("T100", waitSent("trade/cancel").last().json().getString("trade_no"))
        shownIs("FriendFragment")

        // Every startTrade sends another start request, so the wait uses the running count.
        startTrade().also { waitSent("trade/start", 2); settle() }
        // Back from the main activity also cancels the trade on the server.
        main.findViewById<View>(R.id.tv_back)!!.performClick()
        assertEquals("T100", waitSent("trade/cancel", 2).last().json().getString("trade_no"))
        assertTrue(waitUntil { shown().javaClass.simpleName != "InitiateTransactionFragment" })

        startTrade().also { waitSent("trade/start", 3); settle() }
        // A cancel from the other side closes the page with a toast and sends no request of its
        // own.
        trade("cancel")
        toastShown("交易取消")
        shownIs("FriendFragment")

        startTrade().also { waitSent("trade/start", 4); settle() }
        // A notice message's msg is shown in a dialog; confirming it returns to the friend list.
        trade("notice", ""","msg":"对方拒绝交易"""")
        assertTrue(waitUntil { dialogTips() == "对方拒绝交易" })
        clickDialog(com.evmevo.R.id.ok_btn)
        shownIs("FriendFragment")
        // Only the cancel button and Back sent cancels.
        assertEquals("the other side ended it: no cancel is sent", 2, sent("trade/cancel").size)
    }

    @Test
    fun acceptOrRefuseAnIncomingTrade() {
        route("trade/confirm", ok())
        route("propsGetList", props)
        // No friend list is routed: the incoming trade arrives as a start push on a freshly
        // started main activity.
        main = startMain()
        trade("start", ""","nick_name":"Bob","from":"2002","headimgurl":"","grade":"5","trade_no":"T200"""")
        assertTrue(waitUntil { dialogTips() == "“Bob”向你发起交易" })
        clickDialog(com.evmevo.R.id.ok_btn)
        val page = shownIs("InitiateTransactionFragment")
        // Accepting sends confirm "1" with the pushed trade number and opens the trade page with
        // the sender's nickname and grade.
        val confirm = waitSent("trade/confirm").last().json()
        assertEquals(listOf("T200", "1"), listOf(confirm.getString("trade_no"), confirm.getString("confirm")))
        assertEquals(listOf("Bob", "LV 5"), listOf(page.v<View>(R.id.tv_name_right).shownText(), page.v<View>(R.id.tv_level_right).shownText()))
        settle()
        // An accepted trade is not started again: no trade/start request is sent.
        assertTrue(sent("trade/start").isEmpty())

        trade("start", ""","nick_name":"Cid","from":"2003","headimgurl":"","grade":"2","trade_no":"T201"""")
        assertTrue(waitUntil { dialogTips() == "“Cid”向你发起交易" })
        // Refusing sends confirm "0" with the second pushed trade number.
        clickDialog(com.evmevo.R.id.cancel_btn)
        val refuse = waitSent("trade/confirm", 2).last().json()
        assertEquals(listOf("T201", "0"), listOf(refuse.getString("trade_no"), refuse.getString("confirm")))
    }
}
