/*
 * Exercises sponsoring association 31: the support button of its list row opens SupportModeDialog,
 * whose chosen mode leads either to SupportHanzhuDialog, which posts an amount, or to
 * SupportRoomDialog and then the SupportRoomSettingFragment form. Each path is judged by the JSON
 * body posted to sponsorship/create, the toast shown and whether the dialog or form stays open.
 */
package com.lorvalin.cool.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.dialog.SupportHanzhuDialog
import com.lorvalin.cool.mvvm.view.dialog.SupportModeDialog
import com.lorvalin.cool.mvvm.view.dialog.SupportRoomDialog
import com.lorvalin.cool.mvvm.view.fragment.SupportRoomSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SponsorTest : CircleTest() {

    /** The sponsor-mode dialog of association 31, from the support button of its list row. */
    private fun openSupport(): SupportModeDialog {
        // openList() stubs org/list with group 31, so row 0 is that association and its id is what
        // the sponsor request carries.
        val page = openList()
        click(row(page.requireView().findViewById<RecyclerView>(R.id.association_listview), 0)
            .findViewById<View>(R.id.tv_support))
        return dialog() as SupportModeDialog
    }

    @Test
    fun sponsorHanzhu() {
        route("sponsorship/create", ok())
        val mode = openSupport()
        // pick(1) takes the second drop-down row; the mode label switches to the hanzhu option and
        // okBtn then opens the hanzhu dialog.
        click(mode.binding.rlSupportMode)
        pick(1)
        assertEquals("赞助汗铢", mode.binding.tvName.text.toString())
        click(mode.binding.okBtn)
        val give = dialog() as SupportHanzhuDialog
        click(give.binding.okBtn)
        // An empty amount is stopped with a toast.
        assertEquals("赞助汗铢不能为空", toast())

        give.binding.tvNum.setText("50")
        click(give.binding.okBtn)
        val sponsor = body(last("sponsorship/create"))
        // Values arrive as strings in the posted JSON: org_id 31, way 1 for the hanzhu path and
        // num as typed.
        assertEquals("31", sponsor["org_id"])
        assertEquals("1", sponsor["way"])
        assertEquals("50", sponsor["num"])
        assertTrue(waitUntil { toast() == "赞助汗珠成功" })
        assertFalse(give.isShowing)
    }

    @Test
    fun sponsorRefusedShowsTheServerMessageAndStaysOpen() {
        // A non-zero code is a refusal: its msg is toasted and the dialog stays open so the amount
        // can be changed.
        route("sponsorship/create", """{"code":9,"msg":"not enough hanzhu"}""")
        val mode = openSupport()
        click(mode.binding.rlSupportMode)
        pick(1)
        click(mode.binding.okBtn)
        val give = dialog() as SupportHanzhuDialog
        give.binding.tvNum.setText("5000")
        click(give.binding.okBtn)
        assertTrue(waitUntil { toast() == "not enough hanzhu" })
        assertTrue(give.isShowing)
    }

    @Test
    fun sponsorARoom() {
        route("custom/getMapInfo", ok("""[{"map_id":"51","name":"Park"},{"map_id":"52","name":"Beach"},{"map_id":"53","name":"Hill"}]"""))
        route("sponsorship/create", ok())
        val mode = openSupport()
        // Pressing ok without picking keeps the default mode, which opens the room dialog.
        click(mode.binding.okBtn)
        val room = dialog() as SupportRoomDialog
        // Three maps come from custom/getMapInfo; after the move to position 1 the posted map_id
        // is 52, the second of them.
        assertTrue(waitUntil { room.mapAdapter!!.itemCount == 3 })
        // The map is the one the carousel is moved to.
        room.binding.mapBannerListivew.scrollToPosition(1)
        settle()
        click(room.binding.rlSupportMode)
        pick(1)
        assertEquals("16人房间", room.binding.tvName.text.toString())
        click(room.binding.okBtn)

        val form = shown<SupportRoomSettingFragment>()
        val v = form.requireView()
        type(v, R.id.ed_room_name, "Sunday cup")
        type(v, R.id.ed_hanzhu_0, "400")
        type(v, R.id.ed_num, "2")
        type(v, R.id.ed_pwd, "1234")
        // The other reward fields follow ed_hanzhu_0: with 400 typed, ed_hanzhu_1 shows 80, which
        // is 20 %, and ed_hanzhu_4 shows 20, which is 5 %.
        assertEquals("80", text(v, R.id.ed_hanzhu_1))
        assertEquals("20", text(v, R.id.ed_hanzhu_4))
        click(v, R.id.ok_btn)
        val sponsor = body(last("sponsorship/create"))
        assertEquals("31", sponsor["org_id"])
        assertEquals("2", sponsor["way"])
        assertEquals("52", sponsor["map_id"])
        assertEquals("Sunday cup", sponsor["name"])
        assertEquals("400", sponsor["reward_hz"])
        assertEquals("2", sponsor["num"])
        assertEquals("1234", sponsor["room_pass"])
        assertTrue(waitUntil { toast() == "创建成功" })
        assertTrue(waitUntil { main.supportFragmentManager.fragments.none { it is SupportRoomSettingFragment } })
    }

    @Test
    fun roomFormKeepsItsAssociationWhenTheShellIsRecreated() {
        route("sponsorship/create", ok())
        click(openSupport().binding.okBtn)
        click((dialog() as SupportRoomDialog).binding.okBtn)
        // Recreating the activity brings the form back through the fragment manager; single()
        // checks that exactly one copy returns, and org_id is still 31. With no room option
        // picked, way comes out as 3.
        main = recreate(main)
        val v = main.supportFragmentManager.fragments.filterIsInstance<SupportRoomSettingFragment>().single().requireView()
        type(v, R.id.ed_room_name, "Sunday cup")
        type(v, R.id.ed_hanzhu_0, "400")
        type(v, R.id.ed_num, "2")
        click(v, R.id.ok_btn)
        assertEquals(listOf("31", "3"), listOf("org_id", "way").map { body(last("sponsorship/create"))[it] })
    }

    @Test
    fun roomFormRefusesAMissingName() {
        val mode = openSupport()
        click(mode.binding.okBtn)
        click((dialog() as SupportRoomDialog).binding.okBtn)
        val v = shown<SupportRoomSettingFragment>().requireView()
        type(v, R.id.ed_hanzhu_0, "400")
        click(v, R.id.ok_btn)
        assertEquals("房间名称不能为空", toast())
        // The missing name is refused before any request, so no route is needed for
        // sponsorship/create.
        assertTrue(sent("sponsorship/create").isEmpty())
    }
}
