/*
 * Drives a four-team custom game room screen: it creates a new room or loads an existing one by
 * track, then refreshes the room detail whenever a socket notice or a view-model result arrives.
 * Every refresh goes through updateData, and the createRoomResult observer rebuilds the four team
 * slots, finds the current user's team and shows or hides controls depending on whether the user
 * is the creator (createUserId) or the room owner (roomOwnerId). Only the creator can change the
 * map through the carousel or kick other players from the team list popup. A match result or
 * enter-game event starts GameMainActivity and pops this fragment, and onDestroy sends a leave
 * request unless isCancel was set first.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentFourCreateRoomBinding
import com.lorvalin.cool.mvvm.mode.CustomRoomEntity
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.mvvm.mode.MapEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.FourTeamListAdapter
import com.lorvalin.cool.mvvm.view.adapter.MapListAdapter
import com.lorvalin.cool.mvvm.view.dialog.GiveFriendsDialog
import com.lorvalin.cool.mvvm.view.dialog.InputTextDialog
import com.lorvalin.cool.mvvm.view.dialog.RoomAddComputerDialog
import com.lorvalin.cool.mvvm.view.popup.ChooseItemPopup2
import com.lorvalin.cool.mvvm.vm.CreateRoomFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.textview.MarqueeTextView
import com.xuexiang.xui.widget.textview.marqueen.DisplayEntity
import com.xuexiang.xutil.data.SPUtils
import java.util.Timer
import java.util.TimerTask

/**
 * trackStr becomes the initial track; requestData creates a new room when it is empty and loads
 * that room's detail otherwise.
 */
