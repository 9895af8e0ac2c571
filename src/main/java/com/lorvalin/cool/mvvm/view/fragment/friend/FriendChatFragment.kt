/*
 * Runs a two-pane chat screen: a conversation list and a message pane that shows text, image and
 * voice messages and sends them through the IM client. initView wires the views, the
 * touch-to-record button and the scroll listeners; requestData loads conversations for chatType,
 * and showData observes the view-model results that fill in friend profiles or group members,
 * choose the selected conversation and load its history. The shared state is targetUserInfo (the
 * selected conversation), conversationList, messageList, the timeStamp paging cursor and
 * groupMemberEntity. Each successful send reloads the newest history page. Incoming messages for
 * the selected conversation are appended live until onDestroy removes the listeners.
 */
package com.lorvalin.cool.mvvm.view.fragment.friend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.donkingliang.imageselector.utils.ImageSelector
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentFriendChatBinding
import com.lorvalin.cool.mvvm.mode.friend.ChatMessageEntity
import com.lorvalin.cool.mvvm.mode.friend.ConversationListEntity
import com.lorvalin.cool.mvvm.view.adapter.friend.ConversationListAdapter
import com.lorvalin.cool.mvvm.view.adapter.friend.MessageListAdapter
import com.lorvalin.cool.mvvm.view.dialog.PreviewImgDialog
import com.lorvalin.cool.mvvm.vm.friend.FriendChatFragmentVM
import com.lorvalin.cool.utils.L
import com.lorvalin.cool.utils.RecordPlayer
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.data.SPUtils

import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.BlockedMessageInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

import java.io.File
import java.io.IOException

/**
 * @param type 会话类型 SYSTEM 系统消息 PRIVATE 单聊 GROUP 群聊
 * @param targetId 定位指定好友聊天界面（非新消息通知进来时传空即可）
 */
class FriendChatFragment(val type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE, val targetId: String = "") : BaseFragment<FriendChatFragmentVM, FragmentFriendChatBinding>(), View.OnClickListener {
    /**
     * Serves as both the conversation page size and the message page size.
     * getConversationHistoryMsg compares its count against this value to tell a normal page from a
     * top-up request.
     */
    private val pageSize = 10//一次请求的消息条数

    /**
     * Assigned in initView to a fixed file in the cache directory. Each new recording deletes and
     * overwrites it, and its path is what sendVoiceMessage uploads.
     */
    var recordFile: File? = null
    /**
     * Non-null only between startRecordAudio and stopRecording. stopRecording checks for null so
     * that it acts at most once per recording.
     */
    var mediaRecorder: MediaRecorder? = null
    /**
     * Enforces the 60-second limit on a single recording. The timer is cancelled and replaced on
     * every new press.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true when the timer has already stopped and sent the recording, so the ACTION_UP
     * that follows does nothing. Each ACTION_DOWN resets it to false.
     */
    var isAutoUp = false//是否自动发送

    /**
     * Null until a conversation list arrives or an item is tapped. Sending, pinning, history
     * paging and image results all return early while it is null.
     */
    var targetUserInfo: ConversationListEntity.DataBean? = null //选中的会话
    /**
     * The request code passed to ImageSelector and matched in onActivityResult.
     */
    val REQUEST_CODE = 0
    /**
     * The cursor for getConversationListByPage. A value of 0 asks for the newest page and replaces
     * conversationList. Any other value is the sentTime of the last loaded entry, and that page is
     * appended.
     */
    var timeStamp = 0L//获取会话时间戳

    var conversationAdapter: ConversationListAdapter? = null
    var msgAdapter: MessageListAdapter? = null

