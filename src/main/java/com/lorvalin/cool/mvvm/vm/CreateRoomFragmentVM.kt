/*
 * Sends room-related HTTP requests from the UI layer and hands each reply to observers through
 * LiveData. Every public method launches a coroutine in viewModelScope, so pending requests are
 * cancelled when the ViewModel is cleared. Each one calls onRequest from BaseViewModel with a path
 * and an HTTP method, and posts a value only when the returned text is non-empty. Replies are
 * either parsed with fastjson into an entity type or reduced to the flag 1 when the body is not
 * needed. Some methods share one LiveData, so an observer cannot always tell which call produced a
 * value.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.lorvalin.cool.mvvm.mode.MapEntity

import kotlinx.coroutines.launch

class CreateRoomFragmentVM : BaseViewModel() {

    /**
     * Filled by both createCustomRoom and getRoomDetail, since both replies parse to
     * CustomRoomEntity.
     */
    var createRoomResult = MutableLiveData<CustomRoomEntity>()
    var mapResult = MutableLiveData<MapEntity>()
    var joinRoomResult = MutableLiveData<BaseResult>()
    var logoutRoomResult = MutableLiveData<BaseResult>()
    /**
     * Kept separate from logoutRoomResult although both are filled from the same endpoint, so two
     * callers can react to a logout independently.
     */
    var logoutRoomResult2 = MutableLiveData<BaseResult>()
    var changeTeamResult = MutableLiveData<BaseResult>()
    var inviteCustomTeammateResult = MutableLiveData<BaseResult>()
    var changeroomOwnerResult = MutableLiveData<BaseResult>()
    var changeTeamLeaderResult = MutableLiveData<BaseResult>()
    /**
     * The Int results below only ever receive 1, posted as a success signal; LiveData notifies
     * observers on every post even when the value repeats.
     */
    var addRobotResult = MutableLiveData<Int>()
    var startResult = MutableLiveData<Int>()
    var editRoomNameResult = MutableLiveData<Int>()
    var editTeamNameResult = MutableLiveData<Int>()

    fun createCustomRoom(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/createCustomRoom",parameter,HttpMethod.POST)

            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing or
            // empty reply posts nothing and observers keep their last value.
            if(!TextUtils.isEmpty(temp)) {
                // rsp is declared nullable, and a null parse result would still be posted, so
                // observers should check for null.
                val rsp: CustomRoomEntity? = JSONObject.parseObject(temp, CustomRoomEntity::class.java)
                // postValue hands the value to the main thread; if several posts land before it
                // runs, only the last one reaches observers.
                createRoomResult.postValue(rsp)
            }
        }
    }

    fun editRoomInfo(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/editRoomInfo",parameter,HttpMethod.POST)

            // The body is ignored here, and editRoomNameResult is shared with editRoomName, so one
            // observer handles both edits.
            if(!TextUtils.isEmpty(temp)) {
                editRoomNameResult.postValue(1)
            }
        }
    }


    fun getRoomDetail(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/getRoomInfo",parameter,HttpMethod.GET)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: CustomRoomEntity? = JSONObject.parseObject(temp, CustomRoomEntity::class.java)
                createRoomResult.postValue(rsp)
            }
        }
    }

    fun getMapInfo(){
        viewModelScope.launch {
            // No parameters are sent with this request.
            val temp = onRequest("custom/getMapInfo",null,HttpMethod.GET)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: MapEntity? = JSONObject.parseObject(temp, MapEntity::class.java)
                mapResult.postValue(rsp)
            }
        }
    }

    fun logoutRoom(parameter:Map<String, Any?>){
       Log.i("TAG", "logoutRoom: ")
        viewModelScope.launch {
            val temp = onRequest("custom/logoutRoom",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                logoutRoomResult.postValue(rsp)
            }
        }
    }

    /**
     * Sends the same request as logoutRoom and differs only in the LiveData it posts to.
     */
    fun logoutRoom2(parameter:Map<String, Any?>){
        Log.i("TAG", "logoutRoom: ")
        viewModelScope.launch {
            val temp = onRequest("custom/logoutRoom",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                logoutRoomResult2.postValue(rsp)
            }
        }
    }

    fun changeTeam(parameter:Map<String, Any?>){
        viewModelScope.launch {
            // This is the only request in the class that passes a fourth argument, true, to
            // onRequest.
            val temp = onRequest("custom/changeTeam",parameter,HttpMethod.POST,true)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                changeTeamResult.postValue(rsp)
            }
        }
    }

    fun changeRoomOwner(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/changeRoomOwner",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                changeroomOwnerResult.postValue(rsp)
            }
        }
    }

    fun changeTeamLeader(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/changeTeamLeader",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                changeTeamLeaderResult.postValue(rsp)
            }
        }
    }

    fun inviteCustomTeammate(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/inviteCustomTeammate",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                val rsp: BaseResult? = JSONObject.parseObject(temp, BaseResult::class.java)
                inviteCustomTeammateResult.postValue(rsp)
            }
        }
    }

    fun addRobot(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/addRobot",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                addRobotResult.postValue(1)
            }
        }
    }

    fun startGame(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/start",parameter,HttpMethod.POST)

            // The body is not parsed here, so any non-empty reply counts as success and posts 1.
            if(!TextUtils.isEmpty(temp)) {
                startResult.postValue(1)
            }
        }
    }

    fun editRoomName(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/editRoomName",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                editRoomNameResult.postValue(1)
            }
        }
    }

    fun editTeamName(parameter:Map<String, Any?>){
        viewModelScope.launch {
            val temp = onRequest("custom/editTeamName",parameter,HttpMethod.POST)

            if(!TextUtils.isEmpty(temp)) {
                // editTeamNameResult has only this producer, unlike editRoomNameResult, which two
                // methods fill.
                editTeamNameResult.postValue(1)
            }
        }
    }

}
