package com.lorvalin.cool.config

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lorvalin.cool.mvvm.mode.UserInfoEntity
import com.lorvalin.cool.net.RxHttpManager
import com.lorvalin.cool.service.WebSocketClientService
import com.xuexiang.xui.XUI
import com.xuexiang.xutil.XUtil
import io.rong.imlib.RongIMClient

/**
 * The app's Application: initialises the libraries and keeps the state shared by all screens.
 * The Bluetooth gamepad connections live in BaseApplication.
 * The shared state sits in the companion as @JvmField fields next to Java-style accessors,
 * because callers use both forms (MyApplication.instance and MyApplication.getInstance()).
 */
class MyApplication : BaseApplication() {

    private var rongImInited = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        XUtil.init(this)
        XUI.init(this)
        Utils.init(this)
        // 网络请求初始化
        RxHttpManager().init(this)
        // WelcomeActivity stores "isPrivate" once the privacy terms are accepted and then calls
        // initRongImAndAd itself; later launches skip the dialog, so the IM is initialised here.
        if (SPUtils.getInstance().getBoolean("isPrivate")) {
            initRongImAndAd()
        }
    }

    /**
     * 初始化融云IM (only after the user has accepted the privacy terms). No ad SDK is used, so
     * there is nothing else to initialise. Runs once per process.
     */
    fun initRongImAndAd() {
        if (rongImInited) {
            return
        }
        RongIMClient.init(this, PublicConfig.rongAppKey)
        rongImInited = true
    }

    companion object {
        @JvmField
        var instance: MyApplication? = null

        /** The WebSocket service, set by MainActivity once it is bound and cleared on unbind. */
        @JvmField
        var socketClientService: WebSocketClientService? = null

        /** The signed-in user's info from user_info. */
        @JvmField
        var myUserInfo: UserInfoEntity? = null

        /** 游戏类型: 1 running, 2 riding. */
        @JvmField
        var gameType = 1

        /** Whether the user is in a team. MainActivity writes it as team; callers read isTeam or isTeam(). */
        @JvmField
        var isTeam = false

        /** Whether the user owns the team. MainActivity writes it as teamOwner. */
        @JvmField
        var isTeamOwner = false

        /** True while GameMainActivity is open; the WebSocket "gameEnd" event is handled only then. */
        @JvmField
        var openGame = false

        /** The first WebSocket open of the process stays silent; later opens are announced. */
        @JvmField
        var socketFirstConnect = true

        var team: Boolean
            get() = isTeam
            set(value) {
                isTeam = value
            }

        var teamOwner: Boolean
            get() = isTeamOwner
            set(value) {
                isTeamOwner = value
            }

        @JvmStatic
        fun getInstance(): MyApplication? = instance

        @JvmStatic
        fun getSocketClientService(): WebSocketClientService? = socketClientService

        @JvmStatic
        fun getMyUserInfo(): UserInfoEntity? = myUserInfo

        @JvmStatic
        fun setMyUserInfo(userInfo: UserInfoEntity?) {
            myUserInfo = userInfo
        }

        @JvmStatic
        fun setGameType(type: Int) {
            gameType = type
        }

        @JvmStatic
        fun isTeam(): Boolean = isTeam

        @JvmStatic
        fun isTeamOwner(): Boolean = isTeamOwner

        @JvmStatic
        fun isOpenGame(): Boolean = openGame
    }
}
