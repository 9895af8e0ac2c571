/*
 * Drives the order centre of the running app under Robolectric. Each test routes canned JSON
 * replies to API paths, opens the centre from main page button btn15, taps through its cards,
 * lists and dialogs, and asserts on the rendered views and on the requests the app sent. The
 * private helpers at the top build the order and address JSON, so one data set can feed several
 * tests. A route must be in place before the tap that triggers its request, and re-routing a path
 * changes only the replies that come after. awaitSent waits until at least a given number of
 * requests to a path are recorded, so a second load of the same path is awaited with count 2.
 */
package com.lorvalin.cool.shop

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.dialog.SelectCItyDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.SupplyStoreFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderAddressAddFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderAddressFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderCenterFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderListFragment
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order centre, its order lists, the address list and adding or editing an address. */
class OrderTest : ShopAppTest() {

    /**
     * Two logistics entries for an order's express field. The row shows the first entry's context,
     * and the expanded steps keep this array order.
     */
    private val logistics = """[{"type":"shunfeng","status":5,"context":"派送中","time":"2024-01-02"},
                   {"type":"shunfeng","status":1,"context":"已揽收","time":"2024-01-01"}]"""

    /**
     * Builds one order: out_trade_no is T plus the id, num is 2 and total_fee is 25.00, so order 1
     * renders as T1, x2 and 25. express defaults to the two entries above and can be replaced, as
     * with "[]" for an order that has none.
     */
    private fun order(id: Int, deliver: Int, express: String = logistics) = """{"id":$id,"is_deliver":$deliver,"num":2,"out_trade_no":"T$id",
        "trade_way":3,"total_fee":"25.00","goods":{"rmb_price":"12.50","img":"g.png","props":{"name":"跑步机"}},
        "express":$express}"""

    /**
     * A first page of orders with the given ids, all sharing one is_deliver value (1 unless
     * given), inside the ok envelope; orders(1, 2) yields two rows.
     */
    private fun orders(vararg ids: Int, deliver: Int = 1) =
        ok("""{"current_page":1,"data":[${ids.joinToString(",") { order(it, deliver) }}]}""")

    /**
     * Two addresses, and only the first has is_default 1. area holds province, city and district
     * separated by commas, and the screens show them joined without commas.
     */
    private val addresses = ok("""[
        {"id":1,"consignee_name":"张三","consignee_mobile":"13800000001","area":"广东省,深圳市,南山区","address":"科技园1号","is_default":1},
        {"id":2,"consignee_name":"李四","consignee_mobile":"13800000002","area":"北京市,北京市,朝阳区","address":"望京2号","is_default":0}]""")

    /**
     * Looks the list up in whichever fragment is on top at the time of the call, so after each
     * navigation it has to be called again.
     */
    private fun list(id: Int) = shown().view(id) as RecyclerView

    @Test
    fun orderCentreAndLists() {
        // Routed before the centre opens so that the request made from the pending card gets these
        // two orders.
        route("order/list", orders(1, 2))
        // centre is kept because the test taps it again at card_layout3 after leaving the list
        // page.
        val centre = openFromMain(R.id.btn15)
        assertTrue(centre is OrderCenterFragment)

        // pending orders
        centre.view(R.id.card_layout2).tap()
        assertTrue(shown() is OrderListFragment)
        // The pending card asks for page 1 with is_deliver 1.
        val pending = awaitSent("order/list")
        assertEquals(listOf("1", "1"), listOf(pending.query("page"), pending.query("is_deliver")))
        // awaitRows(2) waits for both orders; row 0 is order 1.
        val row = list(R.id.rv_orders).awaitRows(2)[0]
        assertEquals("待发货", row.textOf(R.id.tv_sta))
        assertEquals("T1", row.textOf(R.id.tv_prod_no))
        assertEquals("x2", row.textOf(R.id.tv_num))
        assertEquals("跑步机", row.textOf(R.id.tv_name))
        // The price view draws its own text, so it is read through mText; total_fee 25.00 comes
        // out as 25.
        assertEquals("25", row.child(R.id.mtv_pay_price).mText())

        // received and completed orders show the logistics, expanded by a tap
        shown().view(R.id.cancel_btn).tap()
        // cancel_btn on the list page has just returned to the order centre.
        assertTrue(shown() is OrderCenterFragment)
        // Re-routed before the next tap, so the second list request gets order 9 with is_deliver
        // 2.
        route("order/list", orders(9, deliver = 2))
        centre.view(R.id.card_layout3).tap()
        // Count 2 skips the pending list's request. The third card asks with is_deliver 23.
        assertEquals("23", awaitSent("order/list", 2).query("is_deliver"))
        assertEquals("待收货/已完成", shown().view(R.id.mtv_title).mText())
        val shipped = list(R.id.rv_orders).awaitRows(1)[0]
        // For an is_deliver 2 order, tv_status shows the carrier label and tv_prod_no shows the
        // first logistics entry's context.
        assertEquals("顺丰速运:", shipped.textOf(R.id.tv_status))
        assertEquals("派送中", shipped.textOf(R.id.tv_prod_no))
        // Tapping item_layout expands the order in place.
        shipped.child(R.id.item_layout).tap()
        // After expanding, the adapter holds the order row plus one row per logistics entry, 3 in
        // all, and drop(1) leaves only the two steps.
        val steps = list(R.id.rv_orders).awaitRows(3).drop(1)
        // The step titles follow the express array: the status 5 entry comes first, then the
        // status 1 entry.
        assertEquals(listOf("派件", "揽收"), steps.map { it.textOf(R.id.tv_title) })

        // an order row leads back to the store
        route("goods/categroy/list", ok("[]"))
        // tv_pay on the order row opens the supply store, whose category request was routed to an
        // empty list just before.
        shipped.child(R.id.tv_pay).tap()
        assertTrue(shown() is SupplyStoreFragment)
    }

