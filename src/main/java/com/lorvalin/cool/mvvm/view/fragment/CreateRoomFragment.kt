/*
 * Runs the custom room screen: it fetches the map list at once and, after a short delay, either
 * creates a new room (when track is empty) or loads the room for the given track. Each room detail
 * response rebuilds the four team slots, finds the current user's team, owner rights and button
 * visibility, and scrolls the map carousel to the room's map. Socket events and most action
 * results just call updateData to fetch the detail again. Leaving without isCancel set sends a
 * leave request from onDestroy, so the cancel, kick and game start paths set isCancel before
 * leaving.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentCreateRoomBinding
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.mvvm.mode.MapEntity
import com.lorvalin.cool.mvvm.mode.socket.MatchingResultEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.MapListAdapter
import com.lorvalin.cool.mvvm.view.adapter.TeamListAdapter
import com.lorvalin.cool.mvvm.view.dialog.GiveFriendsDialog
import com.lorvalin.cool.mvvm.view.dialog.InputTextDialog
import com.lorvalin.cool.mvvm.view.dialog.RoomAddComputerDialog
import com.lorvalin.cool.mvvm.view.popup.ChooseItemPopup
import com.lorvalin.cool.mvvm.vm.CreateRoomFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.textview.MarqueeTextView
import com.xuexiang.xui.widget.textview.marqueen.DisplayEntity
import com.xuexiang.xutil.data.SPUtils
import java.util.Timer
import java.util.TimerTask

/**
 * trackStr seeds track, and an empty value makes requestData create a new room; a nonzero
 * supportOrg sends the settings button to SupportRoomSettingFragment instead of
 * SettingRoomFragment.
 */
