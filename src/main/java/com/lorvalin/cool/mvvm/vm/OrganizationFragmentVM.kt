/*
 * Asks the server whether the user is in a team, loads team info, and quickly creates a team,
 * posting each non-empty JSON response to a LiveData the view observes after fastjson parses it.
 * Loading and creating share one LiveData, so an observer of team info receives results from both
 * calls and cannot tell which call produced a value.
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

class OrganizationFragmentVM : BaseViewModel() {

    /**
     * 查询用户是否加入战队
     */
    var isAddTeam: MutableLiveData<IsAddTeamEntity> = MutableLiveData()

    fun queryIsAddTeam(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val isAddTeamFromNet = onRequest("entertainmentCompetition/isOrOnInTeam", data, HttpMethod.POST)
            // An empty response is dropped without posting, which leaves the previous value in
            // place.
            if (!TextUtils.isEmpty(isAddTeamFromNet)) {
                isAddTeam.postValue(JSONObject.parseObject(isAddTeamFromNet, IsAddTeamEntity::class.java))
            }
        }
    }

    /**
     * 获取战队信息
     */
    var teamInfoResult: MutableLiveData<TeamInfoEntity> = MutableLiveData()

    fun getTeamInfo(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val teamInfoResultFromNet = onRequest("createTeam/getTeamInfo", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(teamInfoResultFromNet)) {
                teamInfoResult.postValue(JSONObject.parseObject(teamInfoResultFromNet, TeamInfoEntity::class.java))
            }
        }
    }
    /**
     * 快速建立战队
     */
    fun createTeam(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val teamInfoResultFromNet = onRequest("entertainmentCompetition/fastStart", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(teamInfoResultFromNet)) {
                // postValue can coalesce: if getTeamInfo and this call both post before the main
                // thread runs, only the later value is delivered.
                teamInfoResult.postValue(JSONObject.parseObject(teamInfoResultFromNet, TeamInfoEntity::class.java))
            }
        }
    }
}
