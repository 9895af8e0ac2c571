package com.lorvalin.cool.user

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Shared steps for the career and user pages: open a page from the main menu as the user does,
 * tap views and list rows, pick from a drop-down, and read what the screen and the backend got.
 */
abstract class UserAppTest : AppTest() {
    lateinit var main: MainActivity

    @Before
    fun freshState() {
        route("user_info", ok(USER_INFO))
    }

    @After
    fun unregisterSubscribers() {
        // EventBus is static too: screens left from this test must not answer the next one's posts.
        if (!::main.isInitialized) return
        val bus = EventBus.getDefault()
        (listOf<Any>(main) + fragments(main.supportFragmentManager.fragments))
            .filter { bus.isRegistered(it) }.forEach { bus.unregister(it) }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Opens the shell and taps [button] on the main menu; returns the page it pushed. */
    fun openFromMenu(button: Int): Fragment {
        main = startMain()
        tap(main.jumpPage.requireView(), button)
        return main.jumpPage
    }

    /** The page on top of the shell. */
    val page: Fragment get() = main.jumpPage

    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        settle()
    }

    fun tap(fragment: Fragment, id: Int) = tap(fragment.requireView(), id)

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** What a text view shows; the app's drawn text views keep their text apart from TextView's. */
    fun shown(v: View): String {
        var c: Class<*>? = v.javaClass
        while (c != null && c != TextView::class.java) {
            runCatching { c!!.getDeclaredField("mText") }.getOrNull()?.let {
                it.isAccessible = true
                return it.get(v)?.toString() ?: ""
            }
            c = c.superclass
        }
        return (v as TextView).text.toString()
    }

    fun shown(fragment: Fragment, id: Int) = shown(fragment.view<View>(id))

    /** The row view at [pos], laid out on demand. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1920, 1080)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun tapRow(rv: RecyclerView, pos: Int) {
        row(rv, pos).performClick()
        settle()
    }

    /** Picks row [pos] of the drop-down opened last. */
    fun pick(pos: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tapRow(popup.contentView.findViewById(R.id.org_listview), pos)
    }

    /** The texts of the toasts shown so far, oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t ->
        t.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
            ?: (ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(t)) as String?)
                ?.takeIf { it.isNotEmpty() }
            ?: texts(t.view).firstOrNull { it.isNotEmpty() }
            ?: ""
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun lastToast(): String? = toasts().lastOrNull()

    /** Waits until [path] has had [n] requests; returns the last one's query or JSON body. */
    fun await(path: String, n: Int = 1): Boolean = waitUntil { sent(path).size >= n }

    fun query(path: String, name: String): String? = sent(path).last().requestUrl!!.queryParameter(name)

    fun body(path: String): JSONObject = JSON.parseObject(sent(path).last().body.clone().readUtf8())

    companion object {
        const val USER_INFO = """{"user_id":1001,"nick_name":"跑者","headimgurl":"","gender":0,
            "mobile":"13800000000","email":"a@b.cn","address":"文三路1号","post_code":310000,
            "province":{"id":"33","city_name":"浙江省"},"city":{"id":"3301","city_name":"杭州市"},
            "area":{"id":"330106","city_name":"西湖区"},"poststation":null,
            "amount_total":"100.00","amount_free":"60.00","amount_block":"30.00","amout_finish":"10.00",
            "attribute":{"grade":7,"experience":0.5,"all_points":2}}"""
    }
}
