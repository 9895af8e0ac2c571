package com.lorvalin.cool.circle

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import okhttp3.mockwebserver.RecordedRequest
import android.widget.EditText
import com.lorvalin.cool.mvvm.view.fragment.circle.AssociationListFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MovementCircleFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.MyAssociationFragment
import com.lorvalin.cool.mvvm.view.fragment.circle.NewCommunityFragment
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the circle tests: the shell, the shown page, clicks, rows, toasts and requests. */
abstract class CircleTest : AppTest() {
    lateinit var main: MainActivity

    fun openMain(): MainActivity {
        main = startMain()
        return main
    }

    /** The shown page: the last fragment MainActivity added. */
    val top: Fragment get() = main.supportFragmentManager.fragments.last()

    inline fun <reified T : Fragment> shown(): T {
        assertTrue("shown: ${top.javaClass.simpleName}", waitUntil { top is T && top.view != null })
        return top as T
    }

    fun jump(page: Fragment) {
        main.setJumpPage(page)
        settle()
    }

    fun click(v: View) {
        v.performClick()
        settle()
    }

    fun click(root: View, id: Int) = click(root.findViewById<View>(id))

    /** Lays out [rv] if no frame has yet, so its rows exist. */
    fun rows(rv: RecyclerView): RecyclerView {
        settle(40)
        if (rv.childCount < (rv.adapter?.itemCount ?: 0)) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1600, 4000)
        }
        return rv
    }

    fun row(rv: RecyclerView, i: Int): View = rows(rv).findViewHolderForAdapterPosition(i)!!.itemView

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** The text of the latest toast (ToastUtil shows it in its own view). */
    fun toast(): String? {
        val t = ShadowToast.getLatestToast() ?: return null
        return t.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The message of the error dialog BaseFragment shows for a failed request. */
    fun errorText(): String? = dialog()?.findViewById<TextView>(R.id.tips_tv)?.text?.toString()

    /** Presses the confirm button of the showing dialog. */
    fun confirm() = click(dialog()!!.findViewById<View>(R.id.ok_btn))

    /** Picks row [index] of the drop-down list shown last (DropDownPopup, MaxDropDownPopup). */
    fun pick(index: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(popup.isShowing)
        click(row(popup.contentView.findViewById(R.id.org_listview), index))
    }

    /** Types [value] into the text field [id] under [root]. */
    fun type(root: View, id: Int, value: String) {
        root.findViewById<EditText>(id).setText(value)
    }

    /** The sports-circle community page, reached from the main menu. */
    fun openCommunity(): NewCommunityFragment {
        openMain()
        click(top.requireView(), R.id.btn7)
        click(shown<MovementCircleFragment>().requireView(), R.id.Community_layout)
        return shown()
    }

    /** The association list from the community tabs: all ([joined] false) or mine. */
    fun openList(joined: Boolean = false, groups: String = group("31", "Runners")): AssociationListFragment {
        route("org/list", paged(groups))
        click(openCommunity().requireView(), if (joined) R.id.tv_Joined_community else R.id.tv_Community_list)
        val list = shown<AssociationListFragment>()
        waitUntil { list.associationListAdapter!!.itemCount > 0 }
        return list
    }

    /** My association 31 with level [level], opened from the joined list. */
    fun openMine(level: Int): MyAssociationFragment {
        val list = openList(joined = true, groups = group("31", "Runners", level))
        click(row(list.requireView().findViewById(R.id.association_listview), 0))
        return shown()
    }

    /** The child page MyAssociationFragment shows under its tabs. */
    inline fun <reified T : Fragment> tab(mine: MyAssociationFragment): T {
        assertTrue(waitUntil { mine.childFragmentManager.fragments.lastOrNull().let { it is T && it.view != null } })
        return mine.childFragmentManager.fragments.last() as T
    }

    fun query(req: RecordedRequest, name: String): String? = req.requestUrl!!.queryParameter(name)

    fun body(req: RecordedRequest): JSONObject = JSON.parseObject(req.body.clone().readUtf8())

    /** Waits for a request to [path] and gives the latest. */
    fun last(path: String): RecordedRequest {
        assertTrue("no request to $path", waitUntil { sent(path).isNotEmpty() })
        return sent(path).last()
    }

    /** A paged reply: {current_page, last_page, data:[rows]}. */
    fun paged(rows: String, lastPage: Int = 1) = ok("""{"current_page":1,"last_page":$lastPage,"data":[$rows]}""")

    fun group(id: String, name: String, level: Int = 1, status: Int = 0) =
        """{"id":"$id","name":"$name","desc":"desc $id","total":3,"online":1,"my_level":$level,"my_status":$status}"""
}
