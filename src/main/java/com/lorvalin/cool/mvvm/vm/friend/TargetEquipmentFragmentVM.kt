/*
 * Fetches a target user's attribute info, attribute props info and worn equipment through
 * onRequest, parses each JSON reply with fastjson and posts the model to its own LiveData for
 * observers. Each request runs in viewModelScope and posts nothing when the reply is empty. The
 * equipment reply is reshaped into one entry per props type before it is posted.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.UserAttributeInfoEntity
import com.lorvalin.cool.utils.PropsTypeUtils

import kotlinx.coroutines.launch

class TargetEquipmentFragmentVM : BaseViewModel() {
    var equipmentListResult: MutableLiveData<EquipmentListEntity> = MutableLiveData()
    var attributeInfoResult: MutableLiveData<UserAttributeInfoEntity> = MutableLiveData()
    var attributePropsInfoResult: MutableLiveData<UserAttributeInfoEntity> = MutableLiveData()
    /**
     * Scratch list reused by getEquipmentList and cleared at the start of each non-empty equipment
     * reply, so it holds only the latest merge.
     */
    var allEqList = mutableListOf<EquipmentListEntity.DataBean>()
    fun getAttributeInfo(parameter: Map<String, Any?>) {
        //属性信息
        viewModelScope.launch {
            val result = onRequest("queryUserAttributeInfo", parameter)
            if (!TextUtils.isEmpty(result)) {
                val resultModel =
                    JSONObject.parseObject(result.toString(), UserAttributeInfoEntity::class.java)
                attributeInfoResult.postValue(resultModel)
            }

        }
    }

    fun getAttributePropsInfo(parameter: Map<String, Any?>) {
        //属性信息
        viewModelScope.launch {
            val result = onRequest("queryUserAttributePropsInfo", parameter)
            if (!TextUtils.isEmpty(result)) {
                val resultModel =
                    JSONObject.parseObject(result.toString(), UserAttributeInfoEntity::class.java)
                attributePropsInfoResult.postValue(resultModel)
            }

        }
    }

    fun getEquipmentList(parameter: Map<String, Any?>) {
        //获取佩戴中的装备
        viewModelScope.launch {
            val result = onRequest("getWearableEquipment", parameter)
            if (!TextUtils.isEmpty(result)) {
                val resultModel =
                    JSONObject.parseObject(result.toString(), EquipmentListEntity::class.java)
                allEqList.clear()
                val eqPropsInfo = PropsTypeUtils().getPropsInfo()
                // Builds one slot per props type, in the order getPropsInfo gives: the first worn
                // item of that type if there is one, else the getPropsInfo entry itself. For
                // example, types A, B, C with only B worn give [A entry, worn B, C entry], and
                // worn items of any other type are dropped.
                for (eqItem in eqPropsInfo) {
                    val filterList = resultModel.data.filter { it.props_type == eqItem.props_type }
                    if (filterList.isNotEmpty()) {
                        allEqList.add(filterList[0])
                    } else {
                        allEqList.add(eqItem)
                    }
                }
                resultModel.data.clear()
                resultModel.data.addAll(allEqList)

                equipmentListResult.postValue(resultModel)
            }

        }
    }
}
