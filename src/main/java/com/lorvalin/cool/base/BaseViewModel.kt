/*
 * Base ViewModel that runs HTTP calls through RxHttp and reports their progress to the UI through
 * shared LiveData fields for the loading dialog, error text, completion and re-login. Each helper
 * first checks connectivity, then posts the loading flag and awaits the request with tryAwait,
 * which yields null on failure. The helper hides the dialog again only if it was requested.
 * onRequest and uploadFile pass their outcome to onResult, which returns the body only when its
 * business code is 0 and otherwise posts an error and returns "". onRongRequest and onWXRequest
 * post their own errors and never post onComplete.
 */
package com.lorvalin.cool.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.config.PublicConfig
import com.lorvalin.cool.mvvm.mode.RongCloudTokenEntity
import com.lorvalin.cool.utils.CodeUtil
import com.lorvalin.cool.utils.L
import com.xuexiang.xutil.net.NetworkUtils
import java.io.File
import java.security.SecureRandom
import rxhttp.RxHttp
import rxhttp.awaitString
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

open class BaseViewModel : ViewModel() {

    /**
     * onRequest accepts GET, POST, PUT and DELETE, onRongRequest only POST, and onWXRequest only
     * GET; any other value posts the "错误请求" error.
     */
    enum class HttpMethod {
        GET,
        POST,
        HEAD,
        PUT,
        DELETE,
        OPTIONS,
        TRACE,
        CONNECT
    }

    //显示加载对话框
    var isShowLoading = MutableLiveData<Boolean>()

    //网络异常
    var showError = MutableLiveData<String>()

    //网络请求完成，控制器关闭刷新、加载状态
    var onComplete = MutableLiveData<Boolean>()

    //重新登录提示
    var goLogin = MutableLiveData<Boolean>()


    /**
     * @param isLoading 是否显示dialog
     * 网络请求
     */
    protected suspend fun onRequest(apiUrl: String, parameter: Map<String, Any?>? = LinkedHashMap(), method: HttpMethod = HttpMethod.GET, isLoading: Boolean = false): String {

        //无网络
        if (!NetworkUtils.isHaveInternet()) {
            // The offline path returns before the loading flag or onComplete is posted, so callers
            // see only showError.
            showError.postValue("当前无网络,请检查后重试~")
            return ""
        }
        var errorInfo: Throwable? = null
        var resultEntity: String? = null
        // The flag is posted even when false, but it is reset afterwards only when it was true.
        isShowLoading.postValue(isLoading)
        when (method) {
            HttpMethod.GET -> {
                // GET sends the parameters as a query, while the POST, PUT and DELETE branches use
                // RxHttp's JSON-body builders.
                resultEntity = RxHttp.get(apiUrl).addAll(parameter).toParser<String>(object : SimpleParser<String>() {
                }).tryAwait {
                    // tryAwait hands the failure to this lambda and returns null, so exactly one
                    // of errorInfo and resultEntity is set.
                    errorInfo = it
                }
            }
            HttpMethod.POST -> {
                resultEntity = RxHttp.postJson(apiUrl).addAll(parameter).toParser<String>(object : SimpleParser<String>() {
                }).tryAwait {
                    errorInfo = it
                }
            }
            HttpMethod.PUT -> {
                resultEntity = RxHttp.putJson(apiUrl).addAll(parameter).toParser<String>(object : SimpleParser<String>() {
                }).tryAwait {
                    errorInfo = it
                }
            }
            HttpMethod.DELETE -> {
                resultEntity = RxHttp.deleteJson(apiUrl).addAll(parameter).toParser<String>(object : SimpleParser<String>() {
                }).tryAwait {
                    errorInfo = it
                }
            }
            else -> {
                // Both values stay null here, so onResult takes its null-result branch and also
                // posts onComplete.
                showError.postValue("错误请求,请检查!")
            }
        }
        if (isLoading) {
            isShowLoading.postValue(false)
        }
        return onResult(errorInfo, resultEntity)
    }

    /**
     * @param apipath URL
     * @param file    文件
     * @param isLoading 是否显示dialog
     * 上传文件
     */
    protected suspend fun uploadFile(apipath: String, file: String, isLoading: Boolean = true): String {

        //无网络
        if (!NetworkUtils.isHaveInternet()) {
            showError.postValue("当前无网络,请检查后重试~")
            return ""
        }
        var errorInfo: Throwable? = null
        var resultEntity: String? = null
        isShowLoading.postValue(isLoading)

        // The file at the given path is sent as the multipart form field "file".
        resultEntity = RxHttp.postForm(apipath)
                .addFile("file", File(file)).toParser<String>(object : SimpleParser<String>() {
        }).tryAwait {
            errorInfo = it
        }
        if (isLoading) {
            isShowLoading.postValue(false)
        }
        return onResult(errorInfo, resultEntity)
    }

