/*
 * Drives screens that the app's own navigation never opens. Each is reached either by building its
 * activity directly or by handing a fragment to MainActivity.setJumpPage, and the tests check what
 * it does on a tap, on a timer or with canned server answers. Server answers are registered with
 * route before the page starts. Where it matters, the recorded requests are cleared once the page
 * has settled, so the checks on sent concern only the tap that follows. The two season-mode tests
 * cover the branches of the team check: code 1 leads to the team info call, and code 0 leads to
 * the fast-start call.
 */
package com.lorvalin.cool.device

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.activity.RoomSettingActivity
import com.lorvalin.cool.mvvm.view.activity.Tutorial2Activity
import com.lorvalin.cool.mvvm.view.fragment.EntertainmentFragment
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.MatchingFragment
import com.lorvalin.cool.mvvm.view.fragment.NotOpenFragment
import com.lorvalin.cool.mvvm.view.fragment.OrganizationFragment
import com.lorvalin.cool.mvvm.view.fragment.SeasonModeFragment
import com.lorvalin.cool.mvvm.view.fragment.SelectIdentityFragment
import com.lorvalin.cool.mvvm.view.fragment.SelectSportsEquipmentFragment
import com.lorvalin.cool.mvvm.view.fragment.TutorialImgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screens of jobs.md section 4 that nothing starts: opened by intent or through setJumpPage. */
class UnreachedScreensTest : DeviceTest() {

    @Test
    fun tutorial2_pagesFlipAndWithoutPadsOffersTheBluetoothPage() {
        signIn()
        val controller = Robolectric.buildActivity(Tutorial2Activity::class.java).setup()
        val tutorial = controller.get()
        settle()
        // No gamepad has been connected in this test, so the no-pad prompt is up as soon as the
        // tutorial settles. Confirming it starts MainActivity with data=1.
        assertEquals("检测到未连接手柄!", dialogText(R.id.tips_tv))
        dialog()!!.findViewById<View>(R.id.confirm_btn).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in next and
        // reused at the end to build MainActivity.
        val next = shadowOf(tutorial).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("data", 0))
        // This is null because dialog() only returns a dialog that is still showing, and the
        // confirm tap dismissed it.
        assertNull(dialog())

        // A tap on a page shows the next one.
        val pager = tutorial.vb.viewPager
        // Several TutorialImgFragment instances can be attached at once, so the page on screen is
        // taken to be the resumed one.
        val page1 = tutorial.supportFragmentManager.fragments.filterIsInstance<TutorialImgFragment>().first { it.isResumed }
        page1.view!!.findViewById<View>(R.id.img_content).performClick()
        settle()
        // The pager and the activity's own currentPosition must both have moved from 0 to 1.
        assertEquals(1, pager.currentItem)
        assertEquals(1, tutorial.currentPosition)
        // The last page closes the tutorial.
        tutorial.setCurrentPage(8)
        settle()
        tutorial.supportFragmentManager.fragments.filterIsInstance<TutorialImgFragment>().first { it.isResumed }
            .view!!.findViewById<View>(R.id.img_content).performClick()
        assertTrue(tutorial.isFinishing)

