/*
 * Loads chat screen data: friend details, the user's groups shown as conversation items, and
 * organisation members keyed by user id. Each method launches in viewModelScope, takes raw text
 * from onRequest, parses it with fastjson, and posts the result to its own LiveData. An empty
 * reply posts nothing. No call depends on another, so they may run in any order.
 */
package com.lorvalin.cool.mvvm.vm.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.circle.GroupMembersListEntity
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendInfoListEntity
import com.lorvalin.cool.mvvm.mode.friend.GroupConversationListEntity
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch

class FriendChatFragmentVM : BaseViewModel() {
    var chatListResult: MutableLiveData<ConversationListEntity> = MutableLiveData()
    val friendInfoListResult = MutableLiveData<FriendInfoListEntity>()
    /**
     * Maps each member's user_id to a small map with the keys "nickName" and "headImg".
     */
    var getMembersListResult: MutableLiveData<Map<String, Map<String, String>>> = MutableLiveData()

    fun getFriendInfo(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val jsonMeta = onRequest("get_uid_target_list", parameter)
            if (!TextUtils.isEmpty(jsonMeta)) {
                friendInfoListResult.postValue(
                    JSONObject.parseObject(
                        jsonMeta,
                        FriendInfoListEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * Takes no parameters and fills chatListResult, so group entries reach observers in the same
     * entity shape as conversation lists.
     */
    fun queryGroupChatList() {

        viewModelScope.launch {
            val jsonMeta = onRequest("rong/user/get_groups")
            if (!TextUtils.isEmpty(jsonMeta)) {
                val groupConversationListEntity = JSONObject.parseObject(
                    jsonMeta,
                    GroupConversationListEntity::class.java
                )
                val dataList: java.util.ArrayList<ConversationListEntity.DataBean> = ArrayList()
                // Wrapper entity whose data field receives the finished list before it is posted.
                val dataBean = ConversationListEntity()
                // Turn each group into a group conversation list item
                for (data in groupConversationListEntity.data) {
                    val bean = ConversationListEntity.DataBean()
                    bean.nick_name = data.name
                    bean.user_id = data.id
                    bean.headimgurl = data.icon
                    // Only a rank of exactly 1 gives true; 0, 2 or any other value gives false.
                    bean.rank = data.rank == 1
                    // Marks each item as a group conversation, so observers can tell these entries
                    // apart from one-to-one chats.
                    bean.type = Conversation.ConversationType.GROUP

                    dataList.add(bean)
                }
                // The whole list is posted once, after every group has been converted.
                dataBean.data = dataList
                chatListResult.postValue(dataBean)

            }
        }


    }


    fun getMembersList(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val jsonMeta = onRequest("org/member/list", parameter)
            if (!TextUtils.isEmpty(jsonMeta)) {
                // Members sit one level deeper than usual, under data.data of the parsed entity.
                val data =
                    JSONObject.parseObject(
                        jsonMeta,
                        GroupMembersListEntity::class.java
                    ).data.data
                // A linked map keeps members in the order the reply lists them.
                val map = linkedMapOf<String, Map<String, String>>()
                for (bean in data) {
                    val userId = bean.detail.user_id
                    val nickName = bean.detail.nick_name
                    val headImg = bean.detail.headimgurl

                    // If a user_id repeats, the later entry replaces the earlier values but keeps
                    // the first position; two rows for "7" leave one entry holding the second
                    // row's name and image.
                    map[userId] = mutableMapOf("nickName" to nickName, "headImg" to headImg)
                }
                getMembersListResult.postValue(map)
            }
        }
    }
}
