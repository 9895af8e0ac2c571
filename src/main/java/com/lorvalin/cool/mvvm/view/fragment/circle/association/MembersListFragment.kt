/*
 * Shows the members of one group in a list and lets the user act on any member other than
 * themselves. Tapping a row stores the member id and asks the view model for that person's friend
 * and team info. The info result opens a ClickFriendDialog, whose integer callback code picks
 * navigation, a chat start or a view model request. Destructive requests first pass through a
 * shared confirmation dialog. Observers set up in showData refresh the list or ask MainActivity to
 * reload team info after each result.
 */
package com.lorvalin.cool.mvvm.view.fragment.circle.association

import android.os.Bundle
import android.text.TextUtils
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentMembersListBinding
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.MembersListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ClickFriendDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.fragment.career.AchievementFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.FriendChatFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.ReportFriendFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.TargetFriendFragment
import com.lorvalin.cool.mvvm.view.fragment.friend.TargetPersonalCenterFragment
import com.lorvalin.cool.mvvm.vm.circle.MyAssociationFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

//工会成员列表
class MembersListFragment : BaseFragment<MyAssociationFragmentVM, FragmentMembersListBinding>(){

    /**
     * Created in initView; showData reaches it with a safe call, so a list result that arrives
     * while it is still null is dropped.
     */
    var membersListAdapter : MembersListAdapter ?= null
    /**
     * Shared by all four confirmation methods, and each call replaces it. Button listeners read
     * this field when clicked, so they dismiss whichever dialog was built last.
     */
    var tipsDialog: TipsDialog? = null

    /**
     * Filled from the arguments in initView; used both for the member list request and as org_id
     * when removing a member.
     */
    var groupId = ""
    var targetId = ""
    /**
     * Passed to ClickFriendDialog; overwritten from the arguments in initView.
     */
    var level = 3
    /**
     * Current user's id, read once in initView and compared with each tapped member's id.
     */
    var userId = ""

