/*
 * Sends a plain-text message to one user as a private RongIM conversation and reports the result
 * with a toast. The send is asynchronous, so sendMessage returns before the outcome is known and
 * only the callback learns it.
 */
package com.lorvalin.cool.utils

import com.lorvalin.cool.config.MyApplication
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * 类介绍：融云消息
 */
class ChatUtils {
    /**
     * 发送消息
     * @param targetId 好友Id
     * @param mesStr 要发送的文字消息
     */
    fun sendMessage(targetId: String, mesStr: String){
        val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE // 会话类型
        val targetIdStr = targetId // 目标 Id
        val content: MessageContent = TextMessage.obtain(mesStr) // 消息内容
        // Message.obtain ties the text to the given target id and the PRIVATE type, so this path
        // sends only one-to-one messages.
        val message = Message.obtain(targetIdStr, conversationType, content)
        RongIMClient.getInstance()
            .sendMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, i: Int) {
                    L.d("发送消息-进度", i.toString())
                }

                override fun onCanceled(message: Message) {}

                override fun onAttached(message: Message) {}

                override fun onSuccess(message: Message) {
                    // MyApplication.instance is forced non-null here, so the callback throws if
                    // the application instance has not been set by the time it runs.
                    ToastUtil.s(MyApplication.instance!!.applicationContext, "发送成功")
                }

                // The error code is not passed on; every failure gives the same toast.
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.s(MyApplication.instance!!.applicationContext, "发送失败")
                }
            })
    }
}
