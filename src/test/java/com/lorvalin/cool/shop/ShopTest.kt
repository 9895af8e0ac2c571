/*
 * Drives the supply store opened from main page button btn8. Each test routes category, goods and
 * purchase replies, then taps goods rows, the pay and quantity dialogs and the friend picker. It
 * asserts on dialog texts, toasts and the JSON bodies sent to goods/buy or goods/give. openStore
 * loads three goods that cover the price cases: one priced in rmb, one priced only in H and G, and
 * one bought by an entered quantity. PayTask.setPaidForTest decides whether a payment reports
 * success, and ShopAppTest sets it back to unpaid after each test.
 */
package com.lorvalin.cool.shop

import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.dialog.GiveFriendsDialog
import com.lorvalin.cool.mvvm.view.dialog.GoodsDetailDialog
import com.lorvalin.cool.mvvm.view.dialog.InputNumDialog2
import com.lorvalin.cool.mvvm.view.dialog.OrderPayDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.SupplyStoreFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The supply store, goods detail, buying for oneself and gifting to a friend. */
class ShopTest : ShopAppTest() {

    /**
     * Goods 11 costs 12.5 rmb, goods 12 costs only 100 H and 50 G, and goods 13 costs 0.5 rmb per
     * unit.
     */
    private val goods = ok("""{"data":[
        {"id":"11","img":"g11.png","rmb_price":"12.5","hanzhu_price":"0","gold_price":"0","quantity":"2","num":"1",
         "props":{"name":"跑步机","describe":"室内跑步"}},
        {"id":"12","img":"g12.png","rmb_price":"0","hanzhu_price":"100","gold_price":"50","quantity":"1","num":"1",
         "props":{"name":"头盔","describe":"护头"}},
        {"id":"13","img":"g13.png","rmb_price":"0.5","hanzhu_price":"0","gold_price":"0","quantity":"1","num":"1",
         "props":{"name":"汗铢","describe":"汗珠"}}]}""")

    /** Opens the store from the main page with two categories and three goods. */
    private fun openStore(): RecyclerView {
        // Two categories; the goods shown first are loaded for the first one, id 7.
        route("goods/categroy/list", ok("""[{"id":"7","name":"装备"},{"id":"8","name":"道具"}]"""))
        route("goods/list", goods)
        val store = openFromMain(R.id.btn8)
        assertTrue(store is SupplyStoreFragment)
        val list = store.view(R.id.goods_list) as RecyclerView
        // All three rows must be present before any test taps them.
        list.awaitRows(3)
        return list
    }

    /** Taps [button] (tv_buy or tv_give) on goods row [row]. */
    private fun RecyclerView.tapOn(row: Int, button: Int) = rows()[row].child(button).tap()

    @Test
    fun browseStore() {
        val list = openStore()
        val types = shown().view(R.id.goods_type_list) as RecyclerView
        // Category names are drawn by the app's own text view, so they are read through mText.
        assertEquals(listOf("装备", "道具"), types.rows().map { it.child(R.id.type_name).mText() })
        val first = awaitSent("goods/list")
        // The first goods request asks for category 7, page 1 and 100 per page.
        assertEquals(listOf("7", "1", "100"), listOf("categroy_id", "page", "per_page").map { first.query(it) })
        val rows = list.rows()
        assertEquals("跑步机", rows[0].child(R.id.goods_name).mText())
        // An rmb price gets a yuan sign; H and G prices get their letter and a space as a prefix.
        assertEquals("￥12.5", rows[0].textOf(R.id.tv_hanzhu_price))
        assertEquals("H 100", rows[1].textOf(R.id.tv_hanzhu_price))
        assertEquals("G 50", rows[1].textOf(R.id.tv_gold_price))

        // a category tap reloads the goods of that category
        types.rows()[1].tap()
        // Tapping the second category requests goods for id 8, and count 2 skips the first load.
        assertEquals("8", awaitSent("goods/list", 2).query("categroy_id"))
    }

    @Test
    fun goodsDetail() {
        // Tapping the row itself, not one of its buttons, opens the detail dialog.
        openStore().rows()[0].tap()
        val detail = awaitDialog<GoodsDetailDialog>()
        assertEquals("跑步机", detail.text(R.id.tv_goods_name))
        detail.view(R.id.cancel_btn).tap()
        assertFalse(detail.isShowing)
    }

