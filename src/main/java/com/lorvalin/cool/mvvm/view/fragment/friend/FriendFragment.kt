package com.lorvalin.cool.mvvm.view.fragment.friend

import android.text.TextUtils
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentFriendBinding
import com.lorvalin.cool.mvvm.mode.friend.FriendListEntity
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.friend.FriendsListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ClickFriendDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.career.AchievementFragment
import com.lorvalin.cool.mvvm.view.popup.DropDownPopup
import com.lorvalin.cool.mvvm.vm.friend.FriendFragmentVM
import com.lorvalin.cool.utils.L
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.data.SPUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus

/**
 * 好友列表页
 */
class FriendFragment : BaseFragment<FriendFragmentVM, FragmentFriendBinding>(), View.OnClickListener {
    var adapter: FriendsListAdapter?= null
    var tipsDialog: TipsDialog?= null
    var targetId:String = ""
    /**
     * Holds the latest pending friend-request count from reqCountResult.
     */
    var msgCount:Int = 0
    var currentUserInfo: FriendListEntity.DataBean.UserBean?=null

    override fun initView() {
        vb.setBtn.setOnClickListener(this)
        vb.requestBtn.setOnClickListener(this)
        vb.searchBtn.setOnClickListener(this)
        vb.screenBtn.setOnClickListener(this)
        vb.msgBtn.setOnClickListener(this)
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        vb.associationBtn.setOnClickListener(this)
        vb.reportListBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.friendListview, 0)
        adapter = FriendsListAdapter(requireActivity())
        vb.friendListview.adapter = adapter
        // Both the row and its id are stored before the async org/team query. When the dialog
        // opens later, its online checks read this stored row, so it must be set first.
        adapter!!.setOnItemClickListener { _, item: FriendListEntity.DataBean.UserBean?, _ ->
            if (item == null) return@setOnItemClickListener
            targetId = item.user_id
            currentUserInfo = item
            //判断当前用户是哪种权限
            vm.getFriendOrgTeam(mutableMapOf("friend_id" to item.user_id))
        }
        rongReceiveMessageListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list and dots are reloaded each time the fragment is shown again after being hidden.
        if (!hidden){
            requestData()
        }
    }

    private var receiveMessageListener: OnReceiveMessageWrapperListener? = null

    /**融云消息实时监听 */
    fun rongReceiveMessageListener(){
        // Registered once per initView and removed in onDestroyView. The listener holds this
        // fragment's binding for as long as it stays registered.
        val listener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
                //接受到的消息
                L.d("融云", message.toString())
                // Views may only be touched on the UI thread. Any non-null received message,
                // whatever its conversation type, turns on the private-chat dot here.
                XUtil.runOnUiThread {
                    if(message != null){
                        vb.msgRedView.visibility = View.VISIBLE
                    }else{
                        vb.msgRedView.visibility = View.GONE
                    }
                }
            }
        }
        receiveMessageListener = listener
        RongCoreClient.addOnReceiveMessageListener(listener)
    }

    override fun onDestroyView() {
        receiveMessageListener?.let { RongCoreClient.removeOnReceiveMessageListener(it) }
        super.onDestroyView()
    }

    var totalPage:Int = 0
    var pageNum:Int = 1
    val pageSize:Int = 4
    var sort:String = ""
    /**
     * This refreshes everything: both unread dots, the current page of the list and the friend
     * request count. It keeps pageNum, so deletes and blacklists reload the same page.
     */
    override fun requestData() {
        //查询私聊消息
        getMsgeUnreadCount(Conversation.ConversationType.PRIVATE)
        //查询群聊消息
        getMsgeUnreadCount(Conversation.ConversationType.GROUP)
        //好友列表接口
        getFrinedList()
        //查询好友请求数量
        vm.getFriendReqCount()
    }

    fun getFrinedList(){
        val parameter = mutableMapOf<String, Any>()
        // page is 1-based and pagesize is fixed at 4 rows.
        parameter["page"] = pageNum
        parameter["pagesize"] = pageSize
        parameter["sort"] = sort
        vm.getFriendList(parameter)
    }

    override fun showData() {
        vm.friendListResult.observe(this) {
            if (it.data == null) return@observe
            // A missing total shows as 0. A response with no inner list still updates the count
            // and page text, but leaves the adapter unchanged.
            val i = it.data?.total?:0
            vb.countTv.text = i.toString()
            // totalPage is taken from last_page of the latest response, and the next and last
            // buttons check against it. For example, pageNum 2 and last_page 5 show "2/5".
            totalPage = it.data.last_page
            vb.pageTv.text = "${pageNum}/${totalPage}"
            val bean = it.data?.data?:return@observe
            adapter?.refresh(bean)
        }
        //查询好友请求数量
        vm.reqCountResult.observe(this) {
            msgCount = it.data
            // The request dot is shown only for a positive count.
            if (msgCount > 0){
                vb.requestRedView.visibility = View.VISIBLE
            }else{
                vb.requestRedView.visibility = View.GONE
            }
        }
        //删除好友信息
        vm.deleteFriendResult.observe(this) {
            ToastUtil.s(requireActivity(), it.msg)
            //重新查询数据
            requestData()
        }
        //加入好友黑名单信息
        vm.addBlackListResult.observe(this) {
            ToastUtil.s(requireActivity(), it.msg)
            //重新查询数据
            requestData()
        }
        //好友退出游戏队伍信息
        vm.outTeamResult.observe(this) {
            //更新游戏队伍信息
            val activity = this.activity as MainActivity
            // Team changes are shown by the host, which must be MainActivity for this cast to
            // hold.
            activity.queryTeamInfo()
        }
        //邀请他人和自己合并队伍信息
        vm.inviteTeamMergeResult.observe(this) {
            //更新游戏队伍信息
            val activity = this.activity as MainActivity
            activity.queryTeamInfo()
        }
        //接口申请他人/他人申请和我组队信息
        vm.teamJoinTeamResult.observe(this) {
            ToastUtil.s(requireActivity(), it.msg)
            //更新游戏队伍信息
            val activity = this.activity as MainActivity
            activity.queryTeamInfo()
        }
        //转让队长信息
        vm.teamOwnerChangeResult.observe(this) {
            ToastUtil.s(requireActivity(), it.msg)
            //更新游戏队伍信息
            val activity = this.activity as MainActivity
            activity.queryTeamInfo()
        }
        //邀请高级好友和自己组队
        vm.inviteFormTeamResult.observe(this) {
            // code 0 means the invitation succeeded. Otherwise the server's message is shown.
            if (it.data.code == 0){
                ToastUtil.s(requireActivity(), "邀请成功")
            }else{
                ToastUtil.s(requireActivity(), it.data.msg)
            }
        }
        vm.friendOrgTeamResult.observe(this){
            //判断当前好友属于哪种权限
            onClickFriend(it)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.set_btn -> {//个人设置
                EventBus.getDefault().post(FriendSettingFragment())
            }
            R.id.search_btn -> {//搜索好友
                EventBus.getDefault().post(FriendSearchFragment())
            }
            R.id.request_btn -> {//好友请求
                EventBus.getDefault().post(FriendRequestFragment())
            }
            R.id.screen_btn -> {//筛选
                val list: MutableList<MutableMap<String, String>> = mutableListOf(
                    mutableMapOf("name" to "全部", "eName" to "All","type" to ""),
                    mutableMapOf("name" to "离线", "eName" to "Offline","type" to "0"),
                    mutableMapOf("name" to "在线", "eName" to "Online","type" to "1"),
                    mutableMapOf("name" to "游戏中", "eName" to "Name Order","type" to "2")
                )
                val dropDownPopup = DropDownPopup(requireActivity(),v,list)
                // 显示在依附View的下方
                dropDownPopup.showAsDropDown(v)
                dropDownPopup.setPopupWindowCallback(object : DropDownPopup.PopupWindowCallback{
                    override fun choose(index: Int) {
                        //数据更新
                        dropDownPopup.dismiss()
                        // The type code becomes the sort parameter. For example, choosing index 1
                        // ("离线") gives sort = "0", and "全部" gives an empty sort.
                        val type = list[index]["type"]
                        sort = type.toString()
                        val name = list[index]["name"].toString()
                        val eName = list[index]["eName"].toString()
                        vb.sortTv.setmText(name)
                        vb.sortTv.setSubText(eName)
                        // A new filter always restarts at page 1, so an old page number cannot run
                        // past the filtered result.
                        pageNum = 1
                        requestData()
                    }
                })
            }
            R.id.msg_btn -> {//私聊
                val activity = this.activity as MainActivity
                activity.setJumpPage(FriendChatFragment(Conversation.ConversationType.PRIVATE))
            }
            R.id.association_btn -> {//公会
                val activity = this.activity as MainActivity
                activity.setJumpPage(FriendChatFragment(Conversation.ConversationType.GROUP))
            }
            R.id.report_list_btn -> {//举报列表
                val activity = this.activity as MainActivity
                activity.setJumpPage(ReportListFragment())
            }
            R.id.first_page -> {//开始页
                if (pageNum == 1){
                    ToastUtil.w(requireActivity(), "已是首页")
                    return
                }
                pageNum = 1
                getFrinedList()
            }
            R.id.bofore_page -> {//前一页
                if (pageNum > 1){
                    pageNum--
                    getFrinedList()
                }else{
                    ToastUtil.w(requireActivity(), "已是首页")
                }
            }
            R.id.next_page -> {//下一页
                // Before the first response totalPage is 0, so this branch only shows the
                // last-page toast.
                if (pageNum < totalPage){
                    pageNum++
                    getFrinedList()
                }else{
                    ToastUtil.w(requireActivity(), "已是尾页")
                }
            }
            R.id.last_page -> {//末页
                if (totalPage < 1 || pageNum == totalPage){
                    ToastUtil.w(requireActivity(), "已是尾页")
                    return
                }
                // This jumps straight to the stored last page and fetches only the list. Unread
                // counts and the request count are left as they are.
                pageNum = totalPage
                getFrinedList()
            }
            R.id.refrsh_btn -> {//刷新
                // The toast is shown as soon as the request is sent, not when the data arrives.
                getFrinedList()
                ToastUtil.s(requireActivity(), "刷新完成")
            }
            else -> {}
        }
    }

    fun onClickFriend(orgInfo: FriendOrgTeamEntity){
        if (orgInfo.data == null) return
        val context = requireActivity()
        val clickFriendDialog = ClickFriendDialog(context,orgInfo)
        clickFriendDialog.show()
        clickFriendDialog.setmDialogCallBack(object : ClickFriendDialog.DialogCallBack{
            override fun select(type: Int) {
                // These numbers are the action codes sent by ClickFriendDialog. Codes with no
                // branch, such as 8 or 19, fall into else and do nothing.
                when(type){
                    //发起聊天
                    1 -> {
                        //构建消息
                        val type = Conversation.ConversationType.PRIVATE
                        // This targetId and the type just above shadow the fragment field and the
                        // outer type. Inside this branch they always refer to the friend from
                        // orgInfo.
                        val targetId: String = orgInfo.data.user_id //目标 Id
                        val sender = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "") //发送者userId
                        val receivedStatus = Message.ReceivedStatus(1)
                        val content: MessageContent = TextMessage.obtain("") //消息实体
                        val sentTime: Long = System.currentTimeMillis() //消息的发送时间
                        // A local incoming empty text message is put into the private conversation
                        // with the friend, using the id from the USERID preference as sender. The
                        // chat page opens only in onSuccess, so if the insert fails nothing
                        // happens.
                        RongCoreClient.getInstance().insertIncomingMessage(type, targetId, sender, receivedStatus, content, sentTime, object : IRongCoreCallback.ResultCallback<Message>() {
                            override fun onSuccess(message: Message) {
                                // The right-hand activity is the fragment's host. The local val
                                // only shadows it after this line.
                                val activity = activity as MainActivity
                                activity.setJumpPage(FriendChatFragment(type, targetId))
                            }

                            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {

                            }
                        })
                    }
                    //查看资料
                    2 -> {
                        val targetId = orgInfo.data.user_id
                        val activity = activity as MainActivity
                        activity.setJumpPage(TargetPersonalCenterFragment(targetId))
                    }
                    //成就
                    3 -> {
                        val activity = activity as MainActivity
                        activity.setJumpPage(AchievementFragment())
                    }
                    //删除好友
                    4 -> {
                        deleteFriend(orgInfo.data.user_id)
                    }
                    //拉黑好友
                    5 -> {
                        addBlackList(orgInfo.data.user_id)
                    }
                    6 -> {
                        val activity = activity as MainActivity
                        activity.setJumpPage(ApplyAddGroupFragment.newInstance(orgInfo))
                    }
                    7 -> {
                        //好友离线或游戏中时不可操作
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> {
                                val activity = activity as MainActivity
                                activity.setJumpPage(InviteAddGroupFragment.newInstance(orgInfo.data.user_id))
                            }
                        }
                    }
                    9 -> {
                        val activity = activity as MainActivity
                        activity.setJumpPage(TargetFriendFragment(orgInfo.data.user_id))
                    }
                    10 -> {
                        ToastUtil.w(requireActivity(), "屏蔽麦克风-待实现")
                    }
                    11 -> {
                        ToastUtil.w(requireActivity(), "解除屏蔽-待实现")
                    }
                    12 -> {
                        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                        // With no stored USERID the request cannot name a team owner, so it stops
                        // here.
                        if (TextUtils.isEmpty(userId)) {
                            ToastUtil.w(requireActivity(), "操作失败,请稍后重试~")
                            return
                        }
                        // type is always 1 on this path.
                        vm.outTeam(mutableMapOf("user_id" to orgInfo.data.user_id, "type" to 1, "teamOwner" to userId))
                    }
                    //转让队长
                    13 -> {
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> teamOwnerChange(orgInfo.data.user_id, orgInfo)
                        }
                    }
                    14 -> {
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> vm.applyJoinTeam(mutableMapOf("applyUserId" to orgInfo.data.user_id))
                        }
                    }
                    15 -> {
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> vm.inviteTeamMerge(mutableMapOf("inviteUserId" to orgInfo.data.user_id))
                        }
                    }
                    16 -> {
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> vm.teamJoinTeam(mutableMapOf("applyUserId" to orgInfo.data.user_id))
                        }
                    }
                    17 -> {
                        when (currentUserInfo?.online) {
                            0 -> ToastUtil.w(requireActivity(), "好友已离线,无法发起操作")
                            2 -> ToastUtil.w(requireActivity(), "好友在游戏中,无法发起操作")
                            else -> vm.inviteFormTeam(mutableMapOf("inviteUserId" to orgInfo.data.user_id))
                        }
                    }
                    18 -> {
                        val activity = activity as MainActivity
                        activity.setJumpPage(ReportFriendFragment.newInstance(orgInfo.data.user_id, orgInfo.data.nick_name))
                    }
                    20 -> {
                        val activity = activity as MainActivity
                        // grade is sent as text, and the last argument is always empty here.
                        activity.setJumpPage(InitiateTransactionFragment.newInstance(orgInfo.data.user_id, orgInfo.data.nick_name, orgInfo.data.headimgurl, orgInfo.data.attribute.grade.toString(), ""))
                    }
                    else ->{
                    }
                }
            }
        })

    }

    fun deleteFriend(targetId:String){
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("提示", "Tips")
            .setTips("是否要删除当前好友", "Whether to delete the current friend?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any button closes the dialog first. Only ok_btn, taken from the
                    // com.evmevo R class, sends the request; cancel only dismisses.
                    tipsDialog!!.dismiss()
                    when (v?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            vm.deleteFriend(mutableMapOf("friend_id" to targetId))
                        }
                    }
                }
            }).create()
        tipsDialog?.show()
    }

    fun addBlackList(targetId:String){
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("注意", "Attention")
            .setTips("加入黑名单后不可恢复，是否继续？", "The blacklist cannot be restored. Do you want to continue?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Same pattern as deleteFriend. Only ok_btn adds the friend to the blacklist.
                    tipsDialog!!.dismiss()
                    when (v?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            vm.addBlackList(mutableMapOf("friend_id" to targetId))
                        }
                    }
                }
            }).create()
        tipsDialog?.show()
    }

    fun teamOwnerChange(targetId:String, orgInfo: FriendOrgTeamEntity){
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("提示", "Tips")
            .setTips("是否要将队长转让给他人？", "Do you want to transfer the captain to someone else?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Same pattern as deleteFriend. Only ok_btn goes on to the trackid check.
                    tipsDialog!!.dismiss()
                    when (v?.id) {
                        com.evmevo.R.id.ok_btn -> {
                            //转让队长
                            if (orgInfo.data.trackid != "0"){
                                val userRole = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
                                // teamOwner is the current user's id, read from the USERID
                                // preference.
                                vm.teamOwnerChange(mutableMapOf("track" to orgInfo.data.trackid,"user_id" to targetId,"teamOwner" to userRole))
                            }else{
                                ToastUtil.w(requireActivity(), "队伍不存在!")
                            }
                        }
                    }
                }
            }).create()
        tipsDialog?.show()
    }

    override fun requestComplete() {

    }

    /**查询消息未读数*/
    fun getMsgeUnreadCount(conversationType: Conversation.ConversationType){
        val conversationTypes =  arrayOf(conversationType)
        RongIMClient.getInstance().getUnreadCount(
            conversationTypes,
            true,
            object : RongIMClient.ResultCallback<Int>() {
                // The dot is picked by the requested type. PRIVATE drives msgRedView and every
                // other type drives associationRedView. A count of 0 hides it.
                override fun onSuccess(integer: Int) {
                    if (conversationType == Conversation.ConversationType.PRIVATE){
                        if (integer > 0){
                            vb.msgRedView.visibility = View.VISIBLE
                        }else{
                            vb.msgRedView.visibility = View.GONE
                        }
                    }else{
                        if (integer > 0){
                            vb.associationRedView.visibility = View.VISIBLE
                        }else{
                            vb.associationRedView.visibility = View.GONE
                        }
                    }

                }

                // On error both dots keep their previous state.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }
}
