/*
 * Loads the org list with the given parameters in viewModelScope and posts the parsed
 * GroupListEntity to groupListResult for the fragment to observe.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.circle.GroupListEntity
import kotlinx.coroutines.launch

class MyAssociationContractWarFragmentVM:BaseViewModel() {
    var groupListResult = MutableLiveData<GroupListEntity>()
    fun groupList(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            // No HTTP method is passed, so onRequest's default applies; a null or empty reply
            // leaves groupListResult unchanged.
            var str = onRequest("org/list",parameter)
            if(!TextUtils.isEmpty(str)){
                val groupEntity = JSONObject.parseObject(str,GroupListEntity::class.java)
                groupListResult.postValue(groupEntity)
            }
        }
    }
}
