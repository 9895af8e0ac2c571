/*
 * Drives the user pages of the app through its main menu and checks both what the screen shows and
 * what the app sent to the backend. Each test first uses route to give a backend path a canned
 * reply, then opens a page with openCard or openFromMenu, taps views, list rows or dialog buttons,
 * and waits with await until the expected number of requests to a path has arrived. The request
 * body is then read back as JSON with body, or a query parameter with query, and compared with the
 * expected values. Toast texts, the latest dialog and the page on top of the shell are read
 * through Robolectric shadows, so each check is made only after settle or waitUntil has let queued
 * work run.
 */
package com.lorvalin.cool.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.adapter.user.PropsListAdapter
import com.lorvalin.cool.mvvm.view.dialog.BindEmailDialog
import com.lorvalin.cool.mvvm.view.dialog.BindPhoneDialog
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.ExchangeAddressDialog
import com.lorvalin.cool.mvvm.view.dialog.IDCardDialog
import com.lorvalin.cool.mvvm.view.dialog.NameAuthDialog
import com.lorvalin.cool.mvvm.view.dialog.PropsStatusDialog
import com.lorvalin.cool.mvvm.view.dialog.ResetPwdDialog
import com.lorvalin.cool.mvvm.view.dialog.SelectCItyDialog
import com.lorvalin.cool.mvvm.view.dialog.ShenjiuDialog
import com.lorvalin.cool.mvvm.view.dialog.ShowOpenPropsDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.dialog.UpdateNicknameDialog
import com.lorvalin.cool.mvvm.view.dialog.WithdrawalOneDialog
import com.lorvalin.cool.mvvm.view.dialog.WithdrawalTwoDialog
import com.lorvalin.cool.mvvm.view.fragment.ExchangeAddressFragment
import com.lorvalin.cool.mvvm.view.fragment.PersonalCenterFragment
import com.lorvalin.cool.mvvm.view.fragment.SettingFragment
import com.lorvalin.cool.mvvm.view.fragment.user.AgreementActivity
import com.lorvalin.cool.mvvm.view.fragment.user.EquipmentFragment
import com.lorvalin.cool.mvvm.view.fragment.user.EquipmentFragmentTwo
import com.lorvalin.cool.mvvm.view.fragment.user.PersonalInfoFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PostAuthFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PostInfoFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PropsFragment
import com.lorvalin.cool.mvvm.view.fragment.user.UserListFragment
import com.lorvalin.cool.mvvm.view.fragment.user.UserStatusFragment
import com.lorvalin.cool.net.BaseUrl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.lorvalin.cool.utils.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Every test inherits the user_info route set before it starts and the EventBus cleanup after it
 * ends, so the pages here can load the user and still not reach into the next test.
 */
class UserTest : UserAppTest() {

    /**
     * Robolectric's ShadowDialog keeps the latest dialog, so this returns whichever dialog the
     * last tap opened. A test that opens a second dialog must call this again rather than reuse
     * the old reference.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Same click-then-settle step as tap in UserAppTest, but the view is looked up inside the
     * dialog's own window rather than a fragment's view.
     */
    private fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Only sets the text and does not settle; the next tap settles, so any text watcher runs
     * before the click is handled.
     */
    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Fragment.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Reads TextView.text directly; the app's drawn text views (tv_post_info, tv_get_code) are
     * read with shown instead, because their text is kept in a separate field.
     */
    private fun text(f: Fragment, id: Int) = f.view<TextView>(id).text.toString()

    /** Main menu "personal center", then one of its cards. */
    private fun openCard(card: Int): Fragment {
        // btn9 must push PersonalCenterFragment, or the card ids tapped next would not exist.
        assertTrue(openFromMenu(R.id.btn9) is PersonalCenterFragment)
        tap(page, card)
        return page
    }

    // ---- status and attribute points

    private val status = """{"nick_name":"跑者","currency":300,"hanzhu":80,"tactics":"5","attribute":{"grade":7,
        "experience":0.37,"all_points":%d,"endurance":10,"strength":11,"agile":12,"belief":13,"resistance":14,
        "breakout":15,"balance":16,"will":17,"luck":18}}"""

    @Test
    fun status_spendsOnePointOnAnAttribute() {
        // The %d in status becomes all_points, so format(2) gives two points to spend and
        // format(0) gives none.
        route("user_status", ok(status.format(2)))
        route("edit_user_point", ok())
        val page = openCard(R.id.card_layout1)
        assertTrue(page is UserStatusFragment)
        assertTrue(await("user_status"))
        settle()
        // Experience 0.37 is shown as "37 %", and agile 12 appears under tv_dex.
        assertEquals("2", text(page, R.id.tv_point))
        assertEquals("12", text(page, R.id.tv_dex))
        assertEquals("37 %", text(page, R.id.tv_exp))

        // add_btn3 is the agile row, as the expected body shows: name "agile", value 1.
        tap(page, R.id.add_btn3)
        assertTrue(await("edit_user_point"))
        assertEquals(mapOf("name" to "agile", "value" to 1), body("edit_user_point").toMap())
        // The status is loaded again after the point is spent.
        assertTrue(await("user_status", 2))
    }

    @Test
    fun check_noPointsLeft() {
        // With all_points 0 the page refuses before sending, so edit_user_point needs no route
        // here.
        route("user_status", ok(status.format(0)))
        val page = openCard(R.id.card_layout1)
        assertTrue(await("user_status"))
        settle()
        tap(page, R.id.add_btn1)
        // The only outcome is a toast, and the following line checks that no request was made.
        assertEquals("没有可分配点数", lastToast())
        assertTrue(sent("edit_user_point").isEmpty())
    }

    // ---- equipment

    private val attributes = ok("""{"endurance":"10","strength":"11","agile":"12","belief":"13","resistance":"14",
        "breakout":"15","balance":"16","will":"17","luck":"18","grade":"7","experience":0.25}""")

