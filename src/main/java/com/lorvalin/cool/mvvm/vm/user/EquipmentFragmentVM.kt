/*
 * Loads three user resources through onRequest, parses each non-empty JSON reply with fastjson and
 * posts the result to its own LiveData; an empty reply posts nothing, so observers keep their
 * previous value. The equipment call also reshapes the reply before posting it. It keeps exactly
 * one item for each props type that PropsTypeUtils lists, in that list's order. The first returned
 * item of a type is used, or the listed default entry if none was returned.
 */
package com.lorvalin.cool.mvvm.vm.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.EquipmentListEntity
import com.lorvalin.cool.mvvm.mode.UserAttributeInfoEntity
import com.lorvalin.cool.utils.PropsTypeUtils
import kotlinx.coroutines.launch

class EquipmentFragmentVM : BaseViewModel() {

    var equipmentListResult = MutableLiveData<EquipmentListEntity>()
    var attributeInfoResult = MutableLiveData<UserAttributeInfoEntity>()
    var attributePropsInfoResult = MutableLiveData<UserAttributeInfoEntity>()

    /**
     * Posts to attributeInfoResult only when the reply text is non-empty.
     */
    fun getAttributeInfo() {
        viewModelScope.launch {
            val invoke = onRequest("queryUserAttributeInfo")
            if (!TextUtils.isEmpty(invoke)) {
                attributeInfoResult.postValue(
                    JSONObject.parseObject(
                        invoke,
                        UserAttributeInfoEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * Parses into the same UserAttributeInfoEntity type as getAttributeInfo but posts to its own
     * LiveData, so the two replies never overwrite each other.
     */
    fun getAttributePropsInfo() {
        viewModelScope.launch {
            val invoke = onRequest("queryUserAttributePropsInfo")
            if (!TextUtils.isEmpty(invoke)) {
                attributePropsInfoResult.postValue(
                    JSONObject.parseObject(
                        invoke,
                        UserAttributeInfoEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * Working buffer for getEquipmentList. It is cleared at the start of each successful parse, so
     * repeated calls don't pile up entries.
     */
    var allEqList = mutableListOf<EquipmentListEntity.DataBean>()

    fun getEquipmentList() {
        viewModelScope.launch {
            val invoke = onRequest("getWearableEquipment")
            if (!TextUtils.isEmpty(invoke)) {

                val equipmentListEntity = JSONObject.parseObject(
                    invoke,
                    EquipmentListEntity::class.java
                )

                allEqList.clear()
                val propsInfo = PropsTypeUtils().getPropsInfo()
                // For each known props type, take the first returned item of that type, or the default entry
                propsInfo.forEach { bean ->
                    val temp = mutableListOf<EquipmentListEntity.DataBean>()
                    // Collects every match in the reply's order, but only temp[0] is kept. For
                    // example, if two helmets come back, the first one listed wins.
                    equipmentListEntity.data.forEach {
                        if (it.props_type == bean.props_type) {
                            temp.add(it)
                        }
                    }
                    if (temp.isNotEmpty()) {
                        allEqList.add(temp[0])
                    } else {
                        allEqList.add(bean)
                    }
                }

                // Replaces the parsed list in place. The posted entity therefore holds only the
                // reshaped entries, and items whose props_type isn't in propsInfo are dropped.
                equipmentListEntity.data.clear()
                equipmentListEntity.data.addAll(allEqList)

                equipmentListResult.postValue(equipmentListEntity)
            }
        }
    }
}
