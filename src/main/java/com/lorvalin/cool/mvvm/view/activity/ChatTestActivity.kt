/*
 * Test screen for chat-room messaging. On creation it joins a fixed chat room, makes a button send
 * a fixed text message to that same room id, and registers a listener that logs every received
 * message. onDestroy undoes this: it removes the listener, drops the reference and leaves the
 * room. Join, send and receive results are only logged.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lorvalin.cool.R
import com.lorvalin.cool.utils.L
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.TextMessage

class ChatTestActivity : AppCompatActivity() {
    var listener: OnReceiveMessageWrapperListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_test)
        joinChatRoom()
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            sendMessage("123456", "我在发送信息，你能收到吗", Conversation.ConversationType.CHATROOM)
        }
        receiveMsgListening()
    }

    private fun joinChatRoom() {
        // The second argument is the number of recent messages to fetch on joining; join errors
        // are only logged, as the success is.
        RongChatRoomClient.getInstance().joinChatRoom(
            "123456",
            50,
            object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                    Log.i("聊天室", "onSuccess: 加入成功")
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                    Log.i("聊天室", "onError: 加入失败 " + coreErrorCode)
                }
            })
    }


    fun sendMessage(targetId: String, msg: String, type: Conversation.ConversationType) {
        // Wraps the text in a message addressed to targetId under the given conversation type; the
        // two nulls passed next are the push content and push data.
        val message = Message.obtain(targetId, type, TextMessage.obtain(msg))
        RongIMClient.getInstance().sendMessage(message, null, null, object :
            IRongCallback.ISendMessageCallback {
            // Called once the message is stored locally, before it is sent; nothing is done here.
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
                L.d("聊天室","发送成功")
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode) {
                L.d("聊天室","发送失败")
            }
        })
    }


    fun receiveMsgListening(){
        // The listener is kept in a field so onDestroy removes the same instance; a null message
        // is logged as the text null.
        listener= object :OnReceiveMessageWrapperListener(){
            override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
                L.d("聊天室", message.toString())
            }
        }
        RongCoreClient.addOnReceiveMessageListener(listener)
    }

    override fun onDestroy() {
        RongCoreClient.removeOnReceiveMessageListener(listener)
        listener = null
        // No callback is passed, so whether leaving the room succeeds is never observed.
        RongChatRoomClient.getInstance().quitChatRoom("123456", null)
        super.onDestroy()
    }



}
