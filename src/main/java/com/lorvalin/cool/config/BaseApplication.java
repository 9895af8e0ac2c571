package com.lorvalin.cool.config;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Bluetooth gamepads connected in this process, kept on the Application so that every screen
 * sees the same connections. MyApplication extends it.
 * Slot keys are "left", "right" and "blanket". A slot maps "device_name", "device_address",
 * "device" (BluetoothDevice) and "gatt" (BluetoothGatt), or is an empty map after a disconnect.
 * This part is Java so that Kotlin callers see the slots as platform types: they store maps with
 * nullable values and read them back as Map<String, Any>.
 */
public class BaseApplication extends Application {
    private final HashMap<String, Map<String, Object>> bluetoothList = new HashMap<>();

    /**
     * The GATT client that gamepad data is written through. BaseActivity sets it when the
     * services of a connected device are discovered.
     */
    public BluetoothGatt mBluetoothGatt;

    /**
     * Never null; the slots are filled and emptied by BlueToothFragment.
     */
    public HashMap<String, Map<String, Object>> getBluetoothList() {
        return bluetoothList;
    }

    /**
     * 退出应用时释放蓝牙连接: every stored GATT client is disconnected and closed once, then the
     * slots and mBluetoothGatt are forgotten.
     */
    public void release() {
        Set<BluetoothGatt> gatts = new LinkedHashSet<>();
        for (Map<String, Object> slot : bluetoothList.values()) {
            Object gatt = slot == null ? null : slot.get("gatt");
            if (gatt instanceof BluetoothGatt) {
                gatts.add((BluetoothGatt) gatt);
            }
        }
        if (mBluetoothGatt != null) {
            gatts.add(mBluetoothGatt);
        }
        for (BluetoothGatt gatt : gatts) {
            gatt.disconnect();
            gatt.close();
        }
        bluetoothList.clear();
        mBluetoothGatt = null;
    }
}