    companion object{
        /**
         * Packs the group id and level into the arguments that initView reads back under the same
         * keys.
         */
        fun newInstance(groupId : String, level :Int):MembersListFragment{
            val fragment = MembersListFragment()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putInt("level", level)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The default covers a missing key, and the elvis covers null arguments, so groupId is
        // never null.
        groupId = arguments?.getString("groupId", "") ?: ""
        // Bundle.getInt without a default returns 0 for a missing key, so 3 is used only when the
        // arguments themselves are null; a bundle lacking "level" yields 0.
        level = arguments?.getInt("level") ?: 3

        // Yields an empty string when no USERID is stored.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")
        //列表
        WidgetUtils.initRecyclerView(vb.memberListview, 0)
        membersListAdapter = MembersListAdapter(1)
        vb.memberListview.adapter = membersListAdapter
        // Only starts a lookup; the dialog opens later from the friendOrgTeamResult observer.
        membersListAdapter!!.setOnItemClickListener { _, bean, _ ->
            targetId = bean.detail.user_id

            //本人不查询聊天好友信息
            if(userId != targetId){
                // Skipped for the user's own row, so tapping yourself opens no dialog.
                vm.getFriendOrgTeam(mutableMapOf("friend_id" to  targetId ))
            }
        }
    }

    override fun showData() {
        // A result whose inner data is null leaves the list showing its previous contents.
        vm.getMembersListResult.observe(this){
            if(it.data.data != null){
                membersListAdapter?.refresh(it.data.data)
            }
        }

        vm.friendOrgTeamResult.observe(this){
            // Each emission opens a fresh dialog.
            onClickFriend(it)
        }

        //删除队员
        vm.removeGroupResult.observe(this){
            ToastUtil.s(requireActivity(), "操作成功")
            // Reloads the list for the same group so the removed member disappears.
            requestData()
        }

        //队员退出社团
        vm.outTeamResult.observe(this){
            (activity as MainActivity).queryTeamInfo()
        }

        //邀请合并社团
        vm.inviteTeamMergeResult.observe(this){
            (activity as MainActivity).queryTeamInfo()
        }

        //批准入团
        vm.teamJoinTeamResult.observe(this){
            // Shows the server message whatever the outcome, then MainActivity reloads team info.
            ToastUtil.s(requireActivity(), it.msg)
            (activity as MainActivity).queryTeamInfo()
        }

        //转让队长
        vm.teamOwnerChangeResult.observe(this){
            // As with joining, the server message is shown, then team info is reloaded.
            ToastUtil.s(requireActivity(), it.msg)
            (activity as MainActivity).queryTeamInfo()
        }

        //邀请入团
        vm.inviteFormTeamResult.observe(this){
            // A code of 0 counts as success; any other code shows the server's own message.
            if(it.data.code == 0){
                ToastUtil.s(requireActivity(), "邀请成功")
            }else{
                ToastUtil.s(requireActivity(), it.data.msg)
            }
        }

    }

    override fun requestData() {
        // The same parameters are sent on every reload, including the one after a member is
        // removed.
        vm.getMembersList(mutableMapOf("org_id" to  groupId, "status" to 1))
    }

    override fun requestComplete() {

    }

    //点击关系网
    fun onClickFriend(orgInfo: FriendOrgTeamEntity) {
        // Without member data, no dialog is shown.
        if(orgInfo.data == null) return

        //弹框
        val clickFriendDialog = ClickFriendDialog(requireActivity(),orgInfo, true,level)
        clickFriendDialog.show()
        // Each callback code maps to one action; codes not listed here, such as 6 to 8, do
        // nothing.
        clickFriendDialog.setmDialogCallBack { type ->
            when (type) {
                // Inside this branch the local val type shadows the callback's integer, so
                // FriendChatFragment receives the conversation type, not the code.
                1 -> {
                    //普通会话
                    val type = Conversation.ConversationType.PRIVATE
                    val id = orgInfo.data.user_id
                    val senderId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")
                    //接收状态为已读
                    val receivedStatus: Message.ReceivedStatus = Message.ReceivedStatus(1)
                    val content: TextMessage = TextMessage.obtain("")
                    val sentTime = System.currentTimeMillis()
                    // Inserts an empty local text message into the private conversation with the
                    // member, marked with the current user as sender.
                    RongCoreClient.getInstance().insertIncomingMessage(
                        type, id, senderId, receivedStatus, content, sentTime,
                        object : IRongCoreCallback.ResultCallback<Message?>() {
                            // Opens the chat only after the insert succeeds; onError is empty, so
                            // a failed insert leaves the user on this screen.
                            override fun onSuccess(message: Message?) {
                                //跳转聊天页面
                                (activity as MainActivity).setJumpPage(FriendChatFragment(type,id))
                            }
                            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                            }
                        })
                }
                2 -> {
                    //个人中心
                    (activity as MainActivity).setJumpPage(TargetPersonalCenterFragment(orgInfo.data.user_id.toString()))
                }
                3 -> {
                    //部落成就
                    (activity as MainActivity).setJumpPage(AchievementFragment())
                }
                4 -> {
                    //删除好友
                    deleteFriend(orgInfo.data.user_id)
                }
                5 -> {
                    //加入黑名单
                    addBlackList(orgInfo.data.user_id)
                }

                9 -> {
                    //对方的好友
                    (activity as MainActivity).setJumpPage(TargetFriendFragment(orgInfo.data.user_id))
                }
                10 -> {
                    //屏蔽麦克风
                    ToastUtil.w(requireActivity(), "屏蔽麦克风-待实现")
                }
                11 -> {
                    //解除屏蔽
                    ToastUtil.w(requireActivity(), "解除屏蔽-待实现")
                }
                12 -> {
                    //退出部落
                    val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")
                    // With no stored user id, the request is not sent; the labelled return leaves
                    // only the callback lambda.
                    if (TextUtils.isEmpty(userId)) {
                        ToastUtil.w(requireActivity(), "操作失败,请稍后重试~")
                        return@setmDialogCallBack
                    }
                    // type 1 is sent with the current user as teamOwner; the outTeamResult
                    // observer then refreshes team info.
                    vm.outTeam(mutableMapOf("user_id" to  orgInfo.data.user_id, "type" to 1 ,  "teamOwner" to userId))
                }

                13 -> {
                    //授予队长
                    teamOwnerChange(orgInfo.data.user_id,orgInfo)
                }

                14 -> {
                    //申请入队
                    vm.applyJoinTeam(mutableMapOf( "applyUserId" to  orgInfo.data.user_id))
                }

                15 -> {
                    //邀请部落合并
                    vm.inviteTeamMerge(mutableMapOf( "inviteUserId" to  orgInfo.data.user_id))
                }

                16 -> {
                    //批准入团
                    vm.teamJoinTeam(mutableMapOf( "applyUserId" to  orgInfo.data.user_id))
                }

                17 -> {
                    //邀请入团
                    vm.inviteFormTeam(mutableMapOf( "inviteUserId" to  orgInfo.data.user_id))
                }
                18 -> {
                    //举报
                    (activity as MainActivity).setJumpPage(
                        ReportFriendFragment.newInstance(
                            orgInfo.data.user_id,
                            orgInfo.data.nick_name
                        )
                    )
                }
                19 -> {
                    //移除社团
                    removeGroup(orgInfo)
                }
            }
        }
    }

