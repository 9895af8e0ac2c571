/*
 * Runs friend search, recent-match lookup and friend-request calls for a fragment, each in a
 * viewModelScope coroutine that is cancelled when the view model is cleared. Each method hands an
 * endpoint name and its parameter map to onRequest, parses a non-empty string reply with fastjson
 * and posts it to LiveData. Search and match replies share searchResult, so observers see
 * whichever call finished last.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.friend.SearchFriendEntity
import kotlinx.coroutines.launch

class FriendSearchFragmentVM : BaseViewModel() {
    var searchResult = MutableLiveData<SearchFriendEntity>()// 列表数据
    var addFriendResult = MutableLiveData<BaseResult>()

    /**
     * 搜索
     */
    fun searchFriend(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("search_friend", parameter)
            // An empty reply posts nothing, so observers keep the previous value and get no sign
            // that the call failed.
            if (!TextUtils.isEmpty(result)) {
                searchResult.postValue(JSONObject.parseObject(result, SearchFriendEntity::class.java))
            }
        }
    }

    /**
     * 最近匹配的人
     */
    fun recentMatchesFriend(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("match_friend", parameter)
            if (!TextUtils.isEmpty(result)) {
                // This writes to the same searchResult as searchFriend, so observers cannot tell
                // which call the list came from.
                searchResult.postValue(JSONObject.parseObject(result, SearchFriendEntity::class.java))
            }
        }
    }

    /**
     * 好友申请
     */
    fun addFriendRequest(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // Only this call passes HttpMethod.POST; the other two use onRequest's default method.
            val result = onRequest("send_friend_request", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                addFriendResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }
}