    /**
     * All three loads are routed before the card is tapped, so the first requests the page makes
     * already get their replies.
     */
    private fun openEquipment(): EquipmentFragment {
        route("getWearableEquipment", ok("""[{"id":"501","props_id":21,"props_type":1,"props_position":1,
            "name":"跑帽","img":"cap.png","props_explain":"轻便透气","props_endurance":3}]"""))
        route("queryUserAttributeInfo", attributes)
        route("queryUserAttributePropsInfo", ok("""{"endurance":"13","strength":"11"}"""))
        val page = openCard(R.id.card_layout2)
        assertTrue(page is EquipmentFragment)
        // Waits for both the props totals and the worn list, so the fields read next have been
        // filled in.
        assertTrue(await("queryUserAttributePropsInfo") && await("getWearableEquipment"))
        settle()
        return page as EquipmentFragment
    }

    @Test
    fun equipment_showsSlotsAndAttributes() {
        val page = openEquipment()
        val slots = page.view<RecyclerView>(R.id.equipment_list)
        // The slot list has 18 rows no matter how many items are worn; here only one item is worn.
        assertEquals(18, slots.adapter!!.itemCount)
        assertEquals("头部（装备栏名）", text(page, R.id.tv_props_type))
        assertEquals("跑帽（装备名）", text(page, R.id.tv_props_name))
        // The "+3" comes from props_endurance 3 of the worn cap, and tv_vit "10" from the
        // attribute load.
        assertEquals("耐力 VIT  +3", text(page, R.id.tv_add_vit))
        assertEquals("10", text(page, R.id.tv_vit))
        assertEquals("7", text(page, R.id.tv_right_leve))
        assertEquals("25 %", text(page, R.id.tv_right_exf))
        // The total, 13, comes from queryUserAttributePropsInfo and not from adding 10 and 3 on
        // the page.
        assertEquals("13", text(page, R.id.tv_total_vit))

        // The skiing suit slot: the first tap selects it, the second says it is not open yet.
        tapRow(slots, 16)
        // The first tap on slot 16 moves the selection there, and this second tap is the one that
        // brings up the toast. The page must not change.
        tapRow(slots, 16)
        assertEquals("暂未开放", lastToast())
        assertTrue(this.page is EquipmentFragment)
        // A second tap on the head slot opens its items, which show even when the worn list fails.
        route("getWearableEquipmentType", ok("""[{"id":"501","props_id":21,"props_type":1,"props_position":1,"name":"跑帽"}]"""))
        // A reply with code 1 makes the worn-item reload fail, so the item list checked below can
        // only come from getWearableEquipmentType.
        route("getWearableEquipment", """{"code":1,"msg":"暂无装备"}""")
        // The selection is now on slot 16, so slot 0 needs one tap to select it and another to
        // open it.
        tapRow(slots, 0)
        tapRow(slots, 0)
        assertTrue(this.page is EquipmentFragmentTwo)
        assertTrue(await("getWearableEquipment", 2))
        settle()
        // One item, the cap from getWearableEquipmentType, even though getWearableEquipment
        // failed.
        assertEquals(1, (this.page as EquipmentFragmentTwo).view<RecyclerView>(R.id.equipment_list).adapter!!.itemCount)
    }

    @Test
    fun equipment_itemPageKeepsItsSlotWhenTheShellIsRecreated() {
        // Slot 0 is already selected when the overview opens, so a single tap here opens the item
        // page.
        tapRow(openEquipment().view<RecyclerView>(R.id.equipment_list), 0)
        assertTrue(await("getWearableEquipmentType"))
        // Recreating the shell rebuilds its fragments from saved state; the item page must come
        // back and load its slot again.
        main = recreate(main)
        assertTrue(main.supportFragmentManager.fragments.any { it is EquipmentFragmentTwo })
        assertTrue(await("getWearableEquipmentType", 2))
        // The second load still asks for type "1", the head slot, so the slot survived the
        // recreation.
        assertEquals("1", query("getWearableEquipmentType", "type"))
    }

    @Test
    fun equipment_equipsAndUnequipsAnItem() {
        val overview = openEquipment()
        // Two head items, cap 501 and sun hat 502, so the second row can be chosen and then worn.
        route("getWearableEquipmentType", ok("""[
            {"id":"501","props_id":21,"props_type":1,"props_position":1,"name":"跑帽","props_endurance":3},
            {"id":"502","props_id":22,"props_type":1,"props_position":1,"name":"遮阳帽","props_endurance":5}]"""))
        route("updateWearableEquipment", ok())
        val slots = overview.view<RecyclerView>(R.id.equipment_list)
        tapRow(slots, 0)
        val two = page as EquipmentFragmentTwo
        assertTrue(await("getWearableEquipmentType"))
        // The type is the slot's props_type 1 and user_id is 1001 from USER_INFO, both sent as
        // query strings.
        assertEquals(listOf("1", "1001"), listOf("type", "user_id").map { query("getWearableEquipmentType", it) })
        assertTrue(await("getWearableEquipment", 2))
        settle()
        val items = two.view<RecyclerView>(R.id.equipment_list)
        assertEquals(2, items.adapter!!.itemCount)

        // The first tap on a row only selects it and shows its name; nothing may be sent yet.
        tapRow(items, 1)
        assertEquals("遮阳帽", text(two, R.id.tv_props_name2))
        assertTrue(sent("updateWearableEquipment").isEmpty())
        // Counted before equipping, so the wait below needs exactly this page's reload plus the
        // overview's reload on top of it.
        val overviewLoads = sent("getWearableEquipment").size
        tapRow(items, 1)
        assertTrue(await("updateWearableEquipment"))
        // props_type and props_id are sent as JSON numbers, so 502 must be an Int here; a String
        // "502" would not match.
        assertEquals(mapOf("props_type" to 1, "props_id" to 502), body("updateWearableEquipment").toMap())
        // Both pages load again: this one with the slot's props_id, the overview through EventBus.
        assertTrue(await("getWearableEquipmentType", 2))
        // The item page reloads with props_id 21, the slot's worn item as passed from the
        // overview.
        assertEquals("21", query("getWearableEquipmentType", "props_id"))
        // overviewLoads + 2 covers this page's own reload of the worn list and the overview's
        // reload triggered through EventBus.
        assertTrue(await("getWearableEquipment", overviewLoads + 2))
        settle()

        // The worn item (first row, selected after the reload) is taken off with props_id 0.
        tapRow(items, 0)
        assertTrue(await("updateWearableEquipment", 2))
        // Sending props_id 0 with the slot's props_type 1 empties the slot.
        assertEquals(mapOf("props_type" to 1, "props_id" to 0), body("updateWearableEquipment").toMap())
    }

