/*
 * Sends a contract-creation request and exposes its parsed outcome, beside a lazily created date
 * holder for the screen. getWar posts to org/contract/create through onRequest. When the reply
 * text is non-empty, it parses the reply into BaseResult and posts it to baseResult.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class ContractWarFragmentVM:BaseViewModel(){

    // Seeded with the current date and time where java.time is available
    val dateLiveData: MutableLiveData<MyDate> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // monthValue is 1-based, so March yields 3.
            val localDateTime: LocalDateTime = LocalDateTime.now()
            MutableLiveData(
                MyDate(
                    localDateTime.year,
                    localDateTime.monthValue,
                    localDateTime.dayOfMonth,
                    localDateTime.hour,
                    localDateTime.minute
                )
            )
        } else {
            // Below API 26 the LiveData starts empty, so observers receive no date until other
            // code sets one.
            MutableLiveData()
        }
    }

    val baseResult: MutableLiveData<BaseResult> by lazy {
        MutableLiveData()
    }

    fun getWar(params:Map<String,Any>){
        viewModelScope.launch {
            val result = onRequest("org/contract/create", params, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                baseResult.postValue(JSONObject.parseObject(result,BaseResult::class.java))
            }
        }
    }

}
