/*
 * Loads a user's wearable equipment and attribute data through the inherited onRequest, parses
 * each JSON response with fastjson, and publishes it on the matching LiveData for observers.
 * getEquipmentList requests two lists at once and merges them before it publishes anything. Every
 * method posts only when the response text is non-empty, so on an empty reply observers keep their
 * last value and get no update.
 */
package com.lorvalin.cool.mvvm.vm.user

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

class EquipmentFragment2VM: BaseViewModel() {

    var equipmentListResult = MutableLiveData<EquipmentListEntity>()
    var equipmentListResult2 = MutableLiveData<EquipmentListEntity>()
    var attributeInfoResult = MutableLiveData<UserAttributeInfoEntity>()
    var attributePropsInfoResult = MutableLiveData<UserAttributeInfoEntity>()
    var updatePropsStatus = MutableLiveData<BaseResult>()

    fun getEquipmentList(parameter:MutableMap<String,Any>) {
        viewModelScope.launch {
            val async1 = async {
                // The type list uses the caller's parameters over GET, while the user's own
                // equipment list is fetched with no parameters.
                onRequest("getWearableEquipmentType",parameter,HttpMethod.GET)
            }

            val async2 = async {
                onRequest("getWearableEquipment")
            }
            async1.start()
            async2.start()
            val data = async1.await()
            val data2 = async2.await()
            if (!TextUtils.isEmpty(data)){
                // This value is nullable and read with safe calls, so a null parse leaves every
                // props_status as it came from the type list.
                val request12: EquipmentListEntity? = JSONObject.parseObject(data2, EquipmentListEntity::class.java)
                val request11:EquipmentListEntity = JSONObject.parseObject(data, EquipmentListEntity::class.java)
                // index counts outer iterations and so always points at t itself, e.g. the third
                // type entry is written through data[2].
                var index =0
                // Flag every type entry that also appears in the user's equipment list
                request11.data.forEach { t ->
                    request12?.data?.forEach { t1 ->
                        if (t.id == t1.id){
                            Log.i("ContentValues", "getEquipmentList: "+t.props_id)
                            request11.data[index].props_status = 1
                        }
                    }
                    index++
                }
                Log.i("ContentValues", "getEquipmentList: "+Gson().toJson(request11))
                // postValue delivers the merged list on the main thread whatever thread runs this
                // coroutine.
                equipmentListResult.postValue(request11)
            }
        }
    }

    fun getAttributeInfo() {
        viewModelScope.launch {
            val data = onRequest("queryUserAttributeInfo")
            if (!TextUtils.isEmpty(data)){
                attributeInfoResult.postValue(JSONObject.parseObject(data,UserAttributeInfoEntity::class.java))
            }
        }
    }

    fun getAttributePropsInfo() {
        viewModelScope.launch {
            val data = onRequest("queryUserAttributePropsInfo")
            if (!TextUtils.isEmpty(data)){
                attributePropsInfoResult.postValue(JSONObject.parseObject(data,UserAttributeInfoEntity::class.java))
            }
        }
    }

    fun updatePropsStatus(parameter:MutableMap<String,Any>) {
        viewModelScope.launch {
            val data = onRequest("updateWearableEquipment",parameter,HttpMethod.POST)
            if (!TextUtils.isEmpty(data)){
                // The reply is posted whole, so observers must check its contents themselves to
                // tell success from failure.
                updatePropsStatus.postValue(JSONObject.parseObject(data,BaseResult::class.java))
            }
        }
    }
}