class FourRoomFragment(trackStr: String) :
    BaseFragment<CreateRoomFragmentVM, FragmentFourCreateRoomBinding>(), View.OnClickListener {

    var mapAdapter: MapListAdapter? = null
    var teamAdapter: FourTeamListAdapter? = null
    /**
     * Room owner and creator can differ: roomOwnerId comes from customRoom.roomOwner, createUserId
     * from customRoom.userId, and each gates different controls.
     */
    var roomOwnerId = ""
    var currentUserId = ""
    /**
     * Set by scanning the teams for the current user on each room detail result; if the user is in
     * no team, the previous values stay.
     */
    var currentTeamTrack = ""
    var currentTeamOwner = ""
    var dropDownPopup: ChooseItemPopup2? = null
    /**
     * Set to true before every exit the fragment handles itself (cancel button, kick, match
     * result, enter game), so onDestroy does not send a second leave request.
     */
    var isCancel = false
    var isUpdate = false
    var createUserId = ""
    var track = trackStr
    /**
     * Holds exactly the four slots a, b, c and d in that order, rebuilt on every room detail
     * result.
     */
    var teamList: MutableList<CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO> = ArrayList()

    /**
     * One-shot timer for the delayed first request; cancelled in onDestroy so it cannot fire after
     * the fragment is gone.
     */
    private val requestTimer = Timer()

    /**
     * Stays false until the carousel reports its first selection, which is never sent to the
     * server. Example: onItemSelected(0) only sets the flag, then a later onItemSelected(2) by the
     * creator sends the map_id of item 2.
     */
    var isFirstSetMap = false
    /**
     * Taken from the room detail and used to scroll the carousel to the room's current map.
     */
    var currentMapId = ""

    override fun initView() {
        // The host activity must be a MainActivity; the forced unwrap fails otherwise.
        val mainActivity = activity as MainActivity?
        setMainUpView(mainActivity!!.getMainUpView())
        // Falls back to an empty id when none is stored, and every ownership check below compares
        // against this value.
        currentUserId =
            SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        vb.audienceListview.layoutManager = layoutManager
        val bannerList: MutableList<MapEntity.DataDTO> = ArrayList()
        // Starts empty; vm.mapResult fills it once getMapInfo returns.
        mapAdapter = MapListAdapter(bannerList)
        vb.mapBannerListivew.adapter = mapAdapter
        vb.mapBannerListivew.apply {
            setAlpha(true)
            setInfinite(false)
            setFlat(true)
        }
        vb.mapBannerListivew.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
            override fun onItemSelected(position: Int) {
                Log.i("dfc", "onItemSelected: " + position)
                // Only the creator's selections edit the room, and never the first one.
                if (isFirstSetMap && currentUserId == createUserId) {
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    // The position indexes straight into the adapter's current data list.
                    params["map_id"] = mapAdapter!!.data[position].map_id
                    vm.editRoomInfo(params)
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
        WidgetUtils.initGridRecyclerView(vb.teamListview, 2)
        teamAdapter = FourTeamListAdapter(requireActivity())
        vb.teamListview.adapter = teamAdapter
        // An empty listener makes viewTop consume taps, so while it is visible (for non-creators)
        // the views beneath it do not receive them.
        vb.viewTop.setOnClickListener { }
        // Safe calls mean nothing is observed if the socket service is null; any custom-room
        // notice triggers a fresh room detail request.
        MyApplication.socketClientService?.noticeMsgCustom?.observe(this,
            androidx.lifecycle.Observer {
                updateData()
            })
        MyApplication.socketClientService?.joinCustomRoom?.observe(this,
            androidx.lifecycle.Observer {
                // Adds a marquee announcement with the joined player's name, then refreshes.
                vb.tvMarquee.addDisplayString("${it}加入了房间")
                updateData()
            })
        vb.tvMarquee.speed =5
        vb.tvMarquee.setOnMarqueeListener(object : MarqueeTextView.OnMarqueeListener {
            override fun onStartMarquee(
                info: DisplayEntity?,
                index: Int
            ): DisplayEntity? {
                return info
            }

            // Returns the list emptied, so finished announcements are dropped instead of being
            // kept for later display.
            override fun onMarqueeFinished(displayDatas: MutableList<DisplayEntity>?): MutableList<DisplayEntity>? {
                displayDatas?.clear()
                return displayDatas
            }
        })
        // Looks for the team whose leader is the current user and opens the game with that team's
        // track plus the room and map ids; if the user leads no team, nothing happens.
        MyApplication.socketClientService?.matchingResult?.observe(
            this,
            androidx.lifecycle.Observer {
                val teamList = it.teamList
                val roomId = it.roomId
                val mapId = it.mapId
                for (bean in teamList) {
                    if (bean.teamLeader == currentUserId) {
                        startActivity(
                            Intent(requireActivity(), GameMainActivity::class.java)
                                .putExtra(
                                    "track", bean.track
                                ).putExtra("roomId", roomId).putExtra("mapId", mapId)
                        )
                        isCancel = true
                        // The pop is delayed 500 ms, and because TimerTask runs off the main
                        // thread the back-stack call is posted with runOnUiThread.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                // 返回上一级Fragment
                                activity?.runOnUiThread {
                                    (activity as MainActivity?)?.fragmentBackStack()
                                }
                            }
                        }, 500)
                        // Leaves the observer after the first matching team so the game is started
                        // only once.
                        return@Observer
                    }
                }
            }
        )
        // Joins an existing game as a guest, passing the host's user id as tarUserId.
        MyApplication.socketClientService?.enterGame?.observe(this) {
            startActivity(
                Intent(requireActivity(), GameMainActivity::class.java).putExtra("join", true)
                    .putExtra("roomId", it.room_id).putExtra("tarUserId", it.host_user_id)
            )
            isCancel = true
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // 返回上一级Fragment
                    activity?.runOnUiThread {
                        (activity as MainActivity?)?.fragmentBackStack()
                    }
                }
            }, 500)
        }
        MyApplication.socketClientService?.outCustomRoom?.observe(this) {
            // An out_type of "2" matches the outType 2 that logoutRoom_data sends for a kick; only
            // a kick aimed at the current user closes the screen, and any other departure just
            // refreshes.
            if (it.out_type == "2" && it.out_uid == currentUserId) {
                ToastUtil.s(requireActivity(), "您已被踢出房间")
                isCancel = true
                (activity as MainActivity?)!!.fragmentBackStack()
            } else {
                updateData()
            }
        }
        // Empty slots are ignored; otherwise the first user of the slot is taken, and the popup
        // opens only when the creator taps someone other than themselves.
        teamAdapter?.setOnItemClickListener { view, entity, _ ->
            if (entity.teamUserInfo == null || entity.teamUserInfo.size == 0) {
            } else {
                val item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO =
                    entity.teamUserInfo.get(
                        0
                    )
                if (currentUserId == createUserId && item.user_id != currentUserId) {
                    show_popup(view, item)
                }
            }
        }
    }


    private fun show_popup(
        view: View,
        item: CustomRoomEntity.DataDTO.CustomTeamUserDTO.ADTO.TeamUserInfoDTO
    ) {
        // A new popup is built on each tap; its callback dismisses it, and only the kick item
        // sends a request.
        dropDownPopup = ChooseItemPopup2(requireActivity(), view, false, false)
        dropDownPopup?.showAsDropDown(view)
        dropDownPopup?.setPopupWindowCallback { data: Int ->
            dropDownPopup?.dismiss()
            if (data == R.id.tv_Kick_out) {
                logoutRoom_data(item.user_id)
            }
        }
    }


    /**
     * outType 2 marks a kick of another user, and the result arrives on logoutRoomResult2, which
     * refreshes instead of leaving.
     */
    private fun logoutRoom_data(out_user_id: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["outType"] = 2
        map["out_user_id"] = out_user_id
        vm.logoutRoom2(map)
    }

    /**
     * Requests a team leader transfer; changeTeamLeaderResult shows a toast and refreshes.
     */
    private fun changeTeamLeader_data(to_user_id: String, teamTrack: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["to_user_id"] = to_user_id
        map["teamTrack"] = teamTrack
        vm.changeTeamLeader(map)
    }

    /**
     * Requests a room owner transfer; changeroomOwnerResult shows a toast and refreshes.
     */
    private fun changeRoomOwner_data(id: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["roomOwner"] = id
        vm.changeRoomOwner(map)
    }

    override fun showData() {
        vm.createRoomResult.observe(this) {
            // The list is cleared before the null check, so a closed room leaves teamList empty
            // while the adapter keeps its previous data.
            teamList.clear()
            if (it.data.customRoom == null) {
                ToastUtil.s(requireActivity(), "您加入的房间已关闭")
                return@observe
            }
            val customTeamUser = it.data.customTeamUser
            roomOwnerId = it.data.customRoom.roomOwner
            teamAdapter?.isRoomOwner = currentUserId == roomOwnerId
            createUserId = it.data.customRoom.userId
            // Fixed slot order a, b, c, d; the adapter shows the slots in this order.
            teamList.add(customTeamUser.a)
            teamList.add(customTeamUser.b)
            teamList.add(customTeamUser.c)
            teamList.add(customTeamUser.d)
            teamAdapter?.resetDataSource(teamList)
            teamAdapter?.roomOwner = roomOwnerId
            teamAdapter?.notifyDataSetChanged()
            // The blocking overlay is hidden only for the creator.
            if (currentUserId == createUserId) {
                vb.viewTop.visibility = View.GONE
            } else {
                vb.viewTop.visibility = View.VISIBLE
            }
            // The track is replaced from every result, so a room created with an empty track gets
            // its real track here for later requests.
            track = it.data.track.track
            currentMapId = it.data.customRoom.mapId
            for (teamDto in teamList) {
                // The elvis continue skips a team whose user list is null instead of failing.
                for (user in teamDto.teamUserInfo ?: continue) {
                    if (user.user_id == currentUserId) {
                        currentTeamOwner = teamDto.teamOwner
                        currentTeamTrack = teamDto.teamTrack
                    }
                }
            }
            show_invite()
            vb.teamNameEt.text = Editable.Factory.getInstance().newEditable(it.data.customRoom.roomName)
            // Scrolls the carousel to the map matching currentMapId; if the map list has not
            // loaded yet, nothing scrolls.
            var list = mapAdapter?.getData()
            if (list != null) {
                for (i in 0 until list.size) {
                    Log.i("dfc", "showData: "+list[i]?.map_id)
                    if(currentMapId==list[i]?.map_id){
                        Log.i("dfc", "showData22222222: "+list[i]?.map_id)
                        vb.mapBannerListivew.getCarouselLayoutManager().scrollToPosition(i)
                    }
                }
            }

        }
        vm.mapResult.observe(this) {
            mapAdapter?.resetDataSource(it.data)
            mapAdapter?.notifyDataSetChanged()
        }
        vm.joinRoomResult.observe(this) {
            updateData()
        }
        vm.changeTeamResult.observe(this) {
            updateData()
        }
        // A self-leave result closes the screen, while a kick result (logoutRoomResult2) only
        // refreshes.
        vm.logoutRoomResult.observe(this) {
            (activity as MainActivity?)!!.fragmentBackStack()
        }
        vm.logoutRoomResult2.observe(this) {
            updateData()
        }
        vm.changeTeamLeaderResult.observe(this) {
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

    /**
     * The open-room button is always hidden, the invite button shows only for the creator, and the
     * start button shows only for the room owner. Example: a creator who handed ownership to
     * someone else still sees invite but not start.
     */
    private fun show_invite() {
        vb.openRoomBtn.visibility = View.GONE
        if (currentUserId == createUserId) {
            vb.inviteBtn.visibility = View.VISIBLE
            if (currentUserId == roomOwnerId) {
                vb.startBtn.visibility = View.VISIBLE
            } else {
                vb.startBtn.visibility = View.GONE
            }
        } else {
            vb.inviteBtn.visibility = View.GONE
            if (currentUserId == roomOwnerId) {
                vb.startBtn.visibility = View.VISIBLE
            } else {
                vb.startBtn.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setting_btn -> {
                (activity as MainActivity).setJumpPage(FourSettingRoomFragment(track,20002))
            }
            R.id.invite_btn -> {
                show_give_friend(track)
            }
            com.evmevo.R.id.cancel_btn -> {
                // isCancel is set before leaving so onDestroy does not repeat the leave request.
                isCancel = true
                logout_room()
            }
            R.id.start_btn -> {
                start_game()
            }
            R.id.add_computer_btn -> {
                RoomAddComputerDialog(requireActivity()).show()
            }
            R.id.team_name_et -> {
                showRoomNameDialog()
            }
        }
    }


    /**
     * Starting is keyed only by the room track; the game itself opens later from the socket
     * matchingResult.
     */
    private fun start_game() {
        val map2: MutableMap<String, Any> = LinkedHashMap()
        map2["track"] = track
        vm.startGame(map2)
    }

    /**
     * outType 1 is a self-leave, the same request onDestroy sends through MainActivity.
     */
    private fun logout_room() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["outType"] = 1
        map["out_user_id"] = currentUserId
        vm.logoutRoom(map)
    }

    /**
     * The single refresh path: the response arrives on createRoomResult, which redraws the whole
     * room.
     */
    fun updateData() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["track"] = track
        vm.getRoomDetail(map)
    }


    /**
     * The map list is requested right away, while creating or loading the room is delayed 600 ms
     * and runs on the timer's thread.
     */
    override fun requestData() {
        vm.getMapInfo()
        val createOrLoadRoom = java.lang.Runnable {
            // An empty track means no room exists yet, so one is created with the current game
            // type as play_type.
            if (track.isEmpty()) {
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["play_type"] = MyApplication.gameType
                vm.createCustomRoom(params)
            } else {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["track"] = track
                vm.getRoomDetail(map)
            }
        }
        requestTimer.schedule(object : TimerTask() {
            override fun run() {
                createOrLoadRoom.run()
            }
        }, 600)


    }

    override fun requestComplete() {
    }
    var confirmDialog: InputTextDialog? = null
    /**
     * Empty input keeps the dialog open with a toast; otherwise the dialog closes, the field
     * updates at once, and editRoomNameResult later refreshes from the server.
     */
    private fun showRoomNameDialog() {
        confirmDialog = InputTextDialog(
            requireContext(),
            "请输入房间名称", ""
        )
        confirmDialog?.show()
        confirmDialog?.setmDialogCallBack(object :
            InputTextDialog.DialogCallBack{
            override fun select(view: View, data: String) {
                Log.i("TAG", "select: " + data)
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.s(requireActivity(),"房间名称不能为空")
                    return
                }
                confirmDialog?.dismiss()
                vb.teamNameEt.setText(data)
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["roomName"] = data
                vm.editRoomName(params)
            }
        })
    }
    /**
     * The dialog is prefilled with the current team name, and the request carries the team's track
     * so the server knows which team to rename.
     */
    private fun showTeamNameDialog(name: String,teamTrack:String) {
        confirmDialog = InputTextDialog(
            requireContext(),
            "请输入队伍名称", name
        )
        confirmDialog?.show()
        confirmDialog?.setmDialogCallBack(object :
            InputTextDialog.DialogCallBack{
            override fun select(view: View, data: String) {
                Log.i("TAG", "select: " + data)
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.s(requireActivity(),"队伍名称不能为空")
                    return
                }
                confirmDialog?.dismiss()
                vb.teamNameEt.setText(data)
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["teamName"] = data
                params["teamTrack"] = teamTrack
                vm.editTeamName(params)
            }
        })
    }
    /**
     * The dialog receives an empty GoodsListEntity, and a chosen friend's user id is sent as
     * inviteUserId.
     */
    private fun show_give_friend(track: String?) {
        val giveFriendsDialog = GiveFriendsDialog(
            requireActivity(),
            GoodsListEntity()
        )
        giveFriendsDialog.show()
        giveFriendsDialog.setmDialogCallBack(object :
            GiveFriendsDialog.DialogCallBack {
            override fun select(
                item: GoodsListEntity,
                user_id: String,
                nick_name: String
            ) {
                giveFriendsDialog.dismiss()
                val map2: MutableMap<String, Any> = LinkedHashMap()
                map2["inviteUserId"] = user_id
                vm.inviteCustomTeammate(map2)
            }
        })
    }
    /**
     * Cancels any pending first request, then leaves the room through MainActivity unless one of
     * the fragment's own exits already set isCancel.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("TAG", "onDestroy: createRoom")
        requestTimer.cancel()
        if (!isCancel) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["outType"] = 1
            map["out_user_id"] = currentUserId
            (activity as MainActivity?)!!.logoutRoom(map)

        }
    }
}
