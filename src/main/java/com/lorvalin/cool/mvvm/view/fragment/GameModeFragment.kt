/*
 * Shows the game-mode choices and only lets a tap through when the user is not a non-leader team
 * member and a handheld device is stored in the application-wide bluetooth map; otherwise it
 * prompts. A tap records a numeric gameType, calls vm.getGameStatus and checks the WebSocket
 * connection. The gameStatusResult observer later reads gameType to pick the fragment that
 * MainActivity jumps to. requestData loads the activity flag into isActivity. When that flag is
 * "1" and no device is connected, any tap opens the promotion dialog instead.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.FragmentGameModeLayoutBinding
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.ConfirmDialog
import com.lorvalin.cool.mvvm.vm.GameModeFragmentVM
import com.lorvalin.cool.service.WebSocketClientService
import com.lorvalin.cool.utils.ToastUtil

class GameModeFragment : BaseFragment<GameModeFragmentVM, FragmentGameModeLayoutBinding>(),
    View.OnClickListener {

    /**
     * Code written by onClick and read later by the gameStatusResult observer: 1 goes to
     * NewCustomGameFragment, 4 to MatchingFragment(4), 5 to CustomGameFragment, and 2 and 3 only
     * show a toast. The starting 0 matches no branch, so nothing happens.
     */
    var gameType = 0
    /**
     * Holds the last dialog built by showActivity or gotoConnect, so its button listener can
     * dismiss it. Each new prompt replaces it.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * Holds is_show from baseResult as a string. gotoBuy sets it to "0", so the promotion shows
     * only until the next activity-status result arrives.
     */
    var isActivity = "" //是否开展了送手柄活动

    /**
     * Page that gotoBuy opens with a VIEW intent.
     */
    var url = "https://cn.vendor.example/collecting1.html"
    override fun initView() {
        // The cast requires the host to be MainActivity, and it throws otherwise.
        setMainUpView((activity as MainActivity).mainUpView)
        vb.fastLayout.setOnClickListener(this)
        vb.recreationLayout.setOnClickListener(this)
        vb.seasonLayout.setOnClickListener(this)
        vb.customLayout.setOnClickListener(this)
        vb.customLayout2.setOnClickListener(this)
        vb.startGameBtn.setOnClickListener(this)
        // The fast-match and first custom entries appear only for game type 1, which
        // GameTypeFragment sets. For type 2 only recreation, season and custom2 stay visible.
        vb.fastLayout.visibility = if (MyApplication.gameType == 1) View.VISIBLE else View.GONE
        vb.customLayout.visibility = if (MyApplication.gameType == 1) View.VISIBLE else View.GONE
        vb.ivMode.setImageResource(
            if (MyApplication.gameType == 1) R.drawable.mode_icon2 else R.drawable.icon40
        )
        vb.clearBtn.setOnClickListener(this)
        // The microphone permission request runs on every initView.
        checkPermissions()
    }

    override fun showData() {
        vm.gameStatusResult.observe(this) {
            // The observer returns before navigating, so gameType keeps the value set by the last
            // tap.
            if (it.data.status == 1) { //没结束
                ToastUtil.w(requireActivity(), "\u60a8\u4e0a\u4e00\u5c40\u6e38\u620f\u672a\u7ed3\u675f~")
                return@observe
            } else {
                // This code is checked only when status is not 1.
                if (it.data.code == 2) {//该模式人太多
                    ToastUtil.w(requireActivity(), "\u6e38\u620f\u4eba\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u7b49...")
                    return@observe
                }
                val activity = activity as MainActivity
                when (gameType) {
                    1 -> {
                        activity.setJumpPage(NewCustomGameFragment())
                    }

                    2 -> {
                        ToastUtil.s(requireActivity(), "\u6682\u672a\u5f00\u653e")
                        return@observe
                    }

                    3 -> {//季节赛
                        ToastUtil.s(requireActivity(), "\u6682\u672a\u5f00\u653e")
                        return@observe
                    }

                    4 -> {//快速匹配
                        activity.setJumpPage(MatchingFragment(4))
                    }

                    5 -> {//自定义游戏
                        activity.setJumpPage(CustomGameFragment())
                    }
                }
            }
        }

        // Receives the result of requestData's getActivityStatus call.
        vm.baseResult.observe(this) {
            isActivity = it.data.is_show.toString()
        }
    }

    override fun onClick(v: View?) {
        // Non-leader team members are blocked from every button, including start and clear.
        if (MyApplication.isTeam) {
            if (!MyApplication.isTeamOwner) {
                ToastUtil.w(requireActivity(), "\u60a8\u4e0d\u662f\u961f\u957f,\u76ee\u524d\u65e0\u6cd5\u64cd\u4f5c~")
                return
            }
        }
        // The !! throws if MyApplication.instance is null. Entries "left" and "right" are maps
        // whose "device" value is cast to BluetoothDevice.
        val bluetoothList = MyApplication.instance?.bluetoothList!!
        val leftDevice = bluetoothList["left"]?.get("device") as BluetoothDevice?
        val rightDevice = bluetoothList["right"]?.get("device") as BluetoothDevice?
        if (leftDevice == null && rightDevice == null) {
            // The promotion takes precedence over the connect prompt, for whichever view was
            // tapped.
            if (isActivity == "1") {
                showActivity()
                return
            }
            // Only the two custom entries work without a device. Start and clear taps are sent to
            // gotoConnect.
            if (  v?.id != R.id.custom_layout2 &&  v?.id != R.id.custom_layout){
                gotoConnect()
                return
            }
        }
        when (v?.id) {
            R.id.fast_layout -> {//快速匹配
                gameType = 4
            }

            R.id.recreation_layout -> {//娱乐模式
                gameType = 2
            }

            R.id.season_layout -> {//季节模式
                gameType = 3
            }

            R.id.custom_layout -> {//自定义游戏
                gameType = 1
            }

            R.id.custom_layout2 -> {//自定义游戏
                gameType = 5
            }

            // Start skips the status check and opens GameMainActivity directly with mapId 44.
            R.id.start_game_btn->{
                startActivity(Intent(requireActivity(),GameMainActivity::class.java).putExtra("mapId",44))
                return
            }

            R.id.clear_btn->{
                vm.clearCache()
                return
            }
        }

        // Navigation happens later in the gameStatusResult observer, once this request answers.
        vm.getGameStatus(mutableMapOf())
        sendMessage()
    }

    /**
     * Both dialog buttons dismiss it, but only the confirm button goes on to gotoBuy.
     */
    private fun showActivity() {
        confirmDialog =
            ConfirmDialog.Builder(requireActivity()).setTitle("\u63d0\u793a")
                .setTips("\u662f\u5426\u53c2\u52a0\u201c\u9001\u624b\u67c4\u201d\u6d3b\u52a8\uff1f")
                .setConfirmText("\u53bb\u53c2\u52a0")
                .setButtonListener {
                    confirmDialog?.dismiss()
                    if (it.id == R.id.confirm_btn) {
                        gotoBuy()
                    }
                }.create()
        confirmDialog?.show()
    }

    private fun gotoBuy() {
        try {
            // The flag is cleared before leaving, so later taps without a device go to the connect
            // prompt instead.
            isActivity = "0"
            joinActivity()
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(url)
            intent.data = contentUrl
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The confirm button opens BlueToothFragment inside MainActivity. The other button only closes
     * the dialog.
     */
    private fun gotoConnect() {
        confirmDialog = ConfirmDialog.Builder(requireActivity()).setTitle("\u63d0\u793a").setTips("\u68c0\u6d4b\u5230\u672a\u8fde\u63a5\u624b\u67c4!")
            .setConfirmText("\u53bb\u8fde\u63a5")
            .setButtonListener {
                confirmDialog?.dismiss()
                if (it.id == R.id.confirm_btn) {
                    (activity as MainActivity).setJumpPage(BlueToothFragment())
                }
            }.create()
        confirmDialog?.show()
    }


    /**
     * Sends nothing itself; it only calls reconnectWs when the connection is not open.
     */
    private fun sendMessage() {
        try {
            // If webSocketService is null, the safe call yields null and !! throws, which the
            // catch below logs.
            if (!WebSocketClientService.webSocketService?.isConnectOpen()!!) {
                WebSocketClientService.webSocketService?.reconnectWs()
            }
        } catch (e: Exception) {
            Log.i("WebSocket", "sendMessage: ")
        }
    }


    override fun requestData() {
        // The fixed "activity" parameter selects which promotion's status is returned in
        // baseResult.
        vm.getActivityStatus(mutableMapOf<String, Any>("activity" to "\u9001\u624b\u67c4"))
    }

    override fun requestComplete() {

    }

    fun joinActivity() {
        // Registers participation with the same "activity" parameter. gotoBuy calls it before
        // opening the page.
        vm.getJoinActivity(mutableMapOf<String, Any>("activity" to "\u9001\u624b\u67c4"))
    }

    private fun checkPermissions() {
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                }

                // A permanent denial shows a toast and opens the app's permission settings, using
                // mContext cast to Activity. Any other denial only shows a toast.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        activity?.run {
                            ToastUtil.s(this, "\u6743\u9650\u88ab\u6c38\u4e45\u62d2\u7edd,\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650")
                        }

                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mContext as Activity,
                            permissions);
                    } else {
                        activity?.run {
                            ToastUtil.s(this, "\u6743\u9650\u62d2\u7edd,\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650")
                        }
                    }
                }
            })
    }


}
