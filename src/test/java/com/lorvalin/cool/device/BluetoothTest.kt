/*
 * Tests the Bluetooth gamepad page BlueToothFragment under Robolectric's Bluetooth shadows:
 * turning the adapter on and asking for permissions, scanning, connecting and disconnecting pads,
 * what both connected pads lead to, and the GameplayTestActivity and TestActivity screens that
 * decode pad reports. Most tests start MainActivity, open the page, advertise fake pads, connect
 * them and push notification packets with notify, using helpers inherited from DeviceTest. The
 * checks then read views, toasts, started intents, registered scan callbacks and GATT writes.
 */
package com.lorvalin.cool.device

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.bluetooth.GameplayTestActivity
import com.lorvalin.cool.bluetooth.TestActivity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.fragment.FourRoomFragment
import com.lorvalin.cool.mvvm.view.fragment.PersonalCenterFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

/** The Bluetooth gamepad page, its test screens and the checks they make. */
class BluetoothTest : DeviceTest() {
    /**
     * The row background as an ARGB int; the literal 0xFF555555 exceeds Int.MAX_VALUE, so Kotlin
     * types it Long, and toInt keeps the same 32 bits with alpha FF.
     */
    private val GRAY = 0xFF555555.toInt()

    @Test
    fun openBluetoothPageTurnsBluetoothOnAndScans() {
        val main = startMain()
        grantBluetooth()
        main.findViewById<View>(R.id.btn9).performClick()
        settle()
        // btn9 opens the personal centre, whose card_layout5 leads to the Bluetooth page.
        assertTrue(shown(main) is PersonalCenterFragment)
        shown(main).view!!.findViewById<View>(R.id.card_layout5).performClick()
        settle()
        assertTrue(shown(main) is BlueToothFragment)

        // Bluetooth is off: the system prompt is asked for; once the user agrees the scan starts.
        val request = shadowOf(main).nextStartedActivityForResult
        // The page asks for ACTION_REQUEST_ENABLE, and no scan callback is registered until a
        // result comes back.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        assertTrue(shadowOf(adapter()).leScanCallbacks.isEmpty())
        // The shadow delivers RESULT_OK to the activity, and only then does scanning start.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        settle()
        // toasts() is searched because the searching message, shown after it, is the latest toast.
        assertTrue(toasts().contains("蓝牙开启成功,正在搜索设备..."))
        assertEquals("正在搜索附近蓝牙设备...", toast())
        // The scan callback is the activity's own mLeScanCallback, not one held by the fragment.
        assertEquals(setOf(main.mLeScanCallback), shadowOf(adapter()).leScanCallbacks)
    }

