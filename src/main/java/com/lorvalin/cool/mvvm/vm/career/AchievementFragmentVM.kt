/*
 * Loads the list of achievement types and the achievement records for the career screen, each
 * request running in a viewModelScope coroutine. Replies come through onRequest, and a null or
 * empty reply is dropped. Otherwise fastjson turns the reply into the entity posted to typeResult
 * or infoResult.
 */
package com.lorvalin.cool.mvvm.vm.career

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AchievementInfoEntity
import com.lorvalin.cool.mvvm.mode.AchievementTypeEntity
import kotlinx.coroutines.launch

/**
 * 生涯-战绩frag-viewModel
 */
class AchievementFragmentVM : BaseViewModel() {
    /**
     * Observers hold this instance, so assigning a new LiveData to the var would leave them
     * watching the old one.
     */
    var typeResult = MutableLiveData<AchievementTypeEntity>()
    var infoResult = MutableLiveData<AchievementInfoEntity>()

    /**
     * 战绩--类型type列表
     */
    fun getAchievementType() {
        viewModelScope.launch {
            val result = onRequest("career/getAchievementType")
            if (TextUtils.isEmpty(result)) return@launch
            typeResult.postValue(JSONObject.parseObject(result, AchievementTypeEntity::class.java))
        }
    }

    /**
     * 战绩-加载战绩列表
     */
    fun getAchievementList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("career/getAchievement", parameter)
            if (TextUtils.isEmpty(result)) return@launch
            infoResult.postValue(
                JSONObject.parseObject(
                    result,
                    AchievementInfoEntity::class.java
                )
            )
        }
    }
}
