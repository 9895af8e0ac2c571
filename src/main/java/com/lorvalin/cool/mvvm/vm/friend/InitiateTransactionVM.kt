/*
 * Backs a trade-starting screen. Each public method launches a coroutine in viewModelScope, calls
 * onRequest on an endpoint, and publishes the parsed response through its own LiveData field, so
 * the view observes fields instead of reading return values. Loading the inventory fetches
 * propsGetList, flattens the response's item groups into one list and pads it to at least 25
 * entries. The four trade calls (start, lock, cantrade, cancel) share one shape: a POST whose body
 * parses to BaseResult. An empty response posts nothing, so observers simply see no update.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity

import kotlinx.coroutines.launch

class InitiateTransactionVM : BaseViewModel() {

    var propsListResult: MutableLiveData<EquipmentDetailEntity> = MutableLiveData()
    var propsTypeResult: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Starts out holding an empty lambda, so an observer attached before any other post receives
     * that value at once instead of nothing.
     */
    var updateResult: MutableLiveData<Any> = MutableLiveData<Any>({})
    var startTradeResult: MutableLiveData<BaseResult> = MutableLiveData()
    var lockTradeResult: MutableLiveData<BaseResult> = MutableLiveData()
    var cancelTradeResult: MutableLiveData<BaseResult> = MutableLiveData()
    var cantradeTradeResult: MutableLiveData<BaseResult> = MutableLiveData()

    /**
     * The category labels are a fixed local list, so no request is made even though a coroutine is
     * launched.
     */
    fun getPropsType() {
        viewModelScope.launch {
            var result =
                mutableListOf<String>("综合", "奖品", "碎片", "装备")

            propsTypeResult.postValue(result)

        }
    }

    fun getPropsList(data: Map<String, Any>) {
        viewModelScope.launch {
            var result = onRequest("propsGetList", data)
            // TextUtils.isEmpty is true for both null and "", so a failed or blank response leaves
            // propsListResult untouched.
            if (!TextUtils.isEmpty(result)) {
                var entity: EquipmentDetailEntity =
                    JSONObject.parseObject(result, EquipmentDetailEntity::class.java)
                var data = entity.data
                val propsAtt = data.propsAtt
                val blindBoxAtt = data.blindBoxAtt
                val paintingsAtt = data.paintingsAtt
                val propsActivityAtt = data.propsActivityAtt
                val paintingsFragmentsAtt: List<EquipmentDetailEntity.ContentBean>? =
                    data.paintingsFragmentsAtt
                val activityFragmentAtt: List<EquipmentDetailEntity.ContentBean>? =
                    data.activityFragmentAtt
                val treasureAtt = data.treasureAtt
                val propsCharacterAtt = data.propsCharacterAtt
                val propsOutsideAtt = data.propsOutsideAtt

                // This replaces whatever list the parse produced. The groups are then appended in
                // the fixed order below, so an item's position follows its group first and its
                // order within that group second.
                entity.list = java.util.ArrayList()


                propsAtt?.let {
                    entity.list!!.addAll(it)

                }
                blindBoxAtt?.let { entity.list!!.addAll(it) }
                paintingsAtt?.let { entity.list!!.addAll(it) }
                propsActivityAtt?.let { entity.list!!.addAll(it) }
                paintingsFragmentsAtt?.let { entity.list!!.addAll(it) }
                activityFragmentAtt?.let { entity.list!!.addAll(it) }
                treasureAtt?.let { entity.list!!.addAll(it) }
                propsCharacterAtt?.let { entity.list!!.addAll(it) }
                propsOutsideAtt?.let { entity.list!!.addAll(it) }
                // Pad the list with empty placeholder items up to 25 slots
                var maxCount = 0
                // Example: 18 merged items give maxCount 7 and a final size of 25, while 30 items
                // give maxCount 0, so the list is padded but never trimmed.
                if (entity.list!!.size < 25) {
                    maxCount = 25 - entity.list!!.size
                }

                for (i in 0 until maxCount) {
                    // The empty name and the -1 id and type mark padding entries apart from parsed
                    // items.
                    var contentBean = EquipmentDetailEntity.ContentBean()
                    contentBean.name = ""
                    contentBean.props_id = -1
                    contentBean.props_type = -1
                    entity.list!!.add(contentBean)
                }


                propsListResult.postValue(entity)

            }

        }
    }

    /**
     * 发起交易
     */

    fun getStartTrade(data: Map<String, Any>) {
        viewModelScope.launch {
            // The same POST pattern is used by the lock, cantrade and cancel calls. Each posts to
            // its own LiveData, so observers of one action never receive another action's
            // response.
            var result =
                onRequest("trade/start", data, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                startTradeResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }

        }
    }

    /**
     * 锁定交易
     */
    fun getLockTrade(data: Map<String, Any>) {
        viewModelScope.launch {
            var result =
                onRequest("trade/lock", data, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                // If the response arrives after the ViewModel is cleared, viewModelScope has
                // already cancelled this coroutine and nothing is posted.
                lockTradeResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    /**
     * 可交易确认
     */

    fun getCantradeTrade(data: Map<String, Any>) {
        viewModelScope.launch {
            var result =
                onRequest("trade/cantrade", data, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                cantradeTradeResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }

    /**
     * 取消交易
     */
    fun getCancelTrade(data: Map<String, Any>) {
        viewModelScope.launch {
            var result =
                onRequest("trade/cancel", data, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                // postValue hands the result to the main thread. If several posts land before it
                // runs, only the latest value reaches observers.
                cancelTradeResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

}
