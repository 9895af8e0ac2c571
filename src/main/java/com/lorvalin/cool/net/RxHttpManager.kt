/*
 * Configures RxHttp once for the app: an OkHttp client with a cookie store in the cache directory
 * and 30-second timeouts, then default domain, response decoding and an auth header on every
 * request. Requests sent before init runs don't get these settings.
 */
package com.lorvalin.cool.net

import android.app.Application
import android.content.pm.ApplicationInfo

import com.lorvalin.cool.utils.unicodeUtils
import com.xuexiang.xutil.data.SPUtils

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

class RxHttpManager {


    /**
     * 网络请求初始化(全局配置)
     */
    fun init(context: Application?) {
        //Cookie保存在应用内部缓存目录
        val cookieDir = File(context!!.cacheDir, "RxHttpCookie")
        // Each timeout is 30000 ms.
        val builder = OkHttpClient.Builder()
            .cookieJar(CookieStore(cookieDir)) //Cookie保存
            .connectTimeout(30000L, TimeUnit.MILLISECONDS) //连接超时时间30秒
            .readTimeout(30000L, TimeUnit.MILLISECONDS) //读取超时时间
            .writeTimeout(30000L, TimeUnit.MILLISECONDS) //写入超时时间
        // Logging follows the APK's debuggable flag; the domain lambda reads BaseUrl.baseUrl for
        // each request, so reassigning it redirects later relative paths.
        RxHttpPlugins.init(builder.build()).setDebug((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            .setDefaultDomain { BaseUrl.baseUrl }
            //解码返回内容中的Unicode转义
            .setResultDecoder { s ->
                return@setResultDecoder unicodeUtils.toString(s)
            }
            //为每个请求添加Token请求头
            .setOnParamAssembly {
                // The token is read from SharedPreferences on each request, so a token saved after
                // login applies without a second init.
                return@setOnParamAssembly it?.addHeader(
                    "Authorization",
                    "Bearer ${SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", "")}"
                )
            }
    }

}