    @Test
    fun receivedOrderWithNoLogisticsYet() {
        // An is_deliver 2 order whose express array is empty.
        route("order/list", ok("""{"current_page":1,"data":[${order(10, 2, "[]")}]}"""))
        openFromMain(R.id.btn15).view(R.id.card_layout3).tap()
        val row = list(R.id.rv_orders).awaitRows(1)[0]
        // With no logistics entry, both fields are left as empty text.
        assertEquals(listOf("", ""), listOf(row.textOf(R.id.tv_status), row.textOf(R.id.tv_prod_no)))
    }

    @Test
    fun addressListAndDefault() {
        route("express/address/list", addresses)
        // card_layout1 opens the address list.
        openFromMain(R.id.btn15).view(R.id.card_layout1).tap()
        assertTrue(shown() is OrderAddressFragment)
        val rows = list(R.id.rv_address).awaitRows(2)
        assertEquals(listOf("张三", "李四"), rows.map { it.textOf(R.id.tv_addr_name) })
        // The default marker iv_one is visible only on the is_default 1 row.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.child(R.id.iv_one).visibility })

        // a long press makes the address the default, then the list reloads
        route("express/address/change_default", ok())
        // Loads are counted before the long press, so the reload that follows is awaited as
        // exactly one more request.
        val loads = sent("express/address/list").size
        // performLongClick returns true only when a long-click listener handled it.
        assertTrue(rows[1].child(R.id.item_layout).performLongClick())
        val ask = awaitDialog<TipsDialog>()
        assertEquals("是否设置为默认地址？", ask.text(R.id.tips_tv))
        ask.view(R.id.ok_btn).tap()
        // After OK in the confirmation dialog, the second row's id 2 is sent as addr_id.
        assertEquals("2", awaitSent("express/address/change_default").json().getString("addr_id"))
        awaitSent("express/address/list", loads + 1)
    }

    @Test
    fun addAddress() {
        // An empty list is enough here, since the test only needs new_btn on that page.
        route("express/address/list", ok("[]"))
        openFromMain(R.id.btn15).view(R.id.card_layout1).tap()
        shown().view(R.id.new_btn).tap()
        val add = shown()
        assertTrue(add is OrderAddressAddFragment)

        // harmless mistake: save with no name
        add.view(R.id.ok_btn).tap()
        // Saving with an empty name stops at a toast asking for a name.
        awaitToast("请输入名字")

        (add.view(R.id.et_name) as EditText).setText("王五")
        (add.view(R.id.et_phone) as EditText).setText("13800000003")
        (add.view(R.id.et_address) as EditText).setText("天河路3号")
        // The location field is filled only through the region dialogs.
        pickRegion(add)
        // The three picked names are shown joined with no separator.
        assertEquals("广东省广州市天河区", add.text(R.id.et_location))

        route("express/address/add", ok())
        add.view(R.id.ok_btn).tap()
        // The add body holds the typed fields and area in its comma form. It has no addr_id, since
        // innerMap must match exactly.
        assertEquals(mapOf("consignee_name" to "王五", "consignee_mobile" to "13800000003",
            "area" to "广东省,广州市,天河区", "address" to "天河路3号"), awaitSent("express/address/add").json().innerMap)
        awaitToast("新增成功")
        // After the success toast, the address list is back on top and not hidden.
        assertTrue(waitUntil { shown() is OrderAddressFragment && !shown().isHidden })
    }