    // ---- props

    private val props = ok("""{"propsAtt":[
        {"id":"1","bag_id":"b1","name":"金宝箱","props_type":1,"quantity":"2","describe":"开出好礼"},
        {"id":"41","name":"山水画","props_type":4,"quantity":"1","explain":"名画"},
        {"id":"51","name":"画作碎片","props_type":5,"quantity":"9","explain":"集齐合成"},
        {"id":"81","name":"申酒碎片","props_type":8,"quantity":"30","explain":"12片酿一瓶"},
        {"id":"91","name":"幸运盲盒","props_type":9,"quantity":"1","remarks":"随机","introduce":"惊喜"},
        {"id":"10","name":"角色卡","props_type":10,"quantity":"1","describe":"解锁角色"},
        {"id":"71","name":"申酒","props_type":7,"quantity":"3","paintingsName":"申酒","explain":"可兑换"}],
        "rewardAtt":[{"id":"88","name":"运动手环","props_type":12,"quantity":"1","describe":"实物奖品"}]}""")

    /**
     * The bag has to be loaded before any grid row exists, so every props test waits for
     * propsGetList before tapping.
     */
    private fun openProps(): PropsFragment {
        route("propsGetList", props)
        val page = openCard(R.id.card_layout3)
        assertTrue(page is PropsFragment)
        assertTrue(await("propsGetList"))
        settle()
        return page as PropsFragment
    }

    /** Taps a bag slot until its action opens (the first tap only selects it). */
    private fun act(page: PropsFragment, pos: Int): Dialog {
        val grid = page.view<RecyclerView>(R.id.props_list)
        // PropsListAdapter.checkedPosition tells whether pos is already selected; if it is, a
        // single tap opens the action. A second tap on a row that was not yet selected would only
        // select it.
        if ((grid.adapter as PropsListAdapter).checkedPosition != pos) tapRow(grid, pos)
        // The returned dialog is whatever dialog() holds; for a reward row the tap pushes a page
        // instead, and the result is then ignored.
        tapRow(grid, pos)
        return dialog()
    }

    @Test
    fun backpack_listsPropsByTab() {
        val page = openProps()
        // The shell's title bar shows the bag page's title.
        assertEquals("道具", main.findViewById<TextView>(R.id.title_name).text.toString())
        val tabs = page.view<RecyclerView>(R.id.type_list)
        assertEquals(listOf("综合", "奖品", "碎片", "装备"),
            (0..3).map { row(tabs, it).findViewById<TextView>(R.id.tv_title).text.toString() })
        // The first request asks for tab one, sent as props_type "1".
        assertEquals("1", query("propsGetList", "props_type"))
        // Eight props, padded with empty slots to 25.
        val grid = page.view<RecyclerView>(R.id.props_list)
        // Seven propsAtt entries and one rewardAtt entry make eight; the grid is padded with empty
        // slots to 25 rows.
        assertEquals(25, grid.adapter!!.itemCount)
        // The reward comes after the seven props, so it sits at position 7.
        assertEquals("运动手环", row(grid, 7).findViewById<TextView>(R.id.tv_name).text.toString())
        // Row 0 is selected at first: the chest's type label, its quantity "2", its name and its
        // describe text fill the side panel.
        assertEquals("宝箱", text(page, R.id.tv_props_type))
        assertEquals("2", text(page, R.id.tv_num))
        assertEquals("金宝箱", text(page, R.id.tv_props_name))
        assertEquals("开出好礼", text(page, R.id.tv_dec2))

        // Row 4 is the blind box; its panel shows introduce ("惊喜") as the description, not
        // remarks.
        tapRow(grid, 4)
        assertEquals("盲盒", text(page, R.id.tv_props_type))
        assertEquals("惊喜", text(page, R.id.tv_dec2))

        val loads = sent("propsGetList").size
        // Tab index 2 is sent as props_type "3", one more than the index, as tab 0 was sent as
        // "1".
        tapRow(tabs, 2)
        assertTrue(await("propsGetList", loads + 1))
        assertEquals("3", query("propsGetList", "props_type"))
    }

