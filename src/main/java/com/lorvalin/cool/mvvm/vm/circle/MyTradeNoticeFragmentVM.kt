/*
 * Loads a list of trade notices and deletes notices, each through onRequest in its own
 * viewModelScope coroutine. List replies are parsed into TradeNoticeListEntity and posted to
 * tradingListResult. Delete replies become BaseResult on delTradingResult, so a screen observes
 * the two outcomes separately.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.circle.TradeNoticeListEntity
import kotlinx.coroutines.launch

class MyTradeNoticeFragmentVM : BaseViewModel() {

    var tradingListResult = MutableLiveData<TradeNoticeListEntity>()
    var delTradingResult = MutableLiveData<BaseResult>()

    fun tradingList(parameter: MutableMap<String, Any>) {

        viewModelScope.launch {
            // No HttpMethod is passed, so this request uses onRequest's default method, while the
            // delete call sends POST.
            val json = onRequest("tradeNotice/list", parameter)
            // postValue dispatches on the main thread later, so values posted before that dispatch
            // runs are replaced by the newest one.
            if (!TextUtils.isEmpty(json)) {
                tradingListResult.postValue(
                    JSONObject.parseObject(
                        json,
                        TradeNoticeListEntity::class.java
                    )
                )
            }
        }

    }

    fun delTradingList(parameter: MutableMap<String, Any>) {

        viewModelScope.launch {
            val json = onRequest("tradeNotice/del", parameter,HttpMethod.POST)
            // A null or empty reply posts nothing, so the screen gets no delete result to react
            // to.
            if (!TextUtils.isEmpty(json)) {
                delTradingResult.postValue(
                    JSONObject.parseObject(
                        json,
                        BaseResult::class.java
                    )
                )
            }
        }

    }
}
