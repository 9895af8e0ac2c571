/*
 * Drives the sign-in screens through Robolectric against routed fake server replies. It covers SMS
 * code requests and their countdown, phone login, and WeChat authorisation with the bind lookup
 * followed by login or registration. It also covers logging out from the settings page. Each test
 * routes replies first, then builds the activity and types or clicks. It then waits for the
 * request and checks its query or JSON body, the stored session values, the toast and the activity
 * started next. A bare started() call clears earlier launches, so the next check sees only
 * launches made after it.
 */
package com.lorvalin.cool.start

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evmevo.wxapi.WXEntryActivity
import com.lorvalin.cool.R
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.SettingFragment
import com.lorvalin.cool.net.Api
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoginJobsTest : JobTest() {

    /**
     * This one reply serves phone login and both WeChat paths. assertSignedIn checks that its
     * user_id, access_token and rong_token end up stored under USERID, TOKEN and RONG_TOKEN.
     */
    private val loginReply = ok("""{"user_id":"2002","token":{"access_token":"tok-2002","expires_in":7200},"rong_token":"2002@rong"}""")

    /**
     * setup() runs the activity through create, start and resume, so its views exist and take
     * clicks.
     */
    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun assertSignedIn() {
        assertEquals("2002", stored("USERID"))
        assertEquals("tok-2002", stored("TOKEN"))
        assertEquals("2002@rong", stored("RONG_TOKEN"))
    }

    @Test
    fun smsCode() {
        route(Api.send_code, ok())
        val screen = login()
        screen.type(R.id.phone_number_et, "1380013800")
        // Ten digits are turned away on the device with a toast, and no send_code request goes
        // out.
        screen.window.decorView.click(R.id.rlGetCode)
        assertEquals("请输入正确的手机号", toast())
        assertTrue(sent(Api.send_code).isEmpty())

        screen.type(R.id.phone_number_et, "13800138000")
        screen.window.decorView.click(R.id.rlGetCode)
        // The success toast comes only after the routed reply, so the test waits for it instead of
        // checking at once.
        assertTrue(waitUntil { toast() == screen.getString(R.string.send_success) })
        assertEquals("13800138000", sent(Api.send_code).single().requestUrl!!.queryParameter("mobile"))
        val button = screen.findViewById<TextView>(R.id.rlGetCode)
        // After a sent code the button is disabled and counts down once a second from 60. 1000 ms
        // later it shows 59, and after a further 60 s it is enabled again with its first label.
        assertFalse(button.isEnabled)
        assertEquals("60/s后重新获取", button.text.toString())
        advance(1000)
        assertEquals("59/s后重新获取", button.text.toString())
        advance(60_000)
        assertTrue(button.isEnabled)
        assertEquals("获取验证码\nGet Code", button.text.toString())
    }

    @Test
    fun phoneLogin() {
        route(Api.user_login, loginReply)
        val screen = login()
        screen.type(R.id.phone_number_et, "13800138000")
        // The checks run in order: the code is asked for before the agreement box. Neither failure
        // sends user_login.
        screen.window.decorView.click(R.id.login_btn)
        assertEquals("请输入验证码", toast())
        screen.type(R.id.etCode, "1234")
        screen.type(R.id.invitation_code_et, "INV9")
        screen.window.decorView.click(R.id.login_btn)
        assertEquals("请勾选用户协议和隐私协议", toast())
        assertTrue(sent(Api.user_login).isEmpty())

        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.window.decorView.click(R.id.login_btn)
        // Success finishes the login screen, so waiting for finishing means the whole reply has
        // been handled.
        assertTrue(waitUntil { screen.isFinishing })
        val sentBody = body(sent(Api.user_login).single())
        // The body is checked by fragments rather than parsed, so field order and the device value
        // do not matter.
        listOf("\"mobile\":\"13800138000\"", "\"code\":\"1234\"", "\"product_channel_code\":\"INV9\"", "\"device\":")
            .forEach { assertTrue(sentBody, sentBody.contains(it)) }
        assertSignedIn()
        assertEquals(screen.getString(R.string.login_success), toast())
        assertEquals(listOf(MainActivity::class.java.name), started().classes())
    }

    /** Routes the WeChat OAuth answers and the bind lookup, then hands WeChat's answer to WXEntryActivity. */
    private fun weChatEntry(isBind: Int): WXEntryActivity {
        // The two sns routes answer WeChat's OAuth calls. The access token and openid they give
        // must come back in the userinfo query and in the bind lookup body.
        route("sns/oauth2/access_token", """{"access_token":"wx-at","expires_in":7200,"openid":"oid-1"}""")
        route("sns/userinfo", """{"openid":"oid-1","nickname":"微信用户","headimgurl":"http://127.0.0.1:1/h.png"}""")
        route(Api.query_bind_phone, ok("""{"is_bind":$isBind}"""))
        // The intent from weChatAnswer carries WeChat's reply with code C0DE, which the activity
        // exchanges for a token on start.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("C0DE")).setup().get()
        val button = entry.findViewById<TextView>(R.id.login_btn)
        // Either label means the bind lookup has finished; isBind decides which one shows.
        assertTrue(waitUntil { button.visibility == View.VISIBLE && button.text.toString() in listOf("注册并登录", "立即登录") })
        return entry
    }

    @Test
    fun weChatAuthoriseAndBindLookup() {
        val screen = login()
        screen.window.decorView.click(R.id.icWeChatLogin)
        // The WeChat icon first demands the agreement box. Once that is ticked, it stops at the
        // install toast because no WeChat app is present.
        assertEquals("请勾选用户协议和隐私协议", toast())
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.window.decorView.click(R.id.icWeChatLogin)
        assertEquals("请先安装微信", toast())

        val entry = weChatEntry(isBind = 1)
        assertEquals("C0DE", sent("sns/oauth2/access_token").single().requestUrl!!.queryParameter("code"))
        val info = sent("sns/userinfo").single().requestUrl!!
        assertEquals("wx-at", info.queryParameter("access_token"))
        assertEquals("oid-1", info.queryParameter("openid"))
        assertTrue(body(sent(Api.query_bind_phone).single()).contains("\"open_id\":\"oid-1\""))
        assertEquals("微信用户", entry.findViewById<TextView>(R.id.nickname_tv).text.toString())
        // is_bind 1 shows the phone field and the register label, while weChatLogin checks that 0
        // hides the field.
        assertEquals(View.VISIBLE, entry.findViewById<View>(R.id.phone_layout).visibility)
        assertEquals("注册并登录", entry.findViewById<TextView>(R.id.login_btn).text.toString())

        // A cancelled authorisation with no code shows the failure toast and closes the entry
        // screen straight away.
        val denied = Robolectric.buildActivity(WXEntryActivity::class.java,
            weChatAnswer(null, BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get()
        assertEquals("授权登录失败", toast())
        assertTrue(denied.isFinishing)
    }

    @Test
    fun weChatServerFailureShowsError() {
        // With no routes set, the token exchange fails. An error dialog shows, userinfo is never
        // asked for and the screen stays open.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("C0DE")).setup().get()
        assertTrue(waitUntil { dialogWith("错误") != null })
        assertEquals(1, sent("sns/oauth2/access_token").size)
        assertTrue(sent("sns/userinfo").isEmpty())
        assertFalse(entry.isFinishing)
    }

    @Test
    fun weChatLogin() {
        route(Api.wx_login, loginReply)
        val entry = weChatEntry(isBind = 0)
        assertEquals(View.GONE, entry.findViewById<View>(R.id.phone_layout).visibility)
        assertEquals("立即登录", entry.findViewById<TextView>(R.id.login_btn).text.toString())
        // An unbound account logs in with the openid alone through wx_login.
        entry.window.decorView.click(R.id.login_btn)
        assertTrue(waitUntil { entry.isFinishing })
        val sentBody = body(sent(Api.wx_login).single())
        assertTrue(sentBody, sentBody.contains("\"open_id\":\"oid-1\"") && sentBody.contains("\"device\":"))
        assertSignedIn()
        assertEquals("登录成功", toast())
        assertEquals(listOf(MainActivity::class.java.name), started().classes())
    }

    @Test
    fun weChatRegister() {
        route(Api.wx_registered, loginReply)
        val entry = weChatEntry(isBind = 1)
        // A bound account must give a phone number first, and the empty field stops the request.
        entry.window.decorView.click(R.id.login_btn)
        assertEquals("请输入手机号", toast())
        assertTrue(sent(Api.wx_registered).isEmpty())

        entry.findViewById<EditText>(R.id.phone_et).setText("13800138000")
        entry.window.decorView.click(R.id.login_btn)
        assertTrue(waitUntil { entry.isFinishing })
        // Registration carries the nickname and avatar URL from userinfo, together with the openid
        // and the phone number.
        val sentBody = body(sent(Api.wx_registered).single())
        listOf("\"open_id\":\"oid-1\"", "\"mobile\":\"13800138000\"", "\"nick_name\":\"微信用户\"",
            "\"headimgurl\":\"http://127.0.0.1:1/h.png\"").forEach { assertTrue(sentBody, sentBody.contains(it)) }
        assertSignedIn()
        assertEquals(listOf(MainActivity::class.java.name), started().classes())
    }

    @Test
    fun logOut() {
        val main = startMain()
        // The socket must be connected first, so the final check shows that logout closed it.
        assertTrue(waitUntil { socket!!.connections.size == 1 })
        (shown(main) as MainFragment).requireView().click(R.id.btn13)
        val settings = shown(main) as SettingFragment
        settings.requireView().click(R.id.btn13)
        val confirm = dialogWith("是否确认退出？")!!
        // Clears launches from startup so the check below counts only the one caused by
        // confirming.
        started()
        confirm.click(R.id.confirm_btn)
        assertFalse(confirm.isShowing)
        // Logout leaves the ids as empty strings in storage rather than removing them.
        assertEquals("", stored("USERID"))
        assertEquals("", stored("TOKEN"))
        assertTrue(main.isFinishing)
        assertEquals(listOf(LoginActivity::class.java.name), started().classes())
        assertTrue(waitUntil { socket!!.connections.isEmpty() })
    }
}
