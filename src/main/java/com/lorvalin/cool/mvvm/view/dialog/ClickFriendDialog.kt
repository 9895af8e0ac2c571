/*
 * Shows a tapped user's profile card (gender icon, nickname, level, avatar, experience bar and
 * organization list) above a grid of action buttons, and reports the chosen action's numeric type
 * through DialogCallBack. The button list is built once in the constructor from the target's flags
 * and the stored user id. onCreate later inflates the layout, and initView hands that list to the
 * grid adapter. Tapping a button dismisses the dialog before the callback runs, while tapping
 * maxLayout only dismisses.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogClickFriendLayoutBinding
import com.lorvalin.cool.mvvm.mode.friend.FriendOrgTeamEntity
import com.lorvalin.cool.mvvm.view.adapter.FriendOrgListAdapter
import com.lorvalin.cool.mvvm.view.adapter.TeamOperationBtnAdapter
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class ClickFriendDialog(context: Context,val targetInfo: FriendOrgTeamEntity,val isGroup: Boolean = false,level:Int = 3) : BaseDialog(context) {
    var mDialogCallBack: DialogCallBack? = null
    /**
     * Each entry holds a Chinese label under name, an English label under eName and an Int action
     * code under type. It must stay declared above the init block, because Kotlin runs
     * initializers in order and init fills it.
     */
    val showBtnList = mutableListOf<Map<String,Any>>()
    fun interface DialogCallBack {
        fun select(type: Int)
    }

    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    init {
        // On the viewer's own card, where the stored USERID equals the target's user_id, only the
        // quit-team button (type 0) is shown.
        val my_friend = SPUtils.get(SPUtils.getDefaultSharedPreferences(),"USERID","") == targetInfo.data.user_id
        if(my_friend){
            showBtnList.add(mutableMapOf("name" to "退出队伍","eName" to "Quit The Team","type" to 0))
        } else {
            showBtnList.add(mutableMapOf("name" to "发送消息","eName" to "Seed Message","type" to 1))
            showBtnList.add(mutableMapOf("name" to "查看个人信息","eName" to "View Personal Information","type" to 2))
            showBtnList.add(mutableMapOf("name" to "删除好友","eName" to "Delete Friends","type" to 4))
            showBtnList.add(mutableMapOf("name" to "加入黑名单","eName" to "Join The Blacklist","type" to 5))
            if(isGroup){
                // With the default level of 3, no remove-from-community button is added.
                if(level != 3)
                    showBtnList.add(mutableMapOf("name" to "移除社团","eName" to "Remove community","type" to 19))
            }else{
                // Both organization buttons appear when the target has 1 to 5 organizations; with
                // 0 only invite (7) shows, and with 6 or more only apply (6) shows.
                if(targetInfo.data.organize.size > 0){
                    showBtnList.add(mutableMapOf("name" to "申请加入社团","eName" to "Apply To Join The Membership","type" to 6))
                }
                if(targetInfo.data.organize.size < 6){
                    showBtnList.add(mutableMapOf("name" to "邀请请加入社团","eName" to "Invite To Join The Membership","type" to 7))
                }
            }
            if(targetInfo.data.is_team == 1){
                if(targetInfo.data.is_sameTeam == 1){
                    if(targetInfo.data.is_teamOwner == 1){
                        showBtnList.add(mutableMapOf("name" to "踢出队伍","eName" to "Kick Out Of The Team","type" to 12))
                        showBtnList.add(mutableMapOf("name" to "转让队长","eName" to "Transfer Team Leader","type" to 13))
                    }
                }else{
                    if(targetInfo.data.is_my_team == 0){
                        showBtnList.add(mutableMapOf("name" to "申请加入队伍","eName" to "Apply To Join The Team","type" to 14))
                    }
                    if(targetInfo.data.is_teamOwner == 1) {
                        showBtnList.add(mutableMapOf("name" to "邀请合并队伍","eName" to "Invite Merge Team","type" to 15))
                        showBtnList.add(mutableMapOf("name" to "申请合并队伍","eName" to "Apply Merge Team","type" to 16))
                    }
                }
            }else{
                showBtnList.add(mutableMapOf("name" to "邀请加入队伍","eName" to "Invite To Join The Team","type" to 17))
            }
            // This is added last for every other user, so a non-group, non-team target in 3
            // organizations ends with types 1, 2, 4, 5, 6, 7, 17 and 20.
            showBtnList.add(mutableMapOf("name" to "发起交易","eName" to "Initiate transaction","type" to 20))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogClickFriendLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initView(binding)
        binding.maxLayout.setOnClickListener {
            dismiss()
        }
        when(targetInfo.data.gender){
            1 -> {
                binding.genderImg.setImageResource(R.drawable.icon141)
            }
            2 -> {
                binding.genderImg.setImageResource(R.drawable.icon142)
            }
            else ->{
                // Any gender other than 1 or 2 hides the icon instead of showing a default one.
                binding.genderImg.visibility = View.GONE
            }
        }

        binding.nicknameTv.text = targetInfo.data.nick_name
        binding.levelTv.text = "LV "+targetInfo.data.attribute.grade

        Glide.with(context).load(targetInfo.data.headimgurl)
            .into(binding.headPortraitImg)

        // The experience value is multiplied by 100 and truncated, so a value of 0.456 would give
        // progress 45; the !! throws if experience is null.
        binding.expVal.progress = ((targetInfo.data?.attribute?.experience!!)*100).toInt()

    }

    fun initView(binding: DialogClickFriendLayoutBinding){

        WidgetUtils.initRecyclerView(binding.orgListview,10)
        val adapter = FriendOrgListAdapter(targetInfo.data.organize)
        binding.orgListview.adapter = adapter

        WidgetUtils.initGridRecyclerView(binding.btnListView,4,0)
        val btnAdapter = TeamOperationBtnAdapter(showBtnList)
        binding.btnListView.adapter = btnAdapter
        btnAdapter.setOnItemClickListener { viewHolder, keyValue, position ->
            dismiss()
            // Every map built in init stores an Int under type, so this cast holds for entries
            // from this dialog.
            val type = keyValue["type"] as Int
            mDialogCallBack?.select(type)
        }
    }

}
