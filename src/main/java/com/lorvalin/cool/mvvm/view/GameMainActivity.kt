/*
 * Runs a cloud game screen. It starts a TCR session and shows its video. Controller input arrives
 * as Bluetooth broadcasts and goes out as gamepad keys and as motion strings over a custom data
 * channel. When the IM client is connected, it also joins an RCRTC voice room. Session start is a
 * chain: initSdk creates the session, STATE_INITED passes a client session to
 * requestServerSession, serviceSessionResult brings back a server session that start receives, and
 * STATE_CONNECTED opens the data channel. Motion samples collect in per-hand lists filled by the
 * broadcast receiver, while two Timer threads only raise volatile flags, so flushing and sending
 * happen on the receiver's thread.
 */
package com.lorvalin.cool.mvvm.view

import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.base.RCRTCMediaType
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RTCErrorCode

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityGameMainBinding
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity
import com.lorvalin.cool.mvvm.view.adapter.OutSideListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.LoadingDialog
import com.lorvalin.cool.mvvm.view.dialog.VoiceSettingDialog
import com.lorvalin.cool.mvvm.view.fragment.GameEndRankingFragment
import com.lorvalin.cool.mvvm.vm.game.GameMainActivityVM
import com.lorvalin.cool.utils.ToastUtil
import com.tencent.tcr.sdk.api.AsyncCallback
import com.tencent.tcr.sdk.api.CustomDataChannel
import com.tencent.tcr.sdk.api.TcrSdk
import com.tencent.tcr.sdk.api.TcrSession
import com.tencent.tcr.sdk.api.TcrSessionConfig
import com.tencent.tcr.sdk.api.data.CursorState
import com.tencent.tcr.sdk.api.data.ScreenConfig
import com.tencent.tcr.sdk.api.data.StatsInfo
import com.tencent.tcr.sdk.api.view.MobileTouchListener
import com.tencent.tcr.sdk.api.view.PcClickListener
import com.tencent.tcr.sdk.api.view.PcTouchListener
import com.tencent.tcr.sdk.api.view.TcrRenderView
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

import io.rong.imlib.RongIMClient

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * All network work goes through GameMainActivityVM. Requests come from requestData, the session
 * observer and the dialogs, and the LiveData answers are observed in showData.
 */
class GameMainActivity : BaseActivity<GameMainActivityVM, ActivityGameMainBinding>() {
    val TAG: String = GameMainActivity::class.java.name
    var myBroadReceiver: MyBroadReceiver? = null
    /**
     * Read from the "join" extra. When true, requestServerSession adds host_user_id, and
     * restart_game relaunches with the join extras instead of track and mapId.
     */
    var isJoinGame: Boolean = false

    //房间
    var isViewer: Boolean = false
    var tarUserId: String = ""

    //赛车
    var track: String = ""
    var roomId: String = ""
    /**
     * The value 44 only survives when the intent has no extras at all. With extras present but no
     * "mapId", both initView and onNewIntent store 11.
     */
    var mapId: Int = 44
    /**
     * Set to true on STATE_CONNECTED and not reset anywhere in this class.
     */
    var isConnectionSuccess = false
    var mTcrSession: TcrSession? = null
    var mMeetingNumber: String? = null
    var mRoom: RCRTCRoom? = null
    var clientSession: String = ""
    var loadingDialog: LoadingDialog? = null
    /**
     * Shared by the no-controller prompt, the lock failure prompt and the exit prompt. Each one
     * assigns a new dialog here, so a button listener dismisses whichever dialog was built last.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * Built by initStartGameErrorDialog. It is reused for SDK init failures and data channel
     * errors, with the message set by each caller just before show.
     */
    private var gameStartErrorDialog: AlertDialog? = null
    var debugLogInfo: String = ""
    /**
     * Compared with the gameType argument of setTouchHandler: this value picks the mobile touch
     * listener, and PC_GAME picks the PC one.
     */
    private val MOBILE_GAME: Int = 1

    /**
     * 电脑端游戏流模式
     */
    private val PC_GAME: Int = 2

    private var mCustomDataChannel: CustomDataChannel? = null
    private var mRenderView: TcrRenderView? = null
    /**
     * Formats the CLIENT_STATS bitrate with at most two decimals, so values show as 1.5 or 3
     * rather than long fractions.
     */
    private val mDf = DecimalFormat("#.##")
    var restartDialog: ConfirmDialog? = null

