/*
 * Handles login and verification-code sending. Each method launches a coroutine in viewModelScope
 * and waits for onRequest. Then, on the main dispatcher, it decodes a non-empty response with
 * fastjson into LoginEntity or BaseResult and posts it to the matching LiveData. The two calls
 * share no state and may run in any order.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.LoginEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivityVM : BaseViewModel() {
    /**
     *  userLoginResult
     * */
    val loginResult = MutableLiveData<LoginEntity>()
    val sendCodeResult = MutableLiveData<BaseResult>()

    /**
     * 登录
     * */
    fun userLogin(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // Login is sent as POST, and the map is passed through unchanged as the request
            // parameters.
            val result = onRequest("login", parameter, HttpMethod.POST)
            //线程切换
            withContext(Dispatchers.Main)
            {
                if (!TextUtils.isEmpty(result)) {
                    loginResult.postValue(JSONObject.parseObject(result, LoginEntity::class.java))
                }
            }
        }
    }

    /**
     *  发送验证码
     * */
    fun sendDecode(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // No method argument is passed here, so the default method of onRequest applies.
            val result = onRequest("send_code", parameter)
            withContext(Dispatchers.Main)
            {
                if (!TextUtils.isEmpty(result)) {
                    sendCodeResult.postValue(
                        JSONObject.parseObject(
                            result,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }

    }

}
