/*
 * Sends join and cancel requests for a custom match and hands each non-empty response to the view
 * through a LiveData that the screen observes, after fastjson parses it into its entity. Each call
 * runs in its own coroutine in viewModelScope, so the call is cancelled when the view model is
 * cleared. Nothing orders the two requests against each other.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.CustomCancelGameEntity
import com.lorvalin.cool.mvvm.mode.CustomJoinGameEntity
import kotlinx.coroutines.launch

class NewCustomMatchingActivityVM : BaseViewModel() {
    /**
     * 加入匹配
     */
    var joinMatchingResult: MutableLiveData<CustomJoinGameEntity> = MutableLiveData()

    fun customJoinMatching(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val joinMatchingDataFromNet = onRequest("custom/joinCustomMatching", data, HttpMethod.POST)
            // An empty response posts nothing, so observers receive no new value rather than a
            // null one.
            if (!TextUtils.isEmpty(joinMatchingDataFromNet)) {
                joinMatchingResult.postValue(JSONObject.parseObject(joinMatchingDataFromNet, CustomJoinGameEntity::class.java))
            }
        }
    }
    /**
     * 取消匹配
     */
    var cancelMatchingResult: MutableLiveData<CustomCancelGameEntity> = MutableLiveData()

    fun customCancelMatching(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val cancelMatchingDataFromNet = onRequest("custom/endCustomMatching", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(cancelMatchingDataFromNet)) {
                cancelMatchingResult.postValue(JSONObject.parseObject(cancelMatchingDataFromNet, CustomCancelGameEntity::class.java))
            }
        }
    }
}
