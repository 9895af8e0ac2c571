/*
 * Loads a target user's status and edits their attribute points, each by one onRequest call in
 * viewModelScope. A non-empty JSON reply is parsed with fastjson and posted to userStatusResult or
 * baseResult. An empty reply posts nothing, so observers see no change.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.UserStatusEntity

import kotlinx.coroutines.launch

class TargetUserStatusFragmentVM : BaseViewModel() {
    var userStatusResult: MutableLiveData<UserStatusEntity> = MutableLiveData()
    var baseResult: MutableLiveData<BaseResult?> = MutableLiveData()
    fun getUserStatus(parameter: Map<String, Any?>) {
        //好友属性信息
        viewModelScope.launch {
            val result = onRequest("user_status", parameter)
            if (!TextUtils.isEmpty(result)) {
                val resultModel =
                    JSONObject.parseObject(result.toString(), UserStatusEntity::class.java)
                userStatusResult.postValue(resultModel)
            }

        }
    }

    fun editUserPoint(map: MutableMap<String, Any?>) {
        //编辑好友属性点数
        viewModelScope.launch {
            // Unlike the status read, this request is sent as POST, and its reply is read only as
            // a BaseResult rather than as a status model.
            val result = onRequest("edit_user_point", map, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                val resultModel = JSONObject.parseObject(result.toString(), BaseResult::class.java)
                baseResult.postValue(resultModel)
            }
        }
    }
}
