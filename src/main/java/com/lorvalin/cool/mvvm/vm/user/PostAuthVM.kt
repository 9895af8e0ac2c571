/*
 * Sends an authentication form and a code request through onRequest, parses each non-empty JSON
 * reply with fastjson and posts it to a LiveData.
 */
package com.lorvalin.cool.mvvm.vm.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AuthEntity
import com.lorvalin.cool.mvvm.mode.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostAuthVM : BaseViewModel() {
    var postInfoResult = MutableLiveData<AuthEntity>()

    private val sendCodeResult = MutableLiveData<BaseResult>()


    /**
     * Values may be null; the map goes to onRequest as given, with an explicit POST method.
     */
    fun submitAuthInfo(
        data: Map<String, Any?>
    ) {
        viewModelScope.launch {
            val invoke = onRequest("postStation/checkStation", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(invoke)) {
                postInfoResult.postValue(
                    JSONObject.parseObject(
                        invoke,
                        AuthEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * Unlike submitAuthInfo, no HTTP method is passed, so onRequest's default is used.
     */
    fun sendDecode(parameter: Map<String, Any>) {

        viewModelScope.launch {
            val invoke = onRequest("send_code", parameter)
            // Parsing and posting run on the main dispatcher; an empty reply posts nothing.
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(invoke)) {
                    sendCodeResult.postValue(
                        JSONObject.parseObject(
                            invoke,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }
    }
}