    @Test
    fun deviceWithoutBluetoothSaysSo() {
        // On a device without Bluetooth the page only toasts; no enable request or other activity
        // is started.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        val main = startMain()
        grantBluetooth()
        main.setJumpPage(BlueToothFragment())
        settle()
        assertEquals("当前设备无蓝牙", toast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun refusedPermissionsLeadToTheAppSettings() {
        val main = startMain()
        main.setJumpPage(BlueToothFragment())
        settle()
        // The permissions asked for include BLUETOOTH_SCAN; the test answers by calling
        // onRequestPermissionsResult directly with every one denied.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        settle()
        assertEquals("权限被永久拒绝,无法使用蓝牙进行设备链接", toast())
        // With every permission denied, the page opens the app details settings screen and never
        // starts a scan.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertTrue(shadowOf(adapter()).leScanCallbacks.isEmpty())
    }

    @Test
    fun scanListsNamedPadsOnceForFiveSeconds() {
        val main = startMain()
        val page = openBluetooth(main)
        val left = pad("Pad-L", "00:11:22:33:44:01")
        val right = pad("Pad-R", "00:11:22:33:44:02")
        val nameless = adapter().getRemoteDevice("00:11:22:33:44:03")
        // The left pad is advertised twice and a device without a name once: the list keeps left
        // and right once each, in first-seen order, and drops the nameless one.
        advertise(left, right, nameless, left)

        val list = page.vb.deviceListview
        assertEquals(listOf(left, right), page.deviceAdapter!!.data)
        assertEquals("Pad-L", row(list, 0).findViewById<TextView>(R.id.device_name).text)
        assertEquals("点击链接", row(list, 1).findViewById<TextView>(R.id.right_btn).text)
        // Rows alternate plain and gray.
        assertEquals(listOf(null, GRAY), (0..1).map { (row(list, it).background as? ColorDrawable)?.color })

        // A second tap while the scan runs is refused (section 3 check) ...
        page.vb.searchLayout.performClick()
        assertEquals("正在搜索请勿重复点击", toast())
        // ... and the scan ends by itself after 5 s, so a later tap scans again.
        assertTrue(waitUntil { shadowOf(adapter()).leScanCallbacks.isEmpty() } ||
            waitUntil { shadowOf(adapter()).leScanCallbacks.isEmpty() })
        page.vb.searchLayout.performClick()
        assertEquals("正在搜索附近蓝牙设备...", toast())
        // The new tap registers exactly one scan callback again.
        assertEquals(1, shadowOf(adapter()).leScanCallbacks.size)
    }

    @Test
    fun connectThenDisconnectAPad() {
        val main = startMain()
        val page = openBluetooth(main)
        val left = pad("Pad-L", "00:11:22:33:44:01")
        advertise(left)
        val gatt = connect(page, left)

        assertEquals("设备连接成功", toast())
        // The pad is stored in app.bluetoothList under "left" as a map holding the device and its
        // gatt, and the same gatt is kept as app.mBluetoothGatt.
        val slot = app.bluetoothList["left"]!!
        assertEquals(left, slot["device"])
        assertEquals(gatt, slot["gatt"])
        assertEquals(gatt, app.mBluetoothGatt)
        // Notifications are switched on at the pad through its config descriptor.
        val config = gatt.getService(SERVICE).getCharacteristic(NOTIFY).getDescriptor(CONFIG)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, config.value)
        val connected = page.vb.connectedDeviceLv
        assertEquals(View.VISIBLE, connected.visibility)
        val row = row(connected, 0)
        assertEquals("Pad-L", row.findViewById<TextView>(R.id.device_name).text)
        assertEquals("点击断开链接", row.findViewById<TextView>(R.id.right_btn).text)
        // The first connected row is the gray one.
        assertEquals(GRAY, (row.background as? ColorDrawable)?.color)

        // Tapping the row's button disconnects: the gatt is closed, the left slot is emptied but
        // kept, so the !! holds, and the connected list is hidden.
        row.findViewById<View>(R.id.right_btn).performClick()
        settle()
        assertTrue(shadowOf(gatt).isClosed)
        assertEquals("设备已断开连接", toast())
        assertTrue(app.bluetoothList["left"]!!.isEmpty())
        assertEquals(View.GONE, connected.visibility)
    }

    @Test
    fun bothPadsJoinTheRoomAndOpenIt() {
        route("custom/joinCustomRoom", ok())
        val main = startMain()
        grantBluetooth()
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        // model, playerPass and roomOwner are set, so once both pads are connected the page posts
        // custom/joinCustomRoom and on success opens FourRoomFragment.
        main.setJumpPage(BlueToothFragment(trackid = "T77", model = 20002, playerPass = "5678", roomOwner = "2002"))
        settle()
        val page = shown(main) as BlueToothFragment
        val left = pad("Pad-L", "00:11:22:33:44:01")
        val right = pad("Pad-R", "00:11:22:33:44:02")
        advertise(left, right)

        connect(page, left)
        // A single connected pad does not send the join request.
        assertTrue("one pad is not enough", sent("custom/joinCustomRoom").isEmpty())
        connect(page, right)
        assertTrue(waitUntil { shown(main) is FourRoomFragment })
        val join = sent("custom/joinCustomRoom").single()
        assertEquals("POST", join.method)
        val body = JSONObject.parseObject(join.body.readUtf8())
        // The body carries the constructor values: trackid as track, then playerPass and
        // roomOwner.
        assertEquals(listOf("T77", "5678", "2002"), listOf("track", "playerPass", "roomOwner").map { body.getString(it) })
        // After the room opens, the Bluetooth page is either gone from the shell or no longer
        // visible.
        assertFalse(main.supportFragmentManager.fragments.contains(page) && page.isVisible)
    }

    @Test
    fun refusedJoinShowsTheServerMessageAndStays() {
        route("custom/joinCustomRoom", """{"code":1,"msg":"房间已满","data":null}""")
        val main = startMain()
        grantBluetooth()
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        main.setJumpPage(BlueToothFragment(trackid = "T77", model = 1))
        settle()
        val page = shown(main) as BlueToothFragment
        val left = pad("Pad-L", "00:11:22:33:44:01")
        val right = pad("Pad-R", "00:11:22:33:44:02")
        advertise(left, right)
        connect(page, left)
        connect(page, right)
        assertTrue(waitUntil { dialog() != null && sent("custom/joinCustomRoom").isNotEmpty() })
        // The refusal appears in the error dialog's tips_tv, not as a toast, and the page stays on
        // top.
        assertEquals("房间已满", dialogText(R.id.tips_tv))
        assertTrue(shown(main) === page && page.isVisible)
    }

    @Test
    fun bothPadsStartTheRunningGame() {
        val main = startMain()
        grantBluetooth()
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        // join is true and host and room ids are given, so both pads start GameMainActivity
        // directly; no join route is stubbed.
        main.setJumpPage(BlueToothFragment(host_user_id = "2002", roomId = "R9", trackid = "T77", join = true))
        settle()
        val page = shown(main) as BlueToothFragment
        val left = pad("Pad-L", "00:11:22:33:44:01")
        val right = pad("Pad-R", "00:11:22:33:44:02")
        advertise(left, right)
        connect(page, left)
        connect(page, right)

        val game = shadowOf(app).nextStartedActivity
        assertEquals(GameMainActivity::class.java.name, game.component!!.className)
        assertTrue(game.getBooleanExtra("join", false))
        // host_user_id travels as tarUserId, trackid as track, and roomId and join keep their
        // names.
        assertEquals("2002", game.getStringExtra("tarUserId"))
        assertEquals("R9", game.getStringExtra("roomId"))
        assertEquals("T77", game.getStringExtra("track"))
        // The Bluetooth page closes itself half a second later.
        assertTrue(waitUntil { shown(main) !is BlueToothFragment || !page.isVisible })
    }

    @Test
    fun gamepadTestShowsPadDataAndDrivesTheMotor() {
        val main = startMain()
        val page = openBluetooth(main)
        val left = pad("Pad-L", "00:11:22:33:44:01")
        advertise(left)
        val gatt = connect(page, left)
        page.vb.tvTest.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GameplayTestActivity::class.java.name, started.component!!.className)
        // Robolectric only records start requests, so the intent is replayed into a real
        // GameplayTestActivity through buildActivity(...).setup().
        val screen = Robolectric.buildActivity(GameplayTestActivity::class.java, started).setup()
        val test = screen.get()

        // Left pad: stick fully left, UP pressed, gyro x 164 raw (10 deg/s).
        val left1 = report(left = true, stickX = 0, stickY = 127, key = 1, key2 = 16)
        // Byte 13 carries the raw gyro x; 164 exceeds the signed byte range, and toByte stores the
        // same bit pattern as -92.
        left1[13] = 164.toByte()
        notify(gatt, left1)
        // A stick x of 0 shows as -32767, the far-left end.
        assertEquals("X:-32767", test.vb.lX.text)
        assertEquals("Y:382", test.vb.lY.text)
        assertEquals("UP:1", test.vb.up.text)
        assertEquals("SL:1", test.vb.lSl.text)
        // 0.17 is 10 deg/s in radians per second: 10 × π / 180 ≈ 0.1745, shown to two places.
        assertEquals("GX:0.17", test.vb.lGx.text)
        // Right pad: A pressed, acceleration z 2 g.
        notify(gatt, report(left = false, key = 2, azHigh = 0x10))
        assertEquals("A:1", test.vb.a.text)
        // azHigh 0x10 makes the raw value 0x1000 = 4096, shown as 2.00, so 2048 counts make 1 g;
        // 0x0400 = 1024 below gives 0.50.
        assertEquals("AZ:2.00", test.vb.rAz.text)
        // Under 1 g shows its fraction: 0x0400 is 0.5 g.
        notify(gatt, report(left = false, azHigh = 0x04))
        assertEquals("AZ:0.50", test.vb.rAz.text)

        // Motor: empty value refused (section 3 check), then 50 is written to 91680002.
        test.vb.okBtn.performClick()
        assertEquals("请输入对应的马达值", toast())
        test.vb.valueEt.setText("50")
        // The typed 50 is appended as the byte 0x50, which is 80, not decimal 50, and the preview
        // shows the whole packet as hex digits.
        assertEquals("最终发送数据:10030150", test.vb.sendDate.text.toString())
        test.vb.okBtn.performClick()
        settle()
        // The same four bytes reach the pad, and the success toast appears after the looper has
        // run.
        assertArrayEquals(byteArrayOf(0x10, 0x03, 0x01, 0x50), shadowOf(gatt).latestWrittenBytes)
        assertEquals("数据写入成功", toast())
        screen.pause().stop().destroy()
        // Destroying the screen unregisters its MyBroadReceiver.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is GameplayTestActivity.MyBroadReceiver })
    }

