/*
 * Sends a trade-notice launch request and hands the parsed BaseResult to createTradeNoticeResult.
 * Because the class extends PropsFragmentVM, a screen using it also gets that class's members
 * alongside this one call.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.vm.user.PropsFragmentVM
import kotlinx.coroutines.launch

class CreateTradeFragmentVM : PropsFragmentVM() {

    var createTradeNoticeResult = MutableLiveData<BaseResult>()

    fun createTradeNotice(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val json = onRequest("tradeNotice/launch", parameter, HttpMethod.POST)
            // Null or empty replies are dropped without posting, and the LiveData keeps its last
            // value.
            if (!TextUtils.isEmpty(json)) {
                createTradeNoticeResult.postValue(JSONObject.parseObject(json, BaseResult::class.java))
            }
        }
    }
}
