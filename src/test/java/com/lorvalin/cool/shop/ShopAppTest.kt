package com.lorvalin.cool.shop

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the shop, order and live tests: open a screen from the main page, tap, read. */
abstract class ShopAppTest : AppTest() {
    lateinit var main: MainActivity

    @After
    fun unpaid() = PayTask.setPaidForTest(false)

    /** Opens the shell and taps the main page button [buttonId]; returns the fragment then shown. */
    fun openFromMain(buttonId: Int): Fragment {
        main = startMain()
        val home = shown()
        check(home is MainFragment) { "main page not shown: $home" }
        home.view(buttonId).tap()
        return shown()
    }

    /** The fragment on top of the shell (the last one added). */
    fun shown(): Fragment = main.supportFragmentManager.fragments.last()

    fun View.tap(): View {
        check(performClick()) { "no click listener on $this" }
        settle(100)
        return this
    }

    /** The rows the list shows now, laid out at a large screen size. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Waits until the list holds at least [n] rows and returns them. */
    fun RecyclerView.awaitRows(n: Int): List<View> {
        check(waitUntil { (adapter?.itemCount ?: 0) >= n }) { "list has ${adapter?.itemCount} rows, wanted $n" }
        return rows()
    }

    /** The text of the latest toast the app showed (ToastUtil draws it in toast_layout). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    fun awaitToast(text: String) = check(waitUntil { toast() == text }) { "toast is ${toast()}, wanted $text" }

    /** The dialog on top, if it shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits for a showing dialog of type [T]. */
    inline fun <reified T : Dialog> awaitDialog(): T {
        check(waitUntil { dialog() is T }) { "no ${T::class.simpleName} shows; top is ${dialog()}" }
        return dialog() as T
    }

    fun Dialog.view(id: Int): View = findViewById<View>(id) ?: error("no view $id in $this")

    fun Dialog.text(id: Int): String = (view(id) as TextView).text.toString()

    fun View.child(id: Int): View = findViewById<View>(id) ?: error("no view $id in $this")

    fun View.textOf(id: Int): String = (child(id) as TextView).text.toString()

    fun Fragment.view(id: Int): View = requireView().findViewById<View>(id) ?: error("no view $id in $this")

    fun Fragment.text(id: Int): String = (view(id) as TextView).text.toString()

    /** The main text of the app's MyHTextView/MyVTextView (drawn, not held by TextView). */
    fun View.mText(): String? = javaClass.getDeclaredField("mText").apply { isAccessible = true }.get(this) as String?

    /** Waits for a request to [path] and returns the last one. */
    fun awaitSent(path: String, count: Int = 1): RecordedRequest {
        check(waitUntil { sent(path).size >= count }) { "${sent(path).size} requests to $path, wanted $count" }
        return sent(path).last()
    }

    fun RecordedRequest.json(): JSONObject = JSONObject.parseObject(body.clone().readUtf8())

    fun RecordedRequest.query(name: String): String? = requestUrl!!.queryParameter(name)

    fun fail(code: Int, msg: String) = """{"code":$code,"msg":"$msg","data":null}"""
}
