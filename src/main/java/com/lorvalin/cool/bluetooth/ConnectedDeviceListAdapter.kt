/*
 * Adapter that lists connected Bluetooth devices in alternating row layouts, each row with a
 * disconnect button. The host registers an AdapterWindowCallback through setAdapterWindowCallback.
 * A tap on a row's right_btn then passes that row's position to onClickDisconnect. While no
 * callback is set, taps do nothing.
 */
package com.lorvalin.cool.bluetooth

import android.bluetooth.BluetoothDevice
import com.lorvalin.cool.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ConnectedDeviceListAdapter(deviceList: List<BluetoothDevice>) :
    BaseRecyclerAdapter<BluetoothDevice>(deviceList) {

    var mAdapterCallBack: AdapterWindowCallback? = null
    /**
     * Even positions give view type 0 and odd ones give 1; for example, position 3 gives 1.
     */
    override fun getItemViewType(position: Int) = position % 2

    override fun getItemLayoutId(viewType: Int): Int {
        // Rows alternate by position: the first, third, ... row is gray.
        if (viewType == 1) {
            return R.layout.item_device_layout
        } else {
            return R.layout.item_gray_device_layout
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: BluetoothDevice) {
        holder.text(R.id.device_name, item.name)
        holder.text(R.id.right_btn, "点击断开链接")
        holder.getTextView(R.id.right_btn).setOnClickListener {
            if (mAdapterCallBack != null) {
                // The position is the one captured when the row was bound.
                mAdapterCallBack!!.onClickDisconnect(position)
            }
        }
    }

    fun setAdapterWindowCallback(mCallBack: AdapterWindowCallback?) {
        mAdapterCallBack = mCallBack
    }

    interface AdapterWindowCallback {
        fun onClickDisconnect(index: Int)
    }


}
