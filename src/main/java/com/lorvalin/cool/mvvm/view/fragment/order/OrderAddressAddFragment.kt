/*
 * Adds a new delivery address or edits an existing one, depending on isAdd. In edit mode the form
 * is prefilled from data. Tapping the location field runs a chained three-step region picker that
 * commits only at its last step. OK validates the four fields and then calls addAddress, or
 * updateAddress with addr_id. The baseResult observer then toasts and pops the back stack.
 */
package com.lorvalin.cool.mvvm.view.fragment.order

import android.view.View
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.mvvm.mode.order.AddressListEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.dialog.SelectCItyDialog
import com.lorvalin.cool.mvvm.vm.order.OrderAddressFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.lorvalin.cool.databinding.FragmentOrderAddressAddLayoutBinding

class OrderAddressAddFragment(private var isAdd: Boolean = true, var data: AddressListEntity.Data? = null) :
    BaseFragment<OrderAddressFragmentVM, FragmentOrderAddressAddLayoutBinding>(), View.OnClickListener {

    /**
     * These are the committed region names, joined as "province,city,area" on submit. They are
     * filled either from the edited address or by the picker's final step.
     */
    var province: String? = null
    var provinceId: String? = null
    var city: String? = null
    var cityId: String? = null
    var area: String? = null
    var areaId: String? = null
    /**
     * These hold the picks from the current picker run, so abandoning the run midway leaves the
     * committed names untouched.
     */
    private var pickedProvince: String? = null
    private var pickedCity: String? = null

    override fun initView() {
        val mActivity = activity as MainActivity
        setMainUpView(mActivity.mainUpView)
        vb.okBtn.setOnClickListener(this)
        vb.cancelBtn.setOnClickListener(this)
        //编辑
        if (!isAdd) {
            vb.mtvTitle.setmText("编辑地址")
            vb.mtvTitle.setSubText("Edit Address")
            vb.etName.setText(data?.consigneeName)
            vb.etAddress.setText(data?.address)
            // Prefill needs exactly three parts: "A,B,C" sets the three names and shows "ABC". Any
            // other count leaves the location field empty, so a region must be picked again.
            val ds = data?.area?.split(",")
            if (ds != null && ds.size == 3) {
                province = ds[0]
                city = ds[1]
                area = ds[2]
                vb.etLocation.setText(data?.area!!.replace(",", ""))
            }
            vb.etPhone.setText(data?.consigneeMobile)
        }

        vb.etLocation.setOnClickListener {
            // Type "1" with code "0" opens the province list, and the later steps are opened from
            // the callback.
            selectCity("1", "0")
        }
    }

    private fun selectCity(type: String, code: String) {
        val mDialog = SelectCItyDialog(requireActivity(), type, code)
        mDialog.show()
        mDialog.setmDialogCallBack(object : SelectCItyDialog.DialogCallBack {
            override fun select(code: String, name: String, type: String) {
                // Each step records its pick and opens the next dialog with the picked code as the
                // parent. A province clears the city and area ids, and a city clears the area id.
                // An area commits all three names and shows them joined without separators.
                when (type) {
                    "1" -> {
                        pickedProvince = name
                        provinceId = code
                        cityId = ""
                        areaId = ""
                        selectCity("2", code)
                    }
                    "2" -> {
                        pickedCity = name
                        cityId = code
                        areaId = ""
                        selectCity("3", code)
                    }
                    "3" -> {
                        province = pickedProvince
                        city = pickedCity
                        area = name
                        areaId = code
                        vb.etLocation.setText(province + city + area)
                    }
                }
                // The current step's dialog closes after the next one has been opened.
                mDialog.dismiss()
            }
        })
    }

    override fun showData() {
        // Add and update share this observer; only the toast text depends on isAdd.
        vm.baseResult.observe(this) {
            ToastUtil.s(mContext, if (isAdd) "新增成功" else "修改成功")
            (activity as MainActivity).fragmentBackStack()
        }
    }

    override fun onClick(v: View?) {
        val mActivity = activity as MainActivity
        when (v?.id) {
            R.id.ok_btn -> {
                if (vb.etName.text.isEmpty()) {
                    ToastUtil.w(mContext, "请输入名字")
                } else if (vb.etPhone.text.isEmpty()) {
                    ToastUtil.w(mContext, "请输入手机号码")
                } else if (vb.etLocation.text.isEmpty()) {
                    ToastUtil.w(mContext, "请选择地区")
                } else if (vb.etAddress.text.isEmpty()) {
                    ToastUtil.w(mContext, "请输入详细地址")
                } else {
                    // area is rebuilt from the committed names, so an edit keeps the original
                    // region unless the picker finished all three steps.
                    val param = mutableMapOf<String, Any>(
                        "consignee_name" to vb.etName.text.toString(),
                        "consignee_mobile" to vb.etPhone.text.toString(),
                        "area" to "$province,$city,$area",
                        "address" to vb.etAddress.text.toString(),
                    )
                    if (!isAdd) {
                        // Edits add the existing address id, as a string, to the same parameters.
                        param["addr_id"] = "${data?.id}"
                        vm.updateAddress(param)
                    } else {
                        vm.addAddress(param)
                    }
                }
            }
            R.id.cancel_btn -> {
                mActivity.fragmentBackStack()
            }
        }
    }

    override fun requestComplete() {

    }

    override fun requestData() {
    }
}
