/*
 * Fetches the user's status and uploads the user's coordinates in coroutines on viewModelScope,
 * which are cancelled when the ViewModel is cleared. Each reply that is not null or empty is
 * parsed by fastjson and posted to the LiveData that its fragment observes.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.UserStatusEntity
import kotlinx.coroutines.launch

/**
 * 用户中心frag-viewModel
 */
class UserStatusFragmentVM : BaseViewModel() {

    var userStatusResult = MutableLiveData<UserStatusEntity>()
    var baseResult = MutableLiveData<BaseResult>()

    /**
     * 用户-状态值
     */
    fun getUserStatus() {
        viewModelScope.launch {
            val result = onRequest("user_status")
            if (TextUtils.isEmpty(result)) return@launch
            userStatusResult.postValue(JSONObject.parseObject(result, UserStatusEntity::class.java))
        }
    }

    /**
     * 用户-上传坐标
     */
    fun editUserPoint(map: Map<String, Any>) {
        viewModelScope.launch {
            // Only this call passes POST explicitly; the map is sent as given, and an empty reply
            // leaves baseResult unchanged.
            val result = onRequest("edit_user_point", map, BaseViewModel.HttpMethod.POST)
            if (TextUtils.isEmpty(result)) return@launch
            baseResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
        }
    }
}
