/*
 * Checks the friend's personal centre and three of its cards, status, personal info and equipment,
 * each of which asks for data with the friend's id 2001. openProfile reaches the centre through
 * the friend list and menu type 2. Each test routes its replies first, then taps a card and
 * compares the requests sent and the texts shown.
 */
package com.lorvalin.cool.friend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FriendProfileTest : FriendAppTest() {

    /** The friend list, Alice's menu and its "查看个人信息" button: her personal centre. */
    private fun openProfile() {
        route("get_user_friend", friendPage(1, 1, friend("2001", "Alice")))
        route("get_friend_organize_team", orgTeam("2001", "Alice"))
        val list = openFriends().v<RecyclerView>(R.id.friend_listview)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.clickRow(0)
        waitUntil { dialog() != null }
        pickMenu(2)
        shownIs("TargetPersonalCenterFragment")
    }

    @Test
    fun friendStatus() {
        route("user_status", ok("""{"user_id":2001,"nick_name":"Alice","currency":120,"hanzhu":30,
            "attribute":{"grade":4,"experience":0.456,"all_points":2,"endurance":11,"strength":12,"agile":13,"belief":14,
            "resistance":15,"breakout":16,"balance":17,"will":18,"luck":19}}"""))
        openProfile()
        shown().click(R.id.card_layout1)
        val page = shownIs("TargetUserStatusFragment")
        assertEquals("2001", waitSent("user_status").last().query("friend_id"))
        assertTrue(waitUntil { page.v<View>(R.id.tv_name).shownText() == "Alice" })
        // Experience 0.456 shows as "45 %", times 100 with the fraction cut off rather than
        // rounded. The vit, str and luk fields show endurance 11, strength 12 and luck 19.
        assertEquals(listOf("4", "45 %", "2", "120", "30", "11", "12", "19"),
            listOf(R.id.tv_level, R.id.tv_exp, R.id.tv_point, R.id.tv_gold, R.id.tv_hanzhu, R.id.tv_vit, R.id.tv_str, R.id.tv_luk)
                .map { page.v<View>(it).shownText() })
    }

    @Test
    fun friendPersonalInfoAsksForTheFriend() {
        openProfile()
        shown().click(R.id.card_layout4)
        shownIs("TargetPersonalInfoFragment")
        // The user_info reply routed before each test answers here too; the request carries the
        // friend's id.
        assertEquals("2001", waitSent("user_info").last().query("friend_id"))
    }

    @Test
    fun friendEquipment() {
        route("getWearableEquipment", ok("""[{"id":"9","props_id":55,"props_type":2,"name":"Run Suit","img":"a.png",
            "props_explain":"light","props_endurance":3}]"""))
        route("queryUserAttributeInfo", ok("""{"grade":"4","experience":0.375,"endurance":"21","luck":"29"}"""))
        route("queryUserAttributePropsInfo", ok("""{"endurance":"24","luck":"31"}"""))
        route("getWearableEquipmentType", ok("""[{"id":"9","props_id":55,"props_type":2,"name":"Run Suit","img":"a.png"}]"""))
        openProfile()
        shown().click(R.id.card_layout2)
        val page = shownIs("TargetEquipmentFragment")
        for (path in listOf("getWearableEquipment", "queryUserAttributeInfo", "queryUserAttributePropsInfo")) {
            assertEquals(path, "2001", waitSent(path).last().query("user_id"))
        }
        // Experience 0.375 shows as "37 %", cut off the same way.
        assertTrue(waitUntil { page.v<View>(R.id.tv_right_exf).shownText() == "37 %" })
        // tv_vit shows the base endurance 21 from queryUserAttributeInfo; tv_total_vit shows 24
        // from queryUserAttributePropsInfo.
        assertEquals(listOf("21", "24"), listOf(page.v<View>(R.id.tv_vit).shownText(), page.v<View>(R.id.tv_total_vit).shownText()))
        val slots = page.v<RecyclerView>(R.id.equipment_list)
        // The equipment grid has 18 slots.
        assertTrue(waitUntil { slots.adapter!!.itemCount == 18 })
        // Two taps on slot 16 end in the toast for something not yet open.
        slots.clickRow(16)
        slots.clickRow(16)
        toastShown("暂未开放")
        // The first tap on slot 1 shows the item's name with a suffix, and props_endurance 3 as
        // "+3"; the second tap opens the detail page.
        slots.clickRow(1)
        assertEquals("Run Suit（装备名）", page.v<View>(R.id.tv_props_name).shownText())
        assertEquals("耐力 VIT  +3", page.v<View>(R.id.tv_add_vit).shownText())
        slots.clickRow(1)
        shownIs("TargetEquipmentFragmentTwo")
        val detail = waitSent("getWearableEquipmentType").last()
        // The detail request passes props_type 2 as type, together with the friend's id.
        assertEquals(listOf("2", "2001"), listOf(detail.query("type"), detail.query("user_id")))
    }
}
