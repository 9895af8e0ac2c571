/*
 * Fetches the trade notice list and submits bids, then hands each parsed reply to observers
 * through LiveData. Each method starts a coroutine in viewModelScope, gets the raw reply text from
 * the inherited onRequest, and parses it with fastjson into the matching entity. An empty reply
 * posts nothing, so observers keep the previous value.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.circle.TradeNoticeListEntity
import com.lorvalin.cool.mvvm.vm.user.PropsFragmentVM
import kotlinx.coroutines.launch

class TradeNoticeFragmentVM : PropsFragmentVM() {

    /**
     * Receives one parsed list per non-empty reply; a later call overwrites the earlier value.
     */
    var tradingListResult: MutableLiveData<TradeNoticeListEntity> = MutableLiveData()

    /**
     * Holds the parsed bid reply; observers read its fields to learn the outcome.
     */
    var offerResult: MutableLiveData<BaseResult> = MutableLiveData()

    fun tradingList(parameter: MutableMap<String, Any>) {
        // postValue below may be called from any thread, so delivery does not depend on where
        // onRequest resumes.
        viewModelScope.launch {
            val jsonMeta = onRequest("tradeNotice/list", parameter)
            if (!TextUtils.isEmpty(jsonMeta)) {
                tradingListResult.postValue(
                    JSONObject.parseObject(
                        jsonMeta,
                        TradeNoticeListEntity::class.java
                    )
                )
            }
        }
    }

    fun offer(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val jsonMeta =
                onRequest("tradeNotice/bid", parameter, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(jsonMeta)) {
                offerResult.postValue(
                    JSONObject.parseObject(
                        jsonMeta,
                        BaseResult::class.java
                    )
                )
            }
        }
    }
}
