/*
 * Plays a room's live stream next to a chat-room feed, a gift strip and a ranking list, and can
 * add a second stream or push the local camera. initView reads the intent, starts the main player,
 * joins the chat room and registers a message listener. requestData asks the view model for props,
 * lines and gifts. Depending on role, it then either reports entry or shows the push view. The
 * showData observers and incoming chat messages then rewrite shared fields such as pull_url,
 * trackId and the list contents, which later clicks and requests read. onDestroy releases the
 * players, the pusher, the listener and the chat room.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityLivePlay2Binding
import com.lorvalin.cool.mvvm.mode.GiftEntity
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.lorvalin.cool.mvvm.mode.LiveListEntity
import com.lorvalin.cool.mvvm.mode.LiveRankEntity
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.mode.friend.ChatMessageEntity
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.lorvalin.cool.mvvm.view.adapter.GiftItemAdapter
import com.lorvalin.cool.mvvm.view.adapter.LiveRankAdapter
import com.lorvalin.cool.mvvm.view.adapter.friend.LiveMessageListAdapter
import com.lorvalin.cool.mvvm.view.dialog.LiveLeftDialog
import com.lorvalin.cool.mvvm.view.dialog.LiveRightDialog
import com.lorvalin.cool.mvvm.view.dialog.liveVoiceSettingDialog
import com.lorvalin.cool.mvvm.vm.LivePlayActivityVM
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.L
import com.lorvalin.cool.utils.ToastUtil
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.data.SPUtils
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
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.util.ArrayList
import java.util.LinkedHashMap

class LivePlayActivity2 : BaseActivity<LivePlayActivityVM, ActivityLivePlay2Binding>(), View.OnClickListener {

    /**
     * Main player, rendered into playTxCloudView; created in initPlay and set to null in
     * onDestroy.
     */
    private var mLivePlayer: V2TXLivePlayer? = null
    /**
     * Second player, rendered into playTxCloudView2. It stays null until showPushView (non-pusher
     * role) or a type-3 chat push creates it, so volume and stop calls on it are skipped until
     * then.
     */
    private var mLivePlayer2: V2TXLivePlayer? = null
    /**
     * Created only by initPush, which runs only when role is 2.
     */
    var mLivePusher: V2TXLivePusher? = null
    var isPlay: Boolean = false

    /**
     * Pull address of the first stream in the intent bean; stays empty when the bean has no
     * streams.
     */
    var url1 = ""
    var url2 = ""
    /**
     * Room id from the intent. When it is empty, joinChatRoom, the send button and the chat-room
     * quit in onDestroy all do nothing.
     */
    var rood_id = ""
    /**
     * Starts as the first stream's track id and is replaced when a line is picked in the right
     * dialog; it is sent with every prop use.
     */
    var trackId = ""
    var matchType = ""
    var user_id = ""

    var dialog: LiveLeftDialog? = null

    var msgAdapter: LiveMessageListAdapter? = null

    var mAdapter: GiftItemAdapter? = null

    var listener: OnReceiveMessageWrapperListener? = null
    var targetUserInfo: ConversationListEntity.DataBean? = null
    var messageList: MutableList<ChatMessageEntity> = ArrayList()
    var rankList: MutableList<LiveRankEntity> = ArrayList()
    var rankAdapter: LiveRankAdapter? = null
    var netMessage: Message? = null
    /**
     * Overwritten by every received message before its sender fields are chosen.
     */
    var chatType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE

    var userName = ""
    var userheadImg = ""

    /**
     * Read from the "role" extra with default 1. Role 2 pushes the camera; any other value plays a
     * second stream and reports entry and exit through getAddLiveNum.
     */
    var role = 1
    /**
     * Starts from the "steamer_push_addr" extra and may be replaced by joinLiveRoomResult before
     * initPush reads it.
     */
    var push_url = ""
    /**
     * Address for the second player, written by joinLiveRoomResult or by a type-3 chat push.
     */
    var pull_url = ""


    /**
     * Cleared and refilled on each outSideResult; the same list object is handed to the left
     * dialog.
     */
    var outPropslist: MutableList<OutSideEntity.DataDTO> = ArrayList()
    /**
     * Appended on each lineResult without clearing, keeping only entries whose type is not 2; for
     * types 1, 2, 3 the entries of types 1 and 3 are kept. The right dialog shows this list.
     */
    var Linelist: MutableList<LineEntity.DataDTO> = ArrayList()

    /**
     * getIntentInfo must run first: initPlay uses url1, while joinChatRoom and the rank request
     * use rood_id and matchType.
     */
    override fun initView() {
        getIntentInfo()
        vb.reduceBtn.setOnClickListener(this)
        vb.propsBtn.setOnClickListener(this)
        vb.liveBtn.setOnClickListener(this)
        vb.imgBack.setOnClickListener(this)
        vb.sendBtn.setOnClickListener(this)
        vb.setingBtn.setOnClickListener(this)
        vb.fullscreenBtn.setOnClickListener(this)

        // toString on a null nick name or head image yields the text "null". These values go into
        // the UserInfo attached to sent messages.
        MyApplication.getMyUserInfo()?.let {
            userheadImg = it.data?.headimgurl.toString()
            userName = it.data?.nick_name.toString()
        }

        initPlay()
        initRecyclerView()
        joinChatRoom()
        receiveMsgListening()
        vm.getRankList(mutableMapOf("roomId" to rood_id, "matchType" to matchType))

    }

    /**
     * Opens the camera and microphone in RTMP mode and encodes at 960x540 landscape before pushing
     * to push_url. A start code of -5 is logged with its own message; any other code is logged as
     * is.
     */
    private fun initPush() {
        mLivePusher = V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        mLivePusher?.setRenderView(vb.pusherTxCloudView)
        mLivePusher?.startCamera(true)
        mLivePusher?.startMicrophone()
        val param = V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540)
        param.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape
        mLivePusher?.setVideoQuality(param)
        val startCode: Int? = mLivePusher?.startPush(push_url)
        if (startCode == -5) {
            Log.i("dfc", "startRTMPPush: license 校验失败")
        } else {
            Log.i("dfc", "startRTMPPush" + startCode)
        }
    }


    /**
     * Both lists get the same WidgetUtils setup; the rank adapter wraps rankList, and ranking
     * updates go through resetDataSource.
     */
    private fun initRecyclerView() {
        WidgetUtils.initRecyclerView(vb.msgList, 0)
        msgAdapter = LiveMessageListAdapter(mContext)
        vb.msgList.adapter = msgAdapter

        WidgetUtils.initRecyclerView(vb.rankingList, 0)
        rankAdapter = LiveRankAdapter(mContext, rankList)
        vb.rankingList.adapter = rankAdapter
    }


    /**
     * The "data" extra must exist and be a LiveListEntity.DataDTO.DataBean, otherwise the !! or
     * the cast throws. url1, trackId and matchType are taken only from a non-empty streams list,
     * but roomId is always copied.
     */
    private fun getIntentInfo() {
        @Suppress("DEPRECATION") val bean = intent.extras!!
            .getSerializable("data") as LiveListEntity.DataDTO.DataBean

        role = intent?.extras!!.getInt("role", 1)
        push_url = intent?.extras!!.getString("steamer_push_addr", "")

        bean.let {
            if (it.streams != null && it.streams.size != 0) {
                url1 = it.streams[0].pull_addr
                trackId = it.streams[0].track_id
                matchType = it.matchType
            }
            rood_id = it.roomId
        }

        // Stored user id; received messages whose sender equals it are shown as outgoing
        // (direction 1).
        user_id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

    }

    /**
     * Restores the saved "voice1" volume (default 50) and scales the video to fill the view. The
     * observer drives the loading and failure overlays, and playback then starts on url1.
     */
    private fun initPlay() {
        //获取设置音量
        val voice = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "voice1", 50)
        mLivePlayer = V2TXLivePlayerImpl(this)
        (mLivePlayer as V2TXLivePlayerImpl).setRenderView(vb.playTxCloudView)
        (mLivePlayer as V2TXLivePlayerImpl).setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill)
        mLivePlayer?.setPlayoutVolume(voice)
        (mLivePlayer as V2TXLivePlayerImpl).setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                // Any player error swaps the loading overlay for the failure text.
                vb.llLoading.visibility = View.GONE
                vb.tvFail.visibility = View.VISIBLE
                Log.i("直播", "onError: " + msg + code)
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
                Log.i("直播", "onVideoLoading: ")
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer,
                firstPlay: Boolean,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onVideoPlaying: ")
                // The first frames clear both overlays that startPlay and onError set.
                vb.llLoading.visibility = View.GONE
                vb.tvFail.visibility = View.GONE
            }

            override fun onVideoResolutionChanged(player: V2TXLivePlayer, width: Int, height: Int) {
                Log.i("直播", "onVideoResolutionChanged: " + width + " ====   " + height)
            }

            override fun onWarning(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onWarning: ")
            }

            override fun onRenderVideoFrame(
                player: V2TXLivePlayer,
                frame: V2TXLiveDef.V2TXLiveVideoFrame
            ) {
                super.onRenderVideoFrame(player, frame)
                Log.i("直播", "onRenderVideoFrame: ")
            }
        })
        startPlay(url1)

    }

    /**
     * Same setup as initPlay but with the "voice2" volume and playTxCloudView2. Its observer only
     * logs, and it starts on pull_url even when that is still empty; each call replaces any
     * earlier player object.
     */
    private fun initPlay2() {
        //获取设置音量
        val voice = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "voice2", 50)
        mLivePlayer2 = V2TXLivePlayerImpl(this)
        (mLivePlayer2 as V2TXLivePlayerImpl).setRenderView(vb.playTxCloudView2)
        (mLivePlayer2 as V2TXLivePlayerImpl).setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill)
        mLivePlayer2?.setPlayoutVolume(voice)
        (mLivePlayer2 as V2TXLivePlayerImpl).setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onError: " + msg + "+ " + code)
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
                Log.i("直播", "onVideoLoading: ")
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer,
                firstPlay: Boolean,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onVideoPlaying: ")
            }

            override fun onVideoResolutionChanged(player: V2TXLivePlayer, width: Int, height: Int) {
                Log.i("直播", "onVideoResolutionChanged: " + width + " ====   " + height)
            }

            override fun onWarning(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onWarning: ")
            }

            override fun onRenderVideoFrame(
                player: V2TXLivePlayer,
                frame: V2TXLiveDef.V2TXLiveVideoFrame
            ) {
                super.onRenderVideoFrame(player, frame)
                Log.i("直播", "onRenderVideoFrame: ")
            }
        })
        Log.i("直播", "initPlay2:" + pull_url + " ")
        (mLivePlayer2 as V2TXLivePlayerImpl).startLivePlay(pull_url)
    }


    /**
     * @param path 地址
     */
    private fun startPlay(path: String) {
        // Also used by the right dialog to switch lines, so each switch shows the loading overlay
        // again until onVideoPlaying or onError. The start result is only logged.
        vb.llLoading.visibility = View.VISIBLE
        vb.tvFail.visibility = View.GONE
        Log.i("直播", "initPlay:" + (mLivePlayer as V2TXLivePlayerImpl).startLivePlay(path) + " ")
    }

    /**
     * The prop list and line list requests are sent for every role; only role 1 reports entry,
     * with action "1".
     */
    override fun requestData() {

        vm.getUserOutside()

        val map = mutableMapOf<String, Any>(
            "room_id" to rood_id
        )
        vm.getLineInfo(map)


        // Role 1 adds action and role to the same map and reports entry; other roles go straight
        // to showPushView with the push address from the intent.
        if (role == 1) {
            map["action"] = "1"
            map["role"] = role
            vm.getAddLiveNum(map)
        } else {
            showPushView()
        }

        vm.getAllGiftList()
    }

    /**
     * Registers every observer for this activity's lifecycle; each one reacts to view-model
     * results asked for in requestData or by clicks.
     */
    override fun showData() {
        //道具可用列表
        vm.outSideResult.observe(this) {
            outPropslist.clear()
            outPropslist.addAll(it.data)
            // When the left dialog is open, it gets the fresh prop list at once; a closed dialog
            // picks up outPropslist the next time it is built.
            dialog?.let { item ->
                if (item.isShowing) {
                    item.updateData(it.data)
                }
            }
        }

        vm.lineResult.observe(this) {
            Linelist.addAll(it.data.filter { item -> item.type != 2 })
        }

        //使用道具响应
        vm.baseResult.observe(this) {
            // After a prop is used, the prop list is requested again so the counts shown are
            // current.
            vm.getUserOutside()
        }

        //所有礼物列表
        vm.giftResult.observe(this) {
            // Each emission rebuilds a horizontal layout manager and a new GiftItemAdapter over
            // the result.
            WidgetUtils.initRecyclerView(vb.rvGift, 0)
            val manager = XLinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            vb.rvGift.layoutManager = manager
            mAdapter = GiftItemAdapter(this, it.data)
            vb.rvGift.adapter = mAdapter
            // A click sends one of the gift and passes its adapter position p, which
            // UsingGiftResult later uses as an index.
            mAdapter?.setOnItemClickListener { _, item, p ->
                run {
                    val param: MutableMap<String, Any> = LinkedHashMap()
                    param["roomId"] = rood_id
                    param["giftId"] = item.id
                    param["matchType"] = matchType
                    param["num"] = 1
                    param["p"] = p
                    vm.getUsingGifts(param)
                }
            }
        }

        //联麦连麦所得信息
        vm.joinLiveRoomResult.observe(this) {
            // Stores both addresses before showPushView, which reads push_url (role 2) or pull_url
            // (otherwise).
            push_url = it.data.steamer_push_addr
            pull_url = it.data.steamer_pull_addr
            showPushView()
        }

        //投票排行榜
        vm.rankResult.observe(this) {

            // A null result or a missing adapter leaves the ranking untouched.
            if (it.data != null && rankAdapter != null) {
                rankAdapter!!.resetDataSource(it.data)
                rankAdapter!!.notifyDataSetChanged()
            }

        }

        //刷礼物结果
        vm.UsingGiftResult.observe(this) {
            // The result value is used as an adapter position. The gift there loses one from its
            // local quantity, and only that row is refreshed with the item as payload; for
            // example, quantity 3 at position 2 becomes 2, followed by notifyItemChanged(2, item).
            var item: GiftEntity.DataBean? = null
            if (mAdapter != null && mAdapter!!.data != null) {
                item = mAdapter!!.data[it]
            }
            Log.i("dfc", "showData: " + item?.quantity)
            if (item != null) {
                item.quantity = item.quantity - 1
            }
            Log.i("dfc", "showData: " + item?.quantity)
            mAdapter?.notifyItemChanged(it, item)
        }
    }

    /**
     * Role 2 hides the second player view and starts the pusher. Any other role creates the second
     * player, shows its view only when pull_url is non-empty, and hides the pusher view.
     */
    private fun showPushView() {
        if (role == 2) {
            vb.playTxCloudView2.visibility = View.GONE
            vb.pusherTxCloudView.visibility = View.VISIBLE
            initPush()
        } else {
            initPlay2()
            if (pull_url.isNotEmpty()) {
                vb.playTxCloudView2.visibility = View.VISIBLE
            } else {
                vb.playTxCloudView2.visibility = View.GONE
            }
            vb.pusherTxCloudView.visibility = View.GONE
        }
    }

    /**
     * Routes clicks from the buttons registered in initView; ids not listed are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.props_btn -> {
                show_left_dialog()
            }

            R.id.live_btn -> {
                show_right_dialog()
            }

            // Reports exit with action 2 and the current role before the screen closes.
            R.id.img_back -> {
                val map = mutableMapOf<String, Any>(
                    "room_id" to rood_id,
                    "action" to 2,
                    "role" to role
                )
                vm.getAddLiveNum(map)
                finish()
            }

            R.id.send_btn -> {
                // Without a room id a send is silently dropped; empty input only shows a warning
                // toast.
                if (TextUtils.isEmpty(rood_id)) {
                    return
                }
                val inputContent = vb.contentEt.text.toString()

                if (TextUtils.isEmpty(inputContent)) {
                    ToastUtil.w(this, "请输入要发送的内容")
                } else {
                    sendMessage(rood_id, inputContent, Conversation.ConversationType.CHATROOM)
                }
            }

            R.id.fullscreen_btn -> {
                // Clearing and pinning all four sides of the main player to the parent stretches
                // it over the whole layout; the reduce button appears so the change can be undone.
                val constraintSet1 = ConstraintSet()
                constraintSet1.clone(vb.csLayout)
                // 重置view约束
                constraintSet1.clear(vb.playTxCloudView.id)
                // 设置view约束
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.START, vb.csLayout.id, ConstraintSet.START)
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.TOP, vb.csLayout.id, ConstraintSet.TOP)
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.END, vb.csLayout.id, ConstraintSet.END)
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.BOTTOM, vb.csLayout.id, ConstraintSet.BOTTOM)

                constraintSet1.applyTo(vb.csLayout)

                vb.reduceBtn.visibility = View.VISIBLE
            }

            R.id.reduce_btn -> {

                // Restores the normal frame: start and top at the parent, end at ll_content's
                // start, bottom at ll_bottom's top. INVISIBLE hides the reduce button but keeps
                // its space.
                val constraintSet1 = ConstraintSet()
                constraintSet1.clone(vb.csLayout)
                // 重置view约束
                constraintSet1.clear(vb.playTxCloudView.id)
                // 设置view约束
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.START, vb.csLayout.id, ConstraintSet.START)
                constraintSet1.connect(vb.playTxCloudView.id, ConstraintSet.TOP, vb.csLayout.id, ConstraintSet.TOP)
                constraintSet1.connect(
                    vb.playTxCloudView.id,
                    ConstraintSet.END,
                    vb.csLayout.findViewById<LinearLayout>(R.id.ll_content).id,
                    ConstraintSet.START
                )
                constraintSet1.connect(
                    vb.playTxCloudView.id,
                    ConstraintSet.BOTTOM,
                    vb.csLayout.findViewById<LinearLayout>(R.id.ll_bottom).id,
                    ConstraintSet.TOP
                )

                constraintSet1.applyTo(vb.csLayout)

                vb.reduceBtn.visibility = View.INVISIBLE
            }

            R.id.seting_btn -> {
                showVoiceSetting()
            }


        }
    }


    /**
     * A new dialog is built on every click and kept in the field so outSideResult can push updated
     * props into it while it is showing.
     */
    private fun show_left_dialog() {

        dialog = LiveLeftDialog(this, outPropslist)
        dialog!!.show()
        dialog!!.setmDialogCallBack(object : LiveLeftDialog.DialogCallBack {
            // The request carries the current trackId, so a line picked earlier in the right
            // dialog changes which track the prop applies to.
            override fun select(id: String) {
                val map = mutableMapOf<String, Any>(
                    "user_id" to user_id,
                    "props_id" to id,
                    "roomId" to rood_id,
                    "trackId" to trackId,
                    "matchType" to matchType
                )
                vm.getUseProps(map)
            }
        })
    }

    /**
     * Picking a line restarts the main player on that line's address and stores its track id for
     * later prop use; the dialog then closes.
     */
    private fun show_right_dialog() {
        val dialog = LiveRightDialog(this, Linelist)
        dialog.show()
        dialog.setmDialogCallBack(object : LiveRightDialog.DialogCallBack {
            override fun select(item: LineEntity.DataDTO) {
                Log.i("TAG", "select:" + item.pull_addr + " ")
                startPlay(item.pull_addr)
                trackId = item.track_id
                dialog.dismiss()
            }


        })
    }


    /**
     * Opens with the saved volumes, each defaulting to 50. On confirm it saves both and applies
     * them at once; a missing second player only skips its part, and the saved "voice2" applies
     * when initPlay2 next runs.
     */
    private fun showVoiceSetting() {
        val voice1 = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "voice1", 50)
        val voice2 = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "voice2", 50)
        val dialog = liveVoiceSettingDialog(this, voice1, voice2)
        dialog.show()
        dialog.setmDialogCallBack(object : liveVoiceSettingDialog.DialogCallBack {
            override fun inputContent(v1: Int, v2: Int) {
                //保存设置
                SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "voice1", v1)
                SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "voice2", v2)
                //设置音量
                mLivePlayer?.setPlayoutVolume(v1)
                mLivePlayer2?.setPlayoutVolume(v2)
            }
        })


    }


    /**
     * Stops and releases both players and the pusher, removes the message listener, and leaves the
     * chat room only when a room id was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLivePlayer != null) {
            mLivePlayer!!.stopPlay()
            mLivePlayer = null
        }
        if (mLivePlayer2 != null) {
            mLivePlayer2!!.stopPlay()
            mLivePlayer2 = null
        }
        mLivePusher?.stopPush()
        mLivePusher?.stopCamera()
        mLivePusher?.stopMicrophone()
        mLivePusher = null

        RongCoreClient.removeOnReceiveMessageListener(listener)
        if (!TextUtils.isEmpty(rood_id)) {
            RongChatRoomClient.getInstance().quitChatRoom(rood_id, object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                    Log.i("聊天室", "onSuccess: 退出成功")
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                    Log.i("聊天室", "onError: 退出失败 " + coreErrorCode)
                }
            })
        }
    }


    /**
     * Joins the room's chat room. On failure, the code and message are shown in a toast posted to
     * the UI thread.
     */
    private fun joinChatRoom() {
        if (TextUtils.isEmpty(rood_id)) return
        RongChatRoomClient.getInstance().joinChatRoom(rood_id, -1, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                Log.i("聊天室", "onSuccess: 加入成功")
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                Log.i("聊天室", "onError: 加入失败 " + coreErrorCode)
                XUtil.runOnUiThread {
                    ToastUtil.w(application, "加入聊天室失败:code:" + coreErrorCode.code + ";name:" + coreErrorCode.msg)
                }
            }
        })
    }


    /**
     * A single listener receives every message the client delivers, with no check on target id,
     * and renders each one into msgList. onDestroy removes it.
     */
    fun receiveMsgListening() {
        //消息推送监听
        listener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, o: ReceivedProfile?) {
                L.d("融云11111111", message.toString())

                // The view and adapter work is posted to the UI thread, and messages arriving
                // before msgAdapter exists are dropped.
                if (message != null && msgAdapter != null) {
                    netMessage = message
                    XUtil.runOnUiThread {
                        val receiveMessage = ChatMessageEntity()
                        receiveMessage.msgId = message.messageId
                        receiveMessage.sendId = message.senderUserId
                        receiveMessage.targetId = message.targetId
                        receiveMessage.receivedTime = message.receivedTime
                        chatType = message.conversationType
                        // Chat-room messages take their name and portrait from the user info
                        // carried in the message content. Other conversation types fall back to
                        // targetUserInfo, or empty strings when it is null.
                        if (chatType == Conversation.ConversationType.CHATROOM) {
                            val userInfo = message.content.userInfo
                            if (userInfo != null) {
                                receiveMessage.nickName = userInfo.name
                                receiveMessage.headImg = userInfo.portraitUri.toString()
                            }

                        } else {
                            receiveMessage.nickName = targetUserInfo?.nick_name ?: ""
                            receiveMessage.headImg = targetUserInfo?.headimgurl ?: ""
                        }

                        // Only text, HQ voice and image messages fill content and contetnType; any
                        // other object name is still appended with those fields unset.
                        when (message.objectName) {
                            "RC:TxtMsg" -> {
                                val messageContent = message.content as TextMessage
                                // A non-empty extra is read as JSON with "type", "userInfo" and
                                // "data"; its "type" must arrive as a JSON integer to match the
                                // branches below.
                                if (!TextUtils.isEmpty(messageContent.extra)) {
                                    val extra = JSONObject.parseObject(messageContent.extra)
                                    val pushType = extra.get("type")
                                    val userInfo = JSONObject.parseObject(extra.get("userInfo").toString())

                                    // Type 1 replaces the ranking with the pushed list and returns
                                    // early, so no chat line is added.
                                    if (pushType == 1) {
                                        val data = JSONObject.parseObject(
                                            extra.get("data").toString(),
                                            object : TypeReference<List<LiveRankEntity>>() {}
                                        )
                                        receiveMessage.nickName = userInfo.get("name").toString()
                                        receiveMessage.content = "贡献度排行榜发生改变"
                                        if (rankAdapter != null) {
                                            rankAdapter!!.resetDataSource(data as MutableList<LiveRankEntity>)
                                        }
                                        rankAdapter?.notifyDataSetChanged()
                                        return@runOnUiThread
                                    } else if (pushType == 2) {
                                        // Type 2 shows a gift notice built from the data's name
                                        // and num; name "rose" with num 3 gives "刷了rosex3".
                                        val data = JSONObject.parseObject(extra.get("data").toString())
                                        receiveMessage.nickName = userInfo.get("name").toString()
                                        var path = BaseUrl.img_base_url + data.get("img")
                                        receiveMessage.content = "刷了" + data.get("name") + "x" + data.get("num")
                                    } else if (pushType == 3) {
                                        // Type 3 stores the new pull address and shows the second
                                        // view. An existing player restarts on it after a 3000 ms
                                        // delay, while a missing one is created by initPlay2,
                                        // which starts at once.
                                        val data = JSONObject.parseObject(extra.get("data").toString())
                                        receiveMessage.nickName = userInfo.get("name").toString()
                                        pull_url = data.get("steamer_pull_addr").toString()
                                        vb.playTxCloudView2.visibility = View.VISIBLE
                                        receiveMessage.nickName = "酷约官方"
                                        receiveMessage.content = messageContent.content

                                        if (mLivePlayer2 != null) {
                                            vb.playTxCloudView2.postDelayed({
                                                (mLivePlayer2 as? V2TXLivePlayerImpl)?.startLivePlay(pull_url)
                                            }, 3000)
                                        } else {
                                            initPlay2()
                                        }

                                    } else if (pushType == 4) {
                                        // Type 4 stops the second player and hides its view; the
                                        // player object is kept for a later type-3 restart.
                                        receiveMessage.nickName = "酷约官方"
                                        receiveMessage.content = messageContent.content
                                        mLivePlayer2?.stopPlay()
                                        vb.playTxCloudView2.visibility = View.GONE

                                    }
                                } else {
                                    // Without an extra, the text is shown as an ordinary chat
                                    // line.
                                    receiveMessage.content = messageContent.content
                                }
                                receiveMessage.contetnType = 0
                            }

                            "RC:HQVCMsg" -> {
                                val messageContent = message.content as HQVoiceMessage
                                receiveMessage.content = messageContent.mediaUrl.toString()
                                receiveMessage.contetnType = 1
                                receiveMessage.duration = messageContent.duration
                            }

                            "RC:ImgMsg" -> {
                                val messageContent = message.content as ImageMessage
                                receiveMessage.content = if (messageContent.mediaUrl != null) {
                                    messageContent.mediaUrl.toString()
                                } else {
                                    ""
                                }
                                receiveMessage.contetnType = 2
                            }
                        }
                        // Compares against the id read from shared preferences in getIntentInfo;
                        // an empty stored id marks every message as incoming.
                        if (user_id == message.senderUserId) {
                            receiveMessage.direction = 1
                        } else {
                            receiveMessage.direction = 0
                        }
                        // Messages from a SYSTEM conversation get msgType 1; every other
                        // conversation type gets 0.
                        if (message.conversationType == Conversation.ConversationType.SYSTEM) {
                            receiveMessage.msgType = 1
                        } else {
                            receiveMessage.msgType = 0
                        }

                        // Appends the message and scrolls to the new last row.
                        msgAdapter!!.loadMore(mutableListOf(receiveMessage))
                        if (targetUserInfo != null) {
                            msgAdapter!!.setTargetUserInfo(targetUserInfo!!)
                        }
                        vb.msgList.scrollToPosition(msgAdapter!!.data.size - 1)

                    }
                }
            }
        }

        RongCoreClient.addOnReceiveMessageListener(listener)

    }


    /**
     * Attaches the sender's id, name and portrait so receivers can show them through the chat-room
     * branch of the listener. The empty extra makes receivers treat the text as plain chat.
     */
    fun sendMessage(targetId: String, msg: String, type: Conversation.ConversationType) {
        val content = TextMessage.obtain(msg)
        val info = UserInfo(user_id, userName, Uri.parse(userheadImg))
        info.setAlias("")
        info.setExtra("")
        content.setUserInfo(info)

        content.setExtra("")
        val message: Message = Message.obtain(targetId, type, content)
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {}

                // On success, clears the input and appends the sent message as outgoing (direction
                // 1). The returned message is assumed non-null.
                override fun onSuccess(message: Message?) {
                    L.d("发送文字消息", "发送成功")
                    vb.contentEt.setText("")

                    val receiveMessage = ChatMessageEntity()
                    receiveMessage.msgId = message!!.messageId
                    receiveMessage.sendId = message!!.senderUserId
                    receiveMessage.targetId = message!!.targetId
                    receiveMessage.receivedTime = message!!.receivedTime
                    receiveMessage.direction = 1

                    when (message.objectName) {
                        "RC:TxtMsg" -> {
                            val messageContent = message.content as TextMessage
                            receiveMessage.content = messageContent.content
                            receiveMessage.contetnType = 0
                        }

                        "RC:HQVCMsg" -> {
                            val messageContent = message.content as HQVoiceMessage
                            receiveMessage.content = messageContent.mediaUrl.toString()
                            receiveMessage.contetnType = 1
                            receiveMessage.duration = messageContent.duration
                        }

                        "RC:ImgMsg" -> {
                            val messageContent = message.content as ImageMessage
                            receiveMessage.content = if (messageContent.mediaUrl != null) {
                                messageContent.mediaUrl.toString()
                            } else {
                                ""
                            }
                            receiveMessage.contetnType = 2
                        }
                    }

                    msgAdapter!!.loadMore(mutableListOf(receiveMessage))
                    vb.msgList.scrollToPosition(msgAdapter!!.data.size - 1)

                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode) {
                    L.d("发送文字消息", "发送失败")
                    // The failure code and message are shown in a toast; the input text is left in
                    // place for another try.
                    ToastUtil.w(application, "消息发送失败:code:" + errorCode.code + ";name:" + errorCode.msg)
                }
            })
    }

    /**
     * Intentionally empty; there is no work when a request completes.
     */
    override fun requestComplete() {

    }


    /**
     * Without a call to super, the system back action does nothing. The screen is left only
     * through img_back, which also reports exit.
     */
    override fun onBackPressed() {
    }

}
