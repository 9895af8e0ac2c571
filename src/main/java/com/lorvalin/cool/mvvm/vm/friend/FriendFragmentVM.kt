/*
 * Runs friend and team (圈子) network actions for a screen and publishes each parsed reply through
 * its own LiveData. Every method launches a coroutine in viewModelScope and passes an endpoint
 * path and parameter map to the inherited onRequest. When the reply string is non-empty, the
 * method parses it with fastjson into an entity class and posts it to the matching field. Calls
 * are independent and share only these LiveData holders, so they may be made in any order. The UI
 * learns results by observing the fields, and an empty or null reply posts nothing.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.friend.FriendListEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendReqCountEntity
import com.lorvalin.cool.mvvm.mode.friend.InviteFormTeamResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can reuse these requests; each coroutine is launched in viewModelScope, so it
 * is cancelled when the ViewModel is cleared.
 */
open class FriendFragmentVM : BaseViewModel() {
    /**
     * The fields are var, but observers attach to the instance; assigning a new MutableLiveData
     * would leave existing observers on the old one, and they would miss later results.
     */
    var friendListResult = MutableLiveData<FriendListEntity>()
    var reqCountResult = MutableLiveData<FriendReqCountEntity>()//好友消息的数量
    var deleteFriendResult = MutableLiveData<BaseResult>()//删除好友结果
    var addBlackListResult = MutableLiveData<BaseResult>()//加入黑名单结果
    var outTeamResult = MutableLiveData<BaseResult>()//退群结果
    var applyJoinTeamResult = MutableLiveData<BaseResult>()//申请加群结果
    var inviteFormTeamResult = MutableLiveData<InviteFormTeamResultEntity>()//邀请组织成员结果
    var inviteTeamMergeResult = MutableLiveData<BaseResult>()//合并群申请
    var teamJoinTeamResult = MutableLiveData<BaseResult>()//群申请加入合并群
    var teamOwnerChangeResult = MutableLiveData<BaseResult>()//更换群主
    /**
     * Filled by getFriendOrgTeam with the parsed get_friend_organize_team reply.
     */
    var friendOrgTeamResult = MutableLiveData<FriendOrgTeamEntity>()

    fun getFriendList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // No HTTP method is passed, so this request uses whatever default onRequest applies,
            // unlike the POST calls further down.
            val resultStr: String? = onRequest("get_user_friend", parameter)
            // TextUtils.isEmpty treats both null and zero-length text as empty, so a failed or
            // blank reply leaves friendListResult unchanged and observers are not notified.
            if (!TextUtils.isEmpty(resultStr)) {
                // postValue hands the value to the main thread; if two replies arrive before it
                // runs, only the later one reaches observers. A malformed body makes parseObject
                // throw, and nothing here catches it.
                friendListResult.postValue(
                    JSONObject.parseObject(
                        resultStr,
                        FriendListEntity::class.java
                    )
                )
            }
        }
    }

    fun getFriendReqCount() {
        viewModelScope.launch {
            // Sends no parameter map, only the endpoint name.
            val resultStr: String? = onRequest("get_user_message")
            if (!TextUtils.isEmpty(resultStr)) {
                reqCountResult.postValue(
                    JSONObject.parseObject(
                        resultStr,
                        FriendReqCountEntity::class.java
                    )
                )
            }
        }
    }

    //获取我的组织、圈子、朋友
    fun getFriendOrgTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("get_friend_organize_team", parameter)
            if (!TextUtils.isEmpty(resultStr)) {
                friendOrgTeamResult.postValue(JSONObject.parseObject(resultStr, FriendOrgTeamEntity::class.java))
            }
        }
    }

    //删除好友申请
    fun deleteFriend(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // The outcome arrives as a generic BaseResult, so the observer reads success or
            // failure from its fields rather than from whether a value arrived.
            val resultStr: String? = onRequest("remove_friend_request", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(resultStr)) {
                deleteFriendResult.postValue(
                    JSONObject.parseObject(
                        resultStr,
                        BaseResult::class.java
                    )
                )
            }
        }
    }

    //加入黑名单
    fun addBlackList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("black_friend_request", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(resultStr)) {
                addBlackListResult.postValue(
                    JSONObject.parseObject(
                        resultStr,
                        BaseResult::class.java
                    )
                )
            }
        }
    }

    //退出圈子
    fun outTeam(data: Map<String, Any>) {
        viewModelScope.launch {
            // Paths here carry a prefix such as createTeam/ or findTeam/, while the friend calls
            // above use bare names; onRequest receives the path exactly as written.
            val resultStr: String? = onRequest("createTeam/logoutTeam", data,HttpMethod.POST)

            if (!TextUtils.isEmpty(resultStr)) {
                outTeamResult.postValue(JSONObject.parseObject(resultStr, BaseResult::class.java))
            }
        }
    }

    //申请加入圈子
    fun applyJoinTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("findTeam/applyJoinTeam", parameter, HttpMethod.POST)
            // withContext(Dispatchers.Main) only moves the emptiness check and the JSON parse onto
            // the main thread. postValue still defers delivery to a later main-thread pass, so
            // observers are not notified synchronously here.
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(resultStr)) {
                    applyJoinTeamResult.postValue(
                        JSONObject.parseObject(
                            resultStr,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }
    }

    //邀请用户及加入圈子列表
    fun inviteFormTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("findTeam/inviteUser", parameter, HttpMethod.POST)
            // The reply is parsed into InviteFormTeamResultEntity rather than BaseResult, so
            // observers get the invite-specific fields.
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(resultStr)) {
                    inviteFormTeamResult.postValue(
                        JSONObject.parseObject(
                            resultStr,
                            InviteFormTeamResultEntity::class.java
                        )
                    )
                }
            }
        }
    }

    //申请圈子合并
    fun inviteTeamMerge(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("findTeam/inviteUserTeam", parameter, HttpMethod.POST)
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(resultStr)) {
                    inviteTeamMergeResult.postValue(
                        JSONObject.parseObject(
                            resultStr,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }
    }

    //圈子申请加入合并圈子
    fun teamJoinTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val resultStr: String? = onRequest("findTeam/teamApplyJoinTeam", parameter, HttpMethod.POST)
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(resultStr)) {
                    teamJoinTeamResult.postValue(
                        JSONObject.parseObject(
                            resultStr,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }
    }

    //更换群主
    fun teamOwnerChange(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // As with the other team calls, a null or empty reply to the owner change posts
            // nothing, so the UI cannot tell it apart from a request still in flight.
            val resultStr: String? = onRequest("createTeam/changeTeamOwner", parameter, HttpMethod.POST)
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(resultStr)) {
                    teamOwnerChangeResult.postValue(
                        JSONObject.parseObject(
                            resultStr,
                            BaseResult::class.java
                        )
                    )
                }
            }
        }
    }
}
