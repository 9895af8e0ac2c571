/*
 * Finds and pairs BLE controllers for a game room and, once both are paired, starts the game.
 * After location and Bluetooth permissions are granted, it gets the adapter, turning it on if
 * needed, and runs a five-second LE scan. Scan results and connection outcomes arrive through
 * MainActivity's scanDeviceResult and connectResult LiveData. A successful connection stores the
 * tapped device and its GATT client in MyApplication's bluetoothList under "left" or "right",
 * chosen by the device name. When both slots are filled, it may call joinRoom on the view model
 * and, if host_user_id is non-empty, opens GameMainActivity and pops itself 500 ms later.
 */
package com.lorvalin.cool.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityBuletoothBinding
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.LoadingDialog
import com.lorvalin.cool.mvvm.view.fragment.CreateRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.FourRoomFragment
import com.lorvalin.cool.mvvm.vm.SettingRoomFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.XUtil
import java.util.Timer
import java.util.TimerTask

/**
 * The constructor values are read only in start_join_game and requestData. A model of 0 skips
 * joinRoom, and 20002 makes requestData pick FourRoomFragment.
 */
class BlueToothFragment(
    val host_user_id: String = "",
    val roomId: String = "",
    val trackid: String = "",
    val mapId: Int = 11,
    val join: Boolean = false,
    val model: Int = 0,
    val playerPass: String? = null,
    val roomOwner: String? = null
) : BaseFragment<SettingRoomFragmentVM, ActivityBuletoothBinding>() {

    /**
     * Stays null until setBlueToothData runs after every permission is granted; before that the
     * scan and item-click calls on it do nothing because they use safe calls.
     */
    var mBluetoothAdapter: BluetoothAdapter? = null
    var deviceAdapter: DeviceListAdapter? = null
    /**
     * Blocks a second scan while one is running. It is set here on the main thread and cleared by
     * the timer task on the Timer thread, or in onDestroy.
     */
    var isScanning: Boolean = false
    var timer: Timer? = null
    /**
     * Hold the most recently tapped device and its GATT client; when connectResult reports
     * success, the pair is copied into a bluetoothList slot.
     */
    private var currentDevice: BluetoothDevice? = null
    var currentGatt: BluetoothGatt? = null
    private lateinit var mainActivity: MainActivity
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        // The casts require the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainUpView = (activity as MainActivity).getMainUpView()
        mainActivity = (activity as MainActivity)
        //Android12 权限判断
        if (isAndroid12()) {
            checkPermissions12()
        } else {
            checkPermissions()
        }
        //搜索设备
        vb.searchLayout.setOnClickListener {
            searchDevice()
        }
        //跳转到测试页面
        vb.tvTest.setOnClickListener {
            //判断是否连接了蓝牙
            var mFlagCurrent1 = false
            var mFlagCurrent2 = false
            val bluetoothList = MyApplication.getInstance()?.bluetoothList
            // The !! throws if the application instance or its bluetoothList is null.
            val left = bluetoothList!!["left"]
            val left_device = left?.get("device") as BluetoothDevice?
            val right = bluetoothList["right"]
            val right_device = right?.get("device") as BluetoothDevice?
            if (left_device != null) {
                mFlagCurrent1 = true
            }
            if (right_device != null) {
                mFlagCurrent2 = true
            }
            if (mFlagCurrent1 || mFlagCurrent2) {
                activity?.startActivity(Intent(activity, GameplayTestActivity::class.java))
            } else {
                activity?.let { it1 -> ToastUtil.w(it1, "请先连接手柄") }
            }
        }
        //设备监听 连接到当前设备
        deviceAdapter = DeviceListAdapter()
        vb.deviceListview.adapter = deviceAdapter
        // The loading dialog stays up until connectResult fires in showData or a back press
        // dismisses it.
        deviceAdapter!!.setOnItemClickListener { _, device, _ ->
            loadingDialog = LoadingDialog(
                requireActivity(),
                true
            )
            loadingDialog!!.show()
            // The tapped device is looked up again by its address through the adapter; if the
            // adapter is still null, currentDevice becomes null and no connection is tried.
            currentDevice =
                mBluetoothAdapter?.getRemoteDevice(device.address)
            //连接蓝牙
            if (currentDevice != null) {
                // A previous client that no slot holds is closed before a new one is opened.
                val held = MyApplication.getInstance()?.bluetoothList?.values
                    ?.any { it["gatt"] === currentGatt } == true
                // Example: with the left controller stored and currentGatt still pointing to it,
                // tapping the right controller leaves the left client open.
                if (!held) {
                    currentGatt?.close()
                }
                // With autoConnect set to true, the connection is made whenever the device becomes
                // available. Outcomes reach this fragment only through mainActivity.connectResult.
                currentGatt =
                    currentDevice!!.connectGatt(
                        activity,
                        true,
                        mainActivity.mGattCallback
                    )
            }
        }
    }

    override fun requestData() {
        // Each join result pops the back stack and sets MainActivity.jumpPage. A model of 20002
        // picks FourRoomFragment; any other model picks CreateRoomFragment. Both get trackid.
        vm.joinRoomResult.observe(this) {
            mainActivity.fragmentBackStack()
            if (20002 == model) {
                (activity as MainActivity).jumpPage = FourRoomFragment(trackid)
            } else {
                (activity as MainActivity).jumpPage = CreateRoomFragment(trackid)
            }
        }
    }


    override fun requestComplete() {
    }

    /**
     * 判断Android 12权限
     */
    private fun isAndroid12(): Boolean {
        // API 31 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Android 12权限
     */
    private fun checkPermissions12() {
        // 申请定位、蓝牙权限
        XXPermissions.with(this)// 同时申请多个权限
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.BLUETOOTH_CONNECT)
            .permission(Permission.BLUETOOTH_SCAN)
            .request(object : OnPermissionCallback {
                // If only some permissions are granted, a toast is shown and setBlueToothData is
                // skipped, so the adapter stays null and scanning never starts.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    setBlueToothData()
                }

                // When a permission is permanently denied, the system settings page for the listed
                // permissions opens; mContext must be an Activity or the cast throws.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        activity?.let {
                            ToastUtil.s(it, "权限被永久拒绝,无法使用蓝牙进行设备链接")
                        }
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            mContext as Activity,
                            permissions
                        )
                    } else {
                        activity?.let {
                            ToastUtil.s(it, "权限拒绝,无法使用蓝牙进行设备链接")
                        }
                    }
                }
            })
    }

    /**
     * Android 12 以下权限
     */
    private fun checkPermissions() {
        // 申请定位、蓝牙权限
        XXPermissions.with(this)// 同时申请多个权限
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.BLUETOOTH_CONNECT)
            .permission(Permission.BLUETOOTH_SCAN)
            .request(object : OnPermissionCallback {
                // Same handling as the Android 12 branch: only a full grant reaches
                // setBlueToothData.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    setBlueToothData()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        activity?.let {
                            ToastUtil.s(it, "权限被永久拒绝,无法使用蓝牙进行设备链接")
                        }
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            mContext as Activity,
                            permissions
                        )
                    } else {
                        activity?.let {
                            ToastUtil.s(it, "权限拒绝,无法使用蓝牙进行设备链接")
                        }
                    }
                }
            })
    }


    /**
     * 蓝牙开启请求的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 300 is the one started in setBlueToothData. The result code is not checked, so a
        // scan starts whether or not the user agreed.
        if (requestCode == 300) {
            activity?.let { ToastUtil.s(it, "蓝牙开启成功,正在搜索设备...") }
            searchDevice()
        }
    }

    /**
     * After the first scan result, this holds the same list object as the adapter's data, because
     * the scanDeviceResult observer reassigns it.
     */
    var deviceList: MutableList<BluetoothDevice> = mutableListOf()

    /**
     * 搜索设备
     */
    private fun searchDevice() {
        // The list is cleared before the isScanning check, so a second tap during a scan still
        // empties the shown list while the running scan keeps adding to it.
        deviceList.clear()
        deviceAdapter?.clear()
        deviceAdapter?.refresh(deviceList)
        if (isScanning) {
            activity?.let { ToastUtil.s(it, "正在搜索请勿重复点击") }
            return
        }
        activity?.let { ToastUtil.s(it, "正在搜索附近蓝牙设备...") }
        // Found devices arrive through MainActivity's scan callback and show up here through
        // scanDeviceResult.
        mBluetoothAdapter?.startLeScan(mainActivity.mLeScanCallback)
        isScanning = true
        // A fresh Timer for each scan. Its task stops the scan after 5000 ms, clears isScanning
        // and cancels its own timer, all on the Timer thread.
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mBluetoothAdapter?.stopLeScan(mainActivity.mLeScanCallback)
                isScanning = false
                timer?.cancel()
                timer = null
            }
        }
        timer?.schedule(task, 5000)
    }

    /**
     * 设置蓝牙数据
     */
    private fun setBlueToothData() {
        // Called only from a full permission grant.
        mBluetoothAdapter = getBluetoothAdapter()
        if (mBluetoothAdapter == null) {
            activity?.let { ToastUtil.s(it, "当前设备无蓝牙") }
            return
        } else {
            // If Bluetooth is off, the system enable dialog opens with request code 300 and
            // enable() is also called directly. The scan then starts from onActivityResult, not
            // here.
            if (!mBluetoothAdapter!!.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, 300)
                mBluetoothAdapter?.enable()
            } else {
                searchDevice()
            }
        }

        //显示已连接的设备
        showConnectedDevice()
        // The connected list and the LiveData observers are set up whether or not Bluetooth was
        // already on, but not when the device has no adapter.
        showData()
    }

    //返回键统一按钮监听
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and always enabled. While the fragment
        // is started, it takes every back press and only dismisses the loading dialog, so back
        // does not pop the page.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    loadingDialog?.dismiss()
                }
            })
    }

    /**
     * 已连接的设备
     */
    fun showConnectedDevice() {
        //左手
        val bluetoothList = MyApplication.getInstance()?.bluetoothList
        // The connected list is built in the order left, right, blanket, skipping empty slots.
        val left = bluetoothList!!["left"]
        val left_device = left?.get("device") as BluetoothDevice?
        //右手
        val right = bluetoothList["right"]
        val right_device = right?.get("device") as BluetoothDevice?
        val blanket = bluetoothList["blanket"]
        val blanket_device = blanket?.get("device") as BluetoothDevice?
        var list: MutableList<BluetoothDevice> = mutableListOf()
        if (left_device != null) {
            list.add(left_device)
        }
        if (right_device != null) {
            list.add(right_device)
        }
        if (blanket_device != null) {
            list.add(blanket_device)
        }
        if (list.size > 0) {
            vb.connectedDeviceLv.visibility = View.VISIBLE
            // A new adapter and disconnect callback are made on every call; disconnecting calls
            // this method again to rebuild the list.
            var adapter = ConnectedDeviceListAdapter(list)
            vb.connectedDeviceLv.adapter = adapter
            adapter.setAdapterWindowCallback(object :
                ConnectedDeviceListAdapter.AdapterWindowCallback {
                // Searches every slot for the tapped device's address and acts on the first match.
                // The slot is replaced with an empty map rather than removed, so later
                // get("device") calls return null. An empty slot's address is the text "null",
                // which never matches a real address.
                override fun onClickDisconnect(pos: Int) {
                    //断开设备
                    val disBluetoothDevice =
                        adapter.data[pos] as BluetoothDevice
                    //查找当前设备
                    val bluetoothList = MyApplication.getInstance()?.bluetoothList
                    for ((key, value) in bluetoothList!!) {
                        val device_address = value["device_address"].toString()
                        if (TextUtils.equals(device_address, disBluetoothDevice.address)) {
                            //关闭蓝牙连接
                            val gatt = value["gatt"] as BluetoothGatt
                            // Both disconnect and close are called, so the GATT client is released
                            // and cannot be reused.
                            gatt.disconnect()
                            gatt.close()
                            //刷新界面
                            MyApplication.getInstance()?.bluetoothList!![key] = mutableMapOf()
                            showConnectedDevice()
                            activity?.let { ToastUtil.s(it, "设备已断开连接") }
                            break
                        }
                    }
                }
            })
        } else {
            vb.connectedDeviceLv.visibility = View.GONE
        }
    }

    /**
     * 获取蓝牙模块
     */
    private fun getBluetoothAdapter(): BluetoothAdapter? {
        val bluetoothManager =
            activity?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The adapter is also stored in the field; callers assign the returned value to the same
        // field again.
        mBluetoothAdapter = bluetoothManager.adapter
        if (mBluetoothAdapter == null) {
            return null
        }
        return mBluetoothAdapter
    }

    /**
     * 显示数据
     */
    override fun showData() {
        //扫描结果
        mainActivity.scanDeviceResult.observe(this) {
            // Repeated scan hits are dropped through BluetoothDevice equality, so each device
            // shows once for each list.
            if (this.deviceAdapter?.data?.contains(it) == true) {
                return@observe
            }
            deviceAdapter?.add(it)
            val data = deviceAdapter?.data
            // Falls back to an empty list if the adapter has no data.
            deviceList = data ?: mutableListOf()
        }

        //连接结果
        mainActivity.connectResult.observe(this) {
            // The dialog is dismissed on failure too; a failed connection only dismisses it.
            loadingDialog?.dismiss()
            if (it) {
                activity?.let { it1 -> ToastUtil.s(it1, "设备连接成功") }
                //把已连接的设备放到集合里面
                XUtil.runOnUiThread {
                    // Nothing is stored if no device was tapped in this fragment, but
                    // start_join_game still runs.
                    if (currentDevice != null && currentGatt != null) {
                        //左手
                        if ((currentDevice!!.name?.lastIndexOf("-L") ?: -1) != -1) {
                            val bluetoothList =
                                mutableMapOf<String, Any?>(
                                    Pair(
                                        "device_name",
                                        currentDevice!!.name
                                    ),
                                    Pair(
                                        "device_address",
                                        currentDevice!!.address
                                    ), Pair("device", currentDevice!!),
                                    Pair("gatt", currentGatt!!)
                                )
                            MyApplication.getInstance()?.bluetoothList?.put("left", bluetoothList)
                        }
                        //右手
                        if ((currentDevice!!.name?.lastIndexOf("-R") ?: -1) != -1) {
                            val bluetoothList =
                                mutableMapOf<String, Any?>(
                                    Pair(
                                        "device_name",
                                        currentDevice!!.name
                                    ),
                                    Pair(
                                        "device_address",
                                        currentDevice!!.address
                                    ), Pair("device", currentDevice!!),
                                    Pair("gatt", currentGatt!!)
                                )
                            MyApplication.getInstance()?.bluetoothList?.put("right", bluetoothList)
                        }
                        showConnectedDevice()
                    }
                    //跳转到游戏页面
                    start_join_game()
                }
            }
        }
    }

    /**
     * 开始加入游戏
     */
    private fun start_join_game() {
        val bluetoothList = MyApplication.getInstance()?.bluetoothList
        val left = bluetoothList!!["left"]
        val left_device = left?.get("device") as BluetoothDevice?
        //右手
        val right = bluetoothList["right"]
        val right_device = right?.get("device") as BluetoothDevice?
        if (left_device != null && right_device != null) {
            //加入房间接口发送
            if (0 != model) {
                val hashMapOf = mutableMapOf<String, Any?>()
                if (!TextUtils.isEmpty(playerPass)) {
                    hashMapOf["playerPass"] =
                        playerPass!!
                }
                if (!TextUtils.isEmpty(roomOwner)) {
                    hashMapOf["roomOwner"] = roomOwner!!
                }
                hashMapOf["track"] = trackid
                vm.joinRoom(hashMapOf)
            }
            // With an empty host_user_id, no game page opens and this fragment stays, unless the
            // joinRoomResult observer pops it.
            if (!TextUtils.isEmpty(host_user_id)) {
                // Joining passes join and the host as tarUserId; otherwise mapId is passed for a
                // new game.
                if (join) {
                    startActivity(
                        Intent(requireActivity(), GameMainActivity::class.java)
                            .putExtra("track", trackid).putExtra("join", join)
                            .putExtra("roomId", roomId)
                            .putExtra("tarUserId", host_user_id)
                    )
                } else {
                    startActivity(
                        Intent(requireActivity(), GameMainActivity::class.java)
                            .putExtra("track", trackid).putExtra("roomId", roomId)
                            .putExtra("mapId", mapId)
                    )
                }
                //延迟500毫秒退出蓝牙页面
                val backTimer = Timer()
                backTimer.schedule(object : TimerTask() {
                    // Runs on the Timer thread 500 ms after GameMainActivity is started, ends that
                    // Timer and pops the fragment on the main thread.
                    override fun run() {
                        backTimer.cancel()
                        XUtil.runOnUiThread {
                            mainActivity.fragmentBackStack()
                        }
                    }
                }, 500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running scan and cancels the pending stop timer so its task does not run after
        // the fragment is gone.
        mBluetoothAdapter?.stopLeScan(mainActivity.mLeScanCallback)
        isScanning = false
        timer?.cancel()
        timer = null
    }
}
