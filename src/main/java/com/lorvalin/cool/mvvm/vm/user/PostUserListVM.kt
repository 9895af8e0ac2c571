/*
 * Loads the user list and the post info for one screen, each in its own viewModelScope coroutine
 * with no ordering between them. Non-empty response strings are parsed with fastjson and passed on
 * with postValue, which can be called from any thread. postInfoResult carries PostUserEntity,
 * while postdetailResult carries PostInfoEntity.
 */
package com.lorvalin.cool.mvvm.vm.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.PostInfoEntity
import com.lorvalin.cool.mvvm.mode.PostUserEntity
import kotlinx.coroutines.launch

class PostUserListVM : BaseViewModel() {
    var postInfoResult: MutableLiveData<PostUserEntity> = MutableLiveData()
    var postdetailResult: MutableLiveData<PostInfoEntity> = MutableLiveData()

    //获取岗位用户列表
    fun getPostUserList() {
        viewModelScope.launch {
            val retStr = onRequest("station_son_user_list")
            // A null or empty response is skipped, so the list LiveData keeps whatever value it
            // held before.
            if (!TextUtils.isEmpty(retStr)) {
                val postInfoEntity = JSONObject.parseObject(retStr, PostUserEntity::class.java)
                postInfoResult.postValue(postInfoEntity)
            }
        }
    }

    //获取岗位信息
    fun getPostInfo() {
        viewModelScope.launch {
            val retStr = onRequest("station_info")
            if (!TextUtils.isEmpty(retStr)) {
                val postInfoEntity = JSONObject.parseObject(retStr, PostInfoEntity::class.java)
                postdetailResult.postValue(postInfoEntity)
            }
        }
    }

}
