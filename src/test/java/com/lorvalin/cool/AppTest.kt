package com.lorvalin.cool

import android.os.Looper
import com.lorvalin.cool.net.BaseUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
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
        server.shutdown()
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

    /** Runs the main looper for [ms] of real time, so replies and posted work land. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        fun ok(data: String = "null") = """{"code":0,"msg":"ok","data":$data}"""
    }
}