    @Test
    fun openBox_showsWhatCameOut() {
        val page = openProps()
        // A raw reply with code 0, a msg and data; the msg becomes the toast and the data fills
        // the result dialog.
        route("open_treasure_chest", """{"code":0,"msg":"打开成功","data":{"name":"汗珠","num":"50"}}""")
        val confirm = act(page, 0)
        assertTrue(confirm is PropsStatusDialog)
        assertEquals("是否打开金宝箱", confirm.findViewById<TextView>(R.id.tv_content).text.toString())
        val loads = sent("propsGetList").size
        confirm.tap(R.id.ok_btn)
        assertTrue(await("open_treasure_chest"))
        // The chest is opened by its bag_id "b1", not by its id "1".
        assertEquals(mapOf("id" to "b1"), body("open_treasure_chest").toMap())
        // The result dialog appears after the reply arrives, so the test waits for it rather than
        // checking at once.
        assertTrue(waitUntil { dialog() is ShowOpenPropsDialog })
        // Built from data's name followed by "+" and num: "汗珠" and "50" give "汗珠+50".
        assertEquals("汗珠+50", dialog().findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("打开成功", lastToast())
        assertTrue(await("propsGetList", loads + 1))
    }

    @Test
    fun propActions_sendTheirRequestAndReload() {
        val page = openProps()
        // One row of the table below: the grid position to act on, the path it should call, the
        // exact body expected, and the toast that means success.
        data class Action(val pos: Int, val path: String, val body: Map<String, Any>, val toast: String)
        for (a in listOf(
            Action(1, "painting/getByIdPaintings", mapOf("props_id" to "41", "user_id" to "1001"), "分解成功"),
            Action(2, "paintingsFragment/synthesisAction", mapOf("props_id" to "51", "user_id" to "1001"), "合成成功"),
            Action(4, "openBlindBox", mapOf("blindBox_id" to "91"), "打开成功"),
            Action(5, "usePropsCharacter", mapOf("type" to "10"), "使用成功"))) {
            // The reply's data is a JSON string; the toast checked below comes from the page, not
            // from this text.
            route(a.path, ok("\"奖励已到账\""))
            // Counted before each action, so each pass needs exactly one more bag load.
            val loads = sent("propsGetList").size
            act(page, a.pos).tap(R.id.ok_btn)
            // Passing the path as the assertion message tells which action failed.
            assertTrue(a.path, await(a.path))
            // Positions 1, 2, 4 and 5 match the propsAtt order, so each action sends the id of its
            // own row, and the card sends its props_type "10" as type.
            assertEquals(a.body, body(a.path).toMap())
            assertTrue(a.path, waitUntil { toasts().contains(a.toast) })
            assertTrue(a.path, await("propsGetList", loads + 1))
        }

        // 申酒 (type 7) is exchanged through its own dialog, with the quantity typed there.
        route("exchangeEventProps", ok())
        // Row 6 is the props_type 7 entry; it opens ShenjiuDialog rather than the plain confirm
        // dialog.
        val exchange = act(page, 6)
        assertTrue(exchange is ShenjiuDialog)
        exchange.type(R.id.tv_num, "1")
        exchange.tap(R.id.ok_btn)
        assertTrue(await("exchangeEventProps"))
        // user_id is sent as a string while quantity and props_type are numbers; toMap keeps those
        // types, so the expected map must match them.
        assertEquals(mapOf("user_id" to "1001", "quantity" to 1, "props_type" to 7), body("exchangeEventProps").toMap())
        assertTrue(waitUntil { lastToast() == "兑换成功" })
        // Its other button leads to the personal info page, whose address the prize is sent to.
        val again = act(page, 6)
        // update_btn closes the dialog and pushes the personal info page instead of exchanging.
        again.tap(R.id.update_btn)
        assertFalse(again.isShowing)
        assertTrue(this.page is PersonalInfoFragment)
    }

    @Test
    fun brew_needsTwelveFragmentsPerBottle() {
        val page = openProps()
        route("synthesisShenJiuFragments", ok())
        // Row 3 holds 30 fragments, and its dialog shows a quantity field.
        val brew = act(page, 3)
        assertEquals(View.VISIBLE, brew.findViewById<View>(R.id.ll_num).visibility)
        // 30 fragments make 2 bottles, not 3.
        brew.type(R.id.tv_num, "3")
        brew.tap(R.id.ok_btn)
        // 3 bottles need 36 fragments, so 30 is refused; 2 bottles need 24, which is allowed.
        assertEquals("合成碎片数量不够", lastToast())
        assertTrue(sent("synthesisShenJiuFragments").isEmpty())
        brew.type(R.id.tv_num, "2")
        brew.tap(R.id.ok_btn)
        assertTrue(await("synthesisShenJiuFragments"))
        // The quantity typed as text is sent as the number 2.
        assertEquals(mapOf("quantity" to 2, "user_id" to "1001"), body("synthesisShenJiuFragments").toMap())
        assertTrue(waitUntil { lastToast() == "合成成功" })
    }

    @Test
    fun redeemPrize_sendsAddressAndReloadsBag() {
        val props = openProps()
        route("userExchange", ok())
        // The reward row pushes ExchangeAddressFragment rather than opening a dialog, so the form
        // is read from page.
        act(props, 7)
        val form = page as ExchangeAddressFragment
        form.type(R.id.ed_phone, "13900000000")
        form.type(R.id.ed_name, "张三")
        form.type(R.id.ed_address, "西湖区文三路1号")
        val loads = sent("propsGetList").size
        tap(form, R.id.ok_btn)
        assertTrue(await("userExchange"))
        assertEquals(mapOf("user_id" to "1001", "type" to 12, "props_id" to "88", "phone" to "13900000000",
            "consignee_name" to "张三", "address" to "西湖区文三路1号"), body("userExchange").toMap())
        // On success the form pops back to the bag, which reloads once.
        assertTrue(waitUntil { page is PropsFragment })
        assertEquals("兑换成功", lastToast())
        assertTrue(await("propsGetList", loads + 1))
    }

    @Test
    fun redeemPrize_formKeepsItsPrizeWhenTheShellIsRecreated() {
        act(openProps(), 7)
        // Recreating the shell rebuilds the form from saved state; it must still know which prize
        // it is for.
        main = recreate(main)
        // single() also checks that the rebuilt shell holds just one form.
        val form = main.supportFragmentManager.fragments.filterIsInstance<ExchangeAddressFragment>().single()
        route("userExchange", ok())
        form.type(R.id.ed_phone, "13900000000")
        form.type(R.id.ed_name, "张三")
        form.type(R.id.ed_address, "西湖区文三路1号")
        tap(form, R.id.ok_btn)
        assertTrue(await("userExchange"))
        // The prize's type and props_id survive the recreation.
        assertEquals(listOf(12, "88"), listOf("type", "props_id").map { body("userExchange").toMap()[it] })
    }

    @Test
    fun check_emptyPhone() {
        // Phone is left empty while the other two fields are filled, so only the phone check can
        // stop the send.
        act(openProps(), 7)
        val form = page as ExchangeAddressFragment
        form.type(R.id.ed_name, "张三")
        form.type(R.id.ed_address, "西湖区文三路1号")
        tap(form, R.id.ok_btn)
        assertEquals("电话不能为空", lastToast())
        assertTrue(sent("userExchange").isEmpty())
    }

    // ---- personal info

    private fun openInfo(): PersonalInfoFragment {
        val page = openCard(R.id.card_layout4)
        assertTrue(page is PersonalInfoFragment)
        // Waits for a second user_info request before the fields are read.
        assertTrue(await("user_info", 2))
        settle()
        return page as PersonalInfoFragment
    }

    @Test
    fun personalInfo_showsProfileAndIncome() {
        val info = openInfo()
        assertEquals("13800000000", text(info, R.id.tv_account_content))
        assertEquals("a@b.cn", text(info, R.id.tv_bind_email_middle))
        assertEquals("跑者", text(info, R.id.tv_bind_nick_middle))
        // Province, city and area show the city_name of the three objects in USER_INFO.
        assertEquals(listOf("浙江省", "杭州市", "西湖区"),
            listOf(R.id.tv_Province, R.id.tv_City, R.id.tv_area).map { text(info, it) })
        assertEquals("文三路1号", text(info, R.id.tv_address_detail))
        assertEquals("310000", text(info, R.id.tv_postal_code))
        assertEquals("100.00", text(info, R.id.tv_total_amount))
        assertEquals("60.00", text(info, R.id.tv_available_amount))
        // No post station yet: its rows are hidden and the button offers one.
        assertEquals(View.GONE, info.view<View>(R.id.ll_1).visibility)
        assertEquals("成为云跑驿站", shown(info, R.id.tv_post_info))

        // The avatar in the shell's header opens the same page.
        tap(main.window.decorView, R.id.tv_back)
        tap(main.window.decorView, R.id.person_info_layout)
        assertTrue(page is PersonalInfoFragment && page !== info)
    }

    @Test
    fun avatar_pickedImageIsUploaded() {
        route("upload_oss_file", ok("\"http://media.studio.example/head.jpg\""))
        val info = openInfo()
        tap(info, R.id.tv_update)
        val pick = shadowOf(main).nextStartedActivityForResult
        // The tap starts the picture picker for a result; its intent is kept so a result can be
        // sent back for it.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", pick.intent.component!!.className)
        // One picture, cropped square, its thumbnails drawn by the app's Glide engine.
        val config = PictureSelectionConfig.getInstance()
        // maxSelectNum 1 and aspect ratio 1:1 mean one picture cropped square.
        assertEquals(listOf(1, 1, 1), listOf(config.maxSelectNum, config.aspect_ratio_x, config.aspect_ratio_y))
        assertTrue(PictureSelectionConfig.imageEngine is GlideEngine)

        // Three bytes make the file non-empty; deleteOnExit removes it when the test JVM exits.
        val file = File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // path, realPath and cutPath all name the same file, so the filename check below holds
        // whichever path the page uploads.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; cutPath = file.path; isCut = true }
        // Counted before the upload so the header's reload can be seen as one more user_info
        // request.
        val infoLoads = sent("user_info").size
        // Sends the picker's result back to the shell as if the picker had returned it with
        // RESULT_OK.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertTrue(await("upload_oss_file"))
        val upload = sent("upload_oss_file").last()
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The multipart part is named "file" and carries the temp file's own name.
        assertTrue(upload.body.clone().readUtf8().contains("name=\"file\"; filename=\"${file.name}\""))
        assertTrue(waitUntil { lastToast() == "修改成功" })
        // The shell's header loads the user again.
        assertTrue(await("user_info", infoLoads + 1))
    }

    @Test
    fun nicknameAndGender_areSavedAndShown() {
        route("user_edit", ok())
        val info = openInfo()
        tap(info, R.id.tv_bind_nick_right)
        val edit = dialog()
        assertTrue(edit is UpdateNicknameDialog)
        // Rerouted before confirming, so the reload after the edit returns the new name to both
        // this page and the shell's header.
        route("user_info", ok(USER_INFO.replace("跑者", "新名字")))
        edit.type(R.id.ed_nick_name, "新名字")
        edit.tap(R.id.ok_btn)
        assertTrue(await("user_edit"))
        // The edit is sent as a name/value pair naming the field, here nick_name.
        assertEquals(mapOf("name" to "nick_name", "value" to "新名字"), body("user_edit").toMap())
        assertFalse(edit.isShowing)
        assertTrue(waitUntil { text(info, R.id.tv_bind_nick_middle) == "新名字" })
        assertTrue(waitUntil { main.findViewById<TextView>(R.id.nicknameTv).text.toString() == "新名字" })

        tap(info, R.id.tv_female)
        assertTrue(await("user_edit", 2))
        // Tapping female sends gender with the number 1.
        assertEquals(mapOf("name" to "gender", "value" to 1), body("user_edit").toMap())
    }

    @Test
    fun check_nicknameRules() {
        val info = openInfo()
        tap(info, R.id.tv_bind_nick_right)
        val edit = dialog()
        // A single letter is rejected as soon as it is typed; the toast is shown after settle,
        // before any button is pressed.
        edit.type(R.id.ed_nick_name, "a")
        settle()
        assertEquals("请输入正确的昵称", lastToast())
        edit.tap(R.id.ok_btn)
        edit.type(R.id.ed_nick_name, "")
        // An empty name is refused with its own message.
        edit.tap(R.id.ok_btn)
        assertEquals("昵称不能为空", lastToast())
        settle()
        // Neither the one-letter name nor the empty one reached user_edit.
        assertTrue(sent("user_edit").isEmpty())
    }

    /**
     * Opens the city picker for one address level, picks its first row and returns the parent_id
     * the list request carried.
     */
    private fun chooseCity(info: PersonalInfoFragment, field: Int, list: String, name: String): String {
        route("get_city", ok(list))
        // Counted before the tap, so the wait below needs just this level's list request.
        val before = sent("get_city").size
        tap(info, field)
        val choose = dialog()
        assertTrue(choose is SelectCItyDialog)
        assertTrue(await("get_city", before + 1))
        // The parent_id tells which level was asked for: "0" for provinces, then the id picked one
        // level up.
        val parent = body("get_city").getString("parent_id")
        val rows = choose.findViewById<RecyclerView>(R.id.recyclerView)
        // The list's adapter is set only after the reply arrives, so rows cannot be read before
        // then.
        assertTrue(waitUntil { rows.adapter != null })
        assertEquals(name, row(rows, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        tapRow(rows, 0)
        assertFalse(choose.isShowing)
        return parent
    }

    @Test
    fun region_choosesEachLevelAndSaves() {
        route("user_province_city_edit", ok())
        val info = openInfo()
        assertEquals("0", chooseCity(info, R.id.tv_Province, """[{"id":"44","city_name":"广东省"}]""", "广东省"))
        // Picking a province clears city and area back to "请选择".
        assertEquals(listOf("广东省", "请选择", "请选择"),
            listOf(R.id.tv_Province, R.id.tv_City, R.id.tv_area).map { text(info, it) })
        // The city list is asked for with parent "44", the province just picked, and the area list
        // with "4403".
        assertEquals("44", chooseCity(info, R.id.tv_City, """[{"id":"4403","city_name":"深圳市"}]""", "深圳市"))
        assertEquals("4403", chooseCity(info, R.id.tv_area, """[{"id":"440305","city_name":"南山区"}]""", "南山区"))
        // The street address and postal code are typed in.
        for ((id, typed) in listOf(R.id.tv_address_detail to "科技路8号", R.id.tv_postal_code to "518000")) {
            val field = info.view<TextView>(id)
            // These rows are editable text, so the street and postal code are typed rather than
            // picked.
            assertTrue(field.onCheckIsTextEditor())
            field.setText(typed)
        }
        tap(info, R.id.tv_address_modify)
        assertTrue(await("user_province_city_edit"))
        assertEquals(mapOf("province" to "广东省", "city" to "深圳市", "area" to "南山区", "address" to "科技路8号",
            "post_code" to "518000"), body("user_province_city_edit").toMap())
        assertTrue(waitUntil { lastToast() == "修改成功" })
    }

    @Test
    fun check_everyLevelIsNeeded() {
        // Drops the province, city and area objects from USER_INFO; "[^}]*" stops at each object's
        // closing brace, and the trailing comma goes with it.
        route("user_info", ok(USER_INFO.replace(Regex(""""(province|city|area)":\{[^}]*\},"""), "")))
        val info = openInfo()
        tap(info, R.id.tv_address_modify)
        // With nothing chosen, the first missing level, the province, is reported.
        assertEquals("请选择省份", lastToast())
        // A new province drops the city chosen before.
        chooseCity(info, R.id.tv_Province, """[{"id":"44","city_name":"广东省"}]""", "广东省")
        tap(info, R.id.tv_address_modify)
        // The new province has no city yet, so the city is reported next.
        assertEquals("请选择市", lastToast())
        assertTrue(sent("user_province_city_edit").isEmpty())
    }

    @Test
    fun resetPassword_sendsTheRepeatedPassword() {
        route("edit_password", ok())
        val info = openInfo()
        tap(info, R.id.tv_reset)
        val reset = dialog()
        assertTrue(reset is ResetPwdDialog)
        reset.type(R.id.ed_pwd, "abc123")
        reset.type(R.id.ed_pwd2, "abc123")
        reset.tap(R.id.ok_btn)
        assertTrue(await("edit_password"))
        // The two fields must match, and the password is sent once under "pwd".
        assertEquals(mapOf("pwd" to "abc123"), body("edit_password").toMap())
        assertFalse(reset.isShowing)
        assertTrue(waitUntil { lastToast() == "重置成功" })
    }

    @Test
    fun check_passwordsMustMatch() {
        val info = openInfo()
        tap(info, R.id.tv_reset)
        val reset = dialog()
        reset.type(R.id.ed_pwd, "abc123")
        reset.type(R.id.ed_pwd2, "abc124")
        reset.tap(R.id.ok_btn)
        assertEquals("密码输入不一致", lastToast())
        // On a mismatch the dialog stays open so it can be corrected.
        assertTrue(reset.isShowing)
        assertTrue(sent("edit_password").isEmpty())
    }

    @Test
    fun bindingAndWithdrawDialogs_checkFieldsAndSendNothing() {
        val info = openInfo()
        // Lets the page's outstanding loads finish before the request count is taken, so only
        // requests sent from these dialogs could change it.
        settle(300)
        val before = requests.size

        tap(info, R.id.tv_bind_mobile_right)
        val phone = dialog()
        assertTrue(phone is BindPhoneDialog)
        phone.tap(R.id.ok_btn)
        assertEquals("手机号码不能为空", lastToast())
        phone.type(R.id.ed_phone, "13900000000")
        phone.type(R.id.ed_phone_code, "1234")
        phone.tap(R.id.ok_btn)
        assertFalse(phone.isShowing)

        tap(info, R.id.tv_bind_email_right)
        val email = dialog()
        assertTrue(email is BindEmailDialog)
        // Asking for an email code with no address typed gives the empty-address toast.
        email.tap(R.id.tv_get_email_code)
        assertEquals("邮箱地址不能为空", lastToast())
        email.type(R.id.ed_email, "a@b.cn")
        email.tap(R.id.ok_btn)
        // With an address but no code, ok is refused with the empty-code toast.
        assertEquals("邮箱验证码不能为空", lastToast())
        email.type(R.id.ed_email_code, "11")
        email.type(R.id.ed_phone_code, "22")
        email.tap(R.id.ok_btn)
        assertFalse(email.isShowing)

        // The name row opens IDCardDialog and the ID row opens NameAuthDialog; each ok button
        // closes its dialog.
        tap(info, R.id.tv_bind_name_right)
        assertTrue(dialog() is IDCardDialog)
        dialog().tap(R.id.ok_btn)
        assertFalse(dialog().isShowing)
        tap(info, R.id.tv_bind_idc_right)
        assertTrue(dialog() is NameAuthDialog)
        dialog().tap(R.id.ok_btn)
        assertFalse(dialog().isShowing)

        tap(info, R.id.tv_Withdrawal_of_income)
        val one = dialog()
        assertTrue(one is WithdrawalOneDialog)
        one.tap(R.id.ok_btn)
        assertFalse(one.isShowing)
        // Closing the first withdrawal dialog opens the second one.
        assertTrue(dialog() is WithdrawalTwoDialog && dialog().isShowing)
        dialog().tap(R.id.ok_btn)
        assertFalse(dialog().isShowing)
        // None of these dialogs called the backend.
        assertEquals(before, requests.size)
    }

    // ---- post station

    @Test
    fun postStation_applyShowsTheNewStation() {
        // The reply's id "S100" becomes the station number shown on the page.
        route("postStation/apply", ok("""{"id":"S100"}"""))
        val info = openInfo()
        tap(info, R.id.tv_post_info)
        assertTrue(await("postStation/apply"))
        assertTrue(waitUntil { text(info, R.id.tv_station_NO) == "S100" })
        // The button's text is drawn by the app's own view, so it is read with shown.
        assertEquals("驿站信息", shown(info, R.id.tv_post_info))
        assertEquals(View.VISIBLE, info.view<View>(R.id.ll_1).visibility)
        // With a station the same button opens its page.
        tap(info, R.id.tv_post_info)
        assertTrue(page is PostInfoFragment)
    }

    /**
     * Builds a station reply; self_auth decides whether the verify tab opens or gives a toast.
     */
    private fun station(selfAuth: String) = ok("""{"id":"S100","name":"西湖驿站","mobile":"13900000000","addr":"西湖边",
        "desc":"欢迎光临","img":"","self_auth":"$selfAuth","qr_code":"iVBORw0KGgo="}""")

    private fun openStation(selfAuth: String = "0"): PostInfoFragment {
        // Gives the user a station with a count of 5, so the info page shows the station rows and
        // opens the station page.
        route("user_info", ok(USER_INFO.replace("\"poststation\":null", "\"poststation\":{\"id\":\"S100\",\"count\":\"5\"}")))
        route("station_info", station(selfAuth))
        val info = openInfo()
        assertEquals("5", text(info, R.id.tv_number_of_people))
        tap(info, R.id.tv_post_info)
        val post = page as PostInfoFragment
        assertTrue(await("station_info"))
        settle()
        return post
    }

    @Test
    fun postStationInfo_editsDescriptionAndLogo() {
        route("postStation/edit_station_des", ok())
        route("postStation/edit_station_logo", ok())
        val post = openStation()
        assertEquals("西湖驿站", text(post, R.id.content_Post_station_name))
        assertEquals("西湖边", text(post, R.id.content_address))
        assertEquals("欢迎光临", text(post, R.id.ed_Introduce))
        // tv_no, the no-station notice, stays hidden when station_info returns a station.
        assertEquals(View.GONE, post.view<View>(R.id.tv_no).visibility)

        post.type(R.id.ed_Introduce, "新的介绍")
        tap(post, R.id.update_dec)
        assertTrue(await("postStation/edit_station_des"))
        // The description is sent with the station's id.
        assertEquals(mapOf("desc" to "新的介绍", "id" to "S100"), body("postStation/edit_station_des").toMap())
        assertTrue(waitUntil { lastToast() == "驿站介绍修改成功" })

        tap(post, R.id.tv_update)
        val pick = shadowOf(main).nextStartedActivityForResult
        val file = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // No cutPath and isCut false: the logo is sent from the picked file without a crop step.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; isCut = false }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertTrue(await("postStation/edit_station_logo"))
        assertTrue(sent("postStation/edit_station_logo").last().body.clone().readUtf8().contains("filename=\"${file.name}\""))
        assertTrue(waitUntil { lastToast() == "修改成功" })
    }

    @Test
    fun postStationInfo_savesQrCodeOnceStorageIsAllowed() {
        val post = openStation()
        // The Album object installed here records the pictures saved, both their fields and their
        // bytes.
        val album = Album.install()
        // Granted before the tap, so the page can save the QR picture without asking for storage
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        tap(post, R.id.save_btn)
        assertTrue(waitUntil { lastToast() == "保存成功" })
        // trimEnd makes "DCIM/qr" and "DCIM/qr/" both pass.
        assertEquals("DCIM/qr", album.items.single().getAsString("relative_path").trimEnd('/'))
        // A PNG picture of the QR block.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code),
            album.bytes.single().toByteArray().take(4).map { it.toInt() and 0xff })
    }

    @Test
    fun check_noStationYet() {
        val post = openStation()
        // Rerouted after the first page loaded, so only the fresh page sees a station_info reply
        // whose data is null.
        route("station_info", ok("null"))
        // Tab 2 pushes a new PostInfoFragment, which loads the station again.
        tap(post, R.id.tv_tab_2)
        val fresh = page as PostInfoFragment
        assertTrue(fresh !== post)
        assertTrue(await("station_info", 2))
        settle()
        assertEquals(View.VISIBLE, fresh.view<View>(R.id.tv_no).visibility)
        fresh.type(R.id.ed_Introduce, "新的介绍")
        tap(fresh, R.id.update_dec)
        // Without a station the description edit is refused before any request is sent.
        assertEquals("请先开通驿站", lastToast())
        assertTrue(sent("postStation/edit_station_des").isEmpty())
    }

    @Test
    fun postStationUsers_listsMembers() {
        route("station_son_user_list", ok("""[{"user_id":"7","mobile":"13700000000","nick_name":"小李","hanzhu":"20",
            "created_at":"2024-05-01"}]"""))
        // self_auth "1" marks the station as verified.
        val post = openStation(selfAuth = "1")
        val stationLoads = sent("station_info").size
        tap(post, R.id.tv_tab_1)
        val users = page as UserListFragment
        // Opening the member list also loads the station again.
        assertTrue(await("station_son_user_list") && await("station_info", stationLoads + 1))
        settle()
        val first = row(users.view(R.id.recyclerView), 0)
        assertEquals("小李", first.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("13700000000", first.findViewById<TextView>(R.id.tv_phone).text.toString())
        // A verified station has nothing left to verify.
        tap(users, R.id.tv_tab_3)
        assertEquals("你已认证，无需重新认证", lastToast())
        // The verify tab is refused and the page does not change.
        assertTrue(page === users)
    }

    @Test
    fun postAuth_sendsCodeAndVerification() {
        route("send_code", ok())
        route("postStation/checkStation", ok("""{"code":0,"msg":"认证成功"}"""))
        // self_auth defaults to "0", so the verify tab opens PostAuthFragment.
        tap(openStation(), R.id.tv_tab_3)
        val auth = page as PostAuthFragment
        auth.type(R.id.ed_phone, "13900000000")
        tap(auth, R.id.tv_get_code)
        assertTrue(await("send_code"))
        assertEquals("13900000000", query("send_code", "mobile"))
        // After a code is sent the button is disabled and counts down from 60.
        assertFalse(auth.view<View>(R.id.tv_get_code).isEnabled)
        assertEquals("60/s后重新获取", shown(auth, R.id.tv_get_code))
        // Moves the main looper's clock past the 60-second countdown, so the button's label comes
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码\nGet Code", shown(auth, R.id.tv_get_code))

        val fields = linkedMapOf(R.id.ed_full_name to "张三", R.id.ed_ID_number to "330100199001011234",
            R.id.ed_address to "西湖边", R.id.ed_Card_number to "6222000011112222", R.id.ed_bank to "工商银行",
            R.id.ed_Opening_branch to "西湖支行", R.id.ed_code to "1234")
        // A linked map keeps the typing order; the body below uses the API's own field names.
        fields.forEach { (id, v) -> auth.type(id, v) }
        tap(auth, R.id.ok_btn)
        assertTrue(await("postStation/checkStation"))
        // The phone from the code step goes out as "mobile" along with the typed fields.
        assertEquals(mapOf("name" to "张三", "idCard" to "330100199001011234", "mobile" to "13900000000",
            "code" to "1234", "addr" to "西湖边", "card_number" to "6222000011112222", "bank" to "工商银行",
            "open_branch" to "西湖支行"), body("postStation/checkStation").toMap())
        // Verification success returns to the station info page.
        assertTrue(waitUntil { page is PostInfoFragment })
        assertEquals("认证成功", lastToast())
    }

    @Test
    fun check_phoneAndEmptyFields() {
        tap(openStation(), R.id.tv_tab_3)
        val auth = page as PostAuthFragment
        // Seven digits is too short a phone number, so no code is sent.
        auth.type(R.id.ed_phone, "1390000")
        tap(auth, R.id.tv_get_code)
        assertEquals("请输入正确的手机号", lastToast())
        tap(auth, R.id.ok_btn)
        // Name is the first empty field reported.
        assertEquals("姓名不能为空", lastToast())
        assertTrue(sent("send_code").isEmpty() && sent("postStation/checkStation").isEmpty())
    }

    // ---- settings

    @Test
    fun settings_dialerAddressCancellationAndAgreements() {
        // btn13 on the main menu opens the settings page.
        val settings = openFromMenu(R.id.btn13)
        assertTrue(settings is SettingFragment)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the activities started so far, so each nextStartedActivity below is the one the
        // following tap started.
        while (app.nextStartedActivity != null) continue

        tap(settings, R.id.tv_service)
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The service row opens the dialer with the number prefilled; it does not place a call.
        assertEquals("tel:10000000000", dial.dataString)

        tap(settings, R.id.fl_address)
        assertTrue(dialog() is ExchangeAddressDialog && dialog().isShowing)
        // Cancel closes the address dialog before the next row is tapped.
        dialog().tap(R.id.cancel_btn)

        tap(settings, R.id.btn15)
        val cancel = dialog()
        // Account cancellation only shows a dialog asking the user to contact support.
        assertTrue(cancel is ConfirmDialog && cancel.isShowing)
        assertTrue(cancel.findViewById<TextView>(R.id.tips_tv).text.startsWith("请联系客服注销账号"))

        tap(settings, R.id.fl_service)
        // The user agreement opens AgreementActivity with BaseUrl.userUrl as its "url" extra.
        assertEquals(AgreementActivity::class.java.name, app.nextStartedActivity.let {
            assertEquals(BaseUrl.userUrl, it.getStringExtra("url")); it.component!!.className })
        tap(settings, R.id.fl_private)
        // The privacy row passes BaseUrl.agreementUrl.
        assertEquals(BaseUrl.agreementUrl, app.nextStartedActivity.getStringExtra("url"))
    }

    // ---- errors from the backend on these pages

    @Test
    fun serverErrors_showTheMessageOrGoToLogin() {
        // A code 1 reply shows its msg in a TipsDialog.
        route("user_status", """{"code":1,"msg":"服务器繁忙"}""")
        openCard(R.id.card_layout1)
        assertTrue(waitUntil { dialog() is TipsDialog && dialog().isShowing })
        assertEquals("服务器繁忙", dialog().findViewById<TextView>(R.id.tips_tv).text.toString())
        dialog().dismiss()

        // Code 4: the session has expired.
        route("user_status", """{"code":4,"msg":"token invalid"}""")
        // Goes back to the personal center and opens the same card again, now with the code 4
        // reply.
        tap(main.window.decorView, R.id.tv_back)
        tap(page, R.id.card_layout1)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        assertTrue(waitUntil {
            // Each poll collects every activity started so far until nextStartedActivity is null,
            // because the login screen may come after other activities.
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className }
            LoginActivity::class.java.name in started
        })
        // Going to login also clears the saved token to an empty string.
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", ""))
    }
}