    override fun initView() {
        // Later code reads chatType rather than the constructor argument, including when it
        // chooses the type used for sending.
        chatType = type
        // rightLayout is hidden for SYSTEM conversations and shown otherwise. The same rule is
        // applied again each time the selection changes.
        if (chatType != Conversation.ConversationType.SYSTEM) {
            vb.rightLayout.visibility = View.VISIBLE
        } else {
            vb.rightLayout.visibility = View.GONE
        }
        // Requires MyApplication.instance to be set before this view is built.
        recordFile = File(MyApplication.instance!!.applicationContext.cacheDir.path, "kk.amr")
        // Read from the "USERID" preference, with an empty default. Messages whose sender equals
        // this value get direction 1; all others get direction 0.
        usreId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        vb.apply {
            //选择图片
            chooseImgBtn.setOnClickListener(this@FriendChatFragment)
            //发送消息
            sendBtn.setOnClickListener(this@FriendChatFragment)
            //置顶会话
            toTopBtn.setOnClickListener(this@FriendChatFragment)
        }

        //构建会话列表
        WidgetUtils.initRecyclerView(vb.conversationListview, 0)
        conversationAdapter = ConversationListAdapter(mContext)
        vb.conversationListview.adapter = conversationAdapter
        //会话列表滑到底部时加载更多会话
        vb.conversationListview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging starts only when the list holds at least 5 entries. The lastTime check
                // stops repeated scroll events at the bottom from requesting the same page again.
                // For example, if the last entry has sentTime 1700, timeStamp becomes 1700 and one
                // request goes out; later events do nothing until a new last entry arrives.
                if (isSlideToBottom(recyclerView)) {
                    if (conversationAdapter!!.data.size >= 5) {
                        val lastTime = conversationAdapter!!.data.takeLast(1)[0].sentTime
                        if (lastTime != timeStamp) {
                            timeStamp = lastTime
                            requestData()
                        }
                    }
                }
            }
        })
        // The unread badge is zeroed locally right away, and clearMessagesUnreadCount clears it on
        // the server. Pinned items (rank true) show icon125 and the others show icon124.
        conversationAdapter!!.setOnItemClickListener { view, item, pos ->//点击事件
            conversationAdapter!!.selectItem(pos)
            conversationAdapter!!.data[pos].unread = 0
            conversationAdapter!!.notifyItemChanged(pos)
            if (item.rank) vb.topImg.setImageResource(R.drawable.icon125) else vb.topImg.setImageResource(R.drawable.icon124)
            targetUserInfo = item
            when (item.type) {
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM -> {
                    //获取某个会话的会话消息
                    getConversationHistoryMsg(item.user_id, item.type)
                    if (item.type == Conversation.ConversationType.SYSTEM) {
                        vb.rightLayout.visibility = View.GONE
                    } else {
                        vb.rightLayout.visibility = View.VISIBLE
                    }
                }
                // Group history is not loaded here. The getMembersListResult observer loads it
                // once the members arrive, so that sender nicknames and avatars can be filled in.
                Conversation.ConversationType.GROUP -> { //群聊消息
                    if (targetUserInfo == null) return@setOnItemClickListener
                    vm.getMembersList(mutableMapOf("org_id" to targetUserInfo!!.user_id, "status" to 1))
                }
                else -> {}
            }
            if (targetUserInfo == null) return@setOnItemClickListener
            //更新指定会话与所有消息为已读状态
            clearMessagesUnreadCount(targetUserInfo!!.user_id, item.type)
        }

        WidgetUtils.initRecyclerView(vb.msgList, 0)
        msgAdapter = MessageListAdapter(mContext)
        vb.msgList.adapter = msgAdapter //设置消息列表数据
        vb.msgList.addOnScrollListener(loadingMoreListener)

        // Stopped in onStop.
        recordPlayer = RecordPlayer(requireActivity())
        //消息列表项点击
        msgAdapter!!.setOnItemClickListener { view, item, i ->
            when (item.contetnType) {
                2 -> { //预览图片
                    val previewImgDialog = PreviewImgDialog(requireActivity(), item.content)
                    previewImgDialog.show()
                }
                1 -> { //播放语音
                    // Any animation still running for another voice item is stopped before the
                    // tapped one starts.
                    if (drawable != null) stopPlay(drawable)
                    // Direction 0 (received) uses the left icon and any other direction uses the
                    // right one. The icon's background must be an AnimationDrawable, or the cast
                    // throws.
                    drawable = if (item.direction == 0) {
                        val voice = view.findViewById<ImageView>(R.id.left_voice_img)
                        voice.background as AnimationDrawable
                    } else {
                        val voice = view.findViewById<ImageView>(R.id.right_voice_img)
                        voice.background as AnimationDrawable
                    }
                    if (drawable == null) return@setOnItemClickListener
                    playAudio(drawable)
                    // When playback completes, the animation is reset to its first frame and the
                    // player is told that playback finished.
                    recordPlayer!!.playOnlineSound(item.content, MediaPlayer.OnCompletionListener {//监听音频播放完成
                        stopPlay(drawable!!)
                        recordPlayer!!.palyerCompletion() //播放完成
                    })
                }
                else -> {}
            }
        }
        //按住说话，松开后发送
        vb.voiceBtn.setOnTouchListener { v, event ->
            when (event.action) {
                // Without the microphone permission, a press only asks for it again and records
                // nothing.
                MotionEvent.ACTION_DOWN -> if (lacksPermission(Manifest.permission.RECORD_AUDIO)) {
                    checkPermission()
                } else {
                    ToastUtil.w(requireActivity(), "正在录制语音,松开后发送消息")
                    isAutoUp = false
                    countDownTimer?.cancel()
                    startRecordAudio()
                    // Ticks every 1000 ms but ignores them. After 60000 ms it stops and sends the
                    // recording while the finger is still down.
                    countDownTimer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            isAutoUp = true
                            stopRecording()
                        }
                    }.start()
                }
                MotionEvent.ACTION_UP -> if (isAutoUp) return@setOnTouchListener true else stopRecording()
                else -> {}
            }
            // Returning true for every event consumes the gesture, so this listener receives the
            // ACTION_UP that ends the recording.
            true
        }
        // Permissions are requested as soon as the view is built. The content-block listener is
        // also installed here.
        checkPermission()
        contentAudit()
    }

    /**
     * PRIVATE mode pages in both private and system conversations. GROUP mode asks the view-model.
     * SYSTEM mode loads nothing here.
     */
    override fun requestData() {
        when (chatType) {
            Conversation.ConversationType.PRIVATE -> getConversationList_2()
            Conversation.ConversationType.GROUP -> vm.queryGroupChatList()
            else -> {}
        }
    }

    override fun showData() {
        // The receive listener is registered once here and removed in onDestroy.
        receiveMsgListening()
        // Delivers the profiles requested by getConversationList_2. Each profile is copied over
        // the placeholder entry with the same user_id.
        vm.friendInfoListResult.observe(this) { data ->
            if (data.data == null) return@observe
            // Defaults to the first entry. With no targetId, the current selection's index is
            // kept; otherwise the index of the entry whose user_id equals targetId is used. The
            // search shares the inner loop, and that loop stops at the entry matching the current
            // profile. Example: list [A,B,C], targetId "B", profiles for A and B gives index 1.
            var targetIndex = 0
            if (data.data.size > 0) { // targetId不为空，表示需要进入指定的聊天会话界面
                for (it in data.data) {
                    for ((index, bean) in conversationList.withIndex()) {
                        if (TextUtils.isEmpty(targetId)) {
                            if (bean.user_id == targetUserInfo?.user_id) {
                                targetIndex = index
                            }
                        } else {
                            if (bean.user_id == targetId) {
                                targetIndex = index
                            }
                        }
                        if (bean.user_id == it.user_id) {
                            conversationList[index].nick_name = it.nick_name
                            conversationList[index].headimgurl = it.headimgurl
                            conversationList[index].level = it.attribute.grade
                            conversationList[index].online = it.online
                            conversationList[index].device = it.device
                            conversationList[index].sport_device = it.sport_device
                            break
                        }
                    }
                }

                // After selecting the entry, this loads its history and requests the unread count
                // of every conversation; each answer updates the adapter by targetId.
                targetUserInfo = conversationList[targetIndex]
                if (targetUserInfo!!.rank) vb.topImg.setImageResource(R.drawable.icon125) else vb.topImg.setImageResource(R.drawable.icon124)
                conversationAdapter!!.selectItem(targetIndex)
                conversationAdapter!!.refresh(conversationList)
                vb.rightLayout.visibility = if (targetUserInfo!!.type == Conversation.ConversationType.SYSTEM) View.GONE else View.VISIBLE
                //获取历史消息
                getConversationHistoryMsg(targetUserInfo!!.user_id, targetUserInfo!!.type)
                //获取各个会话的未读消息数量
                conversationList.forEach { bean ->
                    getMsgeUnreadCount(bean.user_id, bean.type)
                }
            } else {
                vb.rightLayout.visibility = View.GONE
            }
        }
        // Keeps the previous selection by user_id when it is still in the refreshed group list;
        // otherwise the first entry is selected.
        vm.chatListResult.observe(this) {
            conversationAdapter?.refresh(it.data)
            if (conversationAdapter!!.data.size > 0) {
                var pos = 0
                if (targetUserInfo != null) {
                    for ((index, bean) in conversationAdapter!!.data.withIndex()) {
                        if (bean.user_id == targetUserInfo!!.user_id) {
                            pos = index
                            break
                        }
                    }
                }
                conversationAdapter!!.selectItem(pos)
                targetUserInfo = conversationAdapter!!.data[pos]
                //置顶处理
                if (conversationAdapter!!.data[pos].rank) vb.topImg.setImageResource(R.drawable.icon125) else vb.topImg.setImageResource(R.drawable.icon124)
                // Members are fetched only while the map is empty. The getMembersListResult
                // observer then loads that group's history.
                if (groupMemberEntity.isEmpty()) {
                    //获取群聊成员
                    vm.getMembersList(mutableMapOf("org_id" to targetUserInfo!!.user_id, "status" to 1))
                }
                vb.rightLayout.visibility = View.VISIBLE
            } else {
                vb.rightLayout.visibility = View.GONE
            }
        }

        //群聊成员信息
        vm.getMembersListResult.observe(this) {
            // A null or empty result leaves the old map in place and loads no history.
            if (it != null && it.isNotEmpty()) {
                groupMemberEntity = it
                //获取历史消息
                getConversationHistoryMsg(targetUserInfo!!.user_id, Conversation.ConversationType.GROUP)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Picks a single image, with the camera allowed. The path arrives in onActivityResult.
            R.id.choose_img_btn -> { //选择图片
                ImageSelector.builder().useCamera(true).setSingle(true).canPreview(true).start(this, REQUEST_CODE)
            }
            R.id.send_btn -> { //发送消息
                val content = vb.contentEt.text.toString()
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.w(requireActivity(), "请输入要发送的内容")
                    return
                }
                if (targetUserInfo == null) return
                // Sent with chatType, the type of the screen, not targetUserInfo.type. The input
                // is cleared only after a successful send.
                sendMessage(targetUserInfo!!.user_id, content, chatType)
            }
            R.id.to_top_btn -> { //置顶会话
                if (targetUserInfo == null) return
                // Passes the current rank, and conversationTop sends its negation, so each tap
                // toggles the pin.
                conversationTop(targetUserInfo!!.user_id, targetUserInfo!!.rank, targetUserInfo!!.type)
            }
        }
    }

    /** 开始录音 */
    fun startRecordAudio() {
        L.d("录音", "录音开始")
        // The previous recording is deleted so the recorder writes a fresh file.
        if (recordFile!!.exists()) recordFile!!.delete()
        mediaRecorder = MediaRecorder()
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
        mediaRecorder?.setOutputFile(recordFile!!.absolutePath)
        // If prepare or start throws an IOException, mediaRecorder stays non-null, so
        // stopRecording still releases it.
        try {
            mediaRecorder?.prepare()
            mediaRecorder?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 停止录音
     */
    fun stopRecording() {
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws when nothing valid was recorded, such as after a very
                // short press. The exception is ignored so that release still runs.
                mediaRecorder!!.stop()
            } catch (ex: Exception) {
            }
            mediaRecorder!!.release()
            mediaRecorder = null
            L.d("录音", "录音结束")
            // getDuration returns milliseconds, and 0 when the file cannot be read. Under one
            // second is refused; the log shows whole seconds, so 2500 ms prints as 2.
            val seconds = getDuration(recordFile!!.path)
            L.d("录音", "录音时长:" + seconds / 1000)
            if (seconds < 1000) {
                ToastUtil.w(requireActivity(), "说话时间太短~")
                return
            }
            if (targetUserInfo == null || recordFile == null) {
                ToastUtil.e(requireActivity(), "发送失败,请重试~")
                return
            }
            sendVoiceMessage(targetUserInfo!!.user_id, recordFile!!.path, chatType)
        }
    }

    /** 检查是否开启权限 */
    private fun lacksPermission(permission: String): Boolean {
        // Returns true when the permission is currently denied.
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED
    }

    /**
     * 动态权限申请
     */
    fun checkPermission() {
        // Asks for location, microphone and external-storage management in one request on API 23
        // and later. A partial grant only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // On permanent denial, the permission settings page opens. This casts
                        // mContext to Activity.
                        if (never) {
                            activity?.let {
                                ToastUtil.s(it, "权限被永久拒绝,无法使用语音功能")
                            }
                            XXPermissions.startPermissionActivity(mContext as Activity, permissions)
                        } else {
                            activity?.let {
                                ToastUtil.s(it, "权限拒绝,无法使用语音功能")
                            }
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected path is sent. A null result list or an unset selection sends
        // nothing.
        if (requestCode == REQUEST_CODE && data != null) {
            val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            if (images != null && images.isNotEmpty()) {
                if (targetUserInfo == null) return
                sendImageMessage(targetUserInfo!!.user_id, images[0], chatType)
            }
        }
    }

    //置顶/取消置顶 会话
    var isTopOption = false //是否点击了置顶
    /**
     * On success, timeStamp is reset to 0 so the list reloads from the newest page and replaces
     * the old entries, showing the new pin order. Errors are ignored.
     */
    fun conversationTop(targetId: String, isTop: Boolean, conversationType: Conversation.ConversationType) {
        //置顶会话
        RongIMClient.getInstance().setConversationToTop(conversationType, targetId, !isTop, false, object : RongIMClient.ResultCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                isTopOption = true
                timeStamp = 0L
                when (chatType) {
                    Conversation.ConversationType.PRIVATE -> //单聊列表
                        getConversationList_2()
                    Conversation.ConversationType.GROUP -> { //群组列表
                        vm.queryGroupChatList()
                    }
                    else -> {}
                }
            }

            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /**
     * The backing list for PRIVATE/SYSTEM mode. A refresh replaces it and paging appends to it;
     * showData reads it by index.
     */
    var conversationList: MutableList<ConversationListEntity.DataBean> = mutableListOf()

    //会话列表（获取融云服务器缓存到本地的会话）
    fun getConversationList_2() {
        val types = arrayOf(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM)
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(mlist: List<Conversation>?) {
                // A null or empty page returns before anything changes, so reaching the end of the
                // list leaves the current entries as they are.
                if (mlist == null || mlist.isEmpty()) return
                L.d("会话列表", mlist.size.toString())
                val tmp: MutableList<ConversationListEntity.DataBean> = mutableListOf()
                mlist.forEach {
                    if (it == null || TextUtils.isEmpty(it.targetId)) return@forEach
                    val bean = ConversationListEntity.DataBean()
                    bean.user_id = it.targetId
                    // Uses targetId as a placeholder name and an empty avatar until
                    // friendInfoListResult supplies the real profile.
                    bean.nick_name = it.targetId
                    bean.headimgurl = ""
                    bean.rank = it.isTop
                    bean.type = it.conversationType
                    bean.sentTime = it.sentTime
                    tmp.add(bean)
                }
                //最后一条消息时间戳不为空，表示获取更多，时间戳为空，表示是刷新
                if (timeStamp != 0L) {
                    conversationList.addAll(tmp)
                } else {
                    conversationList = tmp
                }
                if (tmp.size > 0) {
                    // Only private conversations need profiles; their ids are joined with commas,
                    // so ["a","b"] becomes "a,b".
                    val uidList: MutableList<String> = mutableListOf()
                    tmp.forEach {
                        if (it.type == Conversation.ConversationType.PRIVATE) {
                            uidList.add(it.user_id)
                        }
                    }
                    if (uidList.size > 0) {
                        vm.getFriendInfo(mutableMapOf("friend_id" to uidList.joinToString(",")))
                    } else {
                        // When a page holds only system conversations, no profile request is made.
                        // If the first entry is a system conversation, it is selected and its
                        // history is loaded directly.
                        if (conversationList.size == 0) return
                        val bean = conversationList[0]
                        if (bean.type == Conversation.ConversationType.SYSTEM) {
                            vb.rightLayout.visibility = View.GONE
                            getConversationHistoryMsg(bean.user_id, bean.type)
                            conversationAdapter!!.selectItem(0)
                            conversationAdapter!!.refresh(conversationList)
                        }
                    }
                }
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                L.d("")
            }
        }, timeStamp, pageSize, *types)
    }

    /**
     * 接收消息监听
     */
    var listener: OnReceiveMessageWrapperListener? = null
    fun receiveMsgListening() {
        listener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, receivedProfile: ReceivedProfile?) { //接收到消息
                L.d("融云", message.toString())
                if (message == null || msgAdapter == null) return
                netMessage = message
                // The view work is posted to the UI thread before the adapter or views are
                // touched.
                XUtil.runOnUiThread {
                    // Only messages for the selected conversation are shown. All others are
                    // dropped here.
                    if (targetUserInfo == null || message.targetId != targetUserInfo!!.user_id) return@runOnUiThread
                    val entity = ChatMessageEntity()
                    entity.msgId = message.messageId
                    entity.sendId = message.senderUserId
                    entity.targetId = message.targetId
                    entity.receivedTime = message.receivedTime
                    //群聊设置昵称
                    if (chatType == Conversation.ConversationType.GROUP) {
                        if (groupMemberEntity != null && groupMemberEntity.isNotEmpty()) {
                            entity.nickName = groupMemberEntity[message.senderUserId]?.get("nickName") ?: ""
                            entity.headImg = groupMemberEntity[message.senderUserId]?.get("headImg") ?: ""
                        }
                    } else {
                        entity.nickName = targetUserInfo?.nick_name ?: ""
                        entity.headImg = targetUserInfo?.headimgurl ?: ""
                    }
                    // Other object names keep the entity's default content and type.
                    when (message.objectName) {
                        "RC:TxtMsg" -> { //文本消息
                            val textMessage = message.content as TextMessage
                            entity.content = textMessage.content
                            entity.contetnType = 0
                        }
                        "RC:ImgMsg" -> { //图片消息
                            val imgMessage = message.content as ImageMessage
                            entity.content = if (imgMessage.mediaUrl != null) imgMessage.mediaUrl.toString() else ""
                            entity.contetnType = 2
                        }
                        "RC:HQVCMsg" -> { //语音消息
                            val voiceMessage = message.content as HQVoiceMessage
                            entity.content = voiceMessage.mediaUrl.toString()
                            entity.contetnType = 1
                            entity.duration = voiceMessage.duration
                        }
                        else -> {}
                    }
                    entity.direction = if (usreId == message.senderUserId) 1 else 0
                    entity.msgType = if (message.conversationType == Conversation.ConversationType.SYSTEM) 1 else 0
                    val mlist: MutableList<ChatMessageEntity> = mutableListOf()
                    mlist.add(entity)
                    // The entity is appended to the end of the adapter, and the list scrolls to
                    // the newest item.
                    msgAdapter!!.loadMore(mlist)
                    if (targetUserInfo != null) {
                        msgAdapter!!.setTargetUserInfo(targetUserInfo!!)
                    }
                    vb.msgList.smoothScrollToPosition(msgAdapter!!.data.size - 1)
                }
            }
        }
        RongCoreClient.addOnReceiveMessageListener(listener)
    }

    /** 获取历史会话消息 */
    fun getConversationHistoryMsg(conversationId: String, type: Conversation.ConversationType, oldestMessageId: Int = -1, isLoadMore: Boolean = false, count: Int = pageSize) {
        //更新指定会话与所有消息为已读状态
        clearMessagesUnreadCount(conversationId, type)

        RongIMClient.getInstance().getHistoryMessages(type, conversationId, oldestMessageId, count, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(mlist: List<Message>?) {
                // An empty top-up returns here; an empty first page clears the list below.
                if (mlist?.size == 0 && oldestMessageId != -1) return
                if (msgAdapter == null) return
                if (mlist.isNullOrEmpty()) {
                    if (isLoadMore) return //不加载更多时，才会清空消息列表
                    msgAdapter!!.clear()
                    return
                }
                // The first page replaces the existing list instead of adding to it.
                if (oldestMessageId == -1) messageList.clear()
                val tmp: MutableList<ChatMessageEntity> = ArrayList()
                mlist.forEach {
                    if (it != null) {
                        val entity = ChatMessageEntity()
                        entity.msgId = it.messageId
                        entity.sendId = it.senderUserId
                        entity.targetId = it.targetId
                        entity.receivedTime = it.receivedTime
                        //群聊设置昵称
                        if (chatType == Conversation.ConversationType.GROUP) {
                            if (groupMemberEntity != null && groupMemberEntity.isNotEmpty()) {
                                entity.nickName = groupMemberEntity[it.senderUserId]?.get("nickName") ?: ""
                                entity.headImg = groupMemberEntity[it.senderUserId]?.get("headImg") ?: ""
                            }
                        } else {
                            entity.nickName = targetUserInfo?.nick_name ?: ""
                            entity.headImg = targetUserInfo?.headimgurl ?: ""
                        }
                        when (it.objectName) {
                            "RC:TxtMsg" -> { //文本消息
                                val textMessage = it.content as TextMessage
                                // Empty text messages are skipped, which can leave fewer entries
                                // than were requested.
                                if (TextUtils.isEmpty(textMessage.content)) return@forEach
                                entity.content = textMessage.content
                                entity.contetnType = 0
                            }
                            "RC:ImgMsg" -> { //图片消息
                                val imgMessage = it.content as ImageMessage
                                entity.content = if (imgMessage.mediaUrl != null) imgMessage.mediaUrl.toString() else ""
                                entity.contetnType = 2
                            }
                            "RC:HQVCMsg" -> { //语音消息
                                val voiceMessage = it.content as HQVoiceMessage
                                entity.content = voiceMessage.fileUrl?.toString()
                                entity.contetnType = 1
                                entity.duration = voiceMessage.duration
                            }
                        }
                        entity.direction = if (usreId == it.senderUserId) 1 else 0
                        entity.msgType = if (it.conversationType == Conversation.ConversationType.SYSTEM) 1 else 0
                        // Inserting each entry at index 0 reverses the order in which messages
                        // were received.
                        tmp.add(0, entity)
                    }
                }
                //获取不是初次进入页面的历史消息
                if (oldestMessageId != -1 && count == pageSize) {
                    messageList.addAll(0, tmp)
                    msgAdapter!!.refresh(messageList)
                    vb.msgList.scrollToPosition(tmp.size)
                } else {
                    // A first page replaces messageList, and a top-up prepends to it.
                    if (count == pageSize) messageList = tmp else messageList.addAll(0, tmp)
                    msgAdapter!!.refresh(messageList)
                    if (targetUserInfo != null) {
                        msgAdapter!!.setTargetUserInfo(targetUserInfo!!)
                    }
                    // A top-up runs while fewer entries than requested were kept, asking for the
                    // rest older than the oldest entry. Example: 10 requested, 2 empty texts
                    // skipped, 8 kept, so the next call asks for 2 older than tmp[0]. An empty
                    // top-up ends at the early return.
                    if (count > tmp.size) {
                        if (tmp.size > 0) {
                            getConversationHistoryMsg(conversationId, type, tmp[0].msgId, isLoadMore, count - tmp.size)
                        } else {
                            vb.msgList.scrollToPosition(msgAdapter!!.data.size - 1)
                        }
                    } else {
                        vb.msgList.scrollToPosition(msgAdapter!!.data.size - 1)
                    }
                }
            }

            // Errors are ignored, and the message list stays as it was.
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /**
     * 发送文本消息
     */
    fun sendMessage(targetId: String, msg: String, type: Conversation.ConversationType) {
        // On success, the newest history page is reloaded instead of the sent message being
        // appended. On failure, a toast shows the error code and message.
        val textMessage = TextMessage.obtain(msg)
        val message = Message.obtain(targetId, type, textMessage)
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {}

            override fun onSuccess(message: Message?) {
                L.d("发送文字消息", "发送成功")
                //获取历史消息
                getConversationHistoryMsg(targetId, type)
                vb.contentEt.setText("")
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode) {
                L.d("发送文字消息", "发送失败")
                ToastUtil.w(requireActivity(), "消息发送失败:code:" + errorCode.code + ";name:" + errorCode.msg)
            }
        })
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(targetId: String, imgUrl: String, type: Conversation.ConversationType) {
        val uri = Uri.parse(if (!imgUrl.contains("file://")) "file://$imgUrl" else imgUrl)
        val imageMessage = ImageMessage.obtain(uri)
        val message = Message.obtain(targetId, type, imageMessage)
        RongIMClient.getInstance().sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {}

            override fun onProgress(message: Message, i: Int) {
                L.d("发送图片", "发送中")
            }

            override fun onCanceled(message: Message) {
                L.d("发送图片", "发送取消")
            }

            override fun onSuccess(message: Message) {
                L.d("发送图片", "发送成功")
                //获取历史消息
                getConversationHistoryMsg(targetId, type)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                L.d("发送图片", "发送失败:" + errorCode.code)
                ToastUtil.w(requireActivity(), "消息发送失败:code:" + errorCode.code + ";name:" + errorCode.msg)
            }
        })
    }

    /**
     * 发送语音消息
     *
     * @param voiceUrl 音频文件本地地址
     */
    fun sendVoiceMessage(targetId: String, voiceUrl: String, type: Conversation.ConversationType) {
        // Measures the file again and truncates to whole seconds: 1900 ms is sent as 1.
        val voiceTime = getDuration(voiceUrl) //获取录音时长
        //createVoiceMessage
        val uri = Uri.parse(if (!voiceUrl.contains("file://")) "file://$voiceUrl" else voiceUrl)
        val message = HQVoiceMessage.obtain(uri, (voiceTime / 1000).toInt())
        val message_voice = Message.obtain(targetId, type, message)
        RongIMClient.getInstance().sendMediaMessage(message_voice, null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {}

            override fun onProgress(message: Message, i: Int) {
                L.d("发送音频", "发送中")
            }

            override fun onCanceled(message: Message) {
                L.d("发送音频", "发送取消")
            }

            override fun onSuccess(message: Message) {
                L.d("发送音频", "发送成功")
                //获取历史消息
                getConversationHistoryMsg(targetId, type)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                L.d("发送音频", "发送失败:" + errorCode.code)
                ToastUtil.w(requireActivity(), "消息发送失败:code:" + errorCode.code + ";name:" + errorCode.msg)
            }
        })
    }

    /** 获取语音时长 */
    fun getDuration(path: String?): Long {
        var duration: Long
        val mmr = MediaMetadataRetriever()
        try {
            path?.let {
                mmr.setDataSource(it)
            }
            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = durationStr!!.toLong()
        } catch (e: Exception) {
            duration = 0
            L.d("")
        } finally {
            mmr.release()
        }
        return duration
    }

    /** 内容审核 */
    fun contentAudit() {
        // Shows a toast when the IM service blocks a sent message. Only one block listener is
        // kept, and onDestroy clears it.
        RongIMClient.getInstance().setMessageBlockListener(object : IRongCoreListener.MessageBlockListener {
            override fun onMessageBlock(info: BlockedMessageInfo) { //处理消息
                activity?.let { ToastUtil.w(it, "检测到您发送的消息包含违规内容,消息内容不会下发给对方") }
            }
        })
    }


    /** 获取指定会话的未读消息数量 */
    fun getMsgeUnreadCount(targetId: String, conversationType: Conversation.ConversationType) {
        // The count is applied to the adapter entry matching targetId. Errors are ignored.
        RongIMClient.getInstance().getUnreadCount(conversationType, targetId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(aInt: Int) {
                conversationAdapter?.updateUnread(targetId, aInt)
            }

            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /** 清除指定会话与所有消息未读状态 */
    fun clearMessagesUnreadCount(targetId: String, conversationType: Conversation.ConversationType) {
        // Clears the unread status on the IM side only. Local badges are reset in the item click
        // handler.
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                L.d("融云", "清空未读消息数成功")
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                L.d("融云", "清空未读消息数失败 $e")
            }
        })
    }

    /**
     * 判断是否已滑动到底部
     *
     * @param recyclerView 监听对象
     */
    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        // Bottom is reached when extent plus offset reaches the range. For example, extent 800
        // plus offset 1200 against a range of 2000 counts as bottom.
        return if (recyclerView != null) {
            recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
        } else {
            false
        }
    }

    var recordPlayer: RecordPlayer? = null //语音播放
    var netMessage: Message? = null
    /**
     * Passed to msgAdapter.refresh. Live messages are added to the adapter, not to this list.
     */
    var messageList: MutableList<ChatMessageEntity> = mutableListOf() //消息记录
    /**
     * The animation of the voice item currently playing, stopped before another one starts.
     */
    var drawable: AnimationDrawable? = null //点击播放的音频动画
    var usreId: String = "" //用户ID
    var chatType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE //当前会话类型
    /**
     * Maps each sender id to a map holding "nickName" and "headImg". It stays empty until
     * getMembersListResult delivers members.
     */
    var groupMemberEntity: Map<String, Map<String, String>> = mutableMapOf() //群聊成员
    /**  RecyclerView状态监听 加载历史消息列表 */
    var loadingMoreListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            //当recyclerView不能下拉，表示到达顶部，可以加载历史消息了
            if (newState == RecyclerView.SCROLL_STATE_IDLE && vb.msgList.canScrollVertically(1) && !vb.msgList.canScrollVertically(-1)) {
                if (msgAdapter == null) return
                if (targetUserInfo == null) return
                // Asks for one page older than the first message shown.
                getConversationHistoryMsg(targetUserInfo!!.user_id, targetUserInfo!!.type, msgAdapter!!.data[0].msgId, true)
            }
        }
    }

    /** 开始播放指定动画 */
    private fun playAudio(drawable: AnimationDrawable?) {
        if (drawable != null) {
            if (drawable.isRunning) {
                return
            }
            drawable.start()
        } else {
            println("声音播放动画文件无法获取")
        }
    }

    /** 停止播放指定动画 */
    fun stopPlay(drawable: AnimationDrawable?) {
        if (drawable != null) {
            if (drawable.isRunning) {
                drawable.stop()
                drawable.selectDrawable(0)
            }
        } else {
            println("声音播放动画文件无法获取")
        }
    }

    /**
     * Both IM listeners are removed so that neither calls back into a destroyed fragment.
     */
    override fun onDestroy() {
        RongIMClient.removeOnReceiveMessageListener(listener)
        RongIMClient.getInstance().setMessageBlockListener(null)
        super.onDestroy()
    }

    override fun onStop() {
        // Stops voice playback when the fragment leaves the screen.
        if (recordPlayer != null) recordPlayer!!.stopPalyer()
        super.onStop()
    }

    override fun requestComplete() {}
}
