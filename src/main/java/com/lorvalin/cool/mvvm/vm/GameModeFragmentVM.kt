/*
 * Wraps four backend calls for the game mode screen, each launched in viewModelScope through
 * onRequest. getGameStatus and getActivityStatus parse their responses with fastjson and post them
 * to gameStatusResult and baseResult. clearCache and getJoinActivity store their responses in a
 * local and never read them.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.ActivityEntity
import com.lorvalin.cool.mvvm.mode.GameEndStatusEntity
import kotlinx.coroutines.launch

class GameModeFragmentVM : BaseViewModel() {
    var gameStatusResult = MutableLiveData<GameEndStatusEntity>()

    var baseResult = MutableLiveData<ActivityEntity>()
    fun clearCache() {
        viewModelScope.launch {
            val res = onRequest("test/clear")
        }
    }

    //结束牌局状态管理接口
    fun getGameStatus(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("endGame/checkBeforeStart", parameter)
            // An empty response posts nothing, so observers keep the last status they received.
            if (!TextUtils.isEmpty(res))
                gameStatusResult.postValue(JSONObject.parseObject(res, GameEndStatusEntity::class.java))
        }
    }

    //参加激活瞬间
    fun getJoinActivity(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            // This is the only request in this class sent with HttpMethod.POST. Its response is
            // neither read nor posted, so nothing in this class reports the enrollment outcome.
            val res = onRequest("activity/enroll", parameter,  BaseViewModel.HttpMethod.POST)
        }
    }

    //获取激活瞬间活动状态
    fun getActivityStatus(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("activity/isEnroll", parameter)
            if (!TextUtils.isEmpty(res))
                baseResult.postValue(JSONObject.parseObject(res, ActivityEntity::class.java))
        }
    }
}
