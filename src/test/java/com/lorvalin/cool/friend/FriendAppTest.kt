package com.lorvalin.cool.friend

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import com.lorvalin.cool.config.MyApplication
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the friend tests: the shell, the shown page, rows, menus, toasts and dialogs. */
abstract class FriendAppTest : AppTest() {
    lateinit var main: MainActivity

    /**
     * A later launch after privacy consent: the IM is initialised, and its local store starts empty
     * as on a fresh install (the stand-in's store outlives one test in this JVM).
     */
    @Before
    fun freshIm() {
        com.blankj.utilcode.util.SPUtils.getInstance().put("isPrivate", true)
        (RuntimeEnvironment.getApplication() as MyApplication).initRongImAndAd()
        route("user_info", ok("""{"user_id":"1001","nick_name":"Me","headimgurl":"","hanzhu":50,"currency":90,
            "attribute":{"user_id":1001,"grade":7,"experience":0.5}}"""))
    }

    /** A message from [from] arriving in conversation ([type], [target]). */
    fun incoming(from: String, content: MessageContent, type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
                 target: String = from) {
        RongCoreClient.getInstance().insertIncomingMessage(type, target, from, Message.ReceivedStatus(0), content,
            System.currentTimeMillis(), null)
        settle(100)
    }

    /** A friend as get_user_friend and get_friend_organize_team describe one. */
    fun friend(id: String, name: String, online: Int = 1, grade: Int = 3) =
        """{"user_id":"$id","nick_name":"$name","headimgurl":"","online":$online,"device":1,"sport_device":1,
           "achievement":"","attribute":{"grade":"$grade","user_id":$id,"experience":"0.5"}}"""

    /** A success reply whose message is [msg]. */
    fun said(msg: String, data: String = "null") = """{"code":0,"msg":"$msg","data":$data}"""

    fun friendPage(total: Int, lastPage: Int, vararg friends: String) =
        ok("""{"total":$total,"last_page":$lastPage,"current_page":1,"data":[${friends.joinToString(",")}]}""")

    fun orgTeam(id: String, name: String, organize: String = "[]", isTeam: Int = 0) =
        ok("""{"user_id":"$id","nick_name":"$name","headimgurl":"","gender":1,"is_team":$isTeam,"is_sameTeam":0,
               "is_teamOwner":0,"is_my_team":0,"trackid":"0","organize":$organize,
               "attribute":{"grade":4,"user_id":$id,"experience":0.25}}""")

    /** Opens the shell (unless open already) and, through the top bar's friend button, the friend page. */
    fun openFriends(): Fragment {
        if (!::main.isInitialized) main = startMain()
        main.findViewById<View>(R.id.friend_layout)!!.performClick()
        settle()
        return shownIs("FriendFragment")
    }

    /** The page on top: the last fragment added to MainActivity. */
    fun shown(): Fragment = main.supportFragmentManager.fragments.last()

    fun shownIs(name: String): Fragment {
        assertTrue("page $name shown, not ${shown().javaClass.simpleName}",
            waitUntil { shown().javaClass.simpleName == name })
        return shown()
    }

    fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    fun Fragment.click(id: Int) {
        v<View>(id).performClick()
        settle(200)
    }

    /** What a text view shows; the app's two-line text views draw their own main text (mText). */
    fun View.shownText(): String {
        val own = runCatching { javaClass.getDeclaredField("mText") }.getOrNull()
        return if (own != null) own.apply { isAccessible = true }.get(this) as String? ?: ""
        else (this as TextView).text.toString()
    }

    /** The row view at [pos], laying the list out first when it has not been drawn yet. */
    fun RecyclerView.row(pos: Int): View {
        findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun RecyclerView.rowText(pos: Int, id: Int): String = row(pos).findViewById<View>(id)!!.shownText()

    fun RecyclerView.clickRow(pos: Int) {
        row(pos).performClick()
        settle(200)
    }

    /** The text of the latest toast, ToastUtil's own view or a plain one. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view?.findViewById<TextView>(R.id.toast_txt)
        return view?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    fun toastShown(text: String) = assertTrue("toast '$text', last was '${lastToast()}'", waitUntil { lastToast() == text })

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The tips of the TipsDialog on top. */
    fun dialogTips(): String? = dialog()?.findViewById<TextView>(R.id.tips_tv)?.text?.toString()

    fun clickDialog(id: Int) {
        dialog()!!.findViewById<View>(id)!!.performClick()
        settle()
    }

    /** Taps the button of the friend menu (ClickFriendDialog) that sends [type]. */
    @Suppress("UNCHECKED_CAST")
    fun pickMenu(type: Int) {
        val list = dialog()!!.findViewById<RecyclerView>(R.id.btn_list_view)!!
        val items = (list.adapter as com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter<Map<String, Any>>).data
        val pos = items.indexOfFirst { it["type"] == type }
        assertTrue("menu offers $type: $items", pos >= 0)
        list.clickRow(pos)
    }

    /** The menu types the friend menu on top offers. */
    @Suppress("UNCHECKED_CAST")
    fun menuTypes(): List<Int> {
        val list = dialog()!!.findViewById<RecyclerView>(R.id.btn_list_view)!!
        return (list.adapter as com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter<Map<String, Any>>).data
            .map { it["type"] as Int }
    }

    fun waitSent(path: String, count: Int = 1): List<RecordedRequest> {
        assertTrue("$count request(s) to $path", waitUntil { sent(path).size >= count })
        return sent(path)
    }

    fun RecordedRequest.query(name: String): String? = requestUrl!!.queryParameter(name)

    fun RecordedRequest.json(): com.alibaba.fastjson.JSONObject =
        com.alibaba.fastjson.JSONObject.parseObject(body.clone().readUtf8())
}
