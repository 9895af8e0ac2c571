/*
 * Keeps one WebSocket connection to the server for bound screens and turns incoming JSON text into
 * events on SingleLiveEvent fields that UI code observes. onBind stores the instance in the
 * companion's webSocketService and starts initSocketClient on an IO coroutine, and the binder
 * hands back that same static instance. Each message is parsed with fastjson, routed by its "type"
 * field and sometimes its "action" field, then posted to the matching event. The socket callbacks,
 * the heartbeat timer, the reconnect coroutine and sendMessage all share the client field;
 * closeConnect always leaves it null, and reconnectWs builds a new client after 2 seconds only
 * when client is null or closed and the service is not destroyed.
 */
package com.lorvalin.cool.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.EnterGameEntity
import com.lorvalin.cool.mvvm.mode.GameEndEntity
import com.lorvalin.cool.mvvm.mode.GameStatusEntity
import com.lorvalin.cool.mvvm.mode.InviteEntity
import com.lorvalin.cool.mvvm.mode.JoinTeamApplyEntity
import com.lorvalin.cool.mvvm.mode.MatchingSucceedResultEntity
import com.lorvalin.cool.mvvm.mode.NoticeMsgEntity
import com.lorvalin.cool.mvvm.mode.OutEntity
import com.lorvalin.cool.mvvm.mode.SocketConnectStatusEntity
import com.lorvalin.cool.mvvm.mode.TeamLeaderChangeEntity
import com.lorvalin.cool.mvvm.mode.TradeMsgEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendReqCountEntity
import com.lorvalin.cool.mvvm.mode.socket.MatchingResultEntity
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.SingleLiveEvent
import com.xuexiang.xutil.data.SPUtils
import com.xuexiang.xutil.net.NetworkUtils
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ServerHandshake

/**
 * All setup happens in onBind; onStartCommand only returns START_STICKY and opens no connection.
 */
class WebSocketClientService : Service() {
    /**
     * Sent with every heartbeat; while it is empty, the heartbeat task closes and rebuilds the
     * connection instead of sending anything.
     */
    private var sessionId: String = ""
    /**
     * Every initSocketClient call replaces it with a new anonymous client, and closeConnect sets
     * it back to null.
     */
    var client: WebSocketClient? = null
    /**
     * The same binder object is returned from every onBind.
     */
    private val mBinder = WebSocketClientBinder()


    //给活动提供一个获取后台服务的方法
    class WebSocketClientBinder : Binder() {
        // Reads the companion's static field, not the enclosing instance, so it is null before
        // onBind runs and after onDestroy clears it.
        val service: WebSocketClientService?
            get() = webSocketService
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Set before the connect starts, because the message handlers reach events through
        // webSocketService!!.
        webSocketService = this
        // connectBlocking inside initSocketClient runs on a background thread, so onBind returns
        // without waiting for the handshake.
        globalScope = CoroutineScope(Dispatchers.IO).launch { initSocketClient() }
        return mBinder
    }


    /**
     * Job of the first connect started by onBind; onDestroy cancels it.
     */
    private var globalScope: Job? = null
    /**
     * Holds only the latest reconnect scheduled by reconnectWs.
     */
    private var reconnectJob: Job? = null
    /**
     * Checked by reconnectWs so that no connect is scheduled once teardown has begun.
     */
    private var destroyed = false

    /**
     * destroyed is set before closeConnect, so an onClose fired by that close reaches reconnectWs
     * and returns at once. The static field is cleared only while it still points here, so a newer
     * instance is left in place.
     */
    override fun onDestroy() {
        destroyed = true
        timer.cancel()
        reconnectJob?.cancel()
        closeConnect()
        globalScope?.cancel()
        if (webSocketService === this) webSocketService = null
        super.onDestroy()
    }


    /**
     * A java.util.Timer can schedule nothing more once cancel() has run; schedule then throws
     * IllegalStateException.
     */
    var timer: Timer = Timer()
    /**
     * When non-null, heartbeatCheck returns without scheduling a second task.
     */
    var timerTask: TimerTask? = null

