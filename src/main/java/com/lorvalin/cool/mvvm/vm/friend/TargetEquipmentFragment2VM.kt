/*
 * Loads equipment and user attribute data through onRequest, parses each JSON reply with fastjson
 * and publishes it through LiveData fields that the UI observes. getEquipmentList runs two
 * requests at the same time and merges them: in the type list, it marks each item whose id also
 * appears in the equipment list. Every method posts only when its reply is non-empty. On an empty
 * reply the observers get no update at all.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.content.ContentValues.TAG
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.UserAttributeInfoEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TargetEquipmentFragment2VM : BaseViewModel() {
    /**
     * Receives the type list after the matching items have had props_status set to 1.
     */
    var equipmentListResult         : MutableLiveData<EquipmentListEntity>  = MutableLiveData()    //装备列表数据
    var equipmentListResult2         : MutableLiveData<EquipmentListEntity>  = MutableLiveData()    //装备列表数据
    var AttributeInfoResult         : MutableLiveData<UserAttributeInfoEntity>  = MutableLiveData()    //用户属性信息数据
    var AttributePropsInfoResult         : MutableLiveData<UserAttributeInfoEntity>  = MutableLiveData()    //属性props数据
    var updatePropsStatus           : MutableLiveData<BaseResult>  = MutableLiveData()    //存储装备data结果
    fun getEquipmentList(parameter: Map<String,Any>) {
        viewModelScope.launch {
            val str1 = async {
                onRequest("getWearableEquipmentType",parameter,HttpMethod.GET)
            }
            val str2 = async {
                onRequest("getWearableEquipment",parameter)
            }
            str1.start()
            str2.start()
//            返回数据
            val response2 = str1.await()
            val response = str2.await()
            if (!TextUtils.isEmpty(response2)){
                val result = JSONObject.parseObject(response, EquipmentListEntity::class.java)
                val result2 = JSONObject.parseObject(response2, EquipmentListEntity::class.java)
                // 标记已穿戴的装备类型
                for ((index,it) in result2.data.withIndex()) {
                    for (subIt in result?.data.orEmpty()) {
                        if (it.id == subIt.id){
                            Log.i(TAG, "getEquipmentList: ${it.props_id}")
                            result2.data[index].props_status = 1
                        }
                    }
                }
                Log.i(TAG, "getEquipmentList: ${Gson().toJson(result2)}")
                equipmentListResult.postValue(result2)
            }
        }
    }

    fun getAttributeInfo(parameter: Map<String,Any>) {
        viewModelScope.launch {
            val response = onRequest("queryUserAttributeInfo",parameter)
            if (!TextUtils.isEmpty(response)){
                val result = JSONObject.parseObject(response, UserAttributeInfoEntity::class.java)
                AttributeInfoResult.postValue(result)
            }
        }
    }

    fun getAttributePropsInfo(parameter: Map<String,Any>) {
        viewModelScope.launch {
            val response = onRequest("queryUserAttributePropsInfo",parameter)
            if (!TextUtils.isEmpty(response)){
                val result = JSONObject.parseObject(response, UserAttributeInfoEntity::class.java)
                AttributePropsInfoResult.postValue(result)
            }
        }
    }

    fun updatePropsStatus(parameter: Map<String,Any>) {
        viewModelScope.launch {
            // Sent as POST. The parsed BaseResult goes to the LiveData field that shares this
            // method's name.
            val response = onRequest("updateWearableEquipment",parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(response)){
                val result = JSONObject.parseObject(response, BaseResult::class.java)
                updatePropsStatus.postValue(result)
            }
        }
    }

}
