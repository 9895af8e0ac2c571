/*
 * Backs a group-membership screen. Each method launches a coroutine in viewModelScope and calls
 * the inherited onRequest. When the reply text is non-empty, it parses the reply with fastjson and
 * posts the entity to the matching LiveData. The calls share no state besides these fields, so
 * they may run in any order. An empty reply posts nothing.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.UserInfoEntity
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteAddGroupFragmentVM : BaseViewModel() {
    /**
     * Holds the parsed group list. If several posts land before the main thread runs, observers
     * get only the latest value.
     */
    var groupListResult = MutableLiveData<GroupListEntity>()
    var applyAddGroupResult = MutableLiveData<BaseResult>()
    var inviteAddGroupResult = MutableLiveData<BaseResult>()
    val getUserInfoResult = MutableLiveData<UserInfoEntity>()

    /**
     * Passes only the path to onRequest, so the method and parameters are whatever its defaults
     * give. The parse and post run inside Dispatchers.Main.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val result = onRequest("user_info")
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(result)) {
                    getUserInfoResult.postValue(
                        JSONObject.parseObject(
                            result,
                            UserInfoEntity::class.java
                        )
                    )
                }
            }
        }
    }


    fun groupList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("org/list", parameter)
            if (!TextUtils.isEmpty(result)) {
                groupListResult.postValue(JSONObject.parseObject(result, GroupListEntity::class.java))
            }
        }
    }

    /**
     * Applying and inviting both POST the caller's map unchanged and both expect a BaseResult
     * reply; only the path differs.
     */
    fun applyAddGroup(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(
                "org/member/apply",
                parameter,
                BaseViewModel.HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                applyAddGroupResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    fun inviteAddGroup(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(
                "org/member/invite",
                parameter,
                BaseViewModel.HttpMethod.POST
            )
            if (!TextUtils.isEmpty(result)) {
                inviteAddGroupResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }
}
