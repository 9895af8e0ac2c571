package com.lorvalin.cool.game

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.rongcloud.rtc.api.RCRTCEngine
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.utils.AntiShake
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Shared setup of the game tests: the app-wide state the screens share (game type, team, gamepads,
 * the click guard, the IM and RTC singletons) starts clean, as in a fresh process.
 */
abstract class GameAppTest : AppTest() {
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Exceptions no code caught: on a device each of them ends the app. */
    val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    private var mainHandler: Thread.UncaughtExceptionHandler? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun recordCrashes() {
        mainHandler = Thread.currentThread().uncaughtExceptionHandler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        val record = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        Thread.currentThread().uncaughtExceptionHandler = record
        Thread.setDefaultUncaughtExceptionHandler(record)
    }

    @After
    fun noCrash() {
        Thread.currentThread().uncaughtExceptionHandler = mainHandler
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    @Before
    fun freshProcessState() {
        MyApplication.gameType = 1
        MyApplication.isTeam = false
        MyApplication.isTeamOwner = false
        MyApplication.openGame = false
        app.bluetoothList.clear()
        resetClickGuard()
        RCRTCEngine.getInstance().unInit()
        RongIMClient.getInstance().logout()
        RongIMClient.init(null, null)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** Forgets the last clicks, as if the user waited past AntiShake's window. */
    fun resetClickGuard() {
        AntiShake::class.java.getDeclaredField("lastClickTimes").apply { isAccessible = true }
            .let { (it.get(AntiShake) as MutableMap<*, *>).clear() }
    }

    /** Stores a connected gamepad on [side] ("left"/"right") as BlueToothFragment does after a connect. */
    fun connectGamepad(side: String, mac: String = if (side == "left") "00:11:22:33:44:01" else "00:11:22:33:44:02") {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        val gatt = device.connectGatt(app, false, object : BluetoothGattCallback() {})
        app.bluetoothList[side] = mutableMapOf<String, Any?>(
            "device_name" to "pad-" + (if (side == "left") "L" else "R"),
            "device_address" to mac, "device" to device, "gatt" to gatt)
    }

    /** The fragment on top of the shell (the last one added). */
    fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.last()

    fun click(v: View, ms: Long = 300) {
        v.performClick()
        settle(ms)
    }

    fun clickId(root: View, id: Int, ms: Long = 300) = click(root.findViewById(id), ms)

    /** Text of the latest toast: ToastUtil's custom view or a plain text toast. */
    fun toast(): String? {
        val t = ShadowToast.getLatestToast() ?: return null
        return t.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** Text of the showing dialog's view with [id] (e.g. ConfirmDialog's tips_tv). */
    fun dialogText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    fun dialogClick(id: Int, ms: Long = 300) {
        click(ShadowDialog.getLatestDialog()!!.findViewById(id), ms)
    }

    /** The next GameMainActivity the app started, or null. */
    fun nextGameIntent(): Intent? {
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: return null
            if (i.component?.className == GameMainActivity::class.java.name) return i
        }
    }

    /** Waits for the app to start GameMainActivity and returns its intent. */
    fun awaitGameIntent(): Intent? {
        var intent: Intent? = null
        waitUntil { intent = nextGameIntent(); intent != null }
        return intent
    }

    /** Runs the started [intent] as Android would, up to resumed. */
    fun runGame(intent: Intent): ActivityController<GameMainActivity> {
        val c = Robolectric.buildActivity(GameMainActivity::class.java, intent).setup()
        settle()
        return c
    }

    /** Body of the last request sent to [path], or "". */
    fun lastBody(path: String): String = sent(path).lastOrNull()?.body?.clone()?.readUtf8() ?: ""
}
