/*
 * Base screen for the app's activities. It builds the ViewModel and the view binding from the
 * subclass's type arguments and forces a full-screen landscape window. It then runs initView,
 * requestData, showData and initListening in that order. The ViewModel is cast to BaseViewModel,
 * whose loading, error, completion and login-expiry events drive a loading dialog, an error
 * TipsDialog, requestComplete and a return to LoginActivity. On TV devices a MainUpView draws a
 * moving focus frame, and mOldFocus ties it to RecyclerViewTV selection. A GATT callback turns
 * each notified controller frame into a JSON broadcast, and showNotice slides a timed banner over
 * the screen.
 */
package com.lorvalin.cool.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.cool.R
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.NoticeMsgEntity
import com.lorvalin.cool.mvvm.view.activity.LoginActivity
import com.lorvalin.cool.mvvm.view.dialog.LoadingDialog
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.view.widget.MyHTextView
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.GenericParadigmUtil
import com.lorvalin.cool.utils.L
import com.lorvalin.cool.utils.SingleLiveEvent
import com.open.androidtvwidget.bridge.EffectNoDrawBridge
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.open.androidtvwidget.view.MainUpView
import com.xuexiang.xutil.data.ConvertTools
import com.xuexiang.xutil.data.SPUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Subclasses must declare concrete VM and VB type arguments, since onCreate resolves both classes
 * at runtime through GenericParadigmUtil. VM must also extend BaseViewModel, or the casts in
 * initListening throw ClassCastException.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity(), View.OnFocusChangeListener {
    lateinit var vm: VM
    /**
     * The explicit getVb below would clash with this property's generated getter on the JVM, so
     * the getter is renamed to vb.
     */
    @get:JvmName("vb")
    lateinit var vb: VB
    fun getVb(): VB = vb
    lateinit var mContext: FragmentActivity
    var loading: LoadingDialog? = null
    var pageSize = 20
    /**
     * The explicit getMainUpView and setMainUpView below would clash with the generated accessors,
     * so both are renamed to mainUpView.
     */
    @get:JvmName("mainUpView") @set:JvmName("mainUpView")
    var mainUpView: MainUpView? = null
    fun getMainUpView(): MainUpView? = mainUpView
    fun setMainUpView(view: MainUpView?) { mainUpView = view }
    /**
     * Last view given the focus frame. Each move starts from it and then replaces it, in both
     * onFocusChange and the RecyclerViewTV listener.
     */
    var mOldFocus: View? = null
    /**
     * Assigned only by setRecyclerView; the listener installed there dereferences it with !!.
     */
    private var mRecyclerViewBridge: RecyclerViewBridge? = null
    //遮罩提示
    var mTipsDialog: TipsDialog? = null


    /**
     * Banner currently on screen, or null. While it is non-null, showNotice drops new banners
     * until hideView clears it.
     */
    var megView: View? = null

    //显示时间定时器
    var timeOut: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class found for path (0, 0) is taken as VM and created through ViewModelProvider. It
        // is therefore kept in this activity's ViewModel store and survives configuration changes.
        vm = ViewModelProvider(this).get(
            GenericParadigmUtil.parseGenericParadigm(
                this::class.java,
                arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))
            ) as Class<VM>
        )
        // The class found for path (0, 1) needs a static inflate(LayoutInflater), as generated
        // ViewBinding classes have. It is invoked reflectively with a null receiver, and a missing
        // method throws NoSuchMethodException here.
        vb =

            GenericParadigmUtil.parseGenericParadigm(
                this::class.java,
                arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
            ).getMethod(
                "inflate",
                LayoutInflater::class.java,

                ).invoke(
                null,
                layoutInflater
            ) as VB

        mContext = this
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //强制横屏
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        // The no-title request has to come before setContentView below, or the window rejects it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN
        )
        // Depends on vb having been inflated above, because its root becomes the content view.
        setContentView(vb.getRoot())
        // Registers this activity so finishAllActivity in the login-expiry path can close it;
        // onDestroy removes it again.
        AppManager.getInstance()?.addActivity(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)///加载矢量图
        if (loading == null)
            loading = LoadingDialog(this)
        // The hooks run only after vb and vm exist, so subclasses can use both in initView.
        // initListening comes last, after requestData has started.
        initView()
        requestData()
        showData()
        initListening()
    }


    //初始化视图
    abstract fun initView()

    //网络请求数据
    abstract fun requestData()

    //操作数据
    abstract fun showData()

    //完成请求
    open fun requestComplete() {}


    /**
     * Downloads on a new thread and hands the decoded bitmap to lifecycleScope, whose dispatcher
     * is the main thread. Only an HTTP 200 response sets the image. Other codes leave the
     * ImageView unchanged, and any exception is printed and swallowed. A stream BitmapFactory
     * cannot decode gives null, which clears the image.
     */
    open fun imageUrl(imageView: ImageView, url: String) {
        Thread {
            try {
                //通过HTTP协议访问网络资源
                val imageURL = URL(url)
                val conn = imageURL.openConnection() as HttpURLConnection
                try {
                    conn.requestMethod = "GET"
                    // Limits only reading to 2000 ms; the connect phase keeps its default timeout.
                    conn.readTimeout = 2000
                    //判断服务器返回响应状态码
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        //通过输入流获取图片资源
                        val inputStream = conn.inputStream
                        //BitmapFactory.decodeStream 把一个流转换为Bitmap对象
                        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                        //在主线程上设置Bitmap

                        lifecycleScope.launch {
                            //设置ImageView对象将获取到的图片显示到屏幕上
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                } finally {
                    // Runs on success, on a non-200 code and on failure alike, releasing the
                    // connection.
                    conn.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }


    /**
     * mainUpView must be assigned before this call, or the bridge stays null and the first !!
     * throws NullPointerException. Pre-selection removes the frame from the old item. Selection or
     * a focus revision moves the frame to the new item at scale 1.0 and records that item in
     * mOldFocus.
     */
    fun setRecyclerView(recyclerViewTV: RecyclerViewTV) {
        mainUpView?.effectBridge = RecyclerViewBridge()
        mRecyclerViewBridge = mainUpView?.effectBridge as RecyclerViewBridge?
        mRecyclerViewBridge!!.setUpRectResource(R.drawable.bg_box_ff5930) //”设置框阴影图片“
        mRecyclerViewBridge!!.setDrawUpRectPadding(0) //增加移动框的大小
        recyclerViewTV.setOnItemListener(object : RecyclerViewTV.OnItemListener {
            override fun onItemPreSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                mRecyclerViewBridge!!.setUnFocusView(mOldFocus)
            }

            override fun onItemSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }

            override fun onReviseFocusFollow(
                parent: RecyclerViewTV,
                itemView: View,
                position: Int
            ) {
                mRecyclerViewBridge!!.setFocusView(itemView, mOldFocus, 1.0f)
                mOldFocus = itemView
            }
        })
    }

    /**
     * On every resume, a TV device shows the frame view and gives it a fresh EffectNoDrawBridge
     * with a 200 ms move animation; other devices hide it. On TV, mainUpView must be set by now,
     * because the non-null cast below throws on a null bridge.
     */
    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity", this::class.java.name)
        if (DeviceUtils(this).runDeviceIsTV) {
            mainUpView?.visibility = View.VISIBLE
            mainUpView?.effectBridge = EffectNoDrawBridge()
            mainUpView?.setUpRectResource(R.drawable.bg_box_ff5930)
            val effectBridge = mainUpView?.effectBridge as EffectNoDrawBridge
            effectBridge.setTranDurAnimTime(200)
            mainUpView?.setDrawUpRectPadding(0)
        } else {
            mainUpView?.visibility = View.GONE
        }
    }


    //初始化监听
    fun initListening() {
        (vm as BaseViewModel).isShowLoading.observe(this) { if (it) showLoading() else dismissLoading() }

        (vm as BaseViewModel).showError.observe(this) {
            // Any earlier error dialog is dismissed first, so only one is open and mTipsDialog
            // refers to the one on screen.
            mTipsDialog?.dismiss()
            mTipsDialog =
                TipsDialog.Builder(this).setTitle("错误", "Error").setTips(it, "").isShowBottomLayout(true)
                    .isShowCancelBtn(false).setConfirmText("知道了", "Know the").setButtonListener(
                        object :
                            View.OnClickListener {
                            override fun onClick(view: View?) {
                                mTipsDialog!!.dismiss()
                            }
                        }).create()
            mTipsDialog?.show()
        }
        (vm as BaseViewModel).onComplete.observe(this) {
            //请求结束
            requestComplete()
        }
        (vm as BaseViewModel).goLogin.observe(this) {
            //获取到了登录失败
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
            // Runs after the default preferences were wiped. It asks AppManager to finish its
            // tracked activities and only then starts LoginActivity.
            AppManager.getInstance()?.finishAllActivity()
            goLogin()

        }
    }

    /**
     * Only starts LoginActivity; wiping preferences and closing screens is done by the goLogin
     * observer.
     */
    fun goLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Launched on lifecycleScope so the dialog is shown on the main thread. The checks skip a
     * finishing activity or an already visible dialog, and any exception from show is swallowed.
     */
    fun showLoading() {
        lifecycleScope.launch {
            try {
                //判断当前是否在前台 是否已显示与触发
                if (!this@BaseActivity.isFinishing&& loading != null && !loading!!.isShowing
                ) {
                    loading?.show()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Unlike showLoading, this runs on the caller's thread. It dismisses only a showing dialog on
     * a non-finishing activity and swallows exceptions.
     */
    fun dismissLoading() {
        try {
            //判断当前是否在前台 是否已显示与触发
            if (!this@BaseActivity.isFinishing && loading != null && loading!!.isShowing
            ) {


                loading?.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Both dialogs are dismissed before super.onDestroy, so neither stays attached to this
     * activity's window, and the activity is removed from AppManager.
     */
    override fun onDestroy() {
        if (loading != null) {
            loading?.dismiss()
        }
        if (mTipsDialog != null) {
            mTipsDialog?.dismiss()
        }
        AppManager.getInstance()?.finishActivity(this)
        super.onDestroy()
    }

    /**
     * Runs only for views that register this activity as their focus listener. On TV, a view
     * gaining focus is raised above its siblings so the frame around it is not covered. The frame
     * then moves from mOldFocus to it; losing focus does nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (DeviceUtils(this).runDeviceIsTV && hasFocus) {
            v?.bringToFront()
            mainUpView?.setFocusView(v, mOldFocus, 1.0f)
            mOldFocus = v
        }
    }

    var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Caches the adapter in mBluetoothAdapter, which the GATT callback uses to stop scanning once
     * connected. If this was never called, that stop is skipped.
     */
    fun getBluetoothAdapter(): BluetoothAdapter? {
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter
        return mBluetoothAdapter

    }

    /**
     * Receives each device found by mLeScanCallback that has a name and an address.
     */
    var scanDeviceResult: SingleLiveEvent<BluetoothDevice?> = SingleLiveEvent()


    // UUID
    var DESCRIPTOR_UUID: UUID = UUID.fromString("91680003-1111-6666-8888-0123456789AB")
    /**
     * Service looked up in two places: when notifications are enabled, on the characteristic named
     * DESCRIPTOR_UUID above, and in sendBlueDate, on WRITE_UUID.
     */
    var SERVICE_UUID: UUID = UUID.fromString("91680001-1111-6666-8888-0123456789AB")
    var WRITE_UUID: UUID = UUID.fromString("91680002-1111-6666-8888-0123456789AB")

    /**
     * UUID of the standard Bluetooth client characteristic configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it asks the remote device to send notifications.
     */
    val CHARACTERISTIC_NOTIFY_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"

    var characteristicList: MutableList<BluetoothGattCharacteristic?> = ArrayList()

    /**
     * Devices with an empty or null name, or a null address, are dropped. postValue is used
     * because this callback is not tied to the main thread.
     */
    val mLeScanCallback =
        BluetoothAdapter.LeScanCallback { bluetoothDevice, rssi, scanRecord ->
            Log.d("蓝牙-扫描1", bluetoothDevice.name + " " + bluetoothDevice.address + " ")
            if (!TextUtils.isEmpty(bluetoothDevice.name) && bluetoothDevice.address != null) {
                scanDeviceResult.postValue(bluetoothDevice)
            }
        }


    /**
     * Posted true once service discovery succeeds, before notifications are set up. Disconnects
     * post nothing here.
     */
    var connectResult: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * GATT callbacks arrive on a Bluetooth binder thread, which is why results leave through
     * postValue and sendBroadcast.
     */
    val mGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            when (newState) {
                BluetoothProfile.STATE_CONNECTING -> {}
                //连接成功
                BluetoothProfile.STATE_CONNECTED -> {
                    Log.d("蓝牙-连接", "蓝牙连接成功")
                    // Scanning stops as soon as the link is up, before service discovery starts.
                    mBluetoothAdapter?.stopLeScan(mLeScanCallback);
                    gatt?.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTING -> {}
                // 断开连接
                BluetoothProfile.STATE_DISCONNECTED -> {
                    Log.d("蓝牙-连接", "蓝牙连接断开")
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            Log.d("蓝牙-发现服务", status.toString())
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Stored on the application so sendBlueDate, from any screen, writes through this
                // GATT.
                MyApplication.instance?.mBluetoothGatt = gatt
                gatt!!.services
                // Posted before the notify characteristic is looked up, so a device lacking it
                // still counts as connected. The two returns below then only skip the notification
                // setup.
                connectResult.postValue(true)
                val characteristic = gatt.getService(SERVICE_UUID)?.getCharacteristic(DESCRIPTOR_UUID) ?: return
                val descriptor =
                    characteristic.getDescriptor(UUID.fromString(CHARACTERISTIC_NOTIFY_CONFIG)) ?: return
                // The result is not checked; a failed enable leaves the connection up without
                // notifications.
                setCharacteristicNotification(
                    gatt,
                    characteristic,
                    true,
                    DESCRIPTOR_UUID,
                    descriptor.uuid
                )
            }
            super.onServicesDiscovered(gatt, status)
        }

        // Returns false when the local enable fails, when charaUuid is not the characteristic's
        // own UUID, or when the descriptor is missing. Otherwise it returns whether the descriptor
        // write was started. The local enable routes notifications to this callback, and the
        // descriptor write tells the remote device to send them.
        private fun setCharacteristicNotification(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            enabled: Boolean,
            charaUuid: UUID,
            descriptorUuid: UUID
        ): Boolean {
            if (!gatt.setCharacteristicNotification(characteristic, enabled)) {
                return false
            } else if (charaUuid == characteristic.uuid) {
                val clientConfig = characteristic.getDescriptor(descriptorUuid)
                if (clientConfig != null) {
                    // The write type is changed only around the descriptor write and restored
                    // right after, so later writes to the characteristic keep their earlier type.
                    val originWriteType = characteristic.writeType
                    characteristic.writeType =
                        2

                    clientConfig.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    val enSuc = gatt.writeDescriptor(clientConfig)
                    characteristic.writeType = originWriteType
                    return enSuc
                }
            }
            return false
        }


        // The outcome goes to the shared companion sendResult, so any observer of it sees the
        // result whichever activity wrote.
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                L.d("蓝牙", "数据写入成功")
                sendResult.postValue("数据写入成功")
            } else {
                L.d("蓝牙", "数据写入失败")
                sendResult.postValue("数据写入失败")
            }
        }

        val maxVal = Short.MAX_VALUE.toInt() //32767
        val pi = 3.1415926


        // Expects at least 20 bytes: rockern x and y at 3 and 4, key codes at 5 and 6, three speed
        // pairs at 7 to 12, three angle pairs at 13 to 18 and a flag at 19. A shorter array throws
        // IndexOutOfBoundsException. A null value makes every number 0.
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            val value = characteristic?.value
            // Kotlin bytes are signed, so p1, p2, key1 and key2 each range from -128 to 127.
            val p1 = value?.get(3)?.toInt() ?: 0
            val p2 = value?.get(4)?.toInt() ?: 0
            val key1 = value?.get(5)?.toInt() ?: 0
            val key2 = value?.get(6)?.toInt() ?: 0

            // maxVal / 128 is integer division, giving 255. Non-negative bytes map to
            // 255*p1-32767, so 0 gives -32767 and 127 gives -382. Negative bytes map to
            // 32767-255*|p1|+255, so -1 gives 32767 and -127 gives 637. -128 gives 0.
            val p = if (p1.toInt() in 0..127) {
                maxVal / 128 * p1 - maxVal
            } else if (p1.toInt() == -128 || p1.toInt() <= -128) {
                0
            } else {
                (maxVal - maxVal / 128 * abs(p1) + maxVal / 128)
            }

            // Same scale with the sign flipped: 0 gives 32767, 127 gives 382, -1 gives -32767,
            // -127 gives -637 and -128 gives 0.
            val pp = if (p2.toInt() in 0..127) {
                maxVal - maxVal / 128 * p2
            } else if (p2.toInt() == -128 || p2.toInt() <= -128) {
                0
            } else {
                -(maxVal - maxVal / 128 * abs(p2) + maxVal / 128)
            }

            // Each pair is read low byte first, then shifted high byte, and divided as floats.
            // Bytes 0x00, 0x08 give 0x0800 = 2048, and 2048 / 2048 = 1.0; 0x0400 gives 0.5.
            val xxx = ((((value?.get(7)?.toInt() ?: 0) and 0xFF) or ((value?.get(8)?.toInt() ?: 0) shl 8)) / 2048f)
            val yyy = ((((value?.get(9)?.toInt() ?: 0) and 0xFF) or ((value?.get(10)?.toInt() ?: 0) shl 8)) / 2048f)
            val zzz = ((((value?.get(11)?.toInt() ?: 0) and 0xFF) or ((value?.get(12)?.toInt() ?: 0) shl 8)) / 2048f)


            // Builds the same low-first pair with the high byte kept signed, so the raw value runs
            // from -32768 to 32767. It is multiplied by pi/180 and divided by 16.4; a raw value of
            // 164 gives about 0.1745.
            val x =
                (pi / 180.0 * ((((value?.get(13)?.toInt()) ?: 0) and 0xFF) or ((value?.get(14)?.toInt() ?: 0) shl 8)) / 16.4).toFloat()
            val y =
                (pi / 180.0 * ((((value?.get(15)?.toInt() ?: 0) and 0xFF) or ((value?.get(16)?.toInt() ?: 0) shl 8))) / 16.4).toFloat()
            val z =
                (pi / 180.0 * ((((value?.get(17)?.toInt() ?: 0) and 0xFF) or ((value?.get(18)?.toInt() ?: 0) shl 8))) / 16.4).toFloat()


            // If byte 19 is 0, the type is axisleft and direction is 1. Any other byte, or a null
            // frame whose byte reads as the string null, gives axisright and 0. A key counts as
            // down whenever its code is non-zero.
            val map = mutableMapOf(
                "rockern" to mutableMapOf(
                    "type" to if (TextUtils.equals(
                            value?.get(19).toString(),
                            "0"
                        )
                    ) "axisleft" else "axisright",
                    "x" to p,
                    "y" to pp
                ),
                "key" to mutableMapOf(
                    "type" to "gamepadkey", "key" to key1,
                    "down" to (key1 != 0)
                ),
                "key2" to mutableMapOf(
                    "type" to "gamepadkey", "key" to key2,
                    "down" to (key2 != 0)
                ),
                "speed" to mutableMapOf("x" to xxx, "y" to yyy, "z" to zzz),
                "angle" to mutableMapOf("x" to x, "y" to y, "z" to z),
                "direction" to if (TextUtils.equals(
                        value?.get(19).toString(),
                        "0"
                    )
                ) 1 else 0
            )

            // Receivers registered for this action read the map from the dataJson extra.
            val intent = Intent(BLUETOOTH_KEY)
            // 可以添加附加数据
            intent.putExtra("dataJson", JSONObject.toJSONString(map))
            sendBroadcast(intent)
        }
    }

    /**
     * Writes through the GATT that onServicesDiscovered stored on MyApplication, so nothing is
     * sent before discovery has succeeded. value is a hex string that ConvertTools turns into
     * bytes. The outcome arrives later through onCharacteristicWrite and sendResult.
     */
    open fun sendBlueDate(value: String) {
        val writeCharacteristic: BluetoothGattCharacteristic? =
            MyApplication.instance?.mBluetoothGatt?.getService(SERVICE_UUID)
                ?.getCharacteristic(WRITE_UUID)

        L.d(
            "蓝牙发送数据",
            ConvertTools.hexStringToByteArray(value).toString()
        )
        writeCharacteristic?.value =
            ConvertTools.hexStringToByteArray(value) //发送数据
        writeCharacteristic?.writeType =
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT //  这里是是否进行一个写的确认。
        MyApplication.instance?.mBluetoothGatt?.writeCharacteristic(writeCharacteristic)
    }


    /**
     * Posted when a banner button is pressed and the entity's action is non-empty. The type is 0
     * for cancel and 1 for confirm, and the entity is stored under entity.
     */
    var msgNotice: SingleLiveEvent<MutableMap<String, Any>> = SingleLiveEvent()
    /**
     * timeOut here is in seconds and shadows the timer field. The method returns early while the
     * activity is finishing or a banner is already up, so a second notice is dropped, not queued.
     * The banner slides down from 100 dp above over 300 ms, on top of the whole decor view.
     */
    fun showNotice(type: Int, msgEntity: NoticeMsgEntity, timeOut: Int = 15) {
        if (this.isFinishing) return
        val group: ViewGroup = window.decorView as ViewGroup
        if (megView != null) return
        megView = createView(type, msgEntity, timeOut)
        if (group.indexOfChild(megView) != -1) group.removeView(megView)
        val animator = ObjectAnimator.ofFloat(megView, "translationY", -dp2px(100).toFloat(), 0f)
            .setDuration(300)
        animator.start()
        (window.decorView as ViewGroup).addView(megView)
    }


    /**
     * The button row shows only when button == 1. Types 1, 2 and 4 keep both buttons and ask a
     * question. Types 3, 5 and 6 hide confirm, relabel cancel and show the title. Any other type
     * leaves the text empty. Either button slides the banner out.
     */
    private fun createView(type: Int, msgEntity: NoticeMsgEntity, time: Int = 15): View {
        val view = LayoutInflater.from(this).inflate(R.layout.notice_msg_layout, null)
        val btnLayout = view.findViewById<LinearLayout>(R.id.btn_layout)
        val okBtn = view.findViewById<MyHTextView>(com.evmevo.R.id.ok_btn)
        val cancelBtn = view.findViewById<MyHTextView>(com.evmevo.R.id.cancel_btn)
        val contentTv = view.findViewById<MyHTextView>(R.id.msg_content_tv)
        val titleTv = view.findViewById<MyHTextView>(R.id.title_tv)
        titleTv.visibility = View.GONE
        val progress_bar = view.findViewById<ProgressBar>(R.id.time_progressbar)
        if (msgEntity.button == 1) {
            //显示按钮
            btnLayout.visibility = View.VISIBLE
        } else {
            //隐藏按钮
            btnLayout.visibility = View.GONE
        }
        cancelBtn.setOnClickListener {
            setOtuAnimation(view)
            if (!TextUtils.isEmpty(msgEntity.action)) {
                //执行通信
                msgNotice.postValue(mutableMapOf("type" to 0, "entity" to msgEntity))
            }
        }
        okBtn.setOnClickListener {
            setOtuAnimation(view)
            if (!TextUtils.isEmpty(msgEntity.action)) {
//执行通信
                msgNotice.postValue(mutableMapOf("type" to 1, "entity" to msgEntity))
            }
        }


        var conTv = ""
        var enCon = ""
        when (type) {
            1 -> {
                //显示加入社团
                conTv = msgEntity.username + "邀请你加入社团,是否同意?"
                enCon = msgEntity.username + "invites you to join the club. Do you agree？"
            }

            2 -> {
                //加入队伍
                conTv = msgEntity.username + "邀请你加入队伍,是否同意?"
                enCon = msgEntity.username + "invites you to join the Team. Do you agree？"
            }

            3 -> {
                //已加入队伍
                okBtn.visibility = View.GONE
                cancelBtn.visibility = View.VISIBLE
                cancelBtn.setmText("知道了")
                cancelBtn.setSubText("Know the")
                titleTv.visibility = View.VISIBLE
                conTv = msgEntity.username + "已加入了您的队伍."
                enCon = msgEntity.username + "has joined your team"
            }

            4 -> {
                //队伍合并
                conTv = msgEntity.username + "邀请您进行队伍合并,是否同意?"
                enCon = msgEntity.username + "invites you to merge teams. Do you agree？"
            }

            5 -> {
                //新队长
                okBtn.visibility = View.GONE
                cancelBtn.visibility = View.VISIBLE
                cancelBtn.setmText("知道了")
                cancelBtn.setSubText("Know the")
                titleTv.visibility = View.VISIBLE
                conTv = "【" + msgEntity.username + "】担任了新的队长"
                enCon = "【" + msgEntity.username + "】acted as the new team leader"
            }

            6 -> {
                okBtn.visibility = View.GONE
                cancelBtn.visibility = View.VISIBLE
                cancelBtn.setmText("知道了")
                cancelBtn.setSubText("Know the")
                titleTv.visibility = View.VISIBLE
                conTv = "您被队长移出了队伍!"
                enCon = "You've been removed from the team by the captain!"
            }

            else -> {}
        }
        contentTv.setmText(conTv)
        contentTv.setSubText(enCon)
        // Progress counts in 10 ms units. For time 15 the max is 1500 and the timer runs 15000 ms,
        // ticking every 10 ms; with 7500 ms left the bar shows 750, which is half.
        val totalTime = time * 100
        progress_bar.max = totalTime
        progress_bar.progress = totalTime
        // Kept in the field so hideView can cancel it if the banner leaves early; when it
        // finishes, it slides the banner out itself.
        timeOut = object : CountDownTimer(time * 1000L, 10) {
            override fun onTick(millisUntilFinished: Long) {
                progress_bar.progress = (millisUntilFinished / 10).toInt()
            }

            override fun onFinish() {
                setOtuAnimation(view)
            }
        }.start()
        return view
    }

    /**
     * Slides the view up by 100 dp over 300 ms, then removes whatever megView holds, which may not
     * be this view. The listener is added just after start and still catches the end, since the
     * animation runs over later frames.
     */
    fun setOtuAnimation(view: View) {
        //过渡动画
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -dp2px(100).toFloat())
            .setDuration(300)
        animator.start()
        //监听过渡动画,在结束之后移除
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hideView(megView)
            }
        })
    }

    /**
     * Clears megView so showNotice accepts the next banner, and cancels the countdown so its
     * onFinish cannot act on a removed view. While the activity is finishing, it returns at once
     * and leaves both unchanged.
     */
    fun hideView(view: View?) {
        if (this.isFinishing) return
        val group: ViewGroup = window.decorView as ViewGroup
        if (group.indexOfChild(view) != -1) group.removeView(view)
        megView = null
        timeOut?.cancel()
    }

    /**
     * Uses the system display density and truncates: at density 2.75, 100 dp gives 275 px and 15
     * dp gives 41.
     */
    fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    companion object {
        /**
         * Action of the broadcast sent for each notified frame in onCharacteristicChanged.
         */
        const val BLUETOOTH_KEY = "com.lorvalin.cool.ACTION_BLUETOOTH_KEY"
        // Shared: the write result arrives on the callback of the screen that connected the pad.
        val sendResult: SingleLiveEvent<String?> = SingleLiveEvent()
    }
}