    /** Picks province, city and area in the three SelectCItyDialog steps (get_city by parent_id). */
    private fun pickRegion(add: Fragment) {
        // Provinces are requested first, and a single row is enough to pick from.
        route("get_city", ok("""[{"id":"44","city_name":"广东省"}]"""))
        add.view(R.id.et_location).tap()
        // Each pair holds the reply for the next level and the parent_id the current step must
        // send: 0 for provinces, 44 for the picked province's cities and 4401 for that city's
        // districts. The last step has no next level.
        for ((next, parent) in listOf("""[{"id":"4401","city_name":"广州市"}]""" to "0",
            """[{"id":"440106","city_name":"天河区"}]""" to "44", null to "4401")) {
            val step = awaitDialog<SelectCItyDialog>()
            val rows = (step.view(R.id.recyclerView) as RecyclerView).awaitRows(1)
            // The latest get_city request shows which parent this step loaded.
            assertEquals(parent, sent("get_city").last().json().getString("parent_id"))
            // The next level is routed before the tap, because the tap leads the next dialog to
            // request it.
            next?.let { route("get_city", ok(it)) }
            rows[0].tap()
            // Each step has to close before the loop's awaitDialog can find the next one.
            waitUntil { !step.isShowing }
        }
    }

    @Test
    fun editAddress() {
        route("express/address/list", addresses)
        openFromMain(R.id.btn15).view(R.id.card_layout1).tap()
        // iv_edit on the second row opens that address in the same add fragment, titled for
        // editing.
        list(R.id.rv_address).awaitRows(2)[1].child(R.id.iv_edit).tap()
        val edit = shown()
        assertTrue(edit is OrderAddressAddFragment)
        assertEquals("编辑地址", edit.view(R.id.mtv_title).mText())
        assertEquals("李四", edit.text(R.id.et_name))
        assertEquals("北京市北京市朝阳区", edit.text(R.id.et_location))

        // a province picked and its city step closed leave the area as it was
        route("get_city", ok("""[{"id":"44","city_name":"广东省"}]"""))
        edit.view(R.id.et_location).tap()
        val province = awaitDialog<SelectCItyDialog>()
        (province.view(R.id.recyclerView) as RecyclerView).awaitRows(1)[0].tap()
        // Waits until a different dialog instance, the city step, is on top.
        check(waitUntil { dialog() is SelectCItyDialog && dialog() !== province })
        // Dismissing the city step part-way leaves the earlier area unchanged.
        dialog()!!.dismiss()
        assertEquals("北京市北京市朝阳区", edit.text(R.id.et_location))

        (edit.view(R.id.et_address) as EditText).setText("望京5号")
        route("express/address/update", ok())
        edit.view(R.id.ok_btn).tap()
        // The update sends the unchanged fields, the new street and addr_id 2, with area back in
        // its comma form.
        assertEquals(mapOf("consignee_name" to "李四", "consignee_mobile" to "13800000002",
            "area" to "北京市,北京市,朝阳区", "address" to "望京5号", "addr_id" to "2"),
            awaitSent("express/address/update").json().innerMap)
        awaitToast("修改成功")
        assertTrue(waitUntil { shown() is OrderAddressFragment })
    }

    @Test
    fun serverError_showsErrorDialog_andCode4GoesToLogin() {
        // fail builds an envelope with the given code and message and null data; here the address
        // list fails with code 500.
        route("express/address/list", fail(500, "服务器繁忙"))
        openFromMain(R.id.btn15).view(R.id.card_layout1).tap()
        val error = awaitDialog<TipsDialog>()
        // The server message is shown as it is in a TipsDialog.
        assertEquals("服务器繁忙", error.text(R.id.tips_tv))
        error.view(R.id.ok_btn).tap()

        // After OK the address page is still on top. cancel_btn returns to the centre, and the
        // pending list request then fails with code 4.
        route("order/list", fail(4, "token expired"))
        shown().view(R.id.cancel_btn).tap()
        shown().view(R.id.card_layout2).tap()
        // peekNextStartedActivity reads the recorded start without consuming it.
        assertTrue(waitUntil {
            shadowOf(main.application).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        })
        // The stored TOKEN is also cleared to an empty string.
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", ""))
    }
}
