/*
 * Submits, lists and deletes reports. Each one runs as a coroutine that calls onRequest and, when
 * the reply text is non-empty, posts the fastjson-parsed entity to its own LiveData. The methods
 * share no state and can be called in any order.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.friend.ReportListEntity
import kotlinx.coroutines.launch

class ReportFriendFragmentVM : BaseViewModel() {

    var reportFriendResult = MutableLiveData<BaseResult>()

    var reportFriendListResult = MutableLiveData<ReportListEntity>()

    var deleteReportResult= MutableLiveData<BaseResult>()

    /**
     * Sends the caller's map as a POST to add_faq; the keys in the map are not checked here.
     */
    fun reportFriend(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(
                "add_faq",
                parameter,
                BaseViewModel.HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                reportFriendResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    /**
     * Passes no method, so it uses onRequest's default, unlike the two POST calls.
     */
    fun reportFriendList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("faq_list", parameter)
            if (!TextUtils.isEmpty(result)) {
                reportFriendListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        ReportListEntity::class.java
                ))
            }
        }
    }

    fun deleteReport(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(
                "faq_del",
                parameter,
                BaseViewModel.HttpMethod.POST
            )
            // An empty reply leaves deleteReportResult unchanged, so observers get no signal that
            // the delete was attempted.
            if (!TextUtils.isEmpty(result)) {
                deleteReportResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    ))
            }
        }
    }
}
