/*
 * Shows the saved shop addresses in a list and lets the user add one, edit one, or make one the
 * default. initView wires the buttons and the list. requestData calls getAddressList each time the
 * page resumes or is shown again. showData watches two results: addressResult replaces the list
 * rows, and changeResult starts another fetch, so a successful default change reloads the list. A
 * long press opens a confirm dialog, and only its OK button sends changeDefaultAddr with that
 * row's id.
 */
package com.lorvalin.cool.mvvm.view.fragment.order

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentOrderAddressLayoutBinding
import com.lorvalin.cool.databinding.ItemOrderAddressListLayoutBinding
import com.lorvalin.cool.mvvm.mode.order.AddressListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.TipsDialog
import com.lorvalin.cool.mvvm.vm.order.OrderAddressFragmentVM

/**
 * @description : 商城地址页面
 */
class OrderAddressFragment : BaseFragment<OrderAddressFragmentVM, FragmentOrderAddressLayoutBinding>(),
    View.OnClickListener {
    /**
     * Holds the dialog built by the latest long press, so its button listener can dismiss it; each
     * long press replaces it.
     */
    var tipsDialog: TipsDialog? = null
    override fun initView() {
        // The cast throws ClassCastException unless the host activity is MainActivity; the other
        // handlers here use the same cast.
        mainUpView = (activity as MainActivity).mainUpView
        vb.newBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        vb.rvAddress.linear().setup {
            addType<AddressListEntity.Data> { R.layout.item_order_address_list_layout }
            // Editing passes false and the tapped row's model to OrderAddressAddFragment, while
            // the new button uses its no-argument constructor.
            onClick(R.id.iv_edit) {
                (activity as MainActivity).setJumpPage(
                    OrderAddressAddFragment(
                        false,
                        getModel()
                    )
                )
            }
            onLongClick(R.id.item_layout) {
                //长按改为默认地址
                var addrId = (getModel() as AddressListEntity.Data).id.toString()
                tipsDialog = TipsDialog.Builder(activity as Context)
                    .setTitle("提示", "Tips")
                    .setTips("是否设置为默认地址？", "")
                    .isShowBottomLayout(true)
                    .isShowCancelBtn(true)
                    .setButtonListener {
                        // The dialog closes for any button, so cancel just closes it and sends no
                        // request.
                        tipsDialog!!.dismiss()

                        when (it?.id) {
                            com.evmevo.R.id.ok_btn -> {
                                // The request map holds only addr_id. Once changeResult emits,
                                // showData calls requestData to refresh the list.
                                vm.changeDefaultAddr(mutableMapOf<String, String>().apply {
                                    put("addr_id", addrId)
                                })
                            }
                            else -> {

                            }
                        }
                    }
                    .create()
                tipsDialog?.show()

            }
            onBind {
                val itemBinding = getBinding<ItemOrderAddressListLayoutBinding>()
                val data = getModel() as AddressListEntity.Data
                itemBinding.tvAddrName.text = data.consigneeName
                itemBinding.tvAddrPhone.text = data.consigneeMobile
                itemBinding.tvAddress.text = data.address
                // The icon shows only when isDefault is exactly 1. Setting it on every bind keeps
                // a recycled row from keeping the last row's icon.
                itemBinding.ivOne.isVisible = data.isDefault == 1
            }

        }
    }

    override fun requestComplete() {

    }

    override fun requestData() {
        // The map is empty, so the request carries no parameters.
        vm.getAddressList(mutableMapOf<String, String>())
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Pages shown again through hide/show do not get onResume, so this refetch keeps the
            // list current in that case.
            requestData()
        }
    }

    override fun showData() {
        vm.addressResult.observe(this) {
            // setModels replaces all rows with the new data each time a result arrives.
            vb.rvAddress.setModels(it.data)
        }
        vm.changeResult.observe(this) {
            requestData()
        }
    }

    override fun onClick(v: View?) {
        var mainActivity = (activity as MainActivity)
        when (v?.id) {
            R.id.new_btn -> {
                mainActivity.setJumpPage(OrderAddressAddFragment())
            }
            com.evmevo.R.id.cancel_btn -> {
                mainActivity.fragmentBackStack()
            }
            else -> {

            }
        }
    }
}