    /**
     * 定时检查连接并发送心跳
     */
    @Synchronized
    fun heartbeatCheck() { //10秒一次心跳
        if (timerTask != null) return
        timerTask = object : TimerTask() {
            override fun run() {
                if (client != null) {
                    // reconnectWs only queues a new client for 2 seconds later, so this run goes
                    // on with the current client below.
                    if (client!!.isClosed) {
                        reconnectWs()
                    }
                    val heartMap = mutableMapOf<String, Any>()
                    // When sessionId is empty, no heartbeat is sent; the run closes the socket,
                    // cancels the shared timer and connects again on the timer thread.
                    if (TextUtils.isEmpty(sessionId)) {
                        Log.d("WebSocket", "sessionId不存在,重连")
                        closeConnect()
                        timer.cancel()
                        // Runs on the timer thread, so connectBlocking holds that thread until the
                        // handshake ends.
                        initSocketClient()
                    } else {
                        heartMap["data"] = "heartBeat"
                        heartMap["sessionId"] = sessionId
                        Log.d("WebSocket", "发送心跳数据:${JSONObject.toJSONString(heartMap)}")
                        client?.send(JSONObject.toJSONString(heartMap))
                    }
                } else {
                    initSocketClient()
                }
            }
        }

        // First run 10 000 ms after scheduling, then again 10 000 ms after each run (fixed delay).
        timer.schedule(timerTask!!, 10000, 10000)
    }


    /**
     * 初始化
     */
    private fun initSocketClient() {
        // URI.create throws IllegalArgumentException if the configured address is malformed.
        val uri = URI.create(BaseUrl.webSockeyUrl)
        val header = mutableMapOf<String, String>()
        // When no token is stored, the default "" makes the header plain "Bearer ".
        header["Authorization"] =
            "Bearer " + SPUtils.getString(
                SPUtils.getDefaultSharedPreferences(),
                "TOKEN",
                ""
            )
        // The socket library calls these callbacks on its own threads, so every event below is set
        // with postValue.
        client = object : WebSocketClient(uri, header) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                Log.d("WebSocket", "websocket连接成功")
                // The first open since the app flag was set sends nothing; each later open
                // broadcasts CONNECT_SUCCEED with status 0.
                if (MyApplication.socketFirstConnect) {
                    MyApplication.socketFirstConnect = false
                } else {
                    var intent = Intent("CONNECT_SUCCEED")
                    intent.putExtra("status", 0)
                    sendBroadcast(intent)
                }

            }

