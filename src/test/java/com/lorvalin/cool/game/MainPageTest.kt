/*
 * Checks the hub page that MainActivity shows first: the announcement marquee, the project picker,
 * the hub and top-bar buttons that open other pages, and the refusal a team member who is not
 * captain gets. Each opened page is left again through the activity's back button, so every loop
 * round starts from the hub.
 */
package com.lorvalin.cool.game

import android.widget.TextView
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.dialog.ProjectDialog
import com.lorvalin.cool.mvvm.view.fragment.AdFragment
import com.lorvalin.cool.mvvm.view.fragment.GameTypeFragment
import com.lorvalin.cool.mvvm.view.fragment.LiveListFragment
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.PersonalCenterFragment
import com.lorvalin.cool.mvvm.view.fragment.SeekTeamFragment
import com.lorvalin.cool.mvvm.view.fragment.SettingFragment
import com.lorvalin.cool.mvvm.view.fragment.SupplyStoreFragment
import com.lorvalin.cool.mvvm.view.fragment.TestFragment
import com.lorvalin.cool.mvvm.view.fragment.career.CareerFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MovementCircleFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendFragment
import com.lorvalin.cool.mvvm.view.fragment.order.OrderCenterFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PersonalInfoFragment
import com.lorvalin.cool.mvvm.view.dialog.UpdateDialog
import com.lorvalin.cool.net.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainPageTest : GameAppTest() {

    @Test
    fun announcementMarquee() {
        route(Api.activity_announcement, ok("""[{"msg":"新赛季开始"},{"msg":"second"}]"""))
        val main = startMain()
        // The announcement arrives after the page shows and the fragment's view may still be null,
        // so the wait reads it null-safely.
        waitUntil { (shown(main).view?.findViewById<TextView>(R.id.tv_marquee)?.text ?: "").isNotEmpty() }
        assertEquals("POST", sent(Api.activity_announcement).single().method)
        // Of the two announcements, only the first msg is in the marquee.
        assertEquals("新赛季开始", shown(main).requireView().findViewById<TextView>(R.id.tv_marquee).text.toString())
    }

    @Test
    fun chooseSportProject() {
        // The type is set before startMain, so the page starts on type 2 and the pick can be seen
        // to change it.
        MyApplication.gameType = 2
        val main = startMain()
        val page = shown(main).requireView()
        clickId(page, R.id.btn4)
        val dialog = ShadowDialog.getLatestDialog() as ProjectDialog
        // Picking running sets gameType to 1, writes the label and closes the dialog.
        clickId(dialog.binding.root, R.id.running_layout)
        assertEquals("选择项目 : 跑步", page.findViewById<TextView>(R.id.project_name).text.toString())
        assertEquals(1, MyApplication.gameType)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun skiingAndRidingAreNotOpenAndKeepTheType() {
        MyApplication.gameType = 2
        val main = startMain()
        val page = shown(main).requireView()
        val before = page.findViewById<TextView>(R.id.project_name).text.toString()
        for (option in listOf(R.id.skiing_layout, R.id.riding_layout)) {
            // btn4 is clicked once per option, so the click guard is cleared each round.
            resetClickGuard()
            clickId(page, R.id.btn4)
            clickId((ShadowDialog.getLatestDialog() as ProjectDialog).binding.root, option)
            // Skiing and riding only show a toast; the label and gameType 2 stay as they were.
            assertEquals("暂未开放", toast())
        }
        assertEquals(before, page.findViewById<TextView>(R.id.project_name).text.toString())
        assertEquals(2, MyApplication.gameType)
    }

    @Test
    fun hubButtonsOpenTheirPages() {
        val main = startMain()
        // Each button is labelled with what it opens.
        val live = shown(main).requireView().findViewById<android.view.ViewGroup>(R.id.btn6)
        // btn6 is a layout whose first child carries its label.
        assertEquals("直播", (live.getChildAt(0) as TextView).text.toString())
        val hub = mapOf(
            R.id.btn5 to GameTypeFragment::class.java, R.id.btn6 to LiveListFragment::class.java,
            R.id.btn7 to MovementCircleFragment::class.java, R.id.btn8 to SupplyStoreFragment::class.java,
            R.id.btn9 to PersonalCenterFragment::class.java, R.id.btn10 to CareerFragment::class.java,
            R.id.btn15 to OrderCenterFragment::class.java, R.id.btn11 to TestFragment::class.java,
            R.id.btn13 to SettingFragment::class.java, R.id.btn14 to AdFragment::class.java)
        for ((button, page) in hub) {
            clickId(shown(main).requireView(), button)
            assertEquals(page, shown(main).javaClass)
            // Any dialog a page opens is dismissed, so the back click reaches the activity.
            ShadowDialog.getLatestDialog()?.dismiss()
            clickId(main.window.decorView, R.id.tv_back)
            assertEquals(MainFragment::class.java, shown(main).javaClass)
        }
        // btn12 opens no page but an UpdateDialog.
        clickId(shown(main).requireView(), R.id.btn12)
        assertTrue(ShadowDialog.getLatestDialog() is UpdateDialog)
    }

    @Test
    fun topBarOpensTeamFriendsAndProfileWithTheirTitles() {
        val main = startMain()
        val bar = mapOf(
            R.id.team_layout to (SeekTeamFragment::class.java to "寻找队伍"),
            R.id.friend_layout to (FriendFragment::class.java to "好友"),
            R.id.person_info_layout to (PersonalInfoFragment::class.java to "用户资料"))
        for ((button, target) in bar) {
            // The top-bar buttons belong to the activity rather than the hub fragment, so they are
            // found through the decor view. title_name then shows the opened page's title.
            clickId(main.window.decorView, button)
            assertEquals(target.first, shown(main).javaClass)
            assertEquals(target.second, main.findViewById<TextView>(R.id.title_name).text.toString())
            ShadowDialog.getLatestDialog()?.dismiss()
            clickId(main.window.decorView, R.id.tv_back)
        }
    }

    @Test
    fun mainCheck_nonCaptainIsRefusedProjectAndGames() {
        val main = startMain()
        // The team flags change after the page is up, so the check reads them at click time. btn4
        // and btn5 both show the refusal toast and the hub stays.
        MyApplication.isTeam = true
        MyApplication.isTeamOwner = false
        val page = shown(main).requireView()
        clickId(page, R.id.btn4)
        assertEquals("您不是队长,目前无法操作~", toast())
        clickId(page, R.id.btn5)
        assertEquals("您不是队长,目前无法操作~", toast())
        assertEquals(MainFragment::class.java, shown(main).javaClass)
    }
}