    //删除好友
    fun deleteFriend(targetId: String) {
        // Follows the pattern of every confirmation here: each button dismisses first, and only
        // ok_btn sends the request. No observer handles deleteFriend or addBlackList results in
        // this fragment.
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("提示", "Tips")
            .setTips("是否要删除当前好友", "Whether to delete the current friend?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener { v ->
                tipsDialog!!.dismiss()
                when (v?.id) {
                    R.id.ok_btn -> {
                        vm.deleteFriend(mutableMapOf( "friend_id" to  targetId))
                    }
                }
            }
            .create()
        tipsDialog?.show()
    }

    //加入黑名单
    fun addBlackList(targetId: String) {
        // Same flow as deleteFriend, with warning text saying the action cannot be undone.
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("注意", "Attention")
            .setTips("加入黑名单后不可恢复，是否继续？",
                "The blacklist cannot be restored. Do you want to continue?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener { v ->
                tipsDialog!!.dismiss()
                when (v?.id) {
                    R.id.ok_btn -> {
                        vm.addBlackList(mutableMapOf( "friend_id" to  targetId))
                    }
                }
            }
            .create()
        tipsDialog?.show()
    }

    //授予队长
    fun teamOwnerChange(targetId: String,orgInfo: FriendOrgTeamEntity){
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("提示", "Tips")
            .setTips("是否要将队长转让给他人？", "Do you want to transfer the captain to someone else?")
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener { v ->
                tipsDialog!!.dismiss()
                when (v?.id) {
                    R.id.ok_btn -> {
                        // A trackid of "0" is treated as no team, so a toast is shown instead of a
                        // request.
                        if(orgInfo.data.trackid != "0"){
                            val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"USERID","")

                            // Sends the team track, the new owner and the current user as the old
                            // owner.
                            vm.teamOwnerChange(mutableMapOf("track" to  orgInfo.data.trackid, "user_id" to  targetId,  "teamOwner" to userId))
                        }else{
                            ToastUtil.w(requireActivity(), "队伍不存在!")
                        }
                    }
                }
            }
            .create()
        tipsDialog?.show()
    }


    //移除部落成员
    fun removeGroup(orgInfo: FriendOrgTeamEntity) {
        // The member's nickname is inserted into both the Chinese and the English prompt.
        tipsDialog = TipsDialog.Builder(activity)
            .setTitle("提示", "Tips")
            .setTips(
                "是否要将" + orgInfo.data.nick_name + "移除社团？",
                "Whether to remove " + orgInfo.data.nick_name + " from the community?"
            )
            .isShowBottomLayout(true)
            .isShowCancelBtn(true)
            .setButtonListener { v ->
                tipsDialog!!.dismiss()
                when (v?.id) {
                    R.id.ok_btn -> {
                        // Uses the fragment's groupId, not data from the entity; success triggers
                        // the removeGroupResult toast and list reload.
                        vm.removeGroup(mutableMapOf( "org_id" to  groupId,  "remove_user_id" to orgInfo.data.user_id))
                    }
                }
            }
            .create()
        tipsDialog?.show()
    }
}
