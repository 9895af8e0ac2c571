/*
 * Handles the result of a Rong IM message call: on success, the activity's jumpPage becomes a
 * private-chat fragment for targetId, and errors leave it unchanged.
 */
package com.lorvalin.cool.mvvm.view.activity

import com.lorvalin.cool.mvvm.view.fragment.friend.FriendChatFragment

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class FriendChatCallback(private val activity: MainActivity, private val targetId:String) : IRongCoreCallback.ResultCallback<Message>(){
    override fun onSuccess(message: Message?) {
        activity.jumpPage = FriendChatFragment(Conversation.ConversationType.PRIVATE, targetId)
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {

    }
}
