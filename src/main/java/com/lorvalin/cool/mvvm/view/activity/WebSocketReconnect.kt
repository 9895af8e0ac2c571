/*
 * Logs that the network is back and asks the socket service, if any, to reconnect.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.util.Log

import com.lorvalin.cool.config.MyApplication

//通知网络恢复
fun reconnectWebSocket(){
    Log.i("WebSocket", "onReceive:网络恢复 ")
    MyApplication.getSocketClientService()?.reconnectWs()
}