    @Test
    fun buyForMyself_alipay() {
        // goods/buy answers with a plain string as its data.
        route("goods/buy", ok("\"signed-order\""))
        openStore().tapOn(0, R.id.tv_buy)
        val pay = awaitDialog<OrderPayDialog>()
        // When buying for oneself, the receiver reads 本人 (oneself).
        assertEquals("本人", pay.text(R.id.tv_name))
        assertEquals("X2", pay.text(R.id.tv_goods_num))
        assertEquals("人民币：￥12.5", pay.text(R.id.tv_rmb_price))

        // the billing stand-in answers unpaid: the order stays open and the user hears so
        pay.view(R.id.ok_btn).tap()
        val order = awaitSent("goods/buy").json()
        // The default method sends pay_way zfb. The body holds exactly goods_id, pay_way and num,
        // and num stays 1 although the dialog shows X2.
        assertEquals(mapOf("goods_id" to "11", "pay_way" to "zfb", "num" to "1"), order.innerMap)
        // An unpaid result gives the cancelled-payment toast, and the dialog is left open.
        awaitToast("取消支付")

        // once paid, the order is done and the dialog closes
        PayTask.setPaidForTest(true)
        // This reply is written out by hand with code 10002 and the same string data.
        route("goods/buy", """{"code":10002,"msg":"ok","data":"signed-order"}""")
        val again = openStoreAgainAndPay(0)
        val done = awaitDialog<TipsDialog>()
        // On success, a TipsDialog points the user to the orders on the home page, and the pay
        // dialog closes.
        assertEquals("支付成功，可以去首页用户订单查看", done.text(R.id.tips_tv))
        assertFalse(again.isShowing)
    }

    /** Taps buy on [row] of the store still shown, and OK in the pay dialog. */
    private fun openStoreAgainAndPay(row: Int): OrderPayDialog {
        // Closes any dialog still showing, such as the first attempt's pay dialog, so that the buy
        // tap opens a fresh one.
        dialog()?.dismiss()
        (shown().view(R.id.goods_list) as RecyclerView).tapOn(row, R.id.tv_buy)
        val pay = awaitDialog<OrderPayDialog>()
        pay.view(R.id.ok_btn).tap()
        // The wait result is not checked here; callers assert isShowing themselves.
        waitUntil { !pay.isShowing }
        return pay
    }

    @Test
    fun buyForMyself_wechatAndPlatform() {
        // With rb_wx chosen the app sends pay_way wx, and the routed data carries the WeChat pay
        // fields.
        route("goods/buy", ok("""{"appid":"wx1","partnerid":"p","prepayid":"pp","package":"Sign=WXPay","noncestr":"n","timestamp":"1","sign":"s"}"""))
        val list = openStore()
        list.tapOn(0, R.id.tv_buy)
        val pay = awaitDialog<OrderPayDialog>()
        (pay.view(R.id.rb_wx) as RadioButton).isChecked = true
        pay.view(R.id.ok_btn).tap()
        assertEquals("wx", awaitSent("goods/buy").json().getString("pay_way"))
        // no WeChat app here takes the order
        awaitToast("支付失败")
        // The pay dialog is dismissed by hand after the failure toast.
        pay.dismiss()

        // goods priced only in H and G are paid from the platform balance
        list.tapOn(1, R.id.tv_buy)
        // Goods 12 has no rmb price, so the dialog offers rb_platform and hides rb_ali.
        val platform = awaitDialog<OrderPayDialog>()
        assertTrue(platform.view(R.id.rb_platform).isShown)
        assertFalse(platform.view(R.id.rb_ali).isShown)
        platform.view(R.id.ok_btn).tap()
        awaitToast("购买成功")
        // goods/buy still returns the WeChat data routed above; count 2 waits for this second
        // request, which carries pay_way platform.
        assertEquals(mapOf("goods_id" to "12", "pay_way" to "platform", "num" to "1"), awaitSent("goods/buy", 2).json().innerMap)
        assertFalse(platform.isShowing)
    }

    @Test
    fun noAddress_leadsToAddressList() {
        // Code 10001 from goods/buy leads to a dialog asking to add an address.
        route("goods/buy", fail(10001, "no address"))
        route("express/address/list", ok("[]"))
        openStore().tapOn(0, R.id.tv_buy)
        awaitDialog<OrderPayDialog>().view(R.id.ok_btn).tap()
        val tips = awaitDialog<TipsDialog>()
        assertEquals("目前没有收货地址，前往添加收货地址？", tips.text(R.id.tips_tv))
        // OK moves to the address list, which then requests its list.
        tips.view(R.id.ok_btn).tap()
        assertTrue(shown() is OrderAddressFragment)
        assertTrue(sent("express/address/list").isNotEmpty())
    }

