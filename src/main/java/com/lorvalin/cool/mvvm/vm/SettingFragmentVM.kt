/*
 * Extends FriendFragmentVM with a version check. checkVersion calls the inherited onRequest with
 * only an endpoint and posts the parsed VersionEntity to versionResult.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.mvvm.mode.VersionEntity
import com.lorvalin.cool.mvvm.vm.friend.FriendFragmentVM
import kotlinx.coroutines.launch

class SettingFragmentVM : FriendFragmentVM() {
    val versionResult = MutableLiveData<VersionEntity>()

    fun checkVersion() {
        viewModelScope.launch {
            val result = onRequest("version/getVersionCode")
            // An empty reply leaves versionResult unchanged.
            if (!TextUtils.isEmpty(result)) versionResult.postValue(JSONObject.parseObject(result, VersionEntity::class.java))
        }
    }
}
