/*
 * Turns broadcast Bluetooth packets, given as JSON, into two on-screen logs: button presses are
 * logged as they arrive, and buffered motion samples are summed up as "run" multiplier lines and
 * turn-angle lines. initView registers the receiver and starts two Timers, which only raise
 * volatile flags, the left one every 1000 ms and the right one every 200 ms. Each broadcast first
 * handles its key by "direction", then either flushes the matching buffers (if that side's flag is
 * up) or appends its speed and angle samples. The flags are written on timer threads, while the
 * buffers and Gkeydata are touched only from the receiver callback.
 */
package com.lorvalin.cool.bluetooth

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityTestBinding
import com.lorvalin.cool.mvvm.vm.MainActivityVM
import com.xuexiang.xutil.tip.ToastUtils
import java.util.Timer
import java.util.TimerTask

class TestActivity : BaseActivity<MainActivityVM, ActivityTestBinding>() {

    /**
     * Kept so onDestroy unregisters the same instance that was registered.
     */
    private var myBroadReceiver: MyBroadReceiver? = null

    //作用1速率标记，作用2：数据临时缓存
    @Volatile
    var isCollectLeftEnd = false
    @Volatile
    var isCollectRightEnd = false

    /**
     * Of the left buffers only AzList_L is read (by processLeftSpeedData); the rest are just
     * filled and cleared.
     */
    var AxList_L = mutableListOf<Float>()
    var AyList_L = mutableListOf<Float>()
    var AzList_L = mutableListOf<Float>()
    var GxList_L = mutableListOf<Float>()
    var GyList_L = mutableListOf<Float>()
    var GzList_L = mutableListOf<Float>()
    /**
     * Filled only while a right-side packet reports key 32; of these only GzList_R is read.
     */
    var AxList_R = mutableListOf<Float>()
    var AyList_R = mutableListOf<Float>()
    var AzList_R = mutableListOf<Float>()
    var GxList_R = mutableListOf<Float>()
    var GyList_R = mutableListOf<Float>()
    var GzList_R = mutableListOf<Float>()
    /**
     * Starts with the strings "0" and "false", so the `== true` check in the receiver fails until
     * checkRightKeyData stores a Boolean true.
     */
    var Gkeydata = mutableMapOf<String,Any>("type" to "gamepadkey", "key" to "0", "down" to "false")

    override fun initView() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lorvalin.cool.ACTION_BLUETOOTH_KEY")
        myBroadReceiver = MyBroadReceiver()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        ContextCompat.registerReceiver(this, myBroadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        speedLeftProcess()
        speedRightProcess()

        vb.copyBtn.setOnClickListener {
            copyContentToClipboard(vb.logTv.text.toString())
        }
        vb.clearBtn.setOnClickListener {
            vb.logTv.text = ""
        }
        vb.copyBtn2.setOnClickListener {
            copyContentToClipboard(vb.logTv2.text.toString())
        }
        vb.clearBtn2.setOnClickListener {
            vb.logTv2.text = ""
        }
    }

    override fun showData() {
    }

    override fun requestComplete() {
    }

    override fun requestData() {
    }

    override fun onDestroy() {
        // Timers are cancelled after super.onDestroy(); any flag they raise later has no receiver
        // to act on it.
        unregisterReceiver(myBroadReceiver)
        super.onDestroy()
        speedsRightTimer.cancel()
        speedsLeftTimer.cancel()
    }

