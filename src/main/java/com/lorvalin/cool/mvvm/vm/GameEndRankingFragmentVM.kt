/*
 * Requests the end-of-game ranking from endGame/getGameResult inside viewModelScope, then parses
 * the response into GameEndRankEntity on the main dispatcher. It orders the entity's data list by
 * result before posting the entity to rankingResult for observers.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.GameEndRankEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameEndRankingFragmentVM : BaseViewModel() {
    val rankingResult = MutableLiveData<GameEndRankEntity>()
    fun getGameEndRanking(parameter: MutableMap<String, Any?>) {
        viewModelScope.launch {
            val res = onRequest("endGame/getGameResult",parameter)
            withContext(Dispatchers.Main) {
                val entity= JSONObject.parseObject(res, GameEndRankEntity::class.java)
                // A missing entity or data list returns from withContext early, so rankingResult
                // keeps its previous value and observers are not notified.
                if (entity?.data == null){
                    return@withContext
                }
                // sort ascending by result
                var listData=entity.data
                // The sort is in place on entity.data, so the posted entity carries the ordered
                // list; results 3, 1, 2 come out as 1, 2, 3.
                listData.sortWith(Comparator{
                        a,b->
                    a.result.compareTo(b.result)
                })
                if (!TextUtils.isEmpty(res))
                    rankingResult.postValue(entity)
            }
        }

    }
}
