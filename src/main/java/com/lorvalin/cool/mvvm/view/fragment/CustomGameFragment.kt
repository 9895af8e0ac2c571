/*
 * Lists custom game rooms page by page and lets the player create, search, filter or join them.
 * initView wires the buttons and the room list, and a tapped room is joined only when a left or
 * right Bluetooth controller is recorded, through a password dialog when the room has one.
 * requestData sends pageNum, roomLeaderName and MyApplication.gameType to the view model, and
 * showData observes the reply, recomputes totalPage and refreshes the adapter. The page buttons
 * change pageNum before calling requestData, so the request always carries the page just chosen.
 * After a join the fragment opens a room screen and asks the WebSocket service to reconnect when
 * its connection is not open.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentCustomGameLayoutBinding
import com.lorvalin.cool.mvvm.mode.AllRoomListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.RoomListAdapter
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.view.dialog.InputTextDialog
import com.lorvalin.cool.mvvm.view.dialog.ScreeningRoomDialog
import com.lorvalin.cool.mvvm.vm.CustomGameFragmentVM
import com.lorvalin.cool.service.WebSocketClientService
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils

/**
 * @description 自定义游戏
 */
class CustomGameFragment : BaseFragment<CustomGameFragmentVM, FragmentCustomGameLayoutBinding>(),View.OnClickListener {

    var roomAdapter: RoomListAdapter? = null
    /**
     * Derived in showData from the server total; stays 0 until a non-empty result arrives, which
     * keeps the next-page button from advancing.
     */
    var totalPage: Int = 0
    /**
     * Leader-name filter sent with every request; only the search button sets it, so it is empty
     * until a search is made.
     */
    var roomLeaderName = ""
    var roomList: MutableList<String> = mutableListOf()
    var confirmDialog: InputTextDialog? = null
    /**
     * One-based page number sent as "page" by requestData.
     */
    var pageNum = 1
    var dialog: ConfirmDialog? = null
    override fun initView() {
        setMainUpView((activity as MainActivity).mainUpView)
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .init()
        vb.createRoom.setOnClickListener(this)
        vb.firstPage.setOnClickListener(this)
        vb.boforePage.setOnClickListener(this)
        vb.nextPage.setOnClickListener(this)
        vb.lastPage.setOnClickListener(this)
        vb.refrshBtn.setOnClickListener(this)
        vb.searchBtn.setOnClickListener(this)
        vb.screeningBtn.setOnClickListener(this)

        //房间列表
        WidgetUtils.initRecyclerView(vb.teamListview, 0)
        roomAdapter = RoomListAdapter()
        vb.teamListview.adapter = roomAdapter

        roomAdapter!!.setOnItemClickListener { view: View?, bean: AllRoomListEntity.DataBean.InfoBean, i: Int ->

            //判断蓝牙手柄是否联通
            val bluetoothList = MyApplication.instance?.bluetoothList!!
            // Each side's entry is a map whose "device" value is cast to BluetoothDevice; a
            // missing side or missing device gives null.
            val bluetoonMapLeft: Map<String, Any>? = bluetoothList.get("left")
            val deviceLeft: BluetoothDevice? = bluetoonMapLeft?.get("device") as BluetoothDevice?
            val bluetoonMapRight: Map<String, Any>? = bluetoothList.get("right")
            val deviceRight: BluetoothDevice? = bluetoonMapRight?.get("device") as BluetoothDevice?
            if (deviceLeft == null && deviceRight == null) {
                gotoConnect()
                return@setOnItemClickListener
            }
            // A non-empty playerPass marks a protected room; the password is not compared here but
            // sent to the server from the dialog.
            if (!TextUtils.isEmpty(bean.playerPass)) {
                showPwdDialog(bean.track, bean.leader)
            } else {
                val map = mutableMapOf<String, Any>()
                // roomOwner is left out of the request when the leader is empty.
                if (!TextUtils.isEmpty(bean.leader))
                    map["roomOwner"] = bean.leader
                map["track"] = bean.track
                vm.joinRoom(map)
            }
        }

        // The target screen depends only on sonType: "20002" opens FourRoomFragment, anything else
        // CreateRoomFragment, each given the joined track.
        vm.joinRoomResult.observe(this) {
            if(it.data.customRoom.supportOrg!=0){
                if("20002"==it.data.customRoom.sonType){
                    (activity as MainActivity).setJumpPage(FourRoomFragment(it.data.track.track))
                }else{
                    (activity as MainActivity).setJumpPage(CreateRoomFragment(it.data.track.track))
                }
            }else{
                if("20002"==it.data.customRoom.sonType){
                    (activity as MainActivity).setJumpPage(FourRoomFragment(it.data.track.track))
                }else{
                    (activity as MainActivity).setJumpPage(CreateRoomFragment(it.data.track.track))
                }
            }
            sendMessage()
        }
    }