    private fun copyContentToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.toast("复制成功")
    }

    private val speedsLeftTimer = Timer()
    private val speedsRightTimer = Timer()

    fun speedLeftProcess(){
        // The task only sets the flag after a 100 ms delay and then every 1000 ms; the flush
        // itself waits for the next broadcast, so nothing is processed while no packets arrive.
        speedsLeftTimer.schedule(object : TimerTask() {
            override fun run() {
                isCollectLeftEnd = true
            }
        }, 100, 1000)
    }
    fun speedRightProcess(){
        speedsRightTimer.schedule(object : TimerTask() {
            override fun run() {
                isCollectRightEnd = true
            }
        }, 100, 200)
    }

    /**
     * Inner so it can reach the activity's buffers, flags and log views.
     */
    inner class MyBroadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.isEmpty(intent.action)) return
            if (intent.action == "com.lorvalin.cool.ACTION_BLUETOOTH_KEY") {
                val dataJson = intent.getStringExtra("dataJson")
                // Each `as` cast below throws ClassCastException if a field is missing or of
                // another type, which aborts this onReceive.
                val map = JSONObject.parseObject(dataJson, MutableMap::class.java) as MutableMap<String, Any>
                val blueKind = map["direction"] as Int
                val speedMap = map["speed"] as MutableMap<String, Any>
                val angleMap = map["angle"] as MutableMap<String, Any>
                val keymap = map["key"] as MutableMap<String, Any>
                val key = keymap["key"] as Int
                val isdown = keymap["down"] as Boolean

                if (blueKind == 1) {
                    checkLeftKeyData(map)
                } else {
                    checkRightKeyData(map)
                }

                // The flag is checked whatever the packet's direction, and on a flush the current
                // packet's samples are dropped rather than buffered.
                if (isCollectLeftEnd){
                    processLeftSpeedData()
                    isCollectLeftEnd = false
                }else if (blueKind == 1) {
                    AxList_L.add(speedMap["x"].toString().toFloat())
                    AyList_L.add(speedMap["y"].toString().toFloat())
                    AzList_L.add(speedMap["z"].toString().toFloat())
                    GxList_L.add(angleMap["x"].toString().toFloat())
                    GyList_L.add(angleMap["y"].toString().toFloat())
                    GzList_L.add(angleMap["z"].toString().toFloat())
                }

                if (isCollectRightEnd){
                    // Acts as a synthetic key release: a right key still marked down at flush time
                    // is logged as lifted and its code reset to 0.
                    if (Gkeydata["down"] == true){
                        Gkeydata["down"] = false
                        inputLog("***按键抬起***${Gkeydata["key"]}",0)
                        Gkeydata["key"] = 0
                    }
                    processRightSpeedData()
                    isCollectRightEnd = false
                }else if (key == 32 && blueKind != 1) {
                    AxList_R.add(speedMap["x"].toString().toFloat())
                    AyList_R.add(speedMap["y"].toString().toFloat())
                    AzList_R.add(speedMap["z"].toString().toFloat())
                    GxList_R.add(angleMap["x"].toString().toFloat())
                    GyList_R.add(angleMap["y"].toString().toFloat())
                    GzList_R.add(angleMap["z"].toString().toFloat())
                }
            }
        }
    }

    private fun checkLeftKeyData(bluedata: MutableMap<String, Any>?) {
        val keyMap = bluedata?.get("key") as MutableMap<String, Any>
        val key = keyMap["key"] as Int
        val isdown = keyMap["down"] as Boolean

        // Raw codes map to output codes, e.g. -128 becomes 32 and 16 becomes 256; codes not listed
        // keep 0.
        val dataMap = mutableMapOf<String, Any>("type" to "gamepadkey", "key" to 0, "down" to true)
        if (isdown) {
            when (key) {
                1 -> dataMap["key"] = 1 //上
                2 -> dataMap["key"] = 2 //下
                4 -> dataMap["key"] = 4 //左
                8 -> dataMap["key"] = 8 //右
                16 -> dataMap["key"] = 256 //back
                -128 -> dataMap["key"] = 32 //smail
                32 -> dataMap["key"] = 255 //huiqiu
                64 -> dataMap["key"] = 128 //tuodongbing
            }
            // Logs the raw key, not the mapped one, to the first log view.
            inputLog("Lefy Key:$key",1)
        }
    }

    private fun checkRightKeyData(bluedata: MutableMap<String, Any>?) {
        val keyMap = bluedata?.get("key") as MutableMap<String, Any>
        val key = keyMap["key"] as Int
        val isdown = keyMap["down"] as Boolean

        val dataMap = mutableMapOf<String, Any>("type" to "gamepadkey", "key" to 0, "down" to true)
        if (isdown) {
            when (key) {
                1 -> dataMap["key"] = 8192 //横
                2 -> dataMap["key"] = 4096 //竖
                4 -> dataMap["key"] = 32768 //bigA
                8 -> dataMap["key"] = 16384 //A
                16 -> dataMap["key"] = 512 //start
                -128 -> dataMap["key"] = 255 //huiqiu
                32 -> dataMap["key"] = 260 //smailA
                64 -> dataMap["key"] = 64
            }
            // The mapped code (0 for unlisted raw codes) becomes the pending key that the right
            // flush later releases.
            Gkeydata["key"] = dataMap["key"] as Any
            Gkeydata["down"] = true
            inputLog("Right Key:$key",0)
        }
    }

    /**
     * type 1 writes to logTv/scrollView; any other value writes to logTv2/scrollView2.
     */
    fun inputLog(log:String,type : Int){
        if (type==1){
            vb.logTv.append(log)
            vb.logTv.append("\r\n")
            scrollToBottom(vb.scrollView, vb.logTv)
            return
        }
        vb.logTv2.append(log)
        vb.logTv2.append("\r\n")
        scrollToBottom(vb.scrollView2, vb.logTv2)
    }

    private fun scrollToBottom(s: ScrollView?, p: View?) {
        if (s == null || p == null) {
            return
        }
        // Scroll target is content height minus viewport height, clamped at 0; e.g. 900 and 600
        // give 300, and 400 and 600 give 0.
        var offset = p.measuredHeight - s.measuredHeight
        if (offset < 0) {
            offset = 0
        }
        s.scrollTo(0, offset)
    }

    /**
     * 处理左上速度数据
     */
    fun processLeftSpeedData() {
        val result = ByteArray(2)
        // Both start at 0, so max_x is never below 0 and min_x never above 0.
        var max_x = 0f
        var min_x = 0f
        //去除数据抖动值
        val validList = mutableListOf<Float>()
        for (value in AzList_L) {
            max_x = if (value > max_x) value else max_x
            min_x = if (min_x > value) value else min_x
            // Samples within ±0.1 are treated as jitter and not counted.
            if (value > 0.1 || value < -0.1){
                validList.add(value)
            }
        }
        // Count of valid samples times 1.5; e.g. 3 valid give 4.5, which is raised to 10, and 8
        // valid give 12, which stays as is.
        var multiple = validList.size*1.5

        multiple = if (multiple > 0 && multiple<10){
            10.0
        }else multiple
        result[0] = (1).toByte()
        // toInt then toByte keeps the low 8 bits, so 200 valid samples (300) log as 44.
        result[1] = multiple.toInt().toByte()

        // The multiplier is logged only if the Z values swung at least ±0.15 both ways; otherwise
        // 0 is logged.
        if (min_x <= -0.15 && max_x >= 0.15){
            inputLog("*********跑*********倍率***" + result[1],1)
        }else inputLog("*********跑*********倍率***" + 0,1)

        GxList_L.clear()
        GyList_L.clear()
        GzList_L.clear()
        AxList_L.clear()
        AyList_L.clear()
        AzList_L.clear()
    }


    /**
     * 处理左转右转数据
     */
    fun processRightSpeedData() {
        val result = ByteArray(2)

        var endMaxJd = 0f
        var endMinJd = 0f
        //筛选最大值
        for (value in GzList_R) {
            endMaxJd = if (value > endMaxJd) value else endMaxJd
            endMinJd = if (endMinJd > value) value else endMinJd
        }
        // Since endMaxJd ≥ 0 ≥ endMinJd, this is the full span; jd is half of it.
        val goOnJd = Math.abs(endMaxJd - endMinJd)
        val jd = goOnJd / 2
        val finalJd = Math.round(1 * goOnJd)

        // Spans of 3 or less are ignored. Example: max 10, min -2 gives span 12 and jd 6, and 10 >
        // 6 logs a left turn of 12; max 2, min -8 gives jd 5 and logs a right turn of 10; max 5,
        // min -5 meets neither test and logs nothing.
        if (goOnJd > 3) {
            if (endMaxJd> jd){
                result[0] = (2).toByte()
                // The rounded span is cut to a byte, so spans above 127 wrap to negative values.
                result[1] = finalJd.toByte()
                inputLog("*********左转******角度***" + result[1],0)
            }else if (endMinJd< -jd){
                result[0] = (4).toByte()
                result[1] = finalJd.toByte()
                inputLog("*********右转******角度***" + result[1],0)
            }
        }

        // All right buffers are cleared on every flush, whether or not a turn was logged.
        GxList_R.clear()
        GyList_R.clear()
        GzList_R.clear()
        AxList_R.clear()
        AyList_R.clear()
        AzList_R.clear()
    }
}
