/*
 * Loads the career overview with caller-supplied parameters in a viewModelScope coroutine, then
 * parses the reply into a SituationInfoEntity and posts it to situationInfoResult.
 */
package com.lorvalin.cool.mvvm.vm.career

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.SituationInfoEntity
import kotlinx.coroutines.launch

/**
 * 生涯-概况frag-viewModel
 */
class SituationFragmentVM : BaseViewModel() {
    var situationInfoResult = MutableLiveData<SituationInfoEntity>()

    /**
     * 生涯-概况
     */
    fun getSituationInfo(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // The parameter map is passed to onRequest unchanged, and since no method argument is
            // given, the call uses onRequest's default.
            val result = onRequest("career/index", parameter)
            if (TextUtils.isEmpty(result)) return@launch
            situationInfoResult.postValue(
                JSONObject.parseObject(
                    result,
                    SituationInfoEntity::class.java
                )
            )
        }
    }

}
