/*
 * Fetches and edits post info through BaseViewModel requests, each launched in viewModelScope so
 * the work stops when the ViewModel is cleared. A non-empty response string is parsed with
 * fastjson into PostInfoEntity and posted to a LiveData. Fetches land in postInfoResult and
 * description edits in postInfoResult2, so observers can tell which call answered. A logo upload
 * reports success only through a toast.
 */
package com.lorvalin.cool.mvvm.vm.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.PostInfoEntity
import com.lorvalin.cool.utils.ToastUtil
import kotlinx.coroutines.launch

class PostInfoVM : BaseViewModel() {
    var postInfoResult: MutableLiveData<PostInfoEntity> = MutableLiveData()
    var postInfoResult2: MutableLiveData<PostInfoEntity> = MutableLiveData()

    //获取岗位信息
    fun getPostInfo() {
        viewModelScope.launch {
            val retStr = onRequest("station_info")
            // TextUtils.isEmpty is true for null as well as "", so a missing response leaves
            // postInfoResult untouched and observers get nothing.
            if (!TextUtils.isEmpty(retStr)) {
                val postInfoEntity = JSONObject.parseObject(retStr, PostInfoEntity::class.java)
                postInfoResult.postValue(postInfoEntity)
            }
        }
    }

    //编辑岗位简介
    fun UpdatePostDecInfo(data: Map<String, Any?>) {
        viewModelScope.launch {
            val retStr = onRequest("postStation/edit_station_des", data, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(retStr)) {
                val postInfoEntity = JSONObject.parseObject(retStr, PostInfoEntity::class.java)
                postInfoResult2.postValue(postInfoEntity)
            }
        }
    }

    //编辑头像
    fun upload_head(path: String) {
        viewModelScope.launch {
            val retStr = uploadFile("postStation/edit_station_logo", path)
            if (!TextUtils.isEmpty(retStr)) {
                // The context comes from the application instance rather than from a view, so no
                // Activity reference is needed to show the toast.
                ToastUtil.s(
                    MyApplication.getInstance()!!.applicationContext,
                    "修改成功"
                )
            }
        }
    }
}
