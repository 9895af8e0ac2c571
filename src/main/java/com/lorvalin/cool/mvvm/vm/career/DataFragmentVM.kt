/*
 * Requests career sport data with caller-supplied parameters in a viewModelScope coroutine and
 * publishes the parsed CareerDataEntity through dataInfoResult.
 */
package com.lorvalin.cool.mvvm.vm.career

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.CareerDataEntity
import kotlinx.coroutines.launch

/**
 * 生涯-数据frag-viewModel
 */
class DataFragmentVM : BaseViewModel() {
    var dataInfoResult = MutableLiveData<CareerDataEntity>()

    /**
     * 生涯-数据
     */
    fun getDataInfo(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("career/sportDate", parameter)
            // A null or empty reply returns without posting, so observers keep whatever value they
            // last received.
            if (TextUtils.isEmpty(result)) return@launch
            // postValue works from any thread, and if several posts arrive before the main thread
            // runs, only the last is delivered.
            dataInfoResult.postValue(
                JSONObject.parseObject(
                    result,
                    CareerDataEntity::class.java
                )
            )
        }
    }
}
