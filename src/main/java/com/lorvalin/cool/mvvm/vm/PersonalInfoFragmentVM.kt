/*
 * Backs a personal-info screen. Each public method launches a coroutine in viewModelScope, calls a
 * base-class request helper with an endpoint name, and treats only a non-empty response string as
 * success. Fetch results are parsed with fastjson into entity types and posted to their LiveData.
 * Edit calls show a toast, re-run getUserInfo so userStatusResult observers get fresh data, or
 * both.
 */
package com.lorvalin.cool.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.CityEntity
import com.lorvalin.cool.mvvm.mode.PostStationApplyEntity
import com.lorvalin.cool.mvvm.mode.PostStationApplyStatusEntity
import com.lorvalin.cool.mvvm.mode.UserStatusEntity
import com.lorvalin.cool.utils.ToastUtil
import kotlinx.coroutines.launch

class PersonalInfoFragmentVM : BaseViewModel() {
    var userStatusResult: MutableLiveData<UserStatusEntity> = MutableLiveData()
    var applyResult: MutableLiveData<PostStationApplyEntity> = MutableLiveData()
    var applyStatusResult: MutableLiveData<PostStationApplyStatusEntity> = MutableLiveData()
    var cityResult: MutableLiveData<CityEntity> = MutableLiveData()
    var udpateHeaderResult: MutableLiveData<String> = MutableLiveData()
    /**
     * The default builds a new empty map on each call, so callers such as the edit methods can
     * refresh without passing parameters.
     */
    fun getUserInfo(parameter: Map<String, Any?> = LinkedHashMap()) {
        viewModelScope.launch {
            val res = onRequest("user_info", parameter)
            // An empty or null response skips parsing, so observers get no update rather than a
            // failure value.
            if (!TextUtils.isEmpty(res)) {
                val userBean = JSONObject.parseObject(res, UserStatusEntity::class.java)
                // postValue is used because it may be called off the main thread, and LiveData
                // delivers it on the main thread.
                userStatusResult.postValue(userBean)
            }

        }
    }


    fun postStationApply() {
        viewModelScope.launch {
            val res = onRequest("postStation/apply")
            if (!TextUtils.isEmpty(res)) {
                val userBean = JSONObject.parseObject(res, PostStationApplyEntity::class.java)
                applyResult.postValue(userBean)
            }

        }
    }


    fun postStationApplyStatus() {
        viewModelScope.launch {
            val res = onRequest("postStation/apply/status")
            if (!TextUtils.isEmpty(res)) {
                val userBean = JSONObject.parseObject(res, PostStationApplyStatusEntity::class.java)
                applyStatusResult.postValue(userBean)
            }

        }
    }

    fun updateNickName(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("user_edit", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(res)) {
                // This re-fetches the profile instead of parsing the edit response, so the new
                // nickname reaches userStatusResult.
                getUserInfo()
            }

        }
    }

    fun updateProvinceCity(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("user_province_city_edit", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(res)) {
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "修改成功")
                getUserInfo()
            }

        }
    }

    fun resetPwd(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val res = onRequest("edit_password", parameter, HttpMethod.POST)
            if (!TextUtils.isEmpty(res)) {
                // A password reset only toasts and does not refresh user info or post to any
                // LiveData.
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "重置成功")
            }

        }
    }

    fun upload_head(path:String) {
        viewModelScope.launch {
            val res = uploadFile("upload_oss_file",path)
            if (!TextUtils.isEmpty(res)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext,"修改成功")
                // This posts a fixed string only as a completion signal, because the upload
                // response itself is not passed on.
                udpateHeaderResult.postValue("1")
            }
        }
    }

}
