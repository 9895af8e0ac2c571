/*
 * Sends two requests for a room settings screen: each method launches a coroutine in
 * viewModelScope, calls the inherited onRequest, skips empty replies, parses the JSON with
 * fastjson and posts the result to a LiveData field.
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

class SupporRoomSettingFragmentVM : BaseViewModel(){
    var editRoomInfoResult = MutableLiveData<BaseResult>()
    var createRoomResult = MutableLiveData<CustomRoomEntity>()

    fun editRoomInfo(map: Map<String, Any>) {
        viewModelScope.launch {
            // Whatever the method name suggests, the map goes to sponsorship/create, and the reply
            // is read as BaseResult.
            val result = onRequest("sponsorship/create", map, HttpMethod.POST)
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result, BaseResult::class.java)
            editRoomInfoResult.postValue(data)
        }
    }

    fun getRoomDetail(map:Map<String,Any>){
        viewModelScope.launch {
            val result = onRequest("custom/getRoomInfo", map, HttpMethod.GET)
            if(TextUtils.isEmpty(result)){
                return@launch
            }
            val data = JSONObject.parseObject(result, CustomRoomEntity::class.java)
            // Room details from custom/getRoomInfo are posted to createRoomResult, so observers of
            // that field receive them.
            createRoomResult.postValue(data)
        }
    }
}
