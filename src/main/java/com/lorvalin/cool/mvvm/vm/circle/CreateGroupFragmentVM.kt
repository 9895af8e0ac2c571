/*
 * Sends a create-group request through the inherited onRequest and posts the parsed BaseResult to
 * createGroupResult. The request runs in a viewModelScope coroutine, which is cancelled when the
 * ViewModel is cleared.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import kotlinx.coroutines.launch

class CreateGroupFragmentVM : BaseViewModel() {

    var createGroupResult = MutableLiveData<BaseResult>()

    fun createGroup(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val json = onRequest("org/create", parameter, HttpMethod.POST)
            // A null or empty reply posts nothing, so observers get no update for that call.
            if (!TextUtils.isEmpty(json)) {
                createGroupResult.postValue(JSONObject.parseObject(json, BaseResult::class.java))
            }
        }
    }
}
