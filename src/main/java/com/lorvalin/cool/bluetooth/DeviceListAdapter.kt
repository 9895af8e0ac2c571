/*
 * Adapter that lists Bluetooth devices in alternating row layouts, showing each device's name and
 * a connect label. It sets no click listener on the row button, so taps have to be handled by
 * whoever uses the adapter.
 */
package com.lorvalin.cool.bluetooth

import android.bluetooth.BluetoothDevice
import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/**
 * Starts with no items, whereas ConnectedDeviceListAdapter receives its list in the constructor.
 */
class DeviceListAdapter : BaseRecyclerAdapter<BluetoothDevice>() {
    /**
     * For example, position 5 gives type 1 and position 4 gives type 0.
     */
    override fun getItemViewType(position: Int) = position % 2

    override fun getItemLayoutId(viewType: Int): Int {
        // This is the reverse of ConnectedDeviceListAdapter. Rows alternate by position: the
        // second, fourth, ... row is gray.
        if(viewType == 1){
            return R.layout.item_gray_device_layout
        }else{
            return R.layout.item_device_layout
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: BluetoothDevice) {
        holder.text(R.id.device_name,item.name)
        holder.text(R.id.right_btn,"点击链接")
    }
}
