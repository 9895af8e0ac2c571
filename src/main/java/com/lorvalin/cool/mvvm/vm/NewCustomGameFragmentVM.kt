/*
 * Fetches the custom business list in viewModelScope and posts the parsed BusinessEntity to
 * businessListResult; a null or empty reply posts nothing.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BusinessEntity
import kotlinx.coroutines.launch

class NewCustomGameFragmentVM : BaseViewModel() {
    var businessListResult = MutableLiveData<BusinessEntity>()
    fun getBusinessList(map: Map<String, Any?>) {
        viewModelScope.launch {
            // The map may hold null values and is passed to onRequest as is, using onRequest's
            // default HTTP method.
            var str = onRequest("custom/getBusinessList",map)
            if(!TextUtils.isEmpty(str)){
                var bEntity = JSONObject.parseObject(str,BusinessEntity::class.java)
                businessListResult.postValue(bEntity)
            }
        }
    }
}
