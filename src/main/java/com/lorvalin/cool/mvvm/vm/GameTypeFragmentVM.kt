/*
 * Requests the play-type configuration from getConfig/getAllPlayTypeConfig with the caller's
 * parameters. It parses the response with fastjson into GameTypeEntity and posts it to
 * gameTypeResult from the coroutine.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.GameTypeEntity
import kotlinx.coroutines.launch

class GameTypeFragmentVM : BaseViewModel() {
    var gameTypeResult = MutableLiveData<GameTypeEntity>()

    //获取牌桌配置规则
    fun getAllPlayTypeConfig(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("getConfig/getAllPlayTypeConfig", parameter)
            // Empty responses are dropped without posting.
            if(!TextUtils.isEmpty(res))
            gameTypeResult.postValue(JSONObject.parseObject(res,GameTypeEntity::class.java))
        }
    }
}