    /**
     * Re-reads the same extras as initView into the fields, then calls restart_game. That starts
     * the activity again with these values and finishes this instance; the running session is not
     * reconfigured here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        val extras = intent.extras
        if (extras != null) {
            isJoinGame = extras.getBoolean("join")
            tarUserId = extras.getString("tarUserId", "").toString()
            isViewer = extras.getBoolean("isViewer", false)
            track = extras.getString("track", "").toString()
            roomId = extras.getString("roomId", "").toString()
            mapId = extras.getInt("mapId", 11)
        }
        restart_game()
    }

    override fun initView() {
        val extras = intent.extras

        // getBoolean("join") defaults to false, missing strings become empty, and a missing mapId
        // becomes 11.
        if (extras != null) {
            isJoinGame = extras.getBoolean("join")
            tarUserId = extras.getString("tarUserId", "").toString()
            isViewer = extras.getBoolean("isViewer", false)
            track = extras.getString("track", "").toString()
            roomId = extras.getString("roomId", "").toString()
            mapId = extras.getInt("mapId", 11)
        }

        // Set back to false in onDestroy.
        MyApplication.openGame = true
        // The list is keyed "left" and "right", each entry holding a "device". The !! throws if
        // the application instance or its list is null.
        val bluetoothList = MyApplication.instance?.bluetoothList!!;
        val bluetoothDeviceOne = bluetoothList["left"]?.get("device") as BluetoothDevice?;
        val bluetoothDeviceTwo = bluetoothList["right"]?.get("device") as BluetoothDevice?;
        if (bluetoothDeviceOne == null && bluetoothDeviceTwo == null) {
            // With neither controller present, no SDK work starts. The dialog has no cancel
            // button, and its confirm posts a BlueToothFragment carrying the current room values
            // on EventBus, then finishes.
            confirmDialog = ConfirmDialog.Builder(this).setTitle("提示").setTips("检测到未连接手柄!")
                .setCancelBtn(false).setConfirmText("去连接")
                .setButtonListener { v: View? ->
                    EventBus.getDefault().post(BlueToothFragment(tarUserId, roomId, track, mapId, isJoinGame))

                    if (confirmDialog != null) {
                        confirmDialog?.dismiss()
                        finish()
                    }
                }
                .create()
            confirmDialog?.show()
        } else {
            // Dismissed by the lockFail observer in showData.
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()

            // The failure callback of initSdk and the data channel's error callback both
            // dereference gameStartErrorDialog, which the next line builds.
            initSdk()
            initStartGameErrorDialog()
        }

        val intentFilter = IntentFilter()
        // Registered on every path, including the no-controller one, because onDestroy unregisters
        // it unconditionally. From API 33 the receiver is registered as not exported, so other
        // apps' broadcasts do not reach it.
        intentFilter.addAction("com.lorvalin.cool.ACTION_BLUETOOTH_KEY")
        myBroadReceiver = MyBroadReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(myBroadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(myBroadReceiver, intentFilter)
        }
        // Clicks are ignored until initTcrRenderView has created the render view. After that, it
        // requests location, microphone and all-files storage permissions and hands the outcome to
        // permissionCallback.
        findViewById<LinearLayout?>(R.id.interactiveGameHolder).setOnClickListener { view: View? ->
            if (mRenderView == null) {
                return@setOnClickListener
            }
            XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(
                    Permission.ACCESS_FINE_LOCATION
                )
                .permission(Permission.RECORD_AUDIO)
                .permission(
                    Permission.MANAGE_EXTERNAL_STORAGE
                ).request(
                    permissionCallback(this)
                )
        }
        findViewById<LinearLayout?>(R.id.exitHolder)
            .setOnClickListener { v: View? -> exitGameDialogShow() }
        findViewById<LinearLayout?>(R.id.exitSetting).setOnClickListener { c: View? ->
            showVoiceSettingDialog()
        }

        // Only viewers see the outside list, which outSideInfo fills from the view model.
        if (isViewer) {
            vb.llOutside.visibility = View.VISIBLE
            outSideInfo()
        } else {
            vb.llOutside.visibility = View.GONE
        }


        // No observer is added when socketClientService is null. Otherwise an end-of-game result
        // requests the ranking screen with its room id and match type, and this screen closes.
        MyApplication.socketClientService?.endGameResult?.observe(this, {
            EventBus.getDefault().post(GameEndRankingFragment(it.roomId,it.matchType))
            finish()
        })


        // Voice chat is set up only when the IM client is already connected. Otherwise the voice
        // settings entry is hidden, so showVoiceSettingDialog cannot be reached.
        if (RongIMClient.getInstance() != null && RongIMClient.getInstance()
                .getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        ) {
            initVoiceInfo()
        } else {
            findViewById<LinearLayout>(R.id.exitSetting).visibility = View.GONE
        }
    }

    /**
     * initMediaConfig must initialise the engine before joinRoom runs. The game's room id is used
     * as the voice room id.
     */
    private fun initVoiceInfo() {
        initMediaConfig()
        joinRoom(roomId);
    }