    /**
     * 业务逻辑处理
     */
    private fun onResult(errorInfo: Throwable?, resultEntity: String?): String {
        /**
         * 1、处理错误情况
         * 2、处理接口返回业务 code 码错误,直接跳转到登录界面重新登录
         */
        /* --  错误或异常情况 message -- */
        if (errorInfo != null) {
            // An exception without a message falls back to the generic retry text.
            if (errorInfo.message != null && !TextUtils.isEmpty(errorInfo.message)) {
                showError.postValue(errorInfo.message)
            } else {
                showError.postValue("请求错误, 稍后重试~")
            }
        } else {
            if (resultEntity != null) {
                L.d("okhttp", resultEntity)
                try {
                    val msg = JSONObject.parseObject(resultEntity).getString("msg")
                    // If the code is missing or fastjson does not parse it as an Int, the cast
                    // throws and the catch below reports "数据解析失败".
                    val code = JSONObject.parseObject(resultEntity)["code"] as Int
                    // A successful response returns here, before onComplete is posted, so
                    // onComplete signals only failures.
                    if (code == 0) { //网络请求返回业务正常
                        return resultEntity
                    } else if (code == 4) {
                        showError.postValue("登录过期,请重新登录")
                        MyApplication.socketClientService?.closeConnect()
                        goLogin.postValue(true)
                        return ""
                    } else { //网络请求返回业务异常（后台定义）
                        // For example, {"code":2,"msg":""} posts "请求出现异常". A response with no msg
                        // fails the String cast and goes to the catch.
                        val msgError = JSONObject.parseObject(resultEntity)["msg"] as String
                        showError.postValue(if (TextUtils.isEmpty(msgError)) "请求出现异常" else msgError)
                    }
                } catch (e: Exception) {
                    JSONObject.toJSONString(resultEntity)
                    showError.postValue("数据解析失败")
                }
            } else {
                // This branch is reached after an unsupported method in onRequest, because neither
                // value was set.
                L.d("okhttp", "返回错误: $resultEntity")
            }
        }
        // The error, business-error, parse-failure and null-result branches all end here.
        onComplete.postValue(true)
        return ""
    }


    /**
     * @param isLoading 是否显示dialog
     * 融云服务器请求
     */
    protected suspend fun onRongRequest(apiUrl: String, parameter: MutableMap<String, Any>? = null, type: HttpMethod = HttpMethod.GET, isLoading: Boolean = false): String {
        //无网络
        if (!NetworkUtils.isHaveInternet()) {
            showError.postValue("当前无网络,请检查后重试~")
            return ""
        }
        var resultEntity: RongCloudTokenEntity? = null
        isShowLoading.postValue(isLoading)
        var jsonString = ""
        when (type) {
            HttpMethod.POST -> {
                var postJson = RxHttp.postJson(apiUrl)
                // The timestamp is in seconds. The nonce is a floored Double, so nextDouble() =
                // 0.4567891 gives the string "456789.0".
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                val nonce = Math.floor(SecureRandom().nextDouble() * 1000000).toString()
                val sb = StringBuilder(PublicConfig.rongAppSecret)
                sb.append(nonce)
                sb.append(timestamp)
                // The signature covers the app secret, nonce and timestamp concatenated in that
                // order, and the same nonce and timestamp values are sent in the headers below.
                val signature = CodeUtil.encryptToSHA(sb.toString())
                //添加请求头
                postJson.addHeader("App-Key", PublicConfig.rongAppKey)
                postJson.addHeader("Nonce", nonce)//这里需要randNum
                postJson.addHeader("Timestamp", timestamp) //在上面生成的时间戳
                postJson.addHeader("Signature", signature)
                postJson.addHeader("Content-Type", "application/x-www-form-urlencoded")

                // The parameters go into the query string rather than the request body.
                postJson.addAllQuery(parameter)


                // A failed request shows the error and returns an empty string.
                resultEntity = postJson.toParser<RongCloudTokenEntity>(object : SimpleParser<RongCloudTokenEntity>() {
                }).tryAwait {
                    // The error is posted as soon as the call fails, and resultEntity stays null,
                    // so "" is returned below.
                    showError.postValue(it.message ?: "请求错误, 稍后重试~")
                }
            }
            else -> {
                showError.postValue("错误请求,请检查!")
            }
        }
        if (isLoading) {
            isShowLoading.postValue(false)
        }
        if (resultEntity == null)
            return jsonString
        // Any parsed entity whose code is not 200 also yields "", with no error posted.
        if (resultEntity!!.code == 200) {
            // The parsed entity is serialized back to JSON, so callers receive a string just as
            // they do from onRequest.
            jsonString = JSONObject.toJSONString(resultEntity)
        }
        return jsonString
    }


    /**
     * @param apiUrl URL
     * @param isLoading 是否显示dialog
     * 微信服务器请求
     */
    protected suspend fun onWXRequest(apiUrl: String, type: HttpMethod = HttpMethod.GET, isLoading: Boolean = false): String {

        //无网络
        if (!NetworkUtils.isHaveInternet()) {
            showError.postValue("当前无网络,请检查后重试~")
            return ""
        }
        var resultEntity = ""
        isShowLoading.postValue(isLoading)
        when (type) {
            HttpMethod.GET -> {
                // A failed request shows the error and returns "", as onRequest does.
                resultEntity = RxHttp.get(apiUrl).toParser<String>(object : SimpleParser<String>() {
                }).tryAwait { showError.postValue(it.message ?: "请求错误, 稍后重试~") } ?: ""
            }
            else -> {
                showError.postValue("错误请求,请检查!")
            }
        }

        if (isLoading) {
            isShowLoading.postValue(false)
        }
        // The raw body is returned without any business-code check.
        return resultEntity
    }
}
