/*
 * Loads the custom room list and joins a room, each with one onRequest call launched in
 * viewModelScope. The room list is fetched with GET and published on allRoomResult. Joining is a
 * POST whose reply goes to joinRoomResult.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AllRoomListEntity
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import kotlinx.coroutines.launch

class CustomGameFragmentVM: BaseViewModel() {
    var allRoomResult   = MutableLiveData<AllRoomListEntity>()
    var joinRoomResult   = MutableLiveData<CustomRoomEntity>()

    /**
     * 获取房间列表
     */
    fun getAllCustomRoom(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("custom/getAllCustomRoom", parameter, HttpMethod.GET)
            // Anything other than a non-empty String is dropped, and allRoomResult keeps its
            // previous value.
            if (result is String && !TextUtils.isEmpty(result)) {
                val roomEntity = JSONObject.parseObject(result, AllRoomListEntity::class.java)
                allRoomResult.postValue(roomEntity)
            }
        }
    }

    /**
     * 加入房间
     */
    fun joinRoom(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("custom/joinCustomRoom", parameter, HttpMethod.POST)
            if (result is String && !TextUtils.isEmpty(result)) {
                val roomEntity = JSONObject.parseObject(result, CustomRoomEntity::class.java)
                // postValue hands the entity to the main thread. If two joins finish before it
                // runs, observers may see only the later reply.
                joinRoomResult.postValue(roomEntity)
            }
        }
    }
}
