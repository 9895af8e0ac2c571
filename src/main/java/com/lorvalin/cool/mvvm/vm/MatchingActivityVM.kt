/*
 * Sends team-related POST requests inside viewModelScope, so each request stops when the ViewModel
 * is cleared. It parses any non-empty reply with fastjson and posts the entity to LiveData for the
 * screen to observe. getTeamInfo and createTeam both feed teamInfoResult, so an observer sees the
 * latest reply from either call without knowing which one made it.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.IsAddTeamEntity
import com.lorvalin.cool.mvvm.mode.TeamInfoEntity
import kotlinx.coroutines.launch

class MatchingActivityVM : BaseViewModel() {

    var isAddTeam = MutableLiveData<IsAddTeamEntity>()
    var teamInfoResult = MutableLiveData<TeamInfoEntity>()
    /*
    判断是否加入团队
     */
    fun queryIsAddTeam(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            // A null or empty reply posts nothing, so observers keep the previous value.
            val result = onRequest("entertainmentCompetition/isOrOnInTeam", data, BaseViewModel.HttpMethod.POST)
            if(!TextUtils.isEmpty(result)){
                val entity =
                    JSONObject.parseObject(result, IsAddTeamEntity::class.java)
                isAddTeam.postValue(entity)
            }
        }
    }
    /*
     获取团队信息
      */
    fun getTeamInfo(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("createTeam/getTeamInfo", data, BaseViewModel.HttpMethod.POST)
            if(!TextUtils.isEmpty(result)){
                val entity =
                    JSONObject.parseObject(result, TeamInfoEntity::class.java)
                teamInfoResult.postValue(entity)
            }
        }
    }
    /**
     * 创建团队
     */
    fun createTeam(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("entertainmentCompetition/fastStart", data, BaseViewModel.HttpMethod.POST)
            if(!TextUtils.isEmpty(result)){
                val entity =
                    JSONObject.parseObject(result, TeamInfoEntity::class.java)
                // Shares teamInfoResult with getTeamInfo; postValue keeps only the last value if
                // both replies arrive before the main thread runs.
                teamInfoResult.postValue(entity)
            }
        }
    }
    /*
    测试用
     */
    fun simulation(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            // The reply is ignored and no LiveData changes; no HTTP method is passed, so
            // onRequest's default applies.
            onRequest("test/add", data)
        }
    }
    fun clearCache() {
        viewModelScope.launch {
            onRequest("test/clear")
        }
    }

}
