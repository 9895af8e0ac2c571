/*
 * Sends room requests for a settings screen: each method launches a coroutine in viewModelScope,
 * passes its map to the inherited onRequest under a fixed path, parses the JSON reply with
 * fastjson and posts it to its own LiveData field, which the screen observes.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import kotlinx.coroutines.launch

class SettingRoomFragmentVM : BaseViewModel() {

    /**
     * These fields are var, but observers stay bound to the instance they registered on, so
     * reassigning one would cut them off.
     */
    var createRoomResult = MutableLiveData<CustomRoomEntity>()
    var roomResult = MutableLiveData<CustomRoomEntity>()
    var joinRoomResult = MutableLiveData<BaseResult>()
    var editRoomInfoResult = MutableLiveData<BaseResult>()

    fun createCustomRoom(map:Map<String,Any>){
        viewModelScope.launch{
            val result =  onRequest("custom/createCustomRoom",map,HttpMethod.POST)
            // An empty or null reply ends the coroutine without posting, so observers get no
            // callback for that request.
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result,CustomRoomEntity::class.java)
            // postValue may be called off the main thread; when several posts land before
            // delivery, observers see only the last.
            createRoomResult.postValue(data)
        }
    }

    fun getRoomDetail(map:Map<String,Any>){
        viewModelScope.launch {
            val result = onRequest("custom/getRoomInfo", map, HttpMethod.GET)
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result, CustomRoomEntity::class.java)
            roomResult.postValue(data)
        }
    }

    fun joinRoom(map: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("custom/joinCustomRoom", map, HttpMethod.POST)
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result, BaseResult::class.java)
            joinRoomResult.postValue(data)
        }
    }

    fun editRoomInfo(map: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("custom/editRoomInfo", map, HttpMethod.POST)
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result, BaseResult::class.java)
            editRoomInfoResult.postValue(data)
        }
    }

}
