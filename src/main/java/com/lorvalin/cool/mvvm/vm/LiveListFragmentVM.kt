/*
 * Fetches the live-room list and reports room joins through onRequest from BaseViewModel. Each
 * non-empty response is decoded with fastjson and posted to a LiveData that the UI observes. Each
 * call launches its own coroutine in viewModelScope, so its request ends when the ViewModel is
 * cleared.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.JoinLiveRoomEntity
import com.lorvalin.cool.mvvm.mode.LiveListEntity
import kotlinx.coroutines.launch

class LiveListFragmentVM  : BaseViewModel(){
    var baseResult=MutableLiveData<LiveListEntity>()
    //添加房间人数的 结果
    var joinLiveRoomResult = MutableLiveData<JoinLiveRoomEntity>()
    var role =1
    /*
     * 拉取直播间列表
     * */
    fun getLiveList(map:Map<String,Any>) {
        // An empty response posts nothing, so observers keep the last list they received.
        viewModelScope.launch {
            val result=onRequest("live/list",map)
            if (!TextUtils.isEmpty(result)){
                baseResult.postValue(JSONObject.parseObject(result,LiveListEntity::class.java))
            }
        }
    }
    /*
    * 进入房间的 添加人数
    * */
    fun getAddLiveNum(map:Map<String,Any>){
        viewModelScope.launch {
            val result =onRequest("live/join",map,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                joinLiveRoomResult.postValue(JSONObject.parseObject(result,JoinLiveRoomEntity::class.java))
            }
        }
    }
}
