/*
 * Drives a WeChat sign-in flow: two calls go directly to the WeChat sns API for an OAuth access
 * token and the user profile, and three POST calls go through the inherited onRequest to check
 * phone binding, register or log in. Each method launches a coroutine in viewModelScope, treats
 * the response as a JSON string, parses it with fastjson into an entity and posts it to its own
 * LiveData for the screen to observe.
 */
package com.evmevo.wxapi

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.LoginEntity
import com.lorvalin.cool.mvvm.mode.QueryBindPhoneEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeiXinActivityVM : BaseViewModel() {

    /**
     * A value is posted only when a response string is non-empty; a null or empty response leaves
     * the LiveData unchanged, so observers get no failure signal.
     */
    var tokenResult: MutableLiveData<WeiXinTokenEntity> = MutableLiveData()
    var userInfoResult: MutableLiveData<WeiXinUserInfoEntity> = MutableLiveData()

    var queryBindPhoneResult: MutableLiveData<QueryBindPhoneEntity> = MutableLiveData()

    var registeredResult: MutableLiveData<LoginEntity> = MutableLiveData()

    var loginResult: MutableLiveData<LoginEntity> = MutableLiveData()

    /**
     * The authorization code is put into the query string with no encoding, alongside
     * grant_type=authorization_code.
     */
    fun getToken(code: String) {
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$code&grant_type=authorization_code"
        viewModelScope.launch {
            val response = onWXRequest(url)
            // TextUtils.isEmpty treats null and "" alike, so neither reaches the parser.
            if (!TextUtils.isEmpty(response)) {
                // The parsed entity shadows the raw string; fastjson fills WeiXinTokenEntity
                // fields by matching JSON keys.
                val response = JSONObject.parseObject(
                    response,
                    WeiXinTokenEntity::class.java
                )
                tokenResult.postValue(response)
            }
        }
    }

    fun getUserInfo(token: String, openId: String) {
        // The token and openid are sent as query parameters of a GET-style URL built the same way
        // as in getToken.
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$token&openid=$openId"
        viewModelScope.launch {
            val response = onWXRequest(url)
            if (!TextUtils.isEmpty(response)) {
                val response = JSONObject.parseObject(
                    response,
                    WeiXinUserInfoEntity::class.java
                )
                userInfoResult.postValue(response)
            }
        }
    }

    fun queryBindPhone(parameter: Map<String, Any>) {

        viewModelScope.launch {
            // The caller's map is passed unchanged as the POST parameters of the "select_mobile"
            // endpoint.
            val response = onRequest(
                "select_mobile",
                parameter,
                HttpMethod.POST
            )
            // Parsing and posting run on the main dispatcher once the request returns.
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(response)) {
                    val response = JSONObject.parseObject(
                        response,

                        QueryBindPhoneEntity::class.java
                    )
                    queryBindPhoneResult.postValue(response)
                }
            }
        }
    }

    fun wxRegistered(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // Same flow as queryBindPhone against "turnto_mobile", but the reply is parsed as a
            // LoginEntity.
            val response = onRequest(
                "turnto_mobile", parameter, HttpMethod.POST
            )
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(response)) {
                    val response = JSONObject.parseObject(
                        response,

                        LoginEntity::class.java
                    )
                    registeredResult.postValue(response)
                }
            }
        }
    }

    fun wxLogin(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val response = onRequest(
                "login_wechat", parameter, HttpMethod.POST
            )
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(response)) {
                    val response = JSONObject.parseObject(
                        response,

                        LoginEntity::class.java
                    )
                    // registeredResult and loginResult share the LoginEntity type, so the LiveData
                    // that fires is what tells observers which flow answered.
                    loginResult.postValue(response)
                }
            }
        }
    }
}
