/*
 * Requests the target user's friend list with the get_user_friend call on viewModelScope, parses a
 * non-empty JSON reply into FriendListEntity with fastjson and posts it to friendListResult; an
 * empty reply posts nothing, so observers keep their previous value.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.friend.FriendListEntity

import kotlinx.coroutines.launch

class TargetFriendFragmentVM : BaseViewModel() {
    var friendListResult: MutableLiveData<FriendListEntity> = MutableLiveData()
    fun getFriendList(parameter: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("get_user_friend", parameter)
            if (!TextUtils.isEmpty(result)) {
                val resultModel =
                    JSONObject.parseObject(result.toString(), FriendListEntity::class.java)
                friendListResult.postValue(resultModel)
            }
        }
    }
}
