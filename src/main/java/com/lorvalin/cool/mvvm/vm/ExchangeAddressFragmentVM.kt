/*
 * Submits the exchange request as a POST to userExchange in viewModelScope and posts the parsed
 * BaseResult to baseResult. A reply that is not a non-empty String produces no value, so observers
 * see nothing for that call.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import kotlinx.coroutines.launch

/**
 * 兑换码Viewmodel
 */
class ExchangeAddressFragmentVM: BaseViewModel() {
    var baseResult   = MutableLiveData<BaseResult>()

    fun userExchange(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("userExchange", parameter, HttpMethod.POST)
            if (result is String && !TextUtils.isEmpty(result)) {
                val moment = JSONObject.parseObject(result, BaseResult::class.java)
                baseResult.postValue(moment)
            }
        }
    }
}