class CreateRoomFragment(trackStr: String, val supportOrg: Int = 0) :
    BaseFragment<CreateRoomFragmentVM, FragmentCreateRoomBinding>(), View.OnClickListener {

    var confirmDialog: InputTextDialog? = null
    var dropDownPopup: ChooseItemPopup? = null
    /**
     * When true, onDestroy skips its automatic leave request; set by the cancel button, by being
     * kicked, and when a game starts.
     */
    var isCancel: Boolean = false
    /**
     * Stays false until the carousel's first selection callback, which is ignored; only later
     * selections can send a map change.
     */
    var isFirstSetMap: Boolean = false

    var mapAdapter: MapListAdapter? = null

    var teamAdapter: TeamListAdapter? = null

    // 房主id
    var roomOwnerId: String = ""

    // 当前用户id
    var currentUserId: String = ""

    /**
     * Track and owner of the team that holds the current user, set in showData; they are never
     * reset, so they keep old values if the user is not found in any team.
     */
    var currentTeamTrack: String = ""
    var currentTeamOwner: String = ""
    /**
     * Room creator from the detail response; show_invite uses it for invite and start visibility,
     * while roomOwnerId governs editing rights.
     */
    var createUserId: String = ""

    /**
     * Room key sent with detail, start, invite and settings calls; every detail response
     * overwrites it, which is how a newly created room gets its track.
     */
    var track: String = trackStr

    /**
     * Shared with mapAdapter and refilled in place, so the adapter sees the same list object.
     */
    private val mapList: MutableList<MapEntity.DataDTO> = ArrayList()

    /**
     * After each detail response it holds exactly four entries, teams a, b, c and d in that order.
     */
    var teamList: MutableList<CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO> = ArrayList()

    var currentMapId: String = ""

    /**
     * Posts the delayed back navigation after a game starts; onDestroy removes pending posts.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the single delayed room request on the Timer's own thread rather than the main thread;
     * cancelled in onDestroy.
     */
    private val requestTimer = Timer()

    public override fun initView() {
        // Casts the host to MainActivity, as do the later back navigation calls, so this fragment
        // only works inside that activity.
        mainUpView = (activity as MainActivity).mainUpView
        // Empty when no USERID is stored; every owner, creator and membership check compares
        // against this value.
        currentUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

        vb.audienceListview.setLayoutManager(GridLayoutManager(requireActivity(), 3))
        mapAdapter = MapListAdapter(mapList)
        vb.mapBannerListivew.adapter = mapAdapter

        vb.mapBannerListivew.setAlpha(true)
        vb.mapBannerListivew.setInfinite(false)
        vb.mapBannerListivew.setFlat(true)
        vb.mapBannerListivew.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
            override fun onItemSelected(position: Int) {
                Log.i("rx", "onItemSelected: $position")
                // Only the room owner sends a map change. Example: the first callback at position
                // 0 is skipped and sets the flag; when the owner then selects position 2, map_id
                // of item 2 goes to editRoomInfo.
                if (isFirstSetMap && currentUserId == roomOwnerId) {
                    val hashMap2 = mutableMapOf<String, Any>()
                    hashMap2["map_id"] = mapAdapter!!.getData()[position].map_id
                    vm.editRoomInfo(hashMap2)
                }
                isFirstSetMap = true
            }
        })
        vb.settingBtn.setOnClickListener(this)
        vb.inviteBtn.setOnClickListener(this)
        vb.addComputerBtn.setOnClickListener(this)
        vb.startBtn.setOnClickListener(this)
        vb.openRoomBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.teamNameEt.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.teamListview, 2)


        teamAdapter = TeamListAdapter(requireActivity())
        vb.teamListview.adapter = teamAdapter

        // The empty listener consumes clicks; show_invite shows this view only to users who are
        // not the creator, so it blocks touches on controls beneath it.
        vb.viewTop.setOnClickListener { }

        // Any custom room notice from the socket triggers a full detail refresh.
        MyApplication.socketClientService?.noticeMsgCustom?.observe(this) {
            updateData()
        }

        // 用户加入房间
        MyApplication.socketClientService?.joinCustomRoom?.observe(this) {
            vb.tvMarquee.addDisplayString(it + "加入了房间")
            updateData()
        }
        // Speed value passed to the marquee widget as is.
        vb.tvMarquee.setSpeed(5) //跑马灯速度
        vb.tvMarquee.setOnMarqueeListener(object : MarqueeTextView.OnMarqueeListener {
            override fun onStartMarquee(
                displayEntity: DisplayEntity?,
                index: Int
            ): DisplayEntity? {
                return displayEntity
            }

            // Clearing the list when a pass ends keeps join messages from scrolling again.
            override fun onMarqueeFinished(displayDatas: MutableList<DisplayEntity>?): MutableList<DisplayEntity>? {
                displayDatas?.clear()
                return displayDatas
            }
        })

        // Only the entry whose teamLeader is the current user opens the game, with that team's
        // track; the loop stops at the first match, and other users get nothing from this event.
        MyApplication.socketClientService?.matchingResult?.observe(this) {

            // teamList 自定义房间内人员分组信息
            // mapId 地图id
            // roomId 房间ID
            val matchingResultEntity = it as MatchingResultEntity
            val teamList = matchingResultEntity.teamList
            val roomId = matchingResultEntity.roomId
            val mapId = matchingResultEntity.mapId

            for (bean in teamList) {
                if (bean.teamLeader == currentUserId) {
                    startActivity(
                        Intent(requireActivity(), GameMainActivity::class.java)
                            .putExtra("track", bean.track)
                            .putExtra("roomId", roomId)
                            .putExtra("mapId", mapId)
                    )
                    // Set before navigating away so onDestroy does not also send a leave request.
                    isCancel = true
                    //关闭当前界面
                    mainHandler.postDelayed({
                        // The 500 ms delay lets GameMainActivity start first; the isVisible check
                        // skips popping a fragment that is already off screen.
                        if (isVisible) {
                            (activity as MainActivity).fragmentBackStack()
                        }
                    }, 500)
                    break
                }
            }
        }
        // 进入游戏
        MyApplication.socketClientService?.enterGame?.observe(this) {
            // Joins as a guest: passes join=true and the host's user id instead of a track.
            startActivity(
                Intent(requireActivity(), GameMainActivity::class.java)
                    .putExtra("join", true)
                    .putExtra("roomId", it.room_id)
                    .putExtra("tarUserId", it.host_user_id)
            )
            isCancel = true
            mainHandler.postDelayed({
                if (isVisible) {
                    (activity as MainActivity).fragmentBackStack()
                }
            }, 500)
        }
        // 退出自定义房间
        MyApplication.socketClientService?.outCustomRoom?.observe(this) {
            // Out type "2" naming the current user means a kick: toast and leave at once; any
            // other leave event only refreshes the list.
            if (it.out_type == "2" && it.out_uid == currentUserId) {
                ToastUtil.s(requireActivity(), "您已被踢出房间")
                isCancel = true
                (activity as MainActivity).fragmentBackStack()
            } else {
                updateData()
            }
        }

        teamAdapter?.setOnItemClickListener(object : TeamListAdapter.onItemClickListener {
            // 修改队伍名称
            override fun itemTeamnameClick(
                item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO,
                pos: Int
            ) {
                // Only the room owner may open the team rename dialog.
                if (currentUserId == roomOwnerId) {
                    showTeamNameDialog(item.teamName, item.teamTrack)
                }
            }

            // 条目内点击：换队、添加机器人、点击成员昵称弹出设置列表
            override fun itemClick(
                view: View,
                id: Int,
                item1: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO,
                item2: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO
            ) {
                // Ids come from the team list item layout; each branch sends one request whose
                // result observer refreshes the room.
                when (id) {
                    // 换队
                    R.id.tv_1 -> {

                        // oldTeamTrack：自己当前队伍的track
                        // teamTrack：自己想被换到新队伍的track
                        vm.changeTeam(
                            mutableMapOf(
                                "oldTeamTrack" to currentTeamTrack,
                                "teamTrack" to item2.teamTrack
                            )
                        )

                    }
                    // 添加机器人
                    R.id.tv_2 -> {

                        // Adds robots to the tapped team; the counts 3 and 1 are passed through
                        // unchanged.
                        vm.addRobot(
                            mutableMapOf(
                                "teamTrack" to item2.teamTrack,
                                "computerNum" to 3,
                                "fullAll" to 1
                            )
                        )

                    }
                    R.id.tv_name -> {
                        // The member settings menu is offered only when the tapped team is the
                        // user's own team and the user owns it; the group menu is offered to the
                        // room owner.
                        val show_set_menu =
                            item2.teamOwner == currentTeamOwner && currentTeamOwner == currentUserId
                        val show_group_menu = currentUserId == roomOwnerId

                        show_popup(
                            view,
                            show_group_menu,
                            show_set_menu,
                            item1,
                            item2
                        )
                    }
                }
            }

        })

    }

    private fun show_popup(
        view: View,
        show_group_menu: Boolean,
        show_set_menu: Boolean,
        item1: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO,
        item2: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO
    ) {
        // A new popup is built on every tap and replaces the stored reference; its callback
        // dismisses it before acting on the chosen id.
        dropDownPopup = ChooseItemPopup(requireActivity(), view, show_group_menu, show_set_menu)
        dropDownPopup!!.showAsDropDown(view)
        dropDownPopup!!.setPopupWindowCallback { id ->
            dropDownPopup?.dismiss()
            when (id) {
                // 转让房主
                com.lorvalin.cool.R.id.tv_room -> {
                    changeRoomOwner_data(item1.user_id)
                }
                // 踢出房间
                com.lorvalin.cool.R.id.tv_Kick_out -> {
                    logoutRoom_data(item1.user_id)
                }
                // 转让队长
                com.lorvalin.cool.R.id.tv_teamLeader -> {
                    changeTeamLeader_data(item1.user_id, item2.teamTrack)
                }
            }
        }
    }

    /**
     * 踢人
     */
    private fun logoutRoom_data(out_user_id: String) {

        // Out type 2 removes another user; its result arrives on logoutRoomResult2, which only
        // refreshes, unlike the user's own leave with type 1, which pops the screen.
        vm.logoutRoom2(
            mutableMapOf(
                "outType" to 2,
                "out_user_id" to out_user_id
            )
        )
    }

    /**
     * 转让队长
     */
    private fun changeTeamLeader_data(to_user_id: String, teamTrack: String) {

        vm.changeTeamLeader(
            mutableMapOf(
                "to_user_id" to to_user_id,
                "teamTrack" to teamTrack
            )
        )
    }


    /**
     * 转让房主
     */
    private fun changeRoomOwner_data(userId: String) {

        vm.changeRoomOwner(
            mutableMapOf(
                "roomOwner" to userId
            )
        )

    }

    /**
     * Registers all view model observers; nearly every result ends in updateData, which feeds back
     * into createRoomResult.
     */
    public override fun showData() {
        vm.createRoomResult.observe(this) {
            // Cleared before the null check, so on a closed room only the toast shows and adapters
            // and fields keep their previous state.
            teamList.clear()
            if (it.data.customRoom == null) {
                ToastUtil.s(requireActivity(), "您加入的房间已关闭")
                return@observe
            }
            val customTeamUser = it.data.customTeamUser
            // A null owner becomes an empty string, so owner checks fail unless currentUserId is
            // empty too.
            roomOwnerId = it.data.customRoom.roomOwner ?: ""

            // Flag set before resetDataSource and notify, so rebound rows see the new owner state.
            teamAdapter?.isRoomOwner = currentUserId == roomOwnerId
            createUserId = it.data.customRoom.userId
            teamList.add(customTeamUser.a)
            teamList.add(customTeamUser.b)
            teamList.add(customTeamUser.c)
            teamList.add(customTeamUser.d)
            teamAdapter?.resetDataSource(teamList)
            teamAdapter?.roomOwner = roomOwnerId
            teamAdapter?.notifyDataSetChanged()
            currentMapId = it.data.customRoom.mapId
            // Replaces track with the server's value, which later detail, start and settings calls
            // use.
            track = it.data.track.track
            for (adto in teamList) {
                // Teams with a null member list are skipped; if the user appeared in two teams,
                // the last one wins.
                for (teamUserInfoDTO in adto.teamUserInfo ?: continue) {
                    if (teamUserInfoDTO.user_id == currentUserId) {
                        currentTeamOwner = adto.teamOwner
                        currentTeamTrack = adto.teamTrack
                    }
                }
            }
            // Button visibility depends on createUserId, so it must run after that field is set
            // above.
            show_invite()
            vb.teamNameEt.setText(Editable.Factory.getInstance().newEditable(it.data.customRoom.roomName))

            // Scrolls the carousel to the room's map, e.g. maps [m1, m2, m3] with currentMapId m2
            // scroll to position 1; if the map list has not arrived yet nothing matches and no
            // scroll happens.
            if (mapAdapter?.getData() != null) {
                val datas: List<MapEntity.DataDTO> = mapAdapter?.getData()!!
                for (i in datas.indices) {
                    Log.i("dfc", "showData: " + datas[i].map_id)
                    if (currentMapId == datas[i].map_id) {
                        Log.i("dfc", "showData22222222: " + datas[i].map_id)
                        vb.mapBannerListivew.getCarouselLayoutManager().scrollToPosition(i)
                    }
                }
            }
        }

        vm.mapResult.observe(this) {
            // Refilling the shared list before notify keeps selection positions in step with
            // getData.
            mapList.clear()
            mapList.addAll(it.data)
            mapAdapter?.resetDataSource(mapList)
            mapAdapter?.notifyDataSetChanged()
        }
        vm.joinRoomResult.observe(this) {
            updateData()
        }
        vm.changeTeamResult.observe(this) {
            updateData()
        }
        // Result of the user's own leave from the cancel button; isCancel was already set there.
        vm.logoutRoomResult.observe(this) {
            (activity as MainActivity).fragmentBackStack()
        }
        vm.logoutRoomResult2.observe(this) {
            updateData()
        }
        vm.changeTeamLeaderResult.observe(this) {
            // Both transfer results toast and refresh so the new leader or owner appears.
            ToastUtil.s(requireActivity(), "转让成功")
            updateData()
        }
        vm.changeroomOwnerResult.observe(this) {
            ToastUtil.s(requireActivity(), "转让成功")
            updateData()
        }
        vm.addRobotResult.observe(this) {
            updateData()
        }
        vm.editRoomNameResult.observe(this) {
            updateData()
        }
        vm.editTeamNameResult.observe(this) {
            updateData()
        }
    }

    private fun show_invite() {
        // The creator sees invite and start; everyone else gets the blocking top overlay; the open
        // room button is hidden in both cases.
        if (currentUserId == createUserId) {
            vb.inviteBtn.setVisibility(View.VISIBLE)
            vb.startBtn.setVisibility(View.VISIBLE)
            vb.openRoomBtn.setVisibility(View.GONE)
            vb.viewTop.setVisibility(View.GONE)
        } else {
            vb.inviteBtn.setVisibility(View.GONE)
            vb.startBtn.setVisibility(View.GONE)
            vb.openRoomBtn.setVisibility(View.GONE)
            vb.viewTop.setVisibility(View.VISIBLE)
        }
    }

    public override fun onClick(v: View?) {
        when (v?.id) {
            com.lorvalin.cool.R.id.setting_btn -> {
                // A nonzero supportOrg opens the support settings page with the fixed argument "2"
                // and an empty string.
                if (supportOrg != 0) {
                    (activity as MainActivity).setJumpPage(SupportRoomSettingFragment(track, "2", ""))
                } else {
                    (activity as MainActivity).setJumpPage(SettingRoomFragment(track))
                }
            }

            com.lorvalin.cool.R.id.invite_btn -> {
                show_give_friend(track)
            }

            com.lorvalin.cool.R.id.add_computer_btn -> {
                RoomAddComputerDialog(requireActivity()).show()
            }

            com.lorvalin.cool.R.id.start_btn -> {
                start_game()
            }

            R.id.cancel_btn -> {
                // Set before the request so onDestroy does not send a second leave.
                isCancel = true
                logout_room()
            }

            com.lorvalin.cool.R.id.team_name_et -> showRoomNameDialog()
        }
    }

    /**
     * 开始游戏
     */
    private fun start_game() {
        // Starts with the current track; the game opens later through the matching result or game
        // entry socket events, not from this call's result.
        vm.startGame(
            mutableMapOf(
                "track" to track
            )
        )
    }

    /**
     * 退出房间
     */
    private fun logout_room() {
        // Out type 1 leaves for the current user; the same map is what onDestroy sends through
        // MainActivity.
        vm.logoutRoom(mutableMapOf("outType" to 1, "out_user_id" to currentUserId))
    }


    /**
     * 更新房间信息
     */
    fun updateData() {
        // Every refresh goes through here, and its response lands in createRoomResult, handled in
        // showData.
        vm.getRoomDetail(mutableMapOf("track" to track))
    }

    public override fun requestData() {
        // The map list is requested at once, while the room request is scheduled 600 ms later on
        // the timer thread.
        vm.getMapInfo()

        requestTimer.schedule(object : TimerTask() {
            override fun run() {
                // An empty track creates a room using MyApplication.gameType as play_type;
                // otherwise the existing room is loaded.
                if (this@CreateRoomFragment.track.isEmpty()) {
                    // 创建自定义房间
                    vm.createCustomRoom(
                        mutableMapOf(
                            "play_type" to MyApplication.gameType
                        )
                    )
                } else {
                    vm.getRoomDetail(mutableMapOf("track" to this@CreateRoomFragment.track))
                }
            }

        }, 600)
    }

    private fun showRoomNameDialog() {
        // Opens with an empty field; confirmDialog is shared with the team name dialog, so it
        // refers to whichever was opened last.
        confirmDialog = InputTextDialog(requireContext(), "请输入房间名称", "")
        confirmDialog?.show()
        confirmDialog?.setmDialogCallBack(object : InputTextDialog.DialogCallBack {
            override fun select(view: View, data: String) {
                Log.i("TAG", "select: $data")
                // Empty input keeps the dialog open and shows a toast; only non-empty names are
                // sent.
                if (!TextUtils.isEmpty(data)) {
                    confirmDialog?.dismiss()  // 关闭输入框弹框
                    vm.editRoomName(mutableMapOf("roomName" to data))
                } else {
                    ToastUtil.s(requireActivity(), "房间名称不能为空")
                }
            }
        })
    }

    private fun showTeamNameDialog(
        name: String,
        teamTrack: String,
    ) {
        // Prefilled with the team's current name; the team is identified by its track, not its
        // list position.
        confirmDialog = InputTextDialog(requireContext(), "请输入队伍名称", name)
        confirmDialog?.show()
        confirmDialog?.setmDialogCallBack(object : InputTextDialog.DialogCallBack {
            override fun select(view: View, data: String) {
                Log.i("TAG", "select: $data")
                if (!TextUtils.isEmpty(data)) {
                    confirmDialog?.dismiss()  // 关闭输入框弹框
                    vm.editTeamName(
                        mutableMapOf(
                            "teamName" to data,
                            "teamTrack" to teamTrack
                        )
                    )
                } else {
                    ToastUtil.s(requireActivity(), "队伍名称不能为空")
                }
            }
        })
    }

    private fun show_give_friend(teamTrack: String) {
        // Built with an empty GoodsListEntity; only the chosen user_id is used, to invite that
        // user to the room.
        val giveFriendsDialog =
            GiveFriendsDialog(requireActivity(), GoodsListEntity())
        giveFriendsDialog.show()
        giveFriendsDialog.setmDialogCallBack(object : GiveFriendsDialog.DialogCallBack {
            override fun select(
                item: GoodsListEntity,
                user_id: String,
                nick_name: String
            ) {
                giveFriendsDialog.dismiss()

                vm.inviteCustomTeammate(
                    mutableMapOf(
                        "inviteUserId" to user_id
                    )
                )
            }
        })
    }

    override fun requestComplete() {

    }

    /**
     * Cancels the pending timer task and handler posts so nothing runs after teardown, then sends
     * a leave for the current user through MainActivity unless an exit path has already set
     * isCancel.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("TAG", "onDestroy: createRoom")
        requestTimer.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        if (!isCancel) {
            val map =
                mutableMapOf("outType" to 1, "out_user_id" to currentUserId)
            (activity as MainActivity).logoutRoom(map)
        }
    }

}
