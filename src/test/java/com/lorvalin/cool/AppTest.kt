package com.lorvalin.cool

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.service.WebSocketClientService
import com.lorvalin.cool.utils.AntiShake
import cn.rongcloud.rtc.api.RCRTCEngine
import io.rong.imlib.RongCoreClient
import org.greenrobot.eventbus.EventBus
import com.xuexiang.xutil.data.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the app under Robolectric with the game backend answered by a loopback server: BaseUrl
 * points at it, and the OkHttp client that RxHttpManager gave RxHttpPlugins sends the absolute
 * addresses there too. A test answers a path with [route] and reads what was sent in [requests].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: MockWebServer
    private val routes = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startBackend() {
        // AntiShake remembers clicks process-wide, and each test's clock starts at the same value.
        (AntiShake::class.java.getDeclaredField("lastClickTimes").apply { isAccessible = true }
            .get(AntiShake) as MutableMap<*, *>).clear()
        // So do the event bus (earlier shells stay registered on it), the in-memory IM store and
        // the RTC engine: a fresh process starts with none of them.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val im = RongCoreClient.getInstance()
        (RongCoreClient::class.java.getDeclaredField("stores").apply { isAccessible = true }.get(im) as MutableMap<*, *>).clear()
        (RongCoreClient::class.java.getDeclaredField("RECEIVE_LISTENERS").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        RCRTCEngine.getInstance().unInit()
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.requestUrl!!.encodedPath
                val body = routes.entries.filter { path.endsWith("/" + it.key) }
                    .maxByOrNull { it.key.length }?.value
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
        server.start()
        BaseUrl.baseUrl = server.url("/api/v21/").toString()
        val local = server.url("/")
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
        }.build())
    }

    @After
    fun stopBackend() {
        // Replies still on their way land while this test's app is alive, not in the next test.
        var seen = -1
        while (seen != requests.size) {
            seen = requests.size
            settle(300)
        }
        // The app's socket closes first, as at sign-out; otherwise it reconnects into the next test.
        WebSocketClientService.webSocketService?.let {
            it.serviceDisconnect = true
            it.closeConnect()
        }
        server.shutdown()
        socket?.stop(500)
        // blankj's SPUtils keeps its preferences in memory across tests; the next start reads none.
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true)
    }

    /** The loopback WebSocket server of [bindSocketService]; [SocketServer.messages] is what the app sent. */
    var socket: SocketServer? = null

    class SocketServer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        val messages = CopyOnWriteArrayList<String>()
        @Volatile var started = false
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onMessage(conn: WebSocket, message: String) { messages += message }
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onStart() { started = true }
        /** Sends [json] to every connected client, as the game server pushes a message. */
        fun push(json: String) = broadcast(json)
    }

    /**
     * The host's part of bindService: starts a loopback WebSocket server, points the service at it,
     * creates WebSocketClientService and hands its binder to whoever binds it, as Android would.
     */
    fun bindSocketService(): SocketServer {
        val ws = SocketServer().apply { isReuseAddr = true; start() }
        val end = System.currentTimeMillis() + 5000
        while (!ws.started && System.currentTimeMillis() < end) Thread.sleep(10)
        socket = ws
        BaseUrl.webSockeyUrl = "ws://127.0.0.1:${ws.port}"
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(WebSocketClientService::class.java).create().get()
        val binder = service.onBind(Intent(app, WebSocketClientService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, WebSocketClientService::class.java), binder)
        return ws
    }

    /** Stores a signed-in user as a login leaves it, so the app opens MainActivity. */
    fun signIn(userId: String = "1001") {
        val sp = SPUtils.getDefaultSharedPreferences()
        SPUtils.putString(sp, "USERID", userId)
        SPUtils.putString(sp, "TOKEN", "token-$userId")
        SPUtils.putString(sp, "RONG_TOKEN", "$userId@rong")
    }

    /** Answers requests whose path ends with [path] (an Api constant) with [json]. */
    fun route(path: String, json: String) {
        routes[path.trimStart('/')] = json
    }

    /** The requests sent to [path], oldest first. */
    fun sent(path: String): List<RecordedRequest> =
        requests.filter { it.requestUrl!!.encodedPath.endsWith("/" + path.trimStart('/')) }

    /** Runs the main looper until [done] holds, letting background work land (5 s at most). */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Recreates [activity] as a configuration change or a restored process does; returns the new one. */
    fun <T : Activity> recreate(activity: T): T {
        activity.recreate()
        settle()
        @Suppress("UNCHECKED_CAST")
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it.javaClass == activity.javaClass } as T
    }

    /** Runs the main looper for [ms] of real time, so replies and posted work land. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Opens the shell as a signed-in user reaches it: MainActivity with MainFragment at its root,
     * the WebSocket service bound and the first requests answered (404 unless routed).
     * [tutorialDone] false leaves the first-run equipment pick on top.
     */
    fun startMain(tutorialDone: Boolean = true): MainActivity {
        signIn()
        com.blankj.utilcode.util.SPUtils.getInstance().put("tutorial", tutorialDone)
        bindSocketService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    companion object {
        fun ok(data: String = "null") = """{"code":0,"msg":"ok","data":$data}"""
    }
}
