/*
 * Sends the create-team request as a POST to createTeam/createTeam from a coroutine in
 * viewModelScope and publishes the parsed CreateTeamEntity on createTeamResult. A result that is
 * not a non-empty String is dropped, so observers receive no value for that call.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.CreateTeamEntity
import kotlinx.coroutines.launch

class CreateTeamFragmentVM: BaseViewModel() {
    var createTeamResult   = MutableLiveData<CreateTeamEntity>()

    /**
     * 创建小队
     */
    fun createTeam(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("createTeam/createTeam", parameter, HttpMethod.POST)
            if (result is String && !TextUtils.isEmpty(result)) {
                val teamEntity = JSONObject.parseObject(result, CreateTeamEntity::class.java)
                createTeamResult.postValue(teamEntity)
            }
        }
    }
}
