/*
 * Shows the app's main screen. It has one fragment container, a looping background video, a top
 * bar with the player's profile and team members, and a bottom bar with team and friend entries.
 * initView reads the stored user id and IM token, chooses the first pages, registers the network
 * and socket broadcast receivers and EventBus, and binds WebSocketClientService. Once the service
 * connects, listeningWebSocket turns its LiveData streams into dialogs, notices, team refreshes
 * and page switches, while showData reacts to the view-model results those actions request. Every
 * page change goes through setJumpPage, which keeps currentFragment and fragmentList in step, and
 * backWork and fragmentBackStack walk that list backwards. onDestroy removes the receivers, the
 * EventBus registration, the IM listener and the service binding.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.MediaController
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityMainBinding
import com.lorvalin.cool.mvvm.mode.NoticeMsgEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.adapter.TopTeamListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ClickFriendDialog
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.CreateRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.CustomGameFragment
import com.lorvalin.cool.mvvm.view.fragment.FourRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.MainFragment
import com.lorvalin.cool.mvvm.view.fragment.MatchingFragment
import com.lorvalin.cool.mvvm.view.fragment.SeekTeamFragment
import com.lorvalin.cool.mvvm.view.fragment.SelectSportsEquipmentFragment
import com.lorvalin.cool.mvvm.view.fragment.career.AchievementFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.ApplyAddGroupFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendChatFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.InitiateTransactionFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.InviteAddGroupFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.ReportFriendFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.TargetFriendFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.TargetPersonalCenterFragment
import com.lorvalin.cool.mvvm.view.fragment.user.PersonalInfoFragment
import com.lorvalin.cool.mvvm.vm.MainActivityVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.service.WebSocketClientService
import com.lorvalin.cool.utils.FragmentUtils
import com.lorvalin.cool.utils.L
import com.lorvalin.cool.utils.MyVideoView
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import com.xuexiang.xutil.net.NetworkUtils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.TextMessage

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * vm and vb come from BaseActivity. The activity is also the click listener for the four header
 * and footer views wired in initView.
 */
open class MainActivity : BaseActivity<MainActivityVM, ActivityMainBinding>(), View.OnClickListener{
    /**
     * Holds the fragment last passed to setJumpPage, or the previous list entry after a back step.
     * It is null only before the first page is set, and setJumpPage uses that to add the first
     * page without hiding anything.
     */
    private var currentFragment: Fragment? = null
    /**
     * Built lazily by notNetworkTips and then reused, so repeated connectivity losses show the
     * same dialog instead of stacking new ones.
     */
    var netDialog: TipsDialog? = null
    /**
     * One slot shared by the delete, blacklist, captain, leave-team, trade, login, invite and
     * reconnect dialogs. Each builder assignment overwrites it, and SocketBroadReceiver dismisses
     * whatever it currently holds.
     */
    var tipsDialog: TipsDialog? = null
    private var manager: DownloadManager? = null
    var teamAdapter: TopTeamListAdapter? = null
    var confirmDialog: ConfirmDialog ?= null
    /**
     * True while netReceiver last saw an available network. Only a change from false to true runs
     * requestData and closes netDialog, so repeated broadcasts while online do nothing.
     */
    var isIn = false
    /**
     * Time of the last back press on MainFragment. backWork exits only when a second press comes
     * within 2000 ms of it.
     */
    private var firstTime = 0L //第一次按下的时间
    /**
     * Becomes true when an IM message arrives while no friend page is shown. While it is true, a
     * friend-request count of zero does not hide msgRedView.
     */
    private var isUnred:Boolean? = false
    /**
     * 存放fragment
     */
    private var fragmentList: MutableList<Fragment?> = ArrayList()

    /**
     * Read once in initView. onClickFriend and teamOwnerChange read the same preference key again
     * instead of using this field.
     */
    var currUserId =""
    /**
     * Empty means no cached token, and requestData then asks the view model for one. A fetched
     * token is written back here and to preferences.
     */
    var rongToken = ""
    private var binder: WebSocketClientService.WebSocketClientBinder? = null
    /**
     * Set from bindService's return value and again in onServiceConnected.
     */
    var isRegedit = false
    var targetId = ""
    /**
     * Launch extra "data". A value of 1 opens BlueToothFragment first and makes the back key
     * finish the activity directly.
     */
    var data = 0

    /**
     * Optional hook, run before backWork when the tv_back view is clicked.
     */
    var mListener :onBackListener? = null
    /**
     * Playback position saved in onPause and restored in onResume, so the background video
     * continues where it stopped.
     */
    private var mVideoCurrantPosition = 0

    /**
     * Kept in a field so onDestroy can unregister the same instance that initView registered.
     */
    var socketBroadReceiver :SocketBroadReceiver ?=null