            override fun onMessage(message: String) {
                // Empty frames are ignored and never reach the parser.
                if (TextUtils.isEmpty(message)) return
                Log.d("WebSocket", "收到的消息：$message")

                try {
                    val data = JSONObject.parseObject(message)
                    // A missing "type" gives null, and Kotlin's toString on null yields "null",
                    // which matches no branch, so the message is dropped.
                    when (data.get("type").toString()) {
                        /**
                         * 好友列表的
                         */
                        "msg_notice_friend" -> {
                            // Posts an empty entity as a signal; the message's own fields are not
                            // copied.
                            if (data.get("action").toString() == "friendRequest") {
                                friendReq.postValue(FriendReqCountEntity())
                            }
                        }

                        /**
                         * 自定义的
                         */
                        "msg_notice_custom" -> {
                            // A missing "action" becomes the string "null" and falls into the else
                            // branch below.
                            when (data.get("action").toString()) {
                                "startGame" -> {
                                    matchingResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            MatchingResultEntity::class.java
                                        )
                                    )
                                }
                                "joinCustomRoom" -> {
                                    /** 自定义房间有人进来了 */
                                    joinCustomRoom.postValue(data.get("userName").toString())

                                }
                                /**队友被邀请回调*/
                                "inviteCustomTeammate" -> {
                                    inviteFriend.postValue(
                                        JSONObject.parseObject(message, InviteEntity::class.java)
                                    )
                                }
                                /**
                                 * 自定义房间有人离开
                                 */
                                "outCustomRoom" -> {
                                    outCustomRoom.postValue(JSONObject.parseObject(message, OutEntity::class.java))
                                }
                                else -> {
                                    // Every other action posts the constant 1, a bare signal with
                                    // no payload.
                                    noticeMsgCustom.postValue(1)
                                }

                            }
                        }
                        /**比赛结束*/
                        "gameEnd" -> {
                            // A game-end message is dropped unless MyApplication.isOpenGame()
                            // returns true when it arrives.
                            if (MyApplication.isOpenGame())
                                endGameResult.postValue(JSONObject.parseObject(message, GameEndEntity::class.java))
                        }
                        /**比赛开始*/
                        "startGame" -> {
                            // Parsed the same way as the custom-room startGame action, and posted
                            // to the same event.
                            val msg = JSONObject.parseObject(message, MatchingResultEntity::class.java)
                            matchingResult.postValue(msg)
                        }
                        /**团队申请加入队伍*/
                        "applyJoinTeam" -> {
                            val msg = JSONObject.parseObject(message, JoinTeamApplyEntity::class.java)
                            joinTeamApply.postValue(msg)

                        }
                        /**团队推送加入队伍*/
                        "joinTeam" -> {
                            val msg = JSONObject.parseObject(message, JoinTeamApplyEntity::class.java)
                            joinTeamNotice.postValue(msg)

                        }

                        /**团长向其他人提出申请*/
                        "teamApplyJoinTeam" -> {
                        }
                        /**进入游戏*/
                        "yun_game_notice" -> {

                            enterGame.postValue(JSONObject.parseObject(message, EnterGameEntity::class.java))

                        }
                        /**自己加入队伍成功,等于所有人*/
                        "selfJoinTeamOk" -> {
                            joinTeamResutl.postValue(true)

                        }
                        /**开始匹配*/
                        "joinMatchingOK" -> {
                            // The message is parsed twice into separate objects, so two observers
                            // each get their own single-delivery copy.
                            joinMatchingResult.postValue(
                                JSONObject.parseObject(
                                    message,
                                    MatchingSucceedResultEntity::class.java
                                )
                            )
                            mainMatchingResult.postValue(
                                JSONObject.parseObject(
                                    message,
                                    MatchingSucceedResultEntity::class.java
                                )
                            )
                        }
                        /**结束匹配*/
                        "endMatchingOK" -> endMatchingResult.postValue(true)
                        /**
                         * 通知消息
                         */
                        "msg_notice" -> {
                            noticeMsg.postValue(JSONObject.parseObject(message, NoticeMsgEntity::class.java))
                        }
                        /**
                         * 队长转让
                         */
                        "changeTeamOwner" -> {
                            changeTeamOwner.postValue(JSONObject.parseObject(message, TeamLeaderChangeEntity::class.java))
                        }
                        /**
                         * 重复登陆消息回调
                         */
                        "connectFail", -> {
                            // Code 3 only sets serviceDisconnect and keeps the socket. Any other
                            // code closes it and posts the code to login.
                            val x = JSONObject.parseObject(message, SocketConnectStatusEntity::class.java)
                            val status = x.code
                            if (x.code == 3) {
                                // Once true, onClose stops calling reconnectWs; this class never
                                // sets it back to false.
                                serviceDisconnect = true
                            } else {
                                closeConnect()
                                // closeConnect has already set client to null, so when this
                                // client's onClose arrives it skips its own closeConnect.
                                webSocketService!!.login.postValue(status)
                            }
                        }
                        /**
                         * 游戏状态,status为1时通知
                         */
                        "gameStatus" -> {
                            // A missing or non-numeric status throws in toInt; the outer catch
                            // then drops the message. Any status other than 1 is ignored.
                            if (data.get("status").toString().toInt() == 1) {
                                gameStatus.postValue(JSONObject.parseObject(message, GameStatusEntity::class.java))
                            }
                        }
                        /**
                         * 收到服务器心跳,回复以维持连接
                         */
                        "heart" -> {
                            Log.d("WebSocket", "收到心跳,反馈给后台")
                            // The reply is the plain text "heart", not JSON.
                            client?.send("heart")


                        }

                        /**
                         * 交易的回调**/

                        "trade" -> {
                            val action: String = data.get("action").toString()
                            // code is parsed for every trade action; if it is missing,
                            // "null".toInt() throws, so even notice or finish messages without a
                            // code are dropped.
                            val code = data.get("code").toString().toInt()

                            when (action) {
                                "notice" -> {
                                    webSocketService!!.tradeNoticeResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            TradeMsgEntity::class.java
                                        )
                                    )
                                }

                                "start" -> {   //有人发起交易
                                    // The event is posted only when code is 0; the log line below
                                    // runs either way.
                                    if (code == 0)
                                        webSocketService!!.startTradeResult.postValue(
                                            JSONObject.parseObject(
                                                message,
                                                TradeMsgEntity::class.java
                                            )
                                        )
                                    Log.i("TAG", "onMessage:有人向你发起交易 ")
                                }
                                "can_trade" -> {
                                    webSocketService!!.tradeCantradeResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            TradeMsgEntity::class.java
                                        )
                                    )

                                }
                                "confirm" -> {
                                }
                                "lock" -> {
                                    webSocketService!!.tradeLockResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            TradeMsgEntity::class.java
                                        )
                                    )
                                }
                                "finish" -> { //交易完成
                                    webSocketService!!.tradeFinishResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            TradeMsgEntity::class.java
                                        )
                                    )
                                }
                                "cancel" -> { //交易取消
                                    webSocketService!!.tradeCancelResult.postValue(
                                        JSONObject.parseObject(
                                            message,
                                            TradeMsgEntity::class.java
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                        }

                    }

                } catch (e: Exception) {
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                // Nulls client first so reconnectWs does not return early at its client check;
                // a callback from an older client leaves the current one in place.
                if (client === this) closeConnect()
                // Only codes other than the normal closure trigger a reconnect.
                if (code == CloseFrame.NORMAL) {
                    Log.d("WebSocket", "websocket连接已关闭")
                } else {
                    Log.d("WebSocket", "websocket连接非正常关闭")
                    // serviceDisconnect, set by a connectFail with code 3, stops the reconnect
                    // here.
                    if (!serviceDisconnect)
                        reconnectWs()
                }
            }

            override fun onError(ex: Exception) {
                Log.d("WebSocket", "onError websocket连接异常${ex.printStackTrace()}")
                // No reconnect is tried while no user ID is stored.
                if (TextUtils.isEmpty(
                        SPUtils.getString(
                            SPUtils.getDefaultSharedPreferences(),
                            "USERID",
                            ""
                        )
                    )
                ) {
                    return
                } else {
                    // reconnectWs returns at once if this client is still set and not closed.
                    reconnectWs()
                }

            }

        }
        // A client made just above is never open, so connectBlocking always runs here. It blocks
        // the calling thread through the handshake. Its Boolean result is ignored, and the outcome
        // comes through onOpen, onError or onClose.
        try {
            if (!client!!.isOpen) {
                client?.connectBlocking()
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * 断开连接
     */
    fun closeConnect() {
        // close() starts the closing handshake and returns; the client's onClose comes later.
        try {
            client?.close()
            Log.d("WebSocket", "已断开连接")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Set in finally, so client is null even if close throws.
            client = null
        }
    }


    /**
     * Posted by both the top-level startGame type and the custom-room startGame action.
     */
    var matchingResult = SingleLiveEvent<MatchingResultEntity>()
    /**
     * Public, so other code can read it or set it.
     */
    var serviceDisconnect: Boolean = false
    var enterGame = SingleLiveEvent<EnterGameEntity>()
    var endMatchingResult = SingleLiveEvent<Boolean>()
    var mainMatchingResult = SingleLiveEvent<MatchingSucceedResultEntity>()
    var joinMatchingResult = SingleLiveEvent<MatchingSucceedResultEntity>()
    var gameStatus = SingleLiveEvent<GameStatusEntity>()
    var joinTeamNotice = SingleLiveEvent<JoinTeamApplyEntity>()
    var joinTeamApply = SingleLiveEvent<JoinTeamApplyEntity>()
    var joinTeamResutl = SingleLiveEvent<Boolean>()
    var changeTeamOwner = SingleLiveEvent<TeamLeaderChangeEntity>()
    /**
     * Gets each connectFail code other than 3, after the socket has been closed.
     */
    var login = SingleLiveEvent<Int>()
    var noticeMsg = SingleLiveEvent<NoticeMsgEntity>()
    var tipsDialog: TipsDialog? = null

    val startTradeResult = SingleLiveEvent<TradeMsgEntity>()
    val tradeNoticeResult = SingleLiveEvent<TradeMsgEntity>()
    val tradeLockResult = SingleLiveEvent<TradeMsgEntity>()
    val tradeCantradeResult = SingleLiveEvent<TradeMsgEntity>()
    val tradeFinishResult = SingleLiveEvent<TradeMsgEntity>()
    val tradeCancelResult = SingleLiveEvent<TradeMsgEntity>()
    /**
     * Only ever posts 1, for any custom-room action not handled by name.
     */
    var noticeMsgCustom = SingleLiveEvent<Int>()  //自定义房间消息,任意类型
    var joinCustomRoom = SingleLiveEvent<String>()  //自定义房间有人加入房间的消息
    var inviteFriend = SingleLiveEvent<InviteEntity>()  //自定义房间邀请队友的消息
    var outCustomRoom = SingleLiveEvent<OutEntity>()  //自定义房间有人离开房间的消息
    var endGameResult = SingleLiveEvent<GameEndEntity>()  //游戏结束了
    var friendReq = SingleLiveEvent<FriendReqCountEntity>()  //好友请求


    /**
     * 判断是否成功连接
     */
    fun isConnectOpen(): Boolean {
        // Blocks the caller while it connects. A client that has not connected yet uses
        // connectBlocking; a closing or closed one uses reconnectBlocking. An open client returns
        // true.
        if (client == null) {
            return false
        }
        // After an exception, or when the state is not one of the cases below, the outer loop
        // checks the state again at once.
        after@ while (true) {
            while (!client!!.isOpen) {
                try {
                    when {
                        // The Boolean from connectBlocking and reconnectBlocking is returned,
                        // so true means the attempt opened the socket.
                        client!!.readyState == ReadyState.NOT_YET_CONNECTED -> {
                            return client!!.connectBlocking()
                        }
                        client!!.readyState == ReadyState.CLOSING || client!!.readyState == ReadyState.CLOSED -> {
                            return client!!.reconnectBlocking()
                        }
                        else -> continue@after
                    }
                } catch (e: Exception) {
                    continue@after
                }
            }
            // The inner loop ends only when isOpen is true, so true here means the socket is open.
            return true
        }
    }

    /**
     * 重连
     */
    fun reconnectWs() {
        // A destroyed service or no network returns silently, and no later retry is scheduled from
        // here.
        if (destroyed) return
        if (!NetworkUtils.isHaveInternet()) return
        Log.d("WebSocket", "开启重连")
        if (client != null && !client!!.isClosed) {
            return
        }
        //关闭后连接
        sendBroadcast(Intent("CONNECT_CONNECTING"))
        // A new scope each time, separate from globalScope; onDestroy cancels the pending
        // reconnect. Dispatchers.IO keeps the blocking connect off the main thread.
        reconnectJob = CoroutineScope(Dispatchers.IO).launch {
            // For example, an abnormal close at time t leads to a new connect attempt at about t +
            // 2 s, unless onDestroy cancels the job first.
            delay(2000)
            initSocketClient()
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    fun sendMessage(msg: String = "") { //未连接，或连接中断，先尝试连接
        // When isConnectOpen returns false, the message is dropped without any error. With the
        // default argument, an empty text frame is sent.
        if (isConnectOpen()) {
            client?.send(msg)
            Log.d("WebSocket-发送消息", msg)
        }
    }

    companion object {
        /**
         * Shared by the binder and by message handlers that use webSocketService!!; set in onBind
         * and cleared by onDestroy.
         */
        var webSocketService: WebSocketClientService? = null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If a started service is killed, this asks the system to recreate it; onBind then does
        // the setup again when a client binds.
        return START_STICKY
    }
}
