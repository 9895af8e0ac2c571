/*
 * Walks a first run's tutorial in the main shell. startMain with tutorialDone false shows the
 * equipment picker, where only the controller entry opens the tutorial. The missing-controller
 * dialog then leads either to the Bluetooth page or, when cancelled, to the nine-page guide. The
 * guide's last image ends the tutorial, removes both pages and saves the tutorial flag.
 */
package com.lorvalin.cool.start

import androidx.viewpager2.widget.ViewPager2
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.SelectSportsEquipmentFragment
import com.lorvalin.cool.mvvm.view.fragment.TutorialFragment
import com.lorvalin.cool.mvvm.view.fragment.TutorialImgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.blankj.utilcode.util.SPUtils as AppSP

class TutorialJobsTest : JobTest() {

    /** A first run: the equipment pick over MainFragment, then the controller entry. */
    private fun tutorial(main: MainActivity): TutorialFragment {
        assertTrue(shown(main) is SelectSportsEquipmentFragment)
        shown(main)!!.requireView().click(R.id.con_controller)
        return shown(main) as TutorialFragment
    }

    @Test
    fun equipmentPick() {
        val main = startMain(tutorialDone = false)
        // The player entry is not open yet, so it shows a toast and leaves the picker in place.
        shown(main)!!.requireView().click(R.id.con_player)
        assertEquals("暂未开放", toast())
        assertTrue(shown(main) is SelectSportsEquipmentFragment)

        tutorial(main)
        val noPad = dialogWith("检测到未连接手柄!")!!
        noPad.click(R.id.confirm_btn)
        assertFalse(noPad.isShowing)
        assertTrue(shown(main) is BlueToothFragment)
    }

    @Test
    fun ninePageTutorial() {
        val main = startMain(tutorialDone = false)
        val guide = tutorial(main)
        dialogWith("检测到未连接手柄!")!!.click(R.id.cancel_btn)
        val pager = guide.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // Each tap on page n's image, found by its param2 argument, moves the pager on, and the
        // tap on page 9 finishes the tutorial.
        for (page in 1..9) {
            assertEquals(page - 1, pager.currentItem)
            val img = guide.childFragmentManager.fragments.filterIsInstance<TutorialImgFragment>()
                .single { it.requireArguments().getInt("param2") == page }
            img.requireView().click(R.id.img_content)
        }
        assertTrue(waitUntil { shown(main) is MainFragment })
        assertTrue(main.supportFragmentManager.fragments.none { it is TutorialFragment || it is SelectSportsEquipmentFragment })
        assertTrue(AppSP.getInstance().getBoolean("tutorial"))
    }
}
