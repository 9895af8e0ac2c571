/*
 * Requests user, team, invite, chat-token and version data from the server and hands the parsed
 * replies to the UI through LiveData. Each method launches a coroutine in viewModelScope, so a
 * request is cancelled when the ViewModel is cleared. It then awaits the string returned by the
 * inherited onRequest. In most methods a non-empty reply is parsed with fastjson into an entity
 * and posted to a matching LiveData for observers to read. The methods share no state and can be
 * called in any order.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel.HttpMethod
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.lorvalin.cool.mvvm.mode.IsAddTeamEntity
import com.lorvalin.cool.mvvm.mode.TeamInfoEntity
import com.lorvalin.cool.mvvm.mode.UpdateRongTokenEntity
import com.lorvalin.cool.mvvm.mode.UserInfoEntity
import com.lorvalin.cool.mvvm.mode.VersionEntity
import com.lorvalin.cool.mvvm.vm.friend.FriendFragmentVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every request below goes through onRequest, which this class inherits rather than defines. The
 * LiveData fields are the only way results leave this class.
 */
class MainActivityVM : FriendFragmentVM() {
    /**
     * isAddTeam and teamInfoResult are var, so a caller can replace them with new instances. An
     * observer still attached to the old instance would then miss later posts.
     */
    var isAddTeam = MutableLiveData<IsAddTeamEntity>()
    var teamInfoResult = MutableLiveData<TeamInfoEntity>()
    val getUserInfoResult = MutableLiveData<UserInfoEntity>()
    val groupInviteAgreeRefusedResult = MutableLiveData<BaseResult>()
    val getRongTokenResult: MutableLiveData<UpdateRongTokenEntity> = MutableLiveData()
    val inviteCustomTeamResult: MutableLiveData<CustomRoomEntity> = MutableLiveData()
    val logoutRoomResult = MutableLiveData<BaseResult>()
    val versionResult = MutableLiveData<VersionEntity>()
    val agreeTeamJoinTeamResult = MutableLiveData<BaseResult>()


    fun getUserInfo() {
        viewModelScope.launch {
            val result = onRequest("user_info")
            // Parsing and posting here run on the main thread. postValue would also accept a
            // background thread, so the switch only decides where the JSON parsing happens.
            withContext(Dispatchers.Main) {
                // TextUtils.isEmpty treats both null and "" as empty. An empty reply posts
                // nothing, so observers keep whatever value they held before.
                if (!TextUtils.isEmpty(result)) {
                    getUserInfoResult.postValue(
                        JSONObject.parseObject(
                            result,
                            UserInfoEntity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * 查询是否加入了多人房间
     */
    fun queryIsAddTeam(data: Map<String, Any>) {
        viewModelScope.launch{
            // This call and getTeamInfo pass a fourth argument, false, to onRequest. Its effect is
            // decided inside onRequest.
            val result = onRequest("entertainmentCompetition/isOrOnInTeam",data,HttpMethod.POST,false)
            if (!TextUtils.isEmpty(result)) {
                isAddTeam.postValue(JSONObject.parseObject(result, IsAddTeamEntity::class.java))
            }
        }
    }


    /**
     * 获取队伍信息
     */
    fun getTeamInfo(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("createTeam/getTeamInfo",data,HttpMethod.POST,false)
            if (!TextUtils.isEmpty(result)) {
                teamInfoResult.postValue(JSONObject.parseObject(result, TeamInfoEntity::class.java))
            }
        }
    }

    /**
     *
     * 同意或拒绝--组队邀请
     *
     */

    val agreeJsonTeamResult = MutableLiveData<BaseResult>()

    fun agreeJsonTeam(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("findTeam/inviteUserOK",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                agreeJsonTeamResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    /**
     * 拒绝组队请求
     */
    fun refusedJsonTeam(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("findTeam/rejectRequest",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                // The rejection reply is parsed as BaseResult, the same type as the acceptance
                // reply, so both fit the shared LiveData.
                agreeJsonTeamResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }


    /**
     * 同意或拒绝组织邀请
     */
    fun groupInviteAgreeRefused(data: Map<String, Any>,is_agree:Int) {
        viewModelScope.launch{
            // is_agree is inserted into the path, so is_agree = 1 requests "org/member/invite/1".
            // Any Int is formatted as-is, with no range check at this point.
            val result = onRequest(String.format("org/member/invite/%s",is_agree),data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                groupInviteAgreeRefusedResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }


    /**
     * 同意或拒绝同队加入队伍--接口
     */
    fun agreeTeamJoinTeam(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("findTeam/inviteUserTeamOK",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                agreeTeamJoinTeamResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }


    /**
     * 获取融云token
     */
    fun getRongToken() {
        viewModelScope.launch{
            // Called without a map, like getUserInfo and checkVersion. The endpoint name is the
            // only argument given to onRequest.
            val result = onRequest("get_new_token")
            if (!TextUtils.isEmpty(result)) {
                getRongTokenResult.postValue(JSONObject.parseObject(result, UpdateRongTokenEntity::class.java))
            }
        }
    }

    /**
     * 邀请大厅确认交换
     */
    fun agreeTrade(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("trade/confirm",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
            }
        }
    }


    /**
     * 同意或拒绝大厅比赛房间邀请
     */
    fun inviteCustomTeammateOK(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("custom/inviteCustomTeammateOK",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                // The reply is parsed as CustomRoomEntity rather than BaseResult, so observers of
                // inviteCustomTeamResult receive room data.
                inviteCustomTeamResult.postValue(JSONObject.parseObject(result, CustomRoomEntity::class.java))
            }
        }
    }

    /**
     * 取消大厅比赛匹配
     */
    fun customCancelMatching(data: Map<String, Any>) {
        viewModelScope.launch{
            val result = onRequest("custom/endCustomMatching",data,HttpMethod.POST)
        }
    }


    /**
     * 退出房间
     */
    fun logoutRoom(parameter: Map<String, Any>) {
        // The log is written before the coroutine starts, so it appears even when the request
        // later returns an empty reply.
        Log.i("TAG", "logoutRoom: ")
        viewModelScope.launch{
            val result = onRequest("custom/logoutRoom",parameter,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                logoutRoomResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        viewModelScope.launch{
            val result = onRequest("version/getVersionCode")
            if (!TextUtils.isEmpty(result)) {
                // A non-empty reply becomes a VersionEntity. Comparing it with the installed
                // version is left to whoever observes versionResult.
                versionResult.postValue(JSONObject.parseObject(result, VersionEntity::class.java))
            }
        }
    }



}
