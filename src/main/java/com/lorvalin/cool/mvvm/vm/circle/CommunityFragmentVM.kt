/*
 * Fetches three community lists, each from its own endpoint, and hands each parsed result to a
 * matching LiveData. Each method launches a coroutine in viewModelScope and awaits onRequest with
 * the path and parameters. A non-empty reply is parsed by fastjson into the entity type and
 * posted. An empty or null reply posts nothing, so observers keep their last value. The three
 * calls share no state and may run in any order.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.circle.CommunityMsgListEntity
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import com.lorvalin.cool.mvvm.mode.circle.OtherMsgEntity
import kotlinx.coroutines.launch

class CommunityFragmentVM : BaseViewModel() {
    var groupListResult: MutableLiveData<GroupListEntity> = MutableLiveData()

    var otherMsgListResult: MutableLiveData<OtherMsgEntity> = MutableLiveData()

    var communityMsgListResult: MutableLiveData<CommunityMsgListEntity> = MutableLiveData()

    /**
     * postValue hands the value to the main thread, so it can be called from the coroutine; if two
     * replies arrive before dispatch, observers see only the later one.
     */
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

    fun otherMsgList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("org/msgBoard/find_by_type", parameter)
            if (!TextUtils.isEmpty(result)) {
                otherMsgListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        OtherMsgEntity::class.java
                    )
                )
            }
        }
    }

    fun communityMsgList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("org/msgBoard/list", parameter)
            if (!TextUtils.isEmpty(result)) {
                communityMsgListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        CommunityMsgListEntity::class.java
                    )
                )
            }
        }
    }
}
