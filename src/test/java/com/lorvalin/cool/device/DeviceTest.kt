package com.lorvalin.cool.device

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.cool.AppTest
import com.lorvalin.cool.R
import com.lorvalin.cool.bluetooth.BlueToothFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * Shared steps of the device tests: the gamepads are Robolectric's Bluetooth shadows (the adapter
 * finds them, the GATT client talks to them), and a test plays the pad's side by feeding scan
 * results, connection changes and characteristic notifications through the app's callbacks.
 */
abstract class DeviceTest : AppTest() {

    /** The team flags live in MyApplication's companion; later tests start outside a team. */
    @After
    fun leaveTeam() {
        MyApplication.isTeam = false
        MyApplication.isTeamOwner = false
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    fun adapter(): BluetoothAdapter =
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** The user has granted the permissions the Bluetooth page asks for. */
    fun grantBluetooth() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN
    )

    /** The text of the latest toast, plain or drawn by ToastUtil's own layout. */
    fun toast(): String? {
        val latest = ShadowToast.getLatestToast() ?: return null
        return latest.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(R.id.toast_txt)?.text?.toString()
    }

    /** The page the shell shows: the last fragment added. */
    fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.last()

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogText(id: Int): String? = dialog()?.findViewById<TextView>(id)?.text?.toString()

    /** Lays the list out and returns its row at [index]. */
    fun row(list: RecyclerView, index: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1920, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** A gamepad in reach of the adapter, under [name] (suffix -L or -R) at [address]. */
    fun pad(name: String, address: String): BluetoothDevice =
        adapter().getRemoteDevice(address).also { shadowOf(it).setName(name) }

    /** Opens the Bluetooth page from the personal centre, with the adapter on and permissions granted. */
    fun openBluetooth(main: MainActivity): BlueToothFragment {
        grantBluetooth()
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        main.findViewById<View>(R.id.btn9).performClick()
        settle()
        shown(main).view!!.findViewById<View>(R.id.card_layout5).performClick()
        settle()
        return shown(main) as BlueToothFragment
    }

    /** The pads answer a running LE scan, one advertisement after another. */
    fun advertise(vararg devices: BluetoothDevice) {
        for (device in devices) {
            for (callback in shadowOf(adapter()).leScanCallbacks) callback.onLeScan(device, -40, ByteArray(0))
            settle(50)
        }
    }

    /**
     * Taps [device] in the found list and lets the pad accept: the GATT client connects, offers
     * the gamepad service (notify 91680003 with its config descriptor, write 91680002) and
     * discovery runs. Returns the app's GATT client.
     */
    fun connect(page: BlueToothFragment, device: BluetoothDevice): BluetoothGatt {
        val list = page.vb.deviceListview
        val index = page.deviceAdapter!!.data.indexOf(device)
        assertTrue("${device.name} is listed", index >= 0)
        row(list, index).performClick()
        val gatt = shadowOf(device).bluetoothGatts.last()
        val service = padService()
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(NOTIFY))
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        settle()
        return gatt
    }

    /** The pad sends one notification of 20 bytes on 91680003, as the stack hands it to the app. */
    fun notify(gatt: BluetoothGatt, bytes: ByteArray) {
        val characteristic = gatt.getService(SERVICE).getCharacteristic(NOTIFY)
        @Suppress("DEPRECATION")
        characteristic.value = bytes
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, bytes)
        settle(100)
    }

    /**
     * A notification: stick bytes [stickX]/[stickY], keys [key]/[key2], acceleration z raw
     * [azHigh] (high byte; 0x10 gives 2.0, 0xF0 gives -2.0), side 0 left / 1 right.
     */
    fun report(left: Boolean, stickX: Int = 64, stickY: Int = 64, key: Int = 0, key2: Int = 0, azHigh: Int = 0,
               gyroZ: Int = 0): ByteArray {
        val b = ByteArray(20)
        b[3] = stickX.toByte(); b[4] = stickY.toByte()
        b[5] = key.toByte(); b[6] = key2.toByte()
        b[12] = azHigh.toByte()
        b[17] = (gyroZ and 0xFF).toByte(); b[18] = (gyroZ shr 8).toByte()
        b[19] = if (left) 0 else 1
        return b
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("91680001-1111-6666-8888-0123456789AB")
        val WRITE: UUID = UUID.fromString("91680002-1111-6666-8888-0123456789AB")
        val NOTIFY: UUID = UUID.fromString("91680003-1111-6666-8888-0123456789AB")
        val CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        fun padService(): BluetoothGattService {
            val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            val notify = BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
            notify.addDescriptor(BluetoothGattDescriptor(CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            service.addCharacteristic(notify)
            service.addCharacteristic(BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            return service
        }
    }
}
