/*
 * Loads friend-request data and sends accept or deny actions, publishing each outcome through
 * LiveData that the view observes. Each public method starts a coroutine in viewModelScope and
 * asks onRequest from BaseViewModel for a raw string by endpoint name. When that string is
 * non-empty, the method parses it with fastjson into an entity and posts it. Several methods share
 * one LiveData, so an observer sees whichever response arrived last and cannot tell which call
 * produced it.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AddFriendRequestEntity
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.friend.FriendReqCountEntity
import kotlinx.coroutines.launch

class FriendRequestFragmentVM : BaseViewModel() {
    /**
     * Holds both the incoming request list and the list of requests the user sent, whichever of
     * those two loads finished last.
     */
    var allRequestListResult = MutableLiveData<AddFriendRequestEntity>()

    var agreeRefusedApplyResult = MutableLiveData<BaseResult>()

    var agreeRefusedApplyMultipleResult = MutableLiveData<BaseResult>()

    var reqCountResult = MutableLiveData<FriendReqCountEntity>()


    /**
     * 添加好友列表
     */
    fun getAddRequestList() {
        viewModelScope.launch {
            val result: String = onRequest("list_friend_requests")
            // An empty response posts nothing, so observers keep their previous value and get no
            // signal that this load produced no data.
            if (!TextUtils.isEmpty(result)) {
                allRequestListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        AddFriendRequestEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * 我发出的待处理好友申请
     */
    fun mySendFriendApply(){
        viewModelScope.launch {
            val result: String = onRequest("list_pending_friend_apply")
            if (!TextUtils.isEmpty(result)) {
                // Posting here replaces any list already posted by getAddRequestList.
                allRequestListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        AddFriendRequestEntity::class.java
                    )
                )
            }
        }
    }


    /**
     * 同意
     */
    fun agreeApply(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            // The caller's map goes unchanged to onRequest as the POST parameters, and this class
            // adds no keys of its own.
            val result: String = onRequest(
                "accept_friend_request",
                parameter,
                HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                // postValue lets the update come from a background thread. If two posts land
                // before the main thread runs, only the later one is delivered.
                agreeRefusedApplyResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }


    /**
     * 拒绝
     */
    fun refusedApply(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result: String = onRequest(
                "deny_friend_request",
                parameter,
                HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                agreeRefusedApplyResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }



    fun agreeApplyMultiple(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result: String = onRequest(
                "all_accept_friend",
                parameter,
                HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                // Bulk responses use their own LiveData, so they never overwrite a single accept
                // or deny outcome.
                agreeRefusedApplyMultipleResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }


    /**
     * 拒绝
     */
    fun refusedApplyMultiple(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result: String = onRequest(
                "dely_accept_friend",
                parameter,
                HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                agreeRefusedApplyMultipleResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }

    /**
     * 好友请求数量
     */
    fun getFriendReqCount() {
        viewModelScope.launch {
            val result: String =
                onRequest("get_user_message")
            if (!TextUtils.isEmpty(result)) {
                // The count follows the same parse-and-post path as the lists, so an empty
                // response leaves the previous count in place.
                reqCountResult.postValue(
                    JSONObject.parseObject(
                        result,
                        FriendReqCountEntity::class.java
                    )
                )
            }
        }
    }
}