    /**
     * 获取静音状态
     */
    fun getMuteStatus(userid: String): Boolean {
        // Returns true when the user can be heard. For the current user that means the microphone
        // is enabled, so it is false right after initMediaConfig. For others it means their audio
        // stream is not muted. A remote user with no audio stream, or any call before mRoom is
        // set, yields true.
        if (currentUserId == userid) {
            val audioStream = RCRTCEngine.getInstance().defaultAudioStream
            return !audioStream.isMicrophoneDisable
        } else {
            if (mRoom != null) {
                // Scans every stream of every remote user, skipping non-audio streams, and returns
                // at the first audio stream whose userId matches.
                mRoom!!.remoteUsers.forEach {
                    Log.i(TAG, "onClick: ${it.streams}")
                    it.streams.forEach { it1 ->
                        if (it1.mediaType == RCRTCMediaType.AUDIO) {
                            val inputStream = it1 as RCRTCAudioInputStream
                            Log.i(TAG, "onClick: 音频当前状态${inputStream.userId}====${inputStream.isMute}")
                            if (inputStream.userId == userid) {
                                return !inputStream.isMute
                            }
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Filled by the getUserInfoResult observer and handed to VoiceSettingDialog. Entries are
     * appended, so a repeated emission adds the same users again.
     */
    var userList = mutableListOf<VoiceUserEntity.DataDTO>()
    /**
     * Read once, when the activity object is constructed, from the "USERID" preference.
     * getMuteStatus compares against it to choose the local microphone branch.
     */
    var currentUserId= SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

    /**
     * The dialog is built over userList as it stands at click time. The callback from
     * voiceSettingCallBack is installed after show.
     */
    private fun showVoiceSettingDialog() {
        val dialog = VoiceSettingDialog(this, userList, "")
        dialog.show()
        dialog.setmDialogCallBack(voiceSettingCallBack(dialog, this))
    }

    /**
     * False while the category "1" list is shown and true while category "2" is shown. Only the
     * llSwitch click toggles it.
     */
    var switch: Boolean = false
    private fun outSideInfo() {
        WidgetUtils.initGridRecyclerView(vb.recyclerView, 10, 6)
        // ls1 and ls2 are captured vars: the observer reassigns them and the switch listener reads
        // their current values. Switching after data arrives therefore shows the loaded lists.
        // Items whose category is neither "1" nor "2" are never displayed.
        var ls1 = mutableListOf<OutSideEntity.DataDTO>()
        var ls2 = mutableListOf<OutSideEntity.DataDTO>()
        val outsideListAdapter = OutSideListAdapter(this, ls1)
        vb.recyclerView.adapter = outsideListAdapter

        vm.getUserOutside()
        vm.outSideResult.observe(this, {
            val outside1 = it.data.filter { it.category == "1" }
            ls1 = outside1.toMutableList()
            val outside2 = it.data.filter { it.category == "2" }
            ls2 = outside2.toMutableList()
            outsideListAdapter.resetDataSource(ls1)
            outsideListAdapter.notifyDataSetChanged()
        })

        //切换menu
        vb.llSwitch.setOnClickListener {

            // Toggles between the two lists. tvType1 gets size 12 while ls2 is shown and 10 while
            // ls1 is shown; tvType2 gets the opposite sizes.
            if (!switch) {
                outsideListAdapter.resetDataSource(ls2)
                outsideListAdapter.notifyDataSetChanged()
                switch = true
                vb.tvType1.textSize = 12F
                vb.tvType2.textSize = 10F
            } else {
                outsideListAdapter.resetDataSource(ls1)
                outsideListAdapter.notifyDataSetChanged()
                switch = false
                vb.tvType1.textSize = 10F
                vb.tvType2.textSize = 12F
            }
        }

    }

    /**
     * Not cancellable, so the only way out is its button, which finishes the activity.
     */
    private fun initStartGameErrorDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("游戏启动失败")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "退出游戏"
        ) { dialog: DialogInterface?, which: Int -> finish() }
        gameStartErrorDialog = builder.create()
    }

    @Volatile
    var isCollectLeftEnd: Boolean = false
    @Volatile
    var isCollectRightEnd: Boolean = false
    /**
     * Per-hand buffers: A lists take the "speed" map and G lists the "angle" map, each split into
     * x, y and z. processLeftSpeedData reads only AzList_L and processRightSpeedData only
     * GzList_R, and each flush clears all six lists of its hand.
     */
    var AxList_L: MutableList<Float> = mutableListOf<Float>()
    var AyList_L: MutableList<Float> = mutableListOf<Float>()
    var AzList_L: MutableList<Float> = mutableListOf<Float>()
    var GxList_L: MutableList<Float> = mutableListOf<Float>()
    var GyList_L: MutableList<Float> = mutableListOf<Float>()
    var GzList_L: MutableList<Float> = mutableListOf<Float>()
    var AxList_R: MutableList<Float> = mutableListOf<Float>()
    var AyList_R: MutableList<Float> = mutableListOf<Float>()
    var AzList_R: MutableList<Float> = mutableListOf<Float>()
    var GxList_R: MutableList<Float> = mutableListOf<Float>()
    var GyList_R: MutableList<Float> = mutableListOf<Float>()
    var GzList_R: MutableList<Float> = mutableListOf<Float>()

    /**
     * Each Timer runs its tasks on its own background thread. Both timers are cancelled in
     * onDestroy.
     */
    private val speedsLeftTimer: Timer = Timer()
    private val speedsRightTimer: Timer = Timer()

    /**
     * Last key sent for the left hand. The initial values are strings, but the release branch
     * casts "key" to Int only after "down" equals true. Only a press sets "down" to true, and it
     * stores an Int key at the same time.
     */
    var GkeydataL: MutableMap<String, Any> =
        mutableMapOf<String, Any>("type" to "gamepadkey", "key" to "0", "down" to "false")
    var GkeydataR: MutableMap<String, Any> =
        mutableMapOf<String, Any>("type" to "gamepadkey", "key" to "0", "down" to "false")

    /**
     * Expects the broadcast map to hold a nested "key" map with an Int "key" and a Boolean "down".
     * A missing map or a wrong type throws.
     */
    private fun checkLeftKeyData(mutableMap: Map<String, Any>?) {
        val data = mutableMap!!["key"] as MutableMap<String, Any>
        val eventType = data.get("key") as Int
        val pressDown = data.get("down") as Boolean
        if (pressDown) {
            val keyData: MutableMap<String, Any> =
                mutableMapOf<String, Any>("type" to "gamepadkey", "key" to 0, "down" to true)
            // 左手柄按键映射为云游戏手柄按键码
            when (eventType) {
                // Left codes 1, 2, 4 and 8 pass through unchanged, while 16, 64, -128 and 32 are
                // remapped; 32 also sets the type to "lt". Any other eventType leaves key 0, which
                // is still sent as pressed.
                1 -> keyData["key"] = 1
                2 -> keyData["key"] = 2
                4 -> keyData["key"] = 4
                8 -> keyData["key"] = 8
                16 -> keyData["key"] = 256
                64 -> keyData["key"] = 128
                -128 -> keyData["key"] = 32
                32 -> {
                    keyData["key"] = 255
                    keyData["type"] = "lt"
                }
            }
            // Only the latest pressed code is remembered. For example, pressing 16 sends 256, and
            // the next release sends onGamepadKey(256, false).
            GkeydataL["key"] = keyData["key"]!!
            GkeydataL["down"] = true
            GkeydataL["type"] = keyData["type"]!!
            LogUtils.e("left:", "key:${keyData["key"]},down:true")
            mTcrSession?.gamepad?.onGamepadKey(keyData["key"] as Int, true)
        } else {
            // A release with no recorded press sends nothing, so repeated release events are
            // ignored.
            if (GkeydataL["down"] == true) {
                GkeydataL["down"] = false
                mTcrSession?.gamepad?.onGamepadKey(GkeydataL["key"] as Int, false)
            }
        }
    }

    /**
     * Same flow as checkLeftKeyData, with its own state in GkeydataR and a different code table.
     */
    private fun checkRightKeyData(data: Map<String, Any>?) {
        val data = data!!["key"] as MutableMap<String, Any>
        val eventType = data.get("key") as Int
        val pressDown = data.get("down") as Boolean
        if (pressDown) {
            val keyData: MutableMap<String, Any> =
                mutableMapOf<String, Any>("type" to "gamepadkey", "key" to 0, "down" to true)
            // 右手柄按键映射为云游戏手柄按键码
            when (eventType) {
                // Right table: 64 keeps its value, the other listed values change, and 32 becomes
                // 128 with type "rt". Unlisted values send 0.
                1 -> keyData["key"] = 8192
                2 -> keyData["key"] = 65536
                4 -> keyData["key"] = 32768
                8 -> keyData["key"] = 16384
                16 -> keyData["key"] = 512
                64 -> keyData["key"] = 64
                -128 -> keyData["key"] = 16
                32 -> {
                    keyData["key"] = 128
                    keyData["type"] = "rt"
                }
            }
            GkeydataR["key"] = keyData["key"]!!
            GkeydataR["down"] = true
            GkeydataR["type"] = keyData["type"]!!
            LogUtils.e("right:", "key:${keyData["key"]},down:true")
            mTcrSession?.gamepad?.onGamepadKey(keyData["key"] as Int, true)
        } else {
            if (GkeydataR["down"] == true) {
                GkeydataR["down"] = false
                mTcrSession?.gamepad?.onGamepadKey(GkeydataR["key"] as Int, false)
            }
        }
    }

    /**
     * Raises the left flag after 100 ms and then every 800 ms, so left samples are judged in
     * windows of roughly 800 ms. It is started from initTcrRenderView; until then samples
     * accumulate with no flush.
     */
    fun speedLeftProcess() {
        speedsLeftTimer.schedule(object : TimerTask() {
            override fun run() {
                isCollectLeftEnd = true
            }
        }, 100, 800)
    }

    /**
     * Same as the left timer but every 200 ms, so right-hand swings are judged over shorter
     * windows.
     */
    fun speedRightProcess() {
        speedsRightTimer.schedule(object : TimerTask() {
            override fun run() {
                isCollectRightEnd = true
            }
        }, 100, 200)
    }

    /**
     * Uses only the z values of AzList_L. Max and min start at 0, so max is never negative and min
     * never positive. Samples beyond ±0.15 are counted, and the count times 1.5 sets lt: under 10
     * gives 5, under 15 gives 8, otherwise 10. For example, 7 counted samples give 10.5, so lt is
     * 8.
     */
    fun processLeftSpeedData() {
        var mValue_z: MutableList<Float> = mutableListOf<Float>()
        var maxGzValue_L: Float = 0f
        var minGzValue_L: Float = 0f
        for (value in AzList_L) {
            if (value > maxGzValue_L) {
                maxGzValue_L = value
            }
            if (minGzValue_L > value) {
                minGzValue_L = value
            }
            if (value > 0.15 || value < -0.15) {
                mValue_z.add(value)
            }
        }
        var ltInt = mValue_z.size * 1.5
        var lt: Double = when {
            ltInt < 10 -> {
                5.0
            }

            ltInt < 15 -> {
                8.0
            }

            else -> {
                10.0
            }
        }
        when {
            // A swing needs both min at or below -0.25 and max at or above 0.25. lt 5 then sends
            // "1|105", lt 8 sends "1|108", and lt 10 sends "1|110". Without a swing, including an
            // empty batch, "1|100" is sent, so each flush sends exactly one string.
            minGzValue_L <= -0.25 && maxGzValue_L >= 0.25 -> {
                if (lt < 10) {
                    sendData("1|10${lt.roundToInt()}")
                } else {
                    sendData("1|1${lt.roundToInt()}")
                }
            }

            else -> {
                sendData("1|100")
            }
        }
        // Clearing all six left lists starts the next window empty.
        GxList_L.clear()
        GyList_L.clear()
        GzList_L.clear()
        AxList_L.clear()
        AyList_L.clear()
        AzList_L.clear()
    }

    /**
     * Measures the spread of GzList_R, with max and min again starting at 0. Only a spread above 3
     * sends anything. The peak that exceeds half the spread gives the direction, "1|2" for
     * positive and "1|4" for negative, followed by the spread times 1.5, rounded.
     */
    fun processRightSpeedData() {
        var maxGzValue_R: Float = 0f
        var minGzValue_R: Float = 0f
        for (value in GzList_R) {
            if (value > maxGzValue_R) {
                maxGzValue_R = value
            }
            if (minGzValue_R > value) {
                minGzValue_R = value
            }
        }
        var changeValue = abs(maxGzValue_R - minGzValue_R)
        var acceValue = changeValue / 2
        val duration = (changeValue * 1.5).roundToInt()
        // Max 4 and min -1 give spread 5, half 2.5 and duration 8 (7.5 rounds up), and 4 > 2.5
        // sends "1|28". Max 1 and min -4 send "1|48". Max 2 and min -2 give spread 4, but neither
        // peak strictly passes 2, so nothing is sent.
        if (changeValue > 3f) {
            if (maxGzValue_R > acceValue) {
                sendData("1|2$duration")
            } else if (minGzValue_R < -acceValue) {
                sendData("1|4$duration")
            }
        }

        GxList_R.clear()
        GyList_R.clear()
        GzList_R.clear()
        AxList_R.clear()
        AyList_R.clear()
        AzList_R.clear()
    }

    /**
     * Loads the room's users for the voice dialog. Without a room id no request is made and
     * userList stays empty.
     */
    override fun requestData() {
        getGameUserInfo()
    }

    private fun getGameUserInfo() {
        if (roomId.isNotEmpty()) {
            var map = mutableMapOf<String, Any>()
            map["roomId"] = roomId
            vm.getUserinfo(map)
        }
    }

    override fun showData() {

        // The view model's message becomes the tip. Retry calls createLock again, and the cancel
        // button id finishes the activity.
        vm.lockFail.observe(this, {
            loadingDialog?.dismiss()
            confirmDialog = ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips(it)
                .setConfirmText("重新加载")
                .setCancelText("退出")
                .setButtonListener { v: View? ->
                    confirmDialog?.dismiss()
                    when (v!!.id) {
                        com.evmevo.R.id.cancel_btn -> finish()
                        R.id.confirm_btn -> vm.createLock()
                    }
                }.create()
            confirmDialog?.show()
        })

        // Second half of the session handshake: the server session answering
        // requestServerSession's map is passed to start. A false return is only logged, and
        // mTcrSession is asserted non-null here.
        vm.serviceSessionResult.observe(this, {
            if (!mTcrSession!!.start(it.data.serverSession)) {
                //启动失败
                Log.e("GameMainActivity", "start session failed")
            }
        })

        // Both exit paths disconnect the gamepad from the session before closing.
        vm.exitResult.observe(this, {
            mTcrSession?.gamepad?.disconnectGamepad()
            finish()
        })

        vm.stopGameResult.observe(this, {
            mTcrSession?.gamepad?.disconnectGamepad()
            finish()
        })

        vm.joinGameResult.observe(this, {
        })

        // Answer to getGameStatus from the exit dialog or cancle_game. Status 1 asks the view
        // model to exit that room, and exitResult then closes the screen. Any other status
        // requests the ranking screen when a room id is present and closes at once.
        vm.gameStatusResult.observe(this, {
            if (it.data.status == 1) {
                vm.exitGamen(mutableMapOf<String, Any>("roomId" to it.data.roomId))
            } else {
                if (it.data.roomId != null) {
                    EventBus.getDefault().post(GameEndRankingFragment(it.data.roomId,it.data.matchType))
                }
                finish()
            }
        })

        // Each emission flattens the nested lists into userList in their order.
        vm.getUserInfoResult.observe(this, {
            if (it.data != null) {
                it.data.forEach {
                    it.forEach {
                        userList.add(it)
                    }
                }
            }
        })

    }

    /**
     * Initialises the TCR SDK asynchronously. On success it creates the session with
     * mSessionEventObserver, a 25000 ms connect timeout and an idle threshold of 30, then builds
     * the render view through runOnUiThread.
     */
    private fun initSdk() {
        LogUtils.i("GameMainActivity", "init SDK start")
        TcrSdk.getInstance().init(this, null, object : AsyncCallback<Void?> {
            override fun onSuccess(result: Void?) {
                LogUtils.i("GameMainActivity", "init SDK success")
                LogUtils.file("GameMainActivity", "init SDK success")

                val builder = TcrSessionConfig.builder()
                    .observer(mSessionEventObserver)
                    .connectTimeout(25 * 1000L)
                    .idleThreshold(30)
                val config = builder.build()
                mTcrSession = TcrSdk.getInstance().createTcrSession(config)
                // If session creation fails, no render view is built, so neither the timers nor
                // the permission click become active.
                if (mTcrSession == null) {
                    LogUtils.e("GameMainActivity", "mTcrSession = null")
                    return
                }
                runOnUiThread { initTcrRenderView() }
            }

            override fun onFailure(errCode: Int, msg: String) {
                LogUtils.e("GameMainActivity", "init SDK failed:$errCode msg:$msg")
                // The dialog is not shown twice and never on a finishing activity.
                if (!gameStartErrorDialog!!.isShowing && !isFinishing) {
                    gameStartErrorDialog!!.setMessage("初始化失败,请稍后再试～")
                    gameStartErrorDialog!!.show()
                }
            }
        })
    }

    /**
     * Creates a surface render view for the session, sets aspect-fill scaling and binds the view
     * to the session. It then adds the view to render_view_parent and starts both motion timers. A
     * null view returns before any of that.
     */
    private fun initTcrRenderView() {
        mRenderView = TcrSdk.getInstance()
            .createTcrRenderView(this, mTcrSession!!, TcrRenderView.TcrRenderViewType.SURFACE)
        if (mRenderView == null) {
            LogUtils.e("GameMainActivity", "mRenderView = null")
            return
        }
        mRenderView!!.setVideoScaleType(TcrRenderView.ScaleType.SCALE_ASPECT_FILL)
        mRenderView!!.setObserver { LogUtils.e("GameMainActivity", "onFirstFrameRendered") }
        mTcrSession!!.setRenderView(mRenderView)

        findViewById<FrameLayout>(R.id.render_view_parent).addView(mRenderView)

        speedLeftProcess()
        speedRightProcess()
    }

    /**
     * Drives the session lifecycle. The stats branch updates views through runOnUiThread, so view
     * access stays on the UI thread.
     */
    private val mSessionEventObserver: TcrSession.Observer =
        TcrSession.Observer { event, data ->
            when (event) {
                TcrSession.Event.STATE_INITED -> {
                    // Here data is the client session string that requestServerSession sends to
                    // the server.
                    val client_session = data as String
                    requestServerSession(client_session)
                }

                TcrSession.Event.STATE_CONNECTED -> {
                    // 可以在此打开数据通道
                    LogUtils.i("GameMainActivity", "init SDK STATE_CONNECTED")
                    // The data channel is created only once the session is connected, and sendData
                    // drops everything sent before that. sessionConnectedTask runs in the view
                    // model's scope, so it is cancelled when the view model is cleared.
                    createCustomDataChannel()
                    isConnectionSuccess = true
                    LogUtils.d("准备连接手柄")
                    vm.viewModelScope.launch {
                        sessionConnectedTask(this@GameMainActivity)
                    }
                }

                TcrSession.Event.STATE_RECONNECTING -> {
                    ToastUtil.e(mContext, "重连中...")
                }

                // A closed session ends the screen, and onDestroy then releases it.
                TcrSession.Event.STATE_CLOSED -> {
                    finish()
                }

                TcrSession.Event.SCREEN_CONFIG_CHANGE -> {
                    val screen_config = data as ScreenConfig
                }

                TcrSession.Event.CLIENT_STATS -> {
                    val statsInfo = data as StatsInfo
                    runOnUiThread {
                        //显示帧率，延迟，码率
                        findViewById<TextView?>(R.id.floating_setting_right_fps)?.text =
                            ("FPS:" + statsInfo.fps)
                        findViewById<TextView?>(R.id.floating_setting_right_network)?.text =
                            ("网络延迟:" + statsInfo.rtt)
                        // Bitrate is divided by 1024 twice: 1572864 shows as 1.5Mb/s and 3145728
                        // as 3Mb/s.
                        findViewById<TextView?>(R.id.videoBitrate)?.text =
                            ("视频码率:" + mDf.format(statsInfo.bitrate / 1024.0 / 1024.0) + "Mb/s")
                        findViewById<TextView?>(R.id.averageBitRate)?.visibility = View.GONE
                        findViewById<TextView?>(R.id.packetsLost)?.text =
                            ("丢包数:" + statsInfo.packetLost)
                    }
                }

                TcrSession.Event.CURSOR_STATE_CHANGE -> {
                    val state = data as CursorState
                    Log.i(TAG, "cursor showing state changed, $state")
                }

                else -> {}
            }
        }

    /**
     * Both maps send the client session, track, room, map id and MyApplication.gameType. A joining
     * player also sends host_user_id from tarUserId. The view model answers through
     * serviceSessionResult.
     */
    private fun requestServerSession(client_session: String) {
        Log.i("GameMainActivity", "init session success:$client_session")
        val map = if (isJoinGame) {
            mutableMapOf<String, Any>().apply {
                put("client_session", client_session)
                put("track_id", track)
                put("room_id", roomId)
                put("map_id", mapId)
                put("player_type", MyApplication.gameType)
                put("host_user_id", tarUserId)
            }
        } else {
            mutableMapOf<String, Any>().apply {
                put("client_session", client_session)
                put("track_id", track)
                put("player_type", MyApplication.gameType)
                put("room_id", roomId)
                put("map_id", mapId)
            }
        }
        vm.getServiceSessionV2(map)
    }

    /**
     * Mobile mode forwards touches through MobileTouchListener. PC mode uses a PcTouchListener
     * with zoom ratio 1 to 5, mouse config (false, 0, false) and a PcClickListener for short
     * clicks. Any other type only logs, and a null session leaves the view without a listener.
     */
    private fun setTouchHandler(session: TcrSession?, renderView: TcrRenderView?, gameType: Int) {
        if (gameType == MOBILE_GAME) {
            renderView?.setOnTouchListener(session?.let { MobileTouchListener(it) })
        } else if (gameType == PC_GAME) {
            val listener = session?.let { PcTouchListener(it) }
            listener?.zoomHandler?.setZoomRatio(1f, 5f)
            listener?.setMouseConfig(false, 0f, false)
            renderView?.setOnTouchListener(listener)
            listener?.setShortClickListener(PcClickListener(session))
        } else {
            Log.e("GameMainActivity", "UNKNOWN DeviceMode!!")
        }
    }

    /**
     * 发送数据，在连接完成以后会发送一次数据 data to be send
     *
     * @param data
     */
    private fun sendData(data: String) {
        // Text is encoded with Kotlin's default UTF-8. Until createCustomDataChannel has run, data
        // is silently dropped. Motion strings such as "1|105" go out through here.
        if (mCustomDataChannel != null) {
            val byteArray = data.toByteArray()
            mCustomDataChannel!!.send(ByteBuffer.wrap(byteArray))
        }
    }

    // 建立一个 13350 端口的自定义数据通道
    private fun createCustomDataChannel() {
        if (mTcrSession == null) {
            return
        }
        // On connect, a fixed greeting string is sent. Errors show the exit-only start dialog
        // unless it is already visible, and incoming messages are only logged.
        mCustomDataChannel = mTcrSession!!.createCustomDataChannel(
            13350,
            object : CustomDataChannel.Observer {
                override fun onConnected(port: Int) {
                    // 数据通道连接成功时，发送一个 data to be send 的字符串数据到游戏后台
                    sendData("Data to be sent.")
                    Log.i(
                        "GameMainActivity",
                        "onConnected() send data to port $port: Data to be sent."
                    )
                }

                override fun onError(port: Int, code: Int, msg: String) {
                    Log.e("GameMainActivity", "onError() $port msg:$msg")
                    if (!gameStartErrorDialog!!.isShowing && !isFinishing) {
                        gameStartErrorDialog?.setMessage("游戏数据通道初始化失败～")
                        gameStartErrorDialog?.show()
                    }
                }

                override fun onMessage(port: Int, data: ByteBuffer) {
                    Log.i(
                        "GameMainActivity",
                        "onMessage() port=" + port + " data=" + StandardCharsets.UTF_8.decode(data)
                    )
                }
            })
    }

    /**
     * Back never closes the screen directly; it opens the exit dialog, and closing goes through
     * the view model.
     */
    override fun onBackPressed() {
        exitGameDialogShow()
    }


    /**
     * Confirm with a room id calls getGameStatus, which leads to exit or ranking. Without a room
     * id, stopGame is called with the stored user id. Any other button only dismisses.
     */
    private fun exitGameDialogShow() {

        confirmDialog = ConfirmDialog.Builder(this)
            .setTitle("提示")
            .setTips("是否要退出当前游戏?")
            .setConfirmText("退出游戏")
            .setButtonListener { v: View? ->
                confirmDialog?.dismiss()
                when (v!!.id) {
                    R.id.confirm_btn -> if (!TextUtils.isEmpty(roomId)) {
                        vm.getGameStatus(mutableMapOf<String, Any>().apply {
                            put("roomId", roomId)
                        })
                    } else {
                        val map = mutableMapOf<String, Any>().apply {
                            put("uids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", ""))
                            put("room_id", roomId)
                        }
                        vm.stopGame(map)
                    }
                }
            }.create()
        confirmDialog?.show()
    }

    /**
     * Cancel runs cancle_game and confirm runs restart_game. The dialog is skipped when the
     * activity is finishing.
     */
    fun restartDialogShow() {

        restartDialog = ConfirmDialog.Builder(this)
            .setTitle("提示")
            .setTips("进入游戏失败，请重新加载?")
            .setConfirmText("重新加载")
            .setButtonListener { v: View? ->
                restartDialog?.dismiss()
                when (v!!.id) {
                    com.evmevo.R.id.cancel_btn -> cancle_game()
                    R.id.confirm_btn -> restart_game()
                }
            }.create()
        if (!restartDialog!!.isShowing && !isFinishing) {
            restartDialog?.show()
        }
    }

    /**
     * Starts a fresh GameMainActivity and finishes this one. The join intent carries no track or
     * mapId, so the new instance reads mapId as 11. The other intent carries no join flag, so
     * isJoinGame becomes false. Neither intent carries isViewer.
     */
    private fun restart_game() {
        if (isJoinGame) {
            startActivity(
                Intent(this, GameMainActivity::class.java)
                    .putExtra("join", true)
                    .putExtra("roomId", roomId)
                    .putExtra("tarUserId", tarUserId)
            )
        } else {
            startActivity(
                Intent(this, GameMainActivity::class.java)
                    .putExtra("track", track)
                    .putExtra("roomId", roomId)
                    .putExtra("mapId", mapId)
            )
        }
        finish()
    }

    /**
     * Same status-or-stop choice as the exit dialog's confirm button.
     */
    private fun cancle_game() {
        if (!TextUtils.isEmpty(roomId)) {
            vm.getGameStatus(mutableMapOf<String, Any>().apply {
                put("roomId", roomId)
            })
        } else {

            vm.stopGame(mutableMapOf<String, Any>().apply {
                put("uids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", ""))
                put("room_id", roomId)
            })
        }
    }

    //初始化配置
    fun initMediaConfig() {
        //开发者根据实际情况，是否开启硬编，添加音频源配置
        val brand = Build.MANUFACTURER.trim { it <= ' ' }
        // The audio source is 7 by default and 1 when the trimmed manufacturer string contains
        // either of the two listed names. The value goes straight into RCRTCConfig together with
        // hardware encoding and decoding.
        var audioSource = 7
        if (brand.contains("HUAWEI") || brand.contains("vivo")) {
            audioSource = 1
        }
        val rcrtcConfig = RCRTCConfig.Builder.create()
            .enableHardwareDecoder(true)
            .enableHardwareEncoder(true)
            .setAudioSource(audioSource)
            .build()
        //初始化
        RCRTCEngine.getInstance().init(getApplicationContext(), rcrtcConfig)
        //开启麦克风回音消除功能以及回声过滤功能后，可以有效改善

        val audioConfig = RCRTCAudioStreamConfig.Builder.create()
            .setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2)
            .enableEchoFilter(true)
            .build()
        RCRTCEngine.getInstance().defaultAudioStream.setAudioConfig(audioConfig)
        RCRTCEngine.getInstance().enableSpeaker(true)

        // The microphone starts disabled, so the local user is silent and getMuteStatus reports
        // false for them until something enables it.
        RCRTCEngine.getInstance().defaultAudioStream.isMicrophoneDisable = true
    }

    //各个错误回调
    private fun onFiledCallBack(interfaceName: String, code: RTCErrorCode) {
        // Every caller in this class passes one of the listed names, so the throwing branch is
        // only reached with some other name. Push and subscribe failures are already logged by
        // their callers and add nothing here.
        when (interfaceName) {
            "INTERFACE_NAME_JOIN_ROOM" ->
                Log.d(TAG, "加入房间失败 : " + code.getReason())

            "INTERFACE_NAME_STOP_DESKTOP_STREAM" ->
                Log.d(TAG, "屏幕共享结束失败 : " + code.getReason())

            "INTERFACE_NAME_START_DESKTOP_STREAM" ->
                Log.d(TAG, "屏幕共享失败 : " + code.getReason())

            "INTERFACE_NAME_LEAVE_ROOM" ->
                Log.d(TAG, "离开房间失败 : " + code.getReason())

            "INTERFACE_NAME_PUSH_STREAM" -> {}
            "INTERFACE_NAME_SUBSCRIBE_STREAM" -> {}
            else -> throw IllegalArgumentException("Unknown parameter exception")
        }
    }


    //离开房间
    private fun leaveRoom() {
        // The engine is uninitialised only after a successful leave. On failure it stays
        // initialised and the error is logged.
        RCRTCEngine.getInstance()
            .leaveRoom(object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    RCRTCEngine.getInstance().unInit()
                }

                override fun onFailed(code: RTCErrorCode) {
                    Log.e(TAG, "leaveRoom:onFailed: " + code.reason)
                    onFiledCallBack("INTERFACE_NAME_LEAVE_ROOM", code)
                }
            })
    }

    //加入房间
    private fun joinRoom(meetingNumber: String) {
        // mRoom is set before afterJoinRoomSuccess runs, so getMuteStatus and the room listener
        // can use it from then on. A failed join is only logged.
        mMeetingNumber = meetingNumber
        RCRTCEngine.getInstance().joinRoom(meetingNumber, object : IRCRTCResultDataCallback<RCRTCRoom>() {
            override fun onSuccess(rcrtcRoom: RCRTCRoom) {
                //房间加入成功
                mRoom = rcrtcRoom
                afterJoinRoomSuccess(rcrtcRoom)
                Log.e(TAG, "joinRoom:onSuccess: ")
            }

            override fun onFailed(code: RTCErrorCode) {
                //房间加入失败，错误原因
                Log.e(TAG, "joinRoom:onFailed: " + code.reason)
                onFiledCallBack("INTERFACE_NAME_JOIN_ROOM", code)
            }
        })
    }

    //加入房间成功后
    private fun afterJoinRoomSuccess(rcrtcRoom: RCRTCRoom) {
        //监听房间内用户资源变化
        rcrtcRoom.registerRoomListener(MyIRCRTCRoomEventsListener())
        //发布默认的音视频流
        publishDefaultAVStream(rcrtcRoom)
        //订阅已经在房间内的用户发布的资源
        subscribeAVStream(rcrtcRoom)
    }

    //发布默认的音视频流
    private fun publishDefaultAVStream(room: RCRTCRoom) {
        // Success needs no action. Failure is logged and passed to onFiledCallBack, which takes no
        // further step for push failures.
        room.localUser.publishDefaultStreams(object : IRCRTCResultCallback() {
            override fun onSuccess() {}
            override fun onFailed(errorCode: RTCErrorCode) {
                Log.e(TAG, "publishDefaultAVStream:publishDefaultStreams:onFailed: " + errorCode.reason)
                onFiledCallBack("INTERFACE_NAME_PUSH_STREAM", errorCode)
            }
        })
    }

    //订阅资源
    private fun subscribeAVStream(rtcRoom: RCRTCRoom?) {
        // Gathers every stream of users already in the room into one subscribe call, skipping
        // users with no streams. No call is made when nothing is found. Streams published later
        // are handled by onRemoteUserPublishResource.
        var needSubscribeList: MutableList<RCRTCInputStream> = mutableListOf<RCRTCInputStream>()
        if (null != rtcRoom && null != rtcRoom.remoteUsers) {
            for (user in rtcRoom.remoteUsers) {
                if (user.streams.size == 0) {
                    continue
                }
                needSubscribeList.addAll(user.streams)
            }
            if (needSubscribeList.size > 0) {
                rtcRoom.localUser.subscribeStreams(
                        needSubscribeList,
                        object : IRCRTCResultCallback() {
                            override fun onSuccess() {
                                Log.d(TAG, "订阅已经在房间内的用户发布的资源 subscribeStreams:onSuccess: ")
                            }

                            override fun onFailed(errorCode: RTCErrorCode) {
                                Log.d(TAG, "subscribeStreams:onFailed: " + errorCode.reason)
                                onFiledCallBack(
                                        "INTERFACE_NAME_SUBSCRIBE_STREAM",
                                        errorCode
                                )
                            }
                        })
            }
        }
    }

    /**
     * The receiver is unregistered first, so no broadcast reaches the key and motion code after
     * release. Cancelling the timers stops their threads, then the session and render view are
     * released and the voice room is left.
     */
    override fun onDestroy() {
        unregisterReceiver(myBroadReceiver)
        super.onDestroy()
        speedsLeftTimer.cancel()
        speedsRightTimer.cancel()
        if (mTcrSession != null) {
            mTcrSession!!.release()
        }
        if (mRenderView != null) {
            mRenderView!!.release()
        }
        MyApplication.openGame = false
        debugLogInfo = ""

        leaveRoom()
    }

    private fun testDataChannel() {}

    /**
     * Handles each controller broadcast on the main thread. It parses dataJson, sends key state
     * for the hand given by "direction", and feeds or flushes the motion buffers.
     */
    inner class MyBroadReceiver() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getAction()
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (action == "com.lorvalin.cool.ACTION_BLUETOOTH_KEY") {
                val dataJson = intent.getStringExtra("dataJson")
                // "direction", "speed", "angle" and "key" must all be present with these types or
                // a cast throws. Numbers are read through toString().toFloat(), so integer and
                // decimal JSON values both work.
                val tempMap: MutableMap<String, Any> =
                    JSONObject.parseObject(dataJson, MutableMap::class.java) as MutableMap<String, Any>
                val dir = tempMap["direction"] as Int
                val speed = tempMap["speed"] as MutableMap<String, Any>
                val angle = tempMap["angle"] as MutableMap<String, Any>
                val keyData = tempMap["key"] as MutableMap<String, Any>
                val key = keyData.get("key") as Int
                // A direction of 1 means the left controller; any other value is handled as the
                // right one.
                if (dir == 1) {
                    checkLeftKeyData(tempMap)
                } else {
                    checkRightKeyData(tempMap)
                }

                // A pending left flush runs on any broadcast, left or right, and the sample that
                // triggered it is not stored. Otherwise only left broadcasts add samples.
                if (isCollectLeftEnd) {
                    processLeftSpeedData()
                    isCollectLeftEnd = false
                } else {
                    if (dir == 1) {
                        AxList_L.add(speed.get("x").toString().toFloat())
                        AyList_L.add(speed.get("y").toString().toFloat())
                        AzList_L.add(speed.get("z").toString().toFloat())
                        GxList_L.add(angle.get("x").toString().toFloat())
                        GyList_L.add(angle.get("y").toString().toFloat())
                        GzList_L.add(angle.get("z").toString().toFloat())
                    }
                }

                // Right samples are stored only when a right broadcast reports raw key 32, which
                // is sent as 128 with type "rt". The flush runs on any broadcast once the 200 ms
                // flag is set.
                if (isCollectRightEnd) {
                    processRightSpeedData()
                    isCollectRightEnd = false
                } else {
                    if (key == 32) {
                        if (dir != 1) {
                            AxList_R.add(speed.get("x").toString().toFloat())
                            AyList_R.add(speed.get("y").toString().toFloat())
                            AzList_R.add(speed.get("z").toString().toFloat())
                            GxList_R.add(angle.get("x").toString().toFloat())
                            GyList_R.add(angle.get("y").toString().toFloat())
                            GzList_R.add(angle.get("z").toString().toFloat())
                        }
                    }
                }

            }
        }
    }

    //房间的事件回调
    internal inner class MyIRCRTCRoomEventsListener : IRCRTCRoomEventsListener() {
        /**
         * Registered in afterJoinRoomSuccess. Most callbacks only log or do nothing; the one that
         * acts subscribes newly published streams.
         */
        override fun onUserLeft(user: RCRTCRemoteUser) {
            Log.d(TAG, "onUserLeft: ")
        }

        override fun onRemoteUserUnpublishResource(
            remoteUser: RCRTCRemoteUser,
            streams: List<RCRTCInputStream>
        ) {
            Log.d(TAG, "onRemoteUserUnpublishResource: ")
            for (inputStream in streams) {
            }
        }

        override fun onRemoteUserMuteVideo(
            user: RCRTCRemoteUser,
            stream: RCRTCInputStream,
            mute: Boolean
        ) {
            //房间内指定用户的视频流禁用状态（开启／禁用）发生改变时触发此回调。
        }

        override fun onRemoteUserMuteAudio(
            user: RCRTCRemoteUser,
            stream: RCRTCInputStream,
            mute: Boolean
        ) {
            //房间内指定用户的音频流禁用状态（开启／禁用）发生改变时触发此回调。
        }

        override fun onUserJoined(remoteUser: RCRTCRemoteUser) {
            //房间内有用户加入时触发此回调。
        }

        override fun onLeaveRoom(erroCode: Int) {
        }

        override fun onRemoteUserPublishResource(
                remoteUser: RCRTCRemoteUser,
                streams: List<RCRTCInputStream>
        ) {
            Log.d("GameMainActivity", "房间事件回调 onRemoteUserPublishResource: $remoteUser")
            // 订阅新发布的资源
            val localUser = mRoom?.localUser
            // New streams are subscribed through mRoom's local user. Before mRoom is set, nothing
            // is subscribed.
            localUser?.subscribeStreams(streams,GameUtils.remoteUserPublishCallback(this@GameMainActivity))
        }

        override fun onPublishLiveStreams(streams: List<RCRTCInputStream>) {

        }

        override fun onUnpublishLiveStreams(streams: List<RCRTCInputStream>) {

        }

        override fun onUserOffline(user: RCRTCRemoteUser) {

        }
    }

    override fun requestComplete() {

    }

}
