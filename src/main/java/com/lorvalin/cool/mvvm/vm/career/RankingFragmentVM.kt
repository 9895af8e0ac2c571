/*
 * Fetches ranking info with the given parameters in a viewModelScope coroutine and posts the
 * fastjson-parsed RankingEntity to rankingResult.
 */
package com.lorvalin.cool.mvvm.vm.career

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.RankingEntity
import kotlinx.coroutines.launch

/**
 * 生涯-排名frag-viewModel
 */
class RankingFragmentVM : BaseViewModel() {
    var rankingResult = MutableLiveData<RankingEntity>()

    /**
     * 我的-排名
     */
    fun getRankingList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("career/getRankInfo", parameter)
            // Null or empty replies are skipped, which leaves rankingResult unchanged rather than
            // posting an empty entity.
            if (TextUtils.isEmpty(result)) return@launch
            rankingResult.postValue(JSONObject.parseObject(result, RankingEntity::class.java))
        }
    }
}