        // The Bluetooth page is what MainActivity opens with data=1.
        bindSocketService()
        // Building MainActivity from the saved intent replays data=1, so the shell opens on
        // BlueToothFragment without the two taps that openBluetooth makes.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        assertTrue(shown(main) is BlueToothFragment)
        // Its back button closes it, as the back key does, for no page lies underneath.
        main.findViewById<View>(R.id.tv_back).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tutorial2_cancelWithoutPadsCloses() {
        // Without signIn the same no-pad prompt appears, and its cancel button finishes the
        // tutorial without starting another screen.
        val tutorial = Robolectric.buildActivity(Tutorial2Activity::class.java).setup().get()
        settle()
        dialog()!!.findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun roomSetting_rowsStayAndBackCloses() {
        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        settle()
        // The title bar's right-hand corner is hidden here. Neither a row tap nor confirm finishes
        // the screen; only the back button does.
        assertEquals(View.GONE, settings.vb.titleBarLayout.rightTopLayout.visibility)
        settings.vb.setLayout1.performClick()
        settings.vb.confirmBtn.performClick()
        assertFalse(settings.isFinishing)
        settings.vb.titleBarLayout.backBtn.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun entertainment_cardsOpenMatchingForTheirGame() {
        val main = startMain()
        main.setJumpPage(EntertainmentFragment())
        settle()
        // card_layout3 is the card whose matching page must come up with modeType 2 and childType
        // 2.
        shown(main).view!!.findViewById<View>(R.id.card_layout3).performClick()
        settle()
        val matching = shown(main) as MatchingFragment
        assertEquals(2, matching.modeType)
        assertEquals(2, matching.childType)
    }

    @Test
    fun seasonMode_teamMemberPicksAnOrganizationBeforeTheCountdownEnds() {
        // isOrOnInTeam answers code 1, so the page goes on to getTeamInfo. That reply lists the
        // signed-in user 1001 first with two organizations, then a mate 2002 with one.
        route("entertainmentCompetition/isOrOnInTeam", ok("""{"code":1,"track":"T5"}"""))
        route("createTeam/getTeamInfo", ok("""{"code":0,"teamUserInfo":[
            {"user_id":"1001","nick_name":"Me","orgInfo":[{"org":{"name":"Alpha"}},{"org":{"name":"Beta"}}]},
            {"user_id":"2002","nick_name":"Mate","orgInfo":[{"org":{"name":"Gamma"}}]}],
            "teamInfo":{"track":"T5","teamOwner":"1001"}}"""))
        val main = startMain()
        main.setJumpPage(SeasonModeFragment())
        settle()
        requests.clear()
        // china_layout opens the organization page with seasonType 1. eliminate_layout, in the
        // next test, gives seasonType 2.
        shown(main).view!!.findViewById<View>(R.id.china_layout).performClick()
        // The team info call follows the team check, so the test polls for it before reading the
        // page.
        assertTrue(waitUntil { sent("createTeam/getTeamInfo").isNotEmpty() })
        val page = shown(main) as OrganizationFragment
        assertEquals(1, page.seasonType)
        // The team check carries the signed-in id 1001. With a team answer, fastStart is never
        // called.
        assertTrue(sent("entertainmentCompetition/isOrOnInTeam").single().body.readUtf8().contains("\"user_id\":\"1001\""))
        assertTrue(sent("entertainmentCompetition/fastStart").isEmpty())
        settle()

        val list = page.vb.organizationListview
        // Row 0 belongs to 1001 because that user is first in the reply. Only that row shows its
        // confirm button; the mate's is INVISIBLE, so it keeps its space in the row.
        val mine = row(list, 0)
        val mate = row(list, 1)
        assertEquals("Alpha", mine.findViewById<TextView>(R.id.org_name).text)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.confirm_btn).visibility)
        assertEquals(View.INVISIBLE, mate.findViewById<View>(R.id.confirm_btn).visibility)

        // The own row opens the organizations to pick from; Beta is taken.
        mine.findViewById<View>(R.id.choose_org).performClick()
        // The organization picker is a PopupWindow, read through the application shadow. Its two
        // rows are the user's two organizations from the team info, and row 1 is the second one.
        val popup = shadowOf(app).latestPopupWindow
        val orgs = popup.contentView.findViewById<RecyclerView>(R.id.org_listview)
        assertEquals(2, orgs.adapter!!.itemCount)
        row(orgs, 1).performClick()
        settle()
        // The row is fetched again through row() so the check reads the view bound after the pick.
        assertEquals("Beta", row(list, 0).findViewById<TextView>(R.id.org_name).text)

        // When the 10 s run out, the confirm buttons go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("倒计时结束", toast())
        assertEquals(View.INVISIBLE, row(list, 0).findViewById<View>(R.id.confirm_btn).visibility)
    }

    @Test
    fun seasonMode_withoutATeamStartsOne() {
        // Code 0 is the no-team answer: the page calls fastStart with matchType 3 and skips
        // getTeamInfo.
        route("entertainmentCompetition/isOrOnInTeam", ok("""{"code":0}"""))
        route("entertainmentCompetition/fastStart", ok("""{"code":0,"teamUserInfo":[]}"""))
        val main = startMain()
        main.setJumpPage(SeasonModeFragment())
        settle()
        requests.clear()
        shown(main).view!!.findViewById<View>(R.id.eliminate_layout).performClick()
        assertTrue(waitUntil { sent("entertainmentCompetition/fastStart").isNotEmpty() })
        assertEquals(2, (shown(main) as OrganizationFragment).seasonType)
        assertTrue(sent("entertainmentCompetition/fastStart").single().body.readUtf8().contains("\"matchType\":3"))
        assertTrue(sent("createTeam/getTeamInfo").isEmpty())
    }

    @Test
    fun notOpen_confirmClosesTheApp() {
        val main = startMain()
        main.setJumpPage(NotOpenFragment())
        settle()
        shown(main).view!!.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun selectIdentity_playerControllerViewer() {
        // tutorialDone = false leaves the tutorial flag unset, which sends the player choice to
        // the equipment pick.
        val main = startMain(tutorialDone = false)
        main.setJumpPage(SelectIdentityFragment())
        settle()
        val identity = shown(main)
        // The viewer choice only shows the not-open toast and leaves the page in place.
        identity.view!!.findViewById<View>(R.id.con_viewer).performClick()
        assertEquals("暂未开放", toast())

        identity.view!!.findViewById<View>(R.id.con_controller).performClick()
        // The controller choice shows a purchase prompt, and confirming it starts an ACTION_VIEW
        // intent for the link named in the prompt.
        assertEquals("前往：https://shop.example/item.htm?id=1000000000 去购买", dialogText(R.id.tips_tv))
        dialog()!!.findViewById<View>(R.id.confirm_btn).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/item.htm?id=1000000000", browser.dataString)

        // Before the tutorial the player goes to the equipment pick, after it to the main page.
        identity.view!!.findViewById<View>(R.id.con_player).performClick()
        settle()
        assertTrue(shown(main) is SelectSportsEquipmentFragment)
        // The tutorial preference is set directly and the same identity fragment is shown again,
        // so the second branch runs without replaying the tutorial.
        com.blankj.utilcode.util.SPUtils.getInstance().put("tutorial", true)
        main.setJumpPage(identity)
        settle()
        identity.view!!.findViewById<View>(R.id.con_player).performClick()
        settle()
        assertTrue(main.jumpPage is MainFragment)
    }
}
