/*
 * Fetches a group's settings and saves changed settings, each with onRequest inside
 * viewModelScope. Both replies are parsed as GroupSettingInfoEntity but go to separate LiveData:
 * groupSetInfoResult for loads and saveGroupSetInfoResult for saves. This lets observers tell a
 * fresh read from a save response.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.circle.GroupSettingInfoEntity
import kotlinx.coroutines.launch

class SettingFragmentVM : BaseViewModel() {

    var groupSetInfoResult = MutableLiveData<GroupSettingInfoEntity>()
    var saveGroupSetInfoResult = MutableLiveData<GroupSettingInfoEntity>()

    fun groupSetInfo(parameter: MutableMap<String, Any>) {

        viewModelScope.launch {
            // No method is passed, so this read uses onRequest's default, unlike the save call,
            // which sends POST.
            val json = onRequest("org/setting/get", parameter)
            if (!TextUtils.isEmpty(json)) {
                groupSetInfoResult.postValue(
                    JSONObject.parseObject(
                        json,
                        GroupSettingInfoEntity::class.java
                    )
                )
            }
        }
    }

    fun saveGroupSetInfo(parameter: MutableMap<String, Any>) {

        viewModelScope.launch {
            val json = onRequest("org/setting/change", parameter, HttpMethod.POST)
            // Null or empty replies are skipped, so the observer of saveGroupSetInfoResult hears
            // nothing for them.
            if (!TextUtils.isEmpty(json)) {
                saveGroupSetInfoResult.postValue(
                    JSONObject.parseObject(
                        json,
                        GroupSettingInfoEntity::class.java
                    )
                )
            }
        }
    }
}