    @Test
    fun rawDataLogsKeysAndSwings() {
        val main = startMain()
        val page = openBluetooth(main)
        val left = pad("Pad-L", "00:11:22:33:44:01")
        advertise(left)
        val gatt = connect(page, left)
        page.vb.tvTest.performClick()
        // The gameplay screen's own tvTest opens TestActivity, and that intent is replayed the
        // same way.
        val gameplayScreen = Robolectric.buildActivity(GameplayTestActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup()
        val gameplay = gameplayScreen.get()
        gameplay.vb.tvTest.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TestActivity::class.java.name, started.component!!.className)
        val test = Robolectric.buildActivity(TestActivity::class.java, started).setup().get()

        notify(gatt, report(left = true, key = 4))
        // Left reports are logged to logTv and right ones to logTv2, each with its key byte.
        assertTrue(test.vb.logTv.text.contains("Lefy Key:4"))
        notify(gatt, report(left = false, key = 8))
        assertTrue(test.vb.logTv2.text.contains("Right Key:8"))

        // Swing: within one window of the left timer Az goes +2 and -2; the next window logs a run.
        assertTrue(waitUntil { test.isCollectLeftEnd })
        notify(gatt, report(left = true))
        // 0xF0 as high byte gives 0xF000, which as a signed 16-bit value is -4096, i.e. -2 g, so
        // the loop swings +2, -2, +2, -2.
        for (az in listOf(0x10, 0xF0, 0x10, 0xF0)) notify(gatt, report(left = true, azHigh = az))
        assertTrue(waitUntil { test.isCollectLeftEnd })
        notify(gatt, report(left = true))
        // The run entry with multiplier 10 is checked after the next window ends and a plain
        // report follows.
        assertTrue(test.vb.logTv.text.contains("*********跑*********倍率***10"))

        test.vb.copyBtn.performClick()
        settle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the whole log text on the clipboard, and clear empties the log.
        assertEquals(test.vb.logTv.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
        test.vb.clearBtn.performClick()
        assertEquals("", test.vb.logTv.text.toString())
        gameplayScreen.pause().stop().destroy()
    }

    @Test
    fun checks_testWithoutAPadAsksToConnectOne() {
        val main = startMain()
        val page = openBluetooth(main)
        page.vb.tvTest.performClick()
        // With no pad connected, the test screen is refused with a toast and no activity starts.
        assertEquals("请先连接手柄", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