    override fun initView() {
        // An empty default means nothing is stored yet. For the token, requestData then fetches
        // one from the server.
        currUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        rongToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "RONG_TOKEN", "")
        setMainUpView(vb.mainUpView)
        vb.teamLayout.setOnClickListener(this)
        vb.friendLayout.setOnClickListener(this)
        vb.tvBack.setOnClickListener(this)
        vb.personInfoLayout.setOnClickListener(this)
        teamAdapter = TopTeamListAdapter()
        vb.teamListview.adapter = teamAdapter
        // Starts the looping background video before any page is chosen.
        cpAssertVideoToLocalPath()
        data = intent.getIntExtra("data", 0)
        // With data 1 the Bluetooth page is the only page, so fragmentList holds a single entry.
        if (data == 1) {
            setJumpPage(BlueToothFragment())
        } else{
            // When the tutorial flag is unset, MainFragment is pushed first and
            // SelectSportsEquipmentFragment over it, so backing out of the equipment page lands on
            // MainFragment.
            val isTutorial = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("tutorial", false)
            if (isTutorial){
                setJumpPage(MainFragment())
            }else{
                setJumpPage(MainFragment())
                setJumpPage(SelectSportsEquipmentFragment())
            }
        }
        // Required for onGetMessage to receive posted fragments. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initReceiver()
        // listeningWebSocket runs only after the service connects, so socket-driven dialogs cannot
        // appear before this binding completes.
        bindService()
        val filter = IntentFilter()
        filter.addAction("CONNECT_SUCCEED")
        filter.addAction("CONNECT_CONNECTING")
        socketBroadReceiver = SocketBroadReceiver()
        // The action strings CONNECT_SUCCEED and CONNECT_CONNECTING are handled by
        // SocketBroadReceiver to hide or show the reconnecting dialog.
        registerReceiver(socketBroadReceiver,filter)
        // The answer arrives in the versionResult observer in showData, which may start
        // startUpdate3.
        vm.checkVersion()
        //监听联系人请求红点
        vm.reqCountResult.observe(this) {
            // A positive pending-request count always shows the red dot. A zero count hides it
            // only when no unread IM message set isUnred, so either source can keep it visible.
            if (it.data > 0) {
                vb.msgRedView.visibility = View.VISIBLE
            } else {
                if (isUnred == false) {
                    vb.msgRedView.visibility = View.GONE
                }
            }
        }
    }

        /**
         * Rebuilt on every call to startUpdate3, so it always matches the latest version code.
         */
        private var url = ""
        private val apkName = "keyueyundong.apk"
        /**
         * Builds the download URL from BaseUrl plus the version code, so code 12 gives the path
         * version/downLoad?versionCode=12. It configures DownloadManager with the APK name,
         * version and description, and forcedUpgrade decides whether the update can be declined.
         * The manager is kept in a field, and download() starts the flow.
         */
        fun startUpdate3(versionCode: Int, versionName: String, forcedUpgrade: Boolean, dec: String) {
            url = BaseUrl.baseUrl + "version/downLoad?versionCode=" + versionCode
            Log.i("rx", "startUpdate3:$url ")
            manager = DownloadManager.Builder(this).run {
                apkUrl(url)
                apkName(apkName)
                smallIcon(R.drawable.logo)
                showNewerToast(true)
                apkVersionCode(versionCode)
                apkVersionName("v$versionName")
                apkDescription(dec)
                enableLog(true)
                jumpInstallPage(true)
                dialogButtonTextColor(Color.WHITE)
                showNotification(true)
                showBgdToast(true)
                forcedUpgrade(forcedUpgrade)
                build()
            }
            manager?.download()
        }

    /**
     * The ok button opens wireless settings while there is still no internet and only dismisses
     * once a connection exists. Together with touchCloseDialog(false) and no cancel button, the
     * user cannot simply close it while offline.
     */
    fun notNetworkTips() {
        if (netDialog == null) {
            netDialog = TipsDialog.Builder(this)
                .setTitle("提示", "Tips")
                .setTips("当前无网络,请前往检查", "No network at present, please go to check")
                .isShowBottomLayout(true)
                .isShowCancelBtn(false)
                .touchCloseDialog(false)
                .setButtonListener {
                    when(it.id){
                        com.evmevo.R.id.ok_btn->{
                            if (!NetworkUtils.isHaveInternet()) {
                                NetworkUtils.openWirelessSettings()
                            }else{
                                netDialog?.dismiss()
                            }
                        }
                    }
                }
                .create()
        }
        // Shows the dialog only when it is hidden, so onStart, requestData and netReceiver can all
        // call this without stacking windows.
        if (!netDialog!!.isShowing) {
            netDialog?.show()
        }
    }

    /**
     * Tracks connectivity changes. It runs requestData when the network returns and shows the
     * no-network dialog when it is lost.
     */
    var netReceiver :BroadcastReceiver  = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("netReceiver","onReceive")
            // Only broadcasts whose action equals CONNECTIVITY_ACTION are examined. The ethernet
            // and wifi actions registered in initReceiver reach onReceive but leave it without
            // effect.
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // A null activeNetworkInfo or an unavailable network counts as offline.
                if (activeNetwork != null && activeNetwork.isAvailable) {
                    // Only the first available broadcast after being offline reloads data and
                    // closes the dialog, guarded by isIn.
                    if (!isIn) {
                        //有网络
                        requestData()
                        runBlocking {
                        }
                        if (netDialog != null){
                            if (netDialog!!.isShowing){
                                Log.i("netReceiver","关闭弹窗")
                                netDialog!!.dismiss()
                            }
                        }
                    }
                    // Set after the check, so the next available broadcast skips the reload.
                    isIn = true
                } else {
                    // 无网络
                    isIn = false
                    // Clearing isIn first lets the next online broadcast reload data.
                    notNetworkTips()
                    Log.i("netReceiver","无网络")
                }
            }
        }
    }

    /**
     * Registers netReceiver for several network actions. onDestroy unregisters it.
     */
    fun initReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        filter.addAction("android.net.ethernet.STATE_CHANGE")
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netReceiver,filter)

    }

    /**
     * Runs each time the activity becomes visible, so profile and team data refresh after
     * returning from another activity. Without internet it only shows the no-network dialog.
     */
    override fun onStart() {
        super.onStart()
        if (NetworkUtils.isHaveInternet()) {
            vm.getUserInfo()
            //查询是否有队伍
            queryTeamInfo()
        } else {
            notNetworkTips()
        }
    }

    /**
     * Connects the IM client with the cached token, or requests a new one. That token comes back
     * through getRongTokenResult, which stores it and connects. It also refreshes the
     * friend-request count that drives the red dot.
     */
    override fun requestData() {
        if (NetworkUtils.isHaveInternet()) {
            if (!TextUtils.isEmpty(rongToken)) {
                rongIMClient(rongToken)
            } else {
                vm.getRongToken()
            }
            vm.getFriendReqCount()
        } else {
            notNetworkTips()
        }
    }

    //查询队伍信息
    fun queryTeamInfo() {
        // The chain is isAddTeam, then getTeamInfo, then teamInfoResult, which finally fills the
        // team list in the top bar.
        var map = mutableMapOf("user_id" to currUserId)
        vm.queryIsAddTeam(map)
    }

    //同意交易
    fun agreeTrade(trade_no: String, confirm: String) {
        var map = mutableMapOf<String, Any>()
        map["trade_no"] = trade_no
        map["confirm"] = confirm
        vm.agreeTrade(map)
    }


    //同意编辑房间
    fun inviteCustomTeammateOK(inviteUserId: String) {
        var map = mutableMapOf<String, Any>()
        map["inviteUserId"] = inviteUserId
        vm.inviteCustomTeammateOK(map)
    }

    /**
     * Resumes the background video from the position saved in onPause.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MyVideoView>(R.id.jz_video).seekTo(mVideoCurrantPosition)
        findViewById<MyVideoView>(R.id.jz_video).start()
    }

    /**
     * Saves the position before pausing so onResume can seek back to it.
     */
    override fun onPause() {
        super.onPause()
        mVideoCurrantPosition = findViewById<MyVideoView>(R.id.jz_video).currentPosition
        findViewById<MyVideoView>(R.id.jz_video).pause()
    }

    /**
     * Plays a raw resource through an android.resource URI built from the package name and
     * resource id. A MediaController is attached but hidden, so the user gets no playback
     * controls.
     */
    private fun cpAssertVideoToLocalPath() { // 获取控制器
        val mediaController = MediaController(this) // 获取raw里的视频
        var path = "android.resource://" + this.packageName + "/" + R.raw.plljs
        var uri: Uri = Uri.parse(path)
        findViewById<MyVideoView>(R.id.jz_video).setVideoURI(uri)
        mediaController.setMediaPlayer(findViewById<MyVideoView>(R.id.jz_video)) // 设置控制器
        findViewById<MyVideoView>(R.id.jz_video).setMediaController(mediaController) // 开始播放
        findViewById<MyVideoView>(R.id.jz_video).start() //视频播放完时，重新从头开始播放
        // Restarting on completion makes the video loop for as long as the activity is shown.
        findViewById<MyVideoView>(R.id.jz_video).setOnCompletionListener { findViewById<MyVideoView>(R.id.jz_video).start() }
        mediaController.visibility = View.GONE
    }
    //这里才是真正的collect
    override fun showData() {
        //获取版本并升级
        vm.versionResult.observe(this@MainActivity){
           // The server version code arrives as text and is compared with the installed one. For
           // example, with 10 installed, a server value "11" starts the update and "10" does
           // nothing. Status "1" forces the update, and an empty detail falls back to a built-in
           // description.
           if (it.data != null){
              val versionCode = ApkUtil.getVersionCode(applicationContext)
               val versionCode1 =  it.data.versionCode.toInt()
               val isForceUpdate = it.data.status=="1"
             val dec =  if (!TextUtils.isEmpty(it.data.detail)){
                   it.data.detail
                }else{
                   "1.优化用户体验\n2.修复已知问题"
                }
               if ( versionCode1 > versionCode){
                   val versionName = it.data.versionName
                   startUpdate3(versionCode1,versionName,isForceUpdate,dec)
               }
           }

        }
        //获取融云token
        vm.getRongTokenResult.observe(this) {
            // Saving the token lets later launches skip the fetch in requestData. This observer
            // also serves the reconnect after a token-expiry error in rongIMClient.
            rongToken = it.data.rong_token
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "RONG_TOKEN", it.data.rong_token)
            rongIMClient(rongToken)
        }
        //获取个人信息
        vm.getUserInfoResult.observe(this) {
            vb.nicknameTv.text = it.data.nick_name
            // The grade is shown with an "LV " prefix, so grade 7 reads "LV 7".
            vb.levelTv.text = "LV ${it.data.attribute.grade}"
            Glide.with(this).load(it.data.headimgurl).into(vb.headPortraitImg)
            // Published app-wide so other screens can read the profile without another request.
            MyApplication.myUserInfo =it
            // The experience value is scaled by 100 and truncated for the progress bar, so 0.35
            // gives 35.
            vb.expVal.progress = (it.data?.attribute?.experience!!*100).toInt()
        }
        //查询是否有队伍
        vm.isAddTeam.observe(this@MainActivity) {
            // Code 1 means the user is in a team, so team details are fetched and the flag is set.
            // Any other code shows the user's own avatar, empties the team list and clears the
            // flag.
            if (it.data.code == 1) {
                //获取队伍信息
                vm.getTeamInfo(mutableMapOf("user_id" to currUserId))
                MyApplication.team = true
            } else {
                vb.headPortraitImg.visibility = View.VISIBLE
                teamAdapter?.clear()
                MyApplication.team = false
            }

        }
        //获取队伍信息
        vm.teamInfoResult.observe(this@MainActivity) {
            val mutableList = it.data.teamUserInfo
            val mutableMap = it.data.teamInfo.teamOwner
            // Marks the user as captain when their id equals the team's owner id.
            MyApplication.teamOwner = if (currUserId == mutableMap) true else false
            val count = mutableList.count()
            // The grid gets one column per member, so three members fill a single row of three,
            // and the avatar is hidden in favour of the list. An empty member list leaves the top
            // bar unchanged.
            if (count >0) {
                vb.headPortraitImg.visibility = View.GONE
                WidgetUtils.initGridRecyclerView(vb.teamListview, count, 0)
                teamAdapter?.refresh(mutableList)
                // Set again on every refresh. Tapping a member fetches their relation data, and
                // friendOrgTeamResult then opens ClickFriendDialog.
                teamAdapter!!.setOnItemClickListener { view, bean, position ->
                    val friendId = bean.user_id
                    vm.getFriendOrgTeam(mutableMapOf("friend_id" to friendId))
                }

            }
        }

        // Every relation lookup opens the friend action dialog; onClickFriend ignores responses
        // without data.
        vm.friendOrgTeamResult.observe(this@MainActivity) {
            onClickFriend(it)
        }
        // After leaving or removing a member, the team list is queried again so the top bar
        // matches the server.
        vm.outTeamResult.observe(this) {
            queryTeamInfo()
        }
        // Accepting a team merge also reloads the team list.
        vm.agreeTeamJoinTeamResult.observe(this) {
            queryTeamInfo()
        }

        vm.inviteCustomTeamResult.observe(this@MainActivity) {
            // Room sub-type "20002" opens FourRoomFragment, and any other value opens
            // CreateRoomFragment. Both receive the track from the response.
            if (it.data.customRoom.sonType != "20002") {
                val track = it.data.track.track
                setJumpPage(CreateRoomFragment(track))
            } else {
                val track = it.data.track.track
                setJumpPage(FourRoomFragment(track))
            }
        }
        // The custom game page is refreshed only when it is the page on screen. Otherwise the
        // result is ignored.
        vm.logoutRoomResult.observe(this){
            val name = currentFragment?.javaClass?.name
            if (name == CustomGameFragment::class.java.name) {
                (currentFragment as CustomGameFragment).requestData()
            }
        }
    }


    /**
     * Opens the action dialog for a tapped user. A response without data returns with no dialog.
     * Each select code maps to one action, and codes not listed, such as 8, do nothing.
     */
    fun onClickFriend(orgInfo: FriendOrgTeamEntity) {
        if (orgInfo.data == null) {
            return
        }
        val clickFriendDialog = ClickFriendDialog(this@MainActivity, orgInfo);
        clickFriendDialog.show()
        // The callback is attached after show, so selections are handled only once this call has
        // run.
        clickFriendDialog.setmDialogCallBack(object : ClickFriendDialog.DialogCallBack {
            override fun select(type: Int) {
                when (type) {
                    //移除队伍
                    0 -> {
                        outTeam()
                    }
                    //发消息
                    1 -> {
                        // Inserts an empty incoming text message into the private conversation
                        // with that user, then opens FriendChatFragment only when the insert
                        // succeeds. On failure nothing is shown.
                        val userId = orgInfo.data.user_id
                        val currUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                        val defaultMessage = ""
                        val receivedStatus = Message.ReceivedStatus(0x1)
                        val messageContent = TextMessage.obtain(defaultMessage)
                        val sentTime = System.currentTimeMillis()
                        RongCoreClient.getInstance()
                            .insertIncomingMessage(Conversation.ConversationType.PRIVATE,userId,currUserId,receivedStatus, messageContent,sentTime,object : IRongCoreCallback.ResultCallback<Message?>() {
                                override fun onSuccess(integer: Message?) {  //消息上报成功
                                    setJumpPage(FriendChatFragment(targetId = userId))

                                }
                                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) { //消息上报失败
                                }
                            })
                    }
                    //个人主页
                    2->{
                        setJumpPage(TargetPersonalCenterFragment(orgInfo.data.user_id))
                    }
                    //隐私访问
                    3->{
                        setJumpPage(AchievementFragment())
                    }
                    //删除好友
                    4->{
                        deleteFriend(orgInfo.data.user_id)
                    }
                    //拉黑
                    5->{
                        addBlackList(orgInfo.data.user_id)
                    }
                    //申请加入社团
                    6 -> {
                        setJumpPage(ApplyAddGroupFragment.newInstance(orgInfo))
                    }
                    //邀请加入社团
                    7 -> {
                        val userId = orgInfo.data.user_id
                        setJumpPage(InviteAddGroupFragment.newInstance(userId))
                    }
                    //互相关注
                    9 -> {
                        setJumpPage(TargetFriendFragment(orgInfo.data.user_id))
                    }
                    //屏蔽麦克风
                    10 -> {
                        ToastUtil.w(this@MainActivity,"屏蔽麦克风-待实现")
                    }
                    //解除屏蔽
                    11 -> {
                        ToastUtil.w(this@MainActivity,"解除屏蔽-待实现")
                    }
                    //移除队员
                    12 -> {
                        // Removing a teammate needs a stored user id, or a failure toast is shown.
                        // Type 1 with teamOwner is the removal form, while outTeam sends type 0
                        // with the user's own id to leave.
                        val currUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                        if (TextUtils.isEmpty(currUserId)) {
                            ToastUtil.w(this@MainActivity, getString(R.string.operate_failure))
                            return
                        }
                        val map = mutableMapOf<String, Any>()
                        map["user_id"] = orgInfo.data?.user_id as Any
                        map["type"] = 1
                        map["teamOwner"] = currUserId
                        vm.outTeam(map)
                    }
                    //转让队长
                    13 -> {
                        // Goes through a confirmation dialog before the captain change request is
                        // sent.
                        teamOwnerChange(orgInfo.data?.user_id!!, orgInfo)
                    }
                    //申请加入队伍
                    14 ->{
                        // Code 14 uses applyJoinTeam and code 16 uses teamJoinTeam, both sending
                        // the same applyUserId key.
                        val map = mutableMapOf<String, Any>()
                        map["applyUserId"] = orgInfo.data?.user_id as Any
                        vm.applyJoinTeam(map)
                    }
                    //邀请合并队伍
                    15->{
                        // Sends a team-merge invitation to the tapped user.
                        var map = mutableMapOf<String,Any>()
                        map["inviteUserId"] = orgInfo.data?.user_id as Any
                        vm.inviteTeamMerge(map)
                    }
                    //申请加入队伍
                    16->{
                        var map = mutableMapOf<String,Any>()
                        map["applyUserId"] = orgInfo.data?.user_id as Any
                        vm.teamJoinTeam(map)
                    }

                    //邀请组队
                    17 ->{
                        // Invites the tapped user to form a team with the current user.
                        var map = mutableMapOf<String,Any>()
                        map["inviteUserId"] = orgInfo.data?.user_id as Any
                        vm.inviteFormTeam(map)
                    }
                    //举报
                    18->{
                        // Opens the report page with the tapped user's id and nickname.
                        setJumpPage(ReportFriendFragment.newInstance(orgInfo.data?.user_id!!,orgInfo.data?.nick_name!!))
                    }
                }
            }
        })
    }

    //删除好友并、恢复
    fun deleteFriend(targetId: String) {
        // Any button closes the confirmation. Only the ok button sends the delete request.
        tipsDialog = TipsDialog.Builder(this)
            .setTitle("提示", "Tips")
            .setTips("是否要删除当前好友","Whether to delete the current friend?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            vm.deleteFriend(mutableMapOf("friend_id" to targetId))
                        }
                        else -> {}
                    }
                }
            }).create()
        tipsDialog?.show()
    }

    //拉黑
    fun addBlackList(targetId: String) {
        // Same confirm pattern as deleteFriend. Only ok sends the blacklist request, and the
        // dialog warns that it cannot be undone.
        tipsDialog = TipsDialog.Builder(this)
            .setTitle("注意", "Attention")
            .setTips("加入黑名单后不可恢复，是否继续？","The blacklist cannot be restored. Do you want to continue?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            vm.addBlackList(mutableMapOf("friend_id" to targetId))
                        }
                        else -> {}
                    }
                }
            }).create()
        tipsDialog?.show()
    }


    //转让队长
    fun teamOwnerChange(targetId: String, orgInfo: FriendOrgTeamEntity) {
        // A trackid of "0" means the tapped user has no team, so only a team_none toast is shown.
        // Otherwise the transfer is sent with the track, the new owner and the stored current user
        // id.
        tipsDialog = TipsDialog.Builder(this)
            .setTitle("提示", "Tips")
            .setTips("是否要将队长转让给他人？", "Do you want to transfer the captain to someone else?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            if (orgInfo.data.trackid != "0") {
                                val currUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                                vm.teamOwnerChange(mutableMapOf("track" to orgInfo.data.trackid, "user_id" to targetId, "teamOwner" to currUserId))
                            } else {
                                ToastUtil.w(this@MainActivity, getString(R.string.team_none))
                            }
                        }
                    }
                }
            }).create()
        tipsDialog?.show()


    }

    //移除队伍
    fun outTeam() {
        // Leaving uses type 0 with the user's own id. outTeamResult then queries the team again.
        tipsDialog = TipsDialog.Builder(this)
            .setTitle("离开队伍", "Leave The Team")
            .setTips("是否要退出当前队伍？", "Do you want to exit the current team?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            vm.outTeam(mutableMapOf("user_id" to currUserId, "type" to 0))
                        }
                        else -> {}
                    }
                }
            }).create()
        tipsDialog?.show()
    }

    /**
     * Runs from onServiceConnected, after MyApplication.socketClientService is set. The !! on
     * startTradeResult, login and inviteFriend depends on that order. All observers are tied to
     * this activity's lifecycle.
     */
    fun listeningWebSocket() {
        //监听交易
        MyApplication.socketClientService?.startTradeResult!!.observe(this@MainActivity) {
            // Accepting opens InitiateTransactionFragment and then reports "1". Cancelling reports
            // "0". Closing the dialog any other way reports nothing.
            tipsDialog = TipsDialog.Builder(this)
                .setTitle("交易", "trade")
                .setTips("“${it.nick_name}”向你发起交易", "")
                .isShowBottomLayout(true)
                .isShowCancelBtn(true)
                .setConfirmText("同意", "")
                .setCancelText("取消", "")
                .setButtonListener { view ->
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            setJumpPage(
                                InitiateTransactionFragment.newInstance(
                                    it.from,
                                    it.nick_name,
                                    it.headimgurl,
                                    it.grade,
                                    it.trade_no
                                )
                            )
                            agreeTrade(it.trade_no, "1")
                        }
                        com.evmevo.R.id.cancel_btn -> {
                            agreeTrade(it.trade_no, "0")
                        }
                        else -> {}
                    }
                }.create()
            tipsDialog?.show()
        }

        MyApplication.socketClientService?.login!!.observe(this@MainActivity) {
            // A value of 2 means the account signed in on another device. Any other value is
            // treated as expired credentials.
            val errMsg = if (it == 2 ) "您的账号正在另一台设备上登录,若不是本人操作,请修改密码后重新登录" else "账号信息已过期，请重新登陆"
            tipsDialog = TipsDialog.Builder(this@MainActivity)
                .setTitle("警告", "Warning")
                .setTips(errMsg, "")
                .isShowBottomLayout(true)
                .isShowCancelBtn(false)
                .setConfirmText("重新登录", "Again Login")
                .setButtonListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        tipsDialog!!.dismiss()
                        when (view?.id) {
                            // Finishes every tracked activity before opening LoginActivity, so
                            // back cannot return to this screen.
                            com.evmevo.R.id.ok_btn -> {
                                //重新登录
                                AppManager.getInstance()?.finishAllActivity()
                                startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                            }
                            else -> {}
                        }
                    }
                }).create()
            tipsDialog?.show()
        }
        //游戏中断线重连
        MyApplication.socketClientService?.gameStatus?.observe(this@MainActivity) {
            // isJoin is false when the current user hosts the unfinished game, and true when they
            // joined someone else's.
            val isJoin = if (it.host_user_id == SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")) false else true
            //判断是否有蓝牙已连接
            val myApplication = MyApplication.instance
            // bluetoothList is keyed "left" and "right", and each entry holds its BluetoothDevice
            // under "device". With neither connected, a dialog sends the user to BlueToothFragment
            // with the room data. With at least one connected, for example only the left, the game
            // activity opens directly.
            val bluetoothList = myApplication?.bluetoothList!!
            val leftBlueToothMap = bluetoothList["left"]
            val left = leftBlueToothMap?.get("device") as BluetoothDevice?
            val rightBlueToothMap = bluetoothList["right"]
            val right = rightBlueToothMap?.get("device") as BluetoothDevice?

            if (left==null&&right==null){
                confirmDialog = ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setTips("您有正在进行中的游戏,但未正常链接手柄,请前往连接!")
                    .setConfirmText("去连接")
                    .setButtonListener { view ->
                        confirmDialog?.dismiss()
                        when (view.id) {
                            R.id.confirm_btn -> {
                                setJumpPage(
                                    BlueToothFragment(
                                    it.host_user_id,
                                    it.roomId,
                                    it.trackid,
                                    it.mapId,
                                    isJoin)
                                )
                            }
                            else -> {}
                        }
                    }.create()
                confirmDialog?.show()
                return@observe
            }
            // Passes the join flag, track, room and host id so GameMainActivity can rejoin the
            // running game.
            startActivity(
                Intent(this, GameMainActivity::class.java).putExtra("join", isJoin)
                    .putExtra("track", it.trackid).putExtra("roomId", it.roomId).
            putExtra("tarUserId",it.host_user_id).putExtra("mapId", 44)//TODO 假数据
            )
        }
        //匹配结果
        MyApplication.socketClientService?.mainMatchingResult?.observe(this@MainActivity) {
            // Opens the matching page only when a page is already shown, it is not
            // MatchingFragment, and the result code is 1. This stops repeated results from
            // stacking matching pages.
            if (currentFragment != null) {
                val name = currentFragment!!.javaClass.name
                if (name != MatchingFragment::class.java.name) {
                    if (it.code==1){
                        val matchingFragment = MatchingFragment(-1, -1,true)
                        matchingFragment.setDataInfo(it)
                        setJumpPage(matchingFragment)
                    }
                }
            }
        }
        //同意入队
        MyApplication.socketClientService?.joinTeamResutl?.observe(this@MainActivity) {
            // The team list is queried again so the new membership appears in the top bar.
            ToastUtil.s(this@MainActivity, "已成功加入队伍")
            queryTeamInfo()
        }

        //申请队伍提醒
        MyApplication.socketClientService?.joinTeamNotice?.observe(this@MainActivity) {
            // Refreshes the team and shows a notice of type 3 carrying the joining user's
            // nickname.
            queryTeamInfo()
            val info = NoticeMsgEntity()
            info.username = it.joinUser.nick_name
            showNotice(3,info,5)
        }

        //队长变更
        MyApplication.socketClientService?.changeTeamOwner?.observe(this@MainActivity) {
            // Refreshes the team and shows a type 5 notice carrying the new captain's name.
            queryTeamInfo()
            val info = NoticeMsgEntity()
            info.username = it.teamOwnerName
            showNotice(5,info,5)

        }
        //好友请求
        MyApplication.socketClientService?.friendReq?.observe(this@MainActivity) {
            // The red dot then updates through the reqCountResult observer in initView.
            vm.getFriendReqCount()
        }

        //监听消息通知通过/拒绝
        MyApplication.socketClientService?.noticeMsg?.observe(this@MainActivity) {
            // Club and room invitations become notices of types 1, 2 and 4, which the user answers
            // through msgNotice. A rejection shows the server's message as a toast.
            when (it.action) {
                //邀请加入社团
                "org_invite" -> {
                    showNotice(1,it)
                }
                //邀请加入房间
                "inviteUser" -> {
                    showNotice(2,it)
                }
                //判断邀请的队友与我是否有组队
                "inviteUserTeam" -> {
                   showNotice(4,it)
                }
                "outTeam" -> {
                    queryTeamInfo()
                    // The removal notice appears only when the removed user is the current user
                    // and requestType is 1. The team list is re-queried in every case.
                    if (it.requestType == 1 && currUserId == it.userid) {
                        showNotice(6,NoticeMsgEntity(),5)
                    }
                }

                //拒绝操作
                "rejectRequest" -> {
                    ToastUtil.w(this, it.msg)
                }
                else -> {
                }
            }

        }
        // Each emitted map holds "type", read as an integer, and "entity", the notice. For room
        // and team invites, type 0 sends a refusal and any other value sends an acceptance.
        msgNotice.observe(this@MainActivity) {
            val type = it["type"].toString().toInt()
            val info = it["entity"] as NoticeMsgEntity
            when (info.action) {
                //邀请加入社团
                "org_invite" -> {
                   // The type is passed through unchanged, so the view model decides between
                   // agreeing and refusing.
                   vm.groupInviteAgreeRefused(mutableMapOf("org_id" to info.target_id,"from" to info.userid),type)
                }
                //邀请加入房间
                "inviteUser" -> {
                    if (type == 0) {
                        var map = mutableMapOf("rejectUserId" to info.target_id)
                        vm.refusedJsonTeam(map)
                    } else {
                        var map = mutableMapOf("inviteUserId" to info.target_id)
                        vm.agreeJsonTeam(map)
                    }
                }
                //判断邀请的队友与我是否有组队
                "inviteUserTeam" -> {
                    if (type == 0) {
                        var map = mutableMapOf("rejectUserId" to info.target_id)
                        vm.refusedJsonTeam(map)
                    } else {
                        var map = mutableMapOf("inviteUserId" to info.target_id)
                        vm.agreeTeamJoinTeam(map)
                    }
                }
            }

        }
        // Only a response with data shows the success toast.
        vm.groupInviteAgreeRefusedResult.observe(this){
            if (it.data != null) {
                ToastUtil.s(this,"恭喜您,已成功加入对方社团~")
            }
        }
        //邀请好友加入房间
        MyApplication.socketClientService?.inviteFriend!!.observe(this@MainActivity){
            // Only the ok button accepts, via inviteCustomTeammateOK. Cancel just closes the
            // dialog.
            tipsDialog = TipsDialog.Builder(this)
                .setTitle("邀请", "invitation")
                .setTips("“${it.username}”邀请你加入房间比赛","")
                .isShowBottomLayout(true)
                .isShowCancelBtn(true)
                .setConfirmText("同意", "")
                .setCancelText("取消", "")
                .setButtonListener { view ->
                    tipsDialog!!.dismiss()
                    when (view?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            inviteCustomTeammateOK(it.user_id)
                        }
                        else -> {}
                    }
                }.create()
            tipsDialog?.show()
        }
    }

    /**
     * Reading returns the current page, or a new MainFragment that is not attached anywhere.
     * Writing delegates to setJumpPage, and the JvmName avoids a JVM signature clash with the
     * setJumpPage function.
     */
    var jumpPage: Fragment
        get() = currentFragment ?: MainFragment()
        @JvmName("jumpPageSet") set(value) = setJumpPage(value)

    //跳转页面设置
    open fun setJumpPage(newFragment: Fragment = MainFragment()) {
        // Handles three cases. The first page is added with no hide. A new fragment is added over
        // the current one, which is hidden, with a back-stack entry. A fragment that is already
        // added is only shown while the current one is hidden, with no back-stack entry.
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment == null) {
            transaction.setCustomAnimations(
                R.anim.alpha_in,
                R.anim.alpha_out,
                R.anim.alpha_in,
                R.anim.alpha_out
            ).add(R.id.fragment_layout, newFragment).addToBackStack(null).commit()

        } else {
            // 判断Fragment是否添加
            if (!newFragment.isAdded) {// 隐藏当前的Fragment
                transaction.setCustomAnimations(
                    R.anim.alpha_in,
                    R.anim.alpha_out,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                ).add(R.id.fragment_layout, newFragment).addToBackStack(null)
                    .hide(currentFragment!!).commit()
            } else {
                transaction.setCustomAnimations(
                    R.anim.alpha_in,
                    R.anim.alpha_out,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                ).show(newFragment).hide(currentFragment!!).commit()
            }
        }
        // Every call appends to fragmentList, even for a fragment already in it. fragmentBackStack
        // relies on this list to pick the previous page.
        currentFragment = newFragment
        fragmentList.add(newFragment)
        // Updates the header and footer for the new page from its FragmentUtils info.
        setBarInfo(newFragment)
    }

    /**
     * Bottom-bar clicks open the team search, friends and profile pages. Opening friends also
     * clears the red dot and its unread flag.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.team_layout->{
                setJumpPage(SeekTeamFragment())
            }
            R.id.friend_layout -> {
                vb.msgRedView.visibility = View.GONE
                isUnred = false
                setJumpPage(FriendFragment())
            }
            R.id.person_info_layout -> {
                setJumpPage(PersonalInfoFragment())
            }
            R.id.tv_back -> {
                // The registered hook runs first, then normal back handling.
                if (mListener!=null){
                    mListener!!.onclick()
                }
                backWork()
            }
            else -> {
            }
        }
    }

    //匹配结果接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(fragment: Fragment){
        // Any Fragment posted to EventBus is delivered on the main thread and opened like a normal
        // page change.
        L.d("跳转至","javaClass)")
        setJumpPage(fragment)
    }


    /**
     * Sends a cancel request for the given business id.
     */
    fun cancelmatch(businessId: String) {
        Log.i("TAG", "取消队伍: ")
        var map = mutableMapOf("business_id" to businessId)
        vm.customCancelMatching(map)
    }


    /**
     * Logs out of IM and removes its listener, unregisters EventBus and both receivers, unbinds
     * the service only if it was bound, then clears the global service reference.
     */
    override fun onDestroy() {
        logoutRongIM()
        receiveMessageListener?.let { RongCoreClient.removeOnReceiveMessageListener(it) }
        EventBus.getDefault().unregister(this@MainActivity)
        unregisterReceiver(netReceiver)
        if (socketBroadReceiver !=null){
            unregisterReceiver(socketBroadReceiver)
        }
        if (isRegedit) {
            unbindService(serviceConnection)
            L.d("websocket", "解绑服务")
        }
        MyApplication.socketClientService = null
        super.onDestroy()
    }

    /**
     * Pops the top back-stack entry and drops the current page from fragmentList. An empty list
     * finishes the activity. Otherwise the last entry becomes current, so [Main, Friend, Chat]
     * leaves Friend shown.
     */
    fun fragmentBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            if (fragmentList.size> 0) {
                if (fragmentList.contains(currentFragment)) {
                    fragmentList.remove(currentFragment)
                }
                if (fragmentList.isEmpty()) {
                    finish()
                    return
                }
                currentFragment = fragmentList[fragmentList.size - 1]
                setBarInfo(currentFragment)

            }
        }
    }

    /**
     * On MainFragment, the first press shows an exit toast and records the time. A second press
     * within 2000 ms logs out of IM, closes the socket, releases the application and finishes all
     * activities, exiting the process if AppManager is unavailable. Presses 1500 ms apart exit,
     * presses 2500 ms apart only toast again. On any other page it steps back.
     */
    fun backWork(){
        dismissLoading()
        val name = currentFragment?.javaClass?.name
        if (name == MainFragment::class.java.name) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000L) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.exit_app),
                    Toast.LENGTH_SHORT
                ).show()
                firstTime = secondTime //更新firstTime
            } else {
                logoutRongIM()
                MyApplication.socketClientService?.closeConnect()
                MyApplication.instance?.release()
                if (AppManager.getInstance() != null) {
                    AppManager.getInstance()!!.finishAllActivity()
                } else {
                    System.exit(0)
                }
            }
        } else {
            fragmentBackStack()
        }
    }

    /**
     * 是否为从页面点击进入蓝牙的返回,若是则直接返回到主页
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false after handling back stops the default back behaviour from also running.
        // Launches with data 1 finish immediately instead of walking the page list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (data == 1) {
               finish()
                return false
            }
            backWork()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    /*设置header和footer*/
    fun setBarInfo(targetFragment: Fragment?) {
        // A page without a title bar hides both bars, and its other flags are not applied. The
        // updates are posted with runOnUiThread, which runs at once when already on the main
        // thread.
        if (targetFragment != null) {
            val fragmentInfo = FragmentUtils.getFragmentInfo(targetFragment)
            runOnUiThread {
                isShowTopBottomInfo(fragmentInfo.titleBar)
                if (fragmentInfo.titleBar) {
                    isShowLogo(fragmentInfo.showLogo)
                    isShowTitle(fragmentInfo.showTitle,fragmentInfo.title,fragmentInfo.enTitle)
                    isShowTeam(fragmentInfo.showTeam)
                    isShowFriend(fragmentInfo.showFriend)
                }
            }

        }
    }

    /**
     * The default title string is used when only the flag is passed.
     */
    fun isShowTitle(isShowTitle: Boolean,titleName:String ="酷约运动",enName:String = "") {
        vb.titleLayout.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        vb.titleName.text = titleName
        vb.titleEnName.text = enName
    }

    fun isShowLogo(isShowLogo: Boolean = true) {
        vb.collLogo.visibility= if (isShowLogo) View.VISIBLE else View.GONE
    }

    /**
     * Switches the top and bottom bars together.
     */
    fun isShowTopBottomInfo(isShow:Boolean = true){
        vb.topInfoLayout.visibility = if (isShow) View.VISIBLE else  View.GONE
        vb.bottomInfoLayout.visibility = if (isShow) View.VISIBLE else  View.GONE
    }

    fun isShowTeam(isShowTeam: Boolean = true) {
        vb.teamLayout.visibility = if (isShowTeam) View.VISIBLE else  View.GONE
    }

    fun isShowFriend(isShowFriend: Boolean = true) {
        vb.friendLayout.visibility = if (isShowFriend) View.VISIBLE else  View.GONE
    }

    /**
     * 融云退出
     */
    fun logoutRongIM() {
        // Disconnects and then logs out. It is called on destroy and on double-back exit.
        L.d("融云", "退出:logout")
        //退出融云接听
        RongIMClient.getInstance().disconnect()
        RongIMClient.getInstance().logout()
    }

    /**
     * Installs a status listener and connects with the token. Success installs the message
     * listener. A token-expiry error requests a new token, and getRongTokenResult then reconnects
     * with it. A timeout is only logged.
     */
    fun rongIMClient(token: String) {
        //监听融云连接状态
        RongIMClient.setConnectionStatusListener { connectionStatus -> L.d("融云连接状态", connectionStatus.message.toString()) }
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                L.d("融云", "融云连接成功")
                rongReceiveMessageListener()
            }
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                L.d("融云", "融云连接失败:$errorCode")
                when (errorCode) {
                    RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE -> {
                        L.d("融云", "融云连接失败:重新获取token并重连")
                        vm.getRongToken()

                    }
                    RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {
                        L.d("融云", "融云连接失败:超时")
                    }
                    else -> {}
                }
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {
                code == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS
            }


        })
    }

    /**
     * Kept so the same listener instance can be removed on reconnect and in onDestroy.
     */
    private var receiveMessageListener: OnReceiveMessageWrapperListener? = null

    fun rongReceiveMessageListener(){
        // Removes the previous listener before adding a new one, so each successful connect leaves
        // a single listener.
        receiveMessageListener?.let { RongCoreClient.removeOnReceiveMessageListener(it) }
        val listener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
                L.d("融云",message.toString())
                // Red-dot logic runs on the UI thread. A message that arrives while FriendFragment
                // or FriendChatFragment is shown clears the dot, and elsewhere it shows the dot
                // and sets isUnred. A null message hides the dot only when the known request count
                // is zero.
                runOnUiThread {
                    if (message != null) {
                        val currentFragmentName = currentFragment!!.javaClass.name
                        val currentFragmentName1 = currentFragment!!.javaClass.name
                        //在当前页面
                        if (currentFragmentName == FriendFragment::class.java.name ||
                            currentFragmentName1 == FriendChatFragment::class.java.name){
                            vb.msgRedView.visibility = View.GONE
                            isUnred = false

                        }else{
                            vb.msgRedView.visibility = View.VISIBLE
                            isUnred = true
                        }
                    } else {
                        val value = vm.reqCountResult.value
                        //监听到无消息数据
                        if (value != null && value.data == 0) {
                            vb.msgRedView.visibility = View.GONE
                            isUnred = false
                        }
                    }
                }
            }
        }
        receiveMessageListener = listener
        RongCoreClient.addOnReceiveMessageListener(listener)
    }

    /**
     * Scans running services for a class name match and returns false when none matches.
     */
    private fun isServiceAlive(serviceClass: Class<*>): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        activityManager.getRunningServices(Integer.MAX_VALUE).forEach {
            if (serviceClass.name == it.service.className) return true
        }
        return false
    }


    private fun bindService() {
        L.d("WebSocket", "绑定服务,开始连接")
        // BIND_AUTO_CREATE starts the service if needed. The result is recorded so onDestroy
        // unbinds only a successful binding.
        isRegedit = bindService(
            Intent(this, WebSocketClientService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    //ServiceConnection匿名内部类
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Publishes the service app-wide before listeningWebSocket, whose observers read it from
        // MyApplication.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            L.d("MainActivity", "绑定成功")
            // Set once the binding succeeds. onDestroy unbinds only when this is true.
            isRegedit = true
            //服务和活动绑定后，活动和服务进行通信
            binder = service as WebSocketClientService.WebSocketClientBinder
            MyApplication.socketClientService = binder?.service
            listeningWebSocket()
        }

        // Only logs the loss. MyApplication.socketClientService keeps the old reference until
        // onDestroy clears it.
        override fun onServiceDisconnected(name: ComponentName) {
            L.d("MainActivity", "服务断开")
        }
    }

    /**
     * Lets hosted fragments ask for a profile refresh, which lands in getUserInfoResult.
     */
    fun getUserInfo() {
        vm.getUserInfo()
    }


    /**
     * Lets fragments leave a room. The result arrives in logoutRoomResult, which refreshes
     * CustomGameFragment when it is on screen.
     */
    fun logoutRoom(parameter: Map<String, Any>) {
        vm.logoutRoom(parameter)
    }

    //maincativity创建接口对象
    fun setOnBackListener(listener:onBackListener){
        // Only one hook is kept, so a later call replaces the earlier listener.
        mListener = listener
    }

    /**
     * Callback run by the tv_back click before backWork.
     */
    interface onBackListener{
        fun onclick()
    }



    /**
     * Reacts to socket connection state. CONNECT_SUCCEED dismisses whatever tipsDialog holds.
     * CONNECT_CONNECTING replaces it with a reconnecting dialog that has no buttons and stays open
     * until something dismisses it. An empty action is ignored.
     */
    inner class SocketBroadReceiver :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (action == "CONNECT_SUCCEED") {
                if (tipsDialog != null) {
                    if (tipsDialog!!.isShowing) {
                        tipsDialog!!.dismiss()
                    }
                }
            }else if (action == "CONNECT_CONNECTING") {
                    if (tipsDialog != null) {
                        if (tipsDialog!!.isShowing) {
                            tipsDialog!!.dismiss()
                        }
                    }
                    tipsDialog = TipsDialog.Builder(this@MainActivity)
                        .setTitle("提示", "Tips")
                        .setTips("消息服务已断开,正在重连,请稍后...","Message service disconnected, reconnecting, please wait...")
                        .isShowBottomLayout(false)
                        .create()
                    tipsDialog?.show()
                }
           }

        }

    /**
     * Left empty, so nothing runs when BaseActivity reports that a request has completed.
     */
    override fun requestComplete() {
    }


}