    /**
     * Builds a new InputTextDialog on each call; the callback sends the same map as the
     * unprotected path plus playerPass.
     */
    private fun showPwdDialog(track: String, roomOwnerId: String? = "") {
        confirmDialog = InputTextDialog(requireContext(), "请输入房间密码", "")
        confirmDialog!!.show()
        confirmDialog?.setmDialogCallBack(object : InputTextDialog.DialogCallBack {
            override fun select(view: View, data: String) {
                Log.i("TAG", "select: $data")
                // Empty input shows a toast and leaves the dialog open so the player can retry.
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.s(requireActivity(), "房间密码不能为空")
                    return
                }

                val map = mutableMapOf<String, Any>()
                if (!TextUtils.isEmpty(roomOwnerId))
                    map["roomOwner"] = roomOwnerId!!
                map["playerPass"] = data
                map["track"] = track
                vm.joinRoom(map)
                confirmDialog?.dismiss()
            }

        })
    }

    /**
     * Each time the fragment is shown again, the current page is reloaded with the current leader
     * filter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    override fun requestData() {
        vm.getAllCustomRoom(mutableMapOf("page" to pageNum, "room_leader" to roomLeaderName,"play_type" to MyApplication.gameType))
    }

    override fun showData() {
        vm.allRoomResult.observe(this) {
            // An empty or null list clears the adapter but leaves pageTv and totalPage at their
            // previous values.
            if (it.data.info==null||it.data.info.isNullOrEmpty()) {
                roomAdapter?.clear()
                return@observe
            }

            val total = it.data.total

            // Six rooms per page, rounded up: total 13 gives 13 / 6 = 2 with remainder 1, so
            // totalPage is 3; total 12 gives exactly 2.
            val tet = total % 6
            totalPage = total / 6
            if (tet > 0) {
                totalPage += 1
            }

            vb.pageTv.text = "${pageNum}/${totalPage}"

            roomAdapter?.refresh(it.data.info)

        }
    }

    override fun requestComplete() {

    }

    /**
     * The listener dismisses the dialog for any button but navigates to BlueToothFragment only for
     * confirm_btn.
     */
    private fun gotoConnect() {
        dialog = ConfirmDialog.Builder(requireActivity())
            .setTitle("提示")
            .setTips("检测到未连接手柄!")
            .setConfirmText("去连接")
            .setButtonListener {
                dialog?.dismiss()
                //弹窗监听
                when (it.id) {
                    R.id.confirm_btn -> {
                        (activity as MainActivity).setJumpPage(BlueToothFragment())
                    }
                }
            }.create()
        dialog?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_room -> {//创建房间
                (activity as MainActivity).setJumpPage(SelectGameModeFragment())
                sendMessage()
            }
            R.id.first_page -> {//首页
                pageNum = 1

                requestData()
            }
            R.id.bofore_page -> {//上一页
                // Keeps pageNum at 1 or above.
                if (pageNum > 1) {
                    pageNum--
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是首页")
                }

            }
            R.id.next_page -> {//下一页
                // While totalPage is 0 this test fails, so the button only shows the last-page
                // toast.
                if (pageNum < totalPage) {
                    pageNum++
                    requestData()
                } else {
                    ToastUtil.w(requireActivity(), "已是尾页")
                }

            }
            R.id.last_page -> {//尾页
                // maxOf stops a request for page 0 when no total has been received yet.
                pageNum = maxOf(totalPage, 1)

                requestData()
            }
            R.id.refrsh_btn -> {
                requestData()
            }
            R.id.search_btn -> {
                // Search restarts at page 1, since the old page may lie beyond the new result
                // count.
                roomLeaderName = vb.searchEt.text.toString()
                pageNum = 1
                requestData()
            }
            R.id.screening_btn -> {//筛选
                val dialogs = ScreeningRoomDialog(requireActivity(), 0, 0, 0)
                dialogs.show()
                dialogs.setmDialogCallBack(object : ScreeningRoomDialog.DialogCallBack {
                    // Reloads with the current page and leader filter.
                    override fun select(matchType: Int, voiceType: Int, count: Int) {
                        requestData()
                    }
                })
            }
        }
    }

    private fun sendMessage() {
        try {
            // If webSocketService is null the safe call yields null and !! throws, which the catch
            // below logs instead of crashing.
            if (!WebSocketClientService.Companion.webSocketService?.isConnectOpen()!!) {
                WebSocketClientService.Companion.webSocketService?.reconnectWs();
            }
        } catch (e: Exception) {
            Log.i("WebSocket", "sendMessage: ");
        }
    }
}