    @Test
    fun serverRefusal_showsItsMessage() {
        // With code 3, the server message becomes the toast and the pay dialog stays open.
        route("goods/buy", fail(3, "库存不足"))
        openStore().tapOn(0, R.id.tv_buy)
        val pay = awaitDialog<OrderPayDialog>()
        pay.view(R.id.ok_btn).tap()
        awaitToast("库存不足")
        assertTrue(pay.isShowing)
    }

    @Test
    fun sweatBeadQuantity() {
        route("goods/buy", ok("\"signed-order\""))
        // Row 2 is goods 13, which opens a quantity dialog before paying; its EditText is tips_tv.
        openStore().tapOn(2, R.id.tv_buy)
        val input = awaitDialog<InputNumDialog2>()
        val num = input.view(R.id.tips_tv) as EditText
        // harmless mistakes: no quantity, zero, then more than a number holds
        input.view(R.id.confirm_btn).tap()
        awaitToast("请输入汗珠数量")
        num.setText("0")
        input.view(R.id.confirm_btn).tap()
        awaitToast("汗珠数量不能是0或负数")
        num.setText("99999999999")
        input.view(R.id.confirm_btn).tap()
        awaitToast("汗珠数量超出范围")
        assertTrue(input.isShowing)

        num.setText("5")
        input.view(R.id.confirm_btn).tap()
        // Five units at 0.5 each show X5 and a total of 2.5.
        val pay = awaitDialog<OrderPayDialog>()
        assertEquals("X5", pay.text(R.id.tv_goods_num))
        assertEquals("人民币：￥2.5", pay.text(R.id.tv_rmb_price))
        pay.view(R.id.ok_btn).tap()
        // The entered quantity is sent as num 5.
        assertEquals("5", awaitSent("goods/buy").json().getString("num"))

        // a second purchase is priced from the listed unit price again
        awaitToast("取消支付")
        // The first pay dialog is closed after its unpaid toast so that the row can be tapped
        // again.
        pay.dismiss()
        (shown().view(R.id.goods_list) as RecyclerView).tapOn(2, R.id.tv_buy)
        val again = awaitDialog<InputNumDialog2>()
        (again.view(R.id.tips_tv) as EditText).setText("3")
        again.view(R.id.confirm_btn).tap()
        // Three units give 0.5 × 3 = 1.5 rather than 3 × 2.5 = 7.5, so the total is computed from
        // the listed unit price and not from the last total.
        assertEquals("人民币：￥1.5", awaitDialog<OrderPayDialog>().text(R.id.tv_rmb_price))
    }

    @Test
    fun giftToFriend() {
        // The picker first lists two friends, and the search returns only the one with user_id
        // 2003.
        route("get_user_friend", ok("""{"data":[{"user_id":"2002","nick_name":"小明"},{"user_id":"2003","nick_name":"小红"}]}"""))
        route("search_friend", ok("""{"data":[{"user_id":"2003","nick_name":"小红"}]}"""))
        route("goods/give", ok("\"signed-order\""))
        // Payment succeeds from the start, so the gift ends in success.
        PayTask.setPaidForTest(true)
        openStore().tapOn(0, R.id.tv_give)
        val give = awaitDialog<GiveFriendsDialog>()
        val friends = give.view(R.id.recyclerView) as RecyclerView
        friends.awaitRows(2)

        // harmless mistake: OK before choosing a friend
        give.view(R.id.ok_btn).tap()
        // OK with no friend chosen only gives a toast.
        awaitToast("请选择赠送好友")

        (give.view(R.id.ed_search_content) as EditText).setText("小红")
        give.view(R.id.img_search).tap()
        // The search sends the typed name as the nick_name query parameter.
        assertEquals("小红", awaitSent("search_friend").query("nick_name"))
        // The list shrinks to the single search result before it is picked.
        check(waitUntil { friends.adapter?.itemCount == 1 })
        friends.rows()[0].tap()
        give.view(R.id.ok_btn).tap()

        val pay = awaitDialog<OrderPayDialog>()
        // Picking a friend and pressing OK closes the picker and opens the pay dialog with that
        // friend as receiver.
        assertFalse(give.isShowing)
        assertEquals("小红", pay.text(R.id.tv_name))
        pay.view(R.id.ok_btn).tap()
        // The gift body is the buy body plus give_user_id 2003, and it is sent to goods/give.
        assertEquals(mapOf("goods_id" to "11", "pay_way" to "zfb", "num" to "1", "give_user_id" to "2003"),
            awaitSent("goods/give").json().innerMap)
        awaitToast("支付成功")
        // A successful gift closes the pay dialog after its toast.
        assertFalse(pay.isShowing)
    }
}
