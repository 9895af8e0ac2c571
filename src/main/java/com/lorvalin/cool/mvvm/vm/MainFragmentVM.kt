/*
 * Loads the business list and the shared announcement, each in its own viewModelScope coroutine
 * through onRequest. Each result is decoded with fastjson and posted to a LiveData that the UI
 * observes.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AnnouncementEntity
import com.lorvalin.cool.mvvm.mode.BusinessEntity
import kotlinx.coroutines.launch

class MainFragmentVM :BaseViewModel() {
    var businessListResult = MutableLiveData<BusinessEntity>()

    /**
     *  公共的公告信息。
     **/
    val announcementEntity:MutableLiveData<AnnouncementEntity> by lazy {
        MutableLiveData<AnnouncementEntity>()
    }

    /**
     * 获取商家列表
     * */
    fun getBusinessList(map:Map<String,Any>){
        viewModelScope.launch {
            val result =onRequest("custom/getBusinessList",map)
            if (!TextUtils.isEmpty(result)){
                businessListResult.postValue(JSONObject.parseObject(result,BusinessEntity::class.java))
            }
        }
    }
    //公告announcement
    fun getAnnouncement(){
        viewModelScope.launch {
            val result =onRequest("announcement",method = HttpMethod.POST)
            // The response is parsed and posted only when it contains a character other than a
            // digit, so an all-digit response is dropped.
            if (!android.text.TextUtils.isDigitsOnly(result)){
                announcementEntity.postValue(JSONObject.parseObject(result,AnnouncementEntity::class.java))
            }
        }
    }
}
