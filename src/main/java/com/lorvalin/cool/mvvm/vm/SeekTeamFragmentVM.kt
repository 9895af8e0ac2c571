/*
 * Runs team-lookup and join requests in viewModelScope and hands the parsed replies to observers
 * through three LiveData fields. Each method sends its parameter map to one endpoint through the
 * inherited onRequest. A non-empty string reply is parsed with fastjson and posted. An empty reply
 * posts nothing, so observers keep the previous value.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AllTeamListEntity
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.IsAddTeamEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeekTeamFragmentVM : BaseViewModel() {
    var getAllTeamList = MutableLiveData<AllTeamListEntity>()
    /**
     * Both singleJoinTeam and teamJoinTeam write here. An observer sees the latest reply from
     * either call but cannot tell which one produced it.
     */
    var joinTeamResult = MutableLiveData<BaseResult>()
    var isAddTeam = MutableLiveData<IsAddTeamEntity>()

    fun queryIsAddTeam(data: Map<String, Any>) {
        viewModelScope.launch {
            // This call uses POST. getAllTeam passes no method, so it relies on onRequest's
            // default.
            val result =  onRequest("entertainmentCompetition/isOrOnInTeam", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) isAddTeam.postValue(JSONObject.parseObject(result, IsAddTeamEntity::class.java))
        }
    }

    fun getAllTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result =  onRequest("entertainmentCompetition/getAllTeamInfo", parameter)
            // postValue already delivers the value on the main thread, so switching to Main does
            // not change where observers receive it.
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(result)) getAllTeamList.postValue(JSONObject.parseObject(result, AllTeamListEntity::class.java))
            }
        }
    }

    fun singleJoinTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result =  onRequest("findTeam/applyJoinTeam", parameter, HttpMethod.POST)
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(result)) joinTeamResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }

    fun teamJoinTeam(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result =  onRequest("findTeam/teamApplyJoinTeam", parameter, HttpMethod.POST)
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(result)) joinTeamResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }
}
