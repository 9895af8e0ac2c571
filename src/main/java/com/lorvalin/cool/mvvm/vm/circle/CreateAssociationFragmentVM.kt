/*
 * Loads the group list and submits a request to join a group, and each result arrives through its
 * own LiveData. Both methods launch in viewModelScope, so a reply that arrives after the ViewModel
 * is cleared is dropped. A non-empty reply is parsed by fastjson into the entity type and posted,
 * while an empty one posts nothing.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import kotlinx.coroutines.launch

class CreateAssociationFragmentVM:BaseViewModel() {
    var groupListResult: MutableLiveData<GroupListEntity> = MutableLiveData()

    var applyAddGroupResult: MutableLiveData<BaseResult> = MutableLiveData()

    fun groupList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("org/list", parameter)
            if (!TextUtils.isEmpty(result)) {
                groupListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        GroupListEntity::class.java
                    )
                )
            }
        }

    }

    fun applyAddGroup(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            // Join requests go out as POST, unlike the group list call, which passes no method.
            val result = onRequest("org/member/apply", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                applyAddGroupResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseResult::class.java
                    )
                )
            }
        }
    }
}
