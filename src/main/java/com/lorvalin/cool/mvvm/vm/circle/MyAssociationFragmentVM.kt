/*
 * Sends group-management requests (leaving, dissolving, editing the intro, listing and reviewing
 * members, removing members, and posting or listing notices) and publishes each parsed reply
 * through a LiveData field. Every method launches a coroutine in viewModelScope, so the request is
 * cancelled when the ViewModel is cleared. Each coroutine awaits the inherited onRequest with a
 * path and the caller's map, then parses a non-empty reply with fastjson into that field's type.
 */
package com.lorvalin.cool.mvvm.vm.circle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.circle.CommunityMsgListEntity
import com.lorvalin.cool.mvvm.mode.circle.GroupMembersListEntity
import com.lorvalin.cool.mvvm.mode.circle.OtherMsgEntity
import com.lorvalin.cool.mvvm.vm.friend.FriendFragmentVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends FriendFragmentVM, which is where onRequest, the request helper every method here relies
 * on, is inherited from.
 */
class MyAssociationFragmentVM: FriendFragmentVM() {
    /**
     * The result fields are var, so replacing one after a fragment has begun observing it leaves
     * that observer attached to the old instance, and it will receive no further replies.
     */
    var changeGroupIntroResult = MutableLiveData<BaseResult>()
    var getMembersListResult = MutableLiveData<GroupMembersListEntity>()
    var agreeOrRefusedResult = MutableLiveData<BaseResult>()
    var otherMsgListResult = MutableLiveData<OtherMsgEntity>()
    var groupCreateNoticeResult = MutableLiveData<BaseResult>()
    var msgListResult = MutableLiveData<CommunityMsgListEntity>()
    var removeGroupResult = MutableLiveData<BaseResult>()
    /**
     * Shared by outGroup and dissolveGroup, so an observer cannot tell from this field alone which
     * of the two requests a posted value answers.
     */
    var outDissolveGroupResult = MutableLiveData<BaseResult>()

    fun outGroup(parameter: Map<String, Any>) { //退出群聊
        viewModelScope.launch {
            val result = onRequest("org/member/leave",parameter, BaseViewModel.HttpMethod.POST)
            // An empty reply posts nothing, so observers see no update at all; the same check
            // guards every method below.
            if (!TextUtils.isEmpty(result)) {
                outDissolveGroupResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }
 fun dissolveGroup(parameter: Map<String, Any>) { //解散群组
     viewModelScope.launch {
         val result = onRequest("org/break",parameter, BaseViewModel.HttpMethod.POST)
         if (!TextUtils.isEmpty(result)) {
             outDissolveGroupResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
         }
     }
    }

    fun changeGroupIntro(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("org/intro/change",parameter, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                changeGroupIntroResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }  //修改群组介绍
    fun getMembersList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // No HttpMethod argument is passed here, so onRequest's default method applies, as it
            // also does in otherMsgByType and communityMsgList.
            val result = onRequest("org/member/list",parameter)
            if (!TextUtils.isEmpty(result)) {
                getMembersListResult.postValue(JSONObject.parseObject(result, GroupMembersListEntity::class.java))
            }
        }
    }//群成员列表

    fun agreeOrRefused(parameter: Map<String, Any>, is_agree: Int) {
        viewModelScope.launch {
            // The flag becomes the last path segment, so for example is_agree = 1 gives
            // "org/member/apply/1".
            val result = onRequest(String.format("org/member/apply/%s", is_agree),parameter, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                agreeOrRefusedResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }//同意拒绝 审核加入群

    fun otherMsgByType(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("org/msgBoard/find_by_type",parameter)
            if (!TextUtils.isEmpty(result)) {
                otherMsgListResult.postValue(JSONObject.parseObject(result, OtherMsgEntity::class.java))
            }
        }
    }

    fun groupCreateNotice(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("org/msgBoard/create",parameter, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                groupCreateNoticeResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
            }
        }
    }//发布群公告

    fun communityMsgList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("org/msgBoard/list",parameter)
            if (!TextUtils.isEmpty(result)) {
                msgListResult.postValue(JSONObject.parseObject(result, CommunityMsgListEntity::class.java))
            }
        }
    }//获取公告

    fun removeGroup(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("org/member/remove",parameter, BaseViewModel.HttpMethod.POST)
            // The check and the post run on the main dispatcher, but postValue still queues
            // delivery to observers rather than setting the value at once.
            withContext(Dispatchers.Main){
                if (!TextUtils.isEmpty(result)) {
                    removeGroupResult.postValue(JSONObject.parseObject(result, BaseResult::class.java))
                }
            }
        }
    }//移除群成员
}
