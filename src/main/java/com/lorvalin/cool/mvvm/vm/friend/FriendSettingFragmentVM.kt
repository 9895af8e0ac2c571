/*
 * Sends the parameter map to the search_friend endpoint through onRequest in a viewModelScope
 * coroutine, parses a non-empty reply into SearchFriendEntity and posts it to searchResult for the
 * settings fragment to observe.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.friend.SearchFriendEntity
import kotlinx.coroutines.launch

class FriendSettingFragmentVM : BaseViewModel() {
    var searchResult = MutableLiveData<SearchFriendEntity>()// 列表数据

    /**
     * 搜索
     */
    fun searchFriend(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("search_friend", parameter)
            // An empty reply is dropped, leaving searchResult unchanged.
            if (!TextUtils.isEmpty(result)) {
                searchResult.postValue(JSONObject.parseObject(result, SearchFriendEntity::class.java))
            }
        }
    }
}
