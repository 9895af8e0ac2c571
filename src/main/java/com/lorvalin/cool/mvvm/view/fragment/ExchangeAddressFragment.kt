/*
 * Collects a phone number, recipient name and delivery address, and sends them with the stored
 * user ID and this fragment's type and id as an exchange request. Tapping OK checks the inputs,
 * builds a parameter map and calls vm.userExchange. The outcome comes back through vm.baseResult,
 * which is observed in showData. When it arrives, the fragment shows a toast, posts an EventBus
 * event and pops itself off MainActivity's back stack. ImmersionBar keyboard handling starts
 * disabled and is switched on when an input field gains focus.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.databinding.FragmentExchangeAddressLayoutBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.ExchangeAddressFragmentVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.data.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 *兑换地址
 */
class ExchangeAddressFragment() :
    BaseFragment<ExchangeAddressFragmentVM, FragmentExchangeAddressLayoutBinding>(),
    View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(type: Int, id: String) : this() { arguments = bundleOf("type" to type, "id" to id) }
    /**
     * Both values are read from arguments on every access. requireArguments throws if the no-arg
     * constructor was used without arguments, and id's !! throws if "id" is missing.
     */
    val type: Int get() = requireArguments().getInt("type")
    val id: String get() = requireArguments().getString("id")!!

    /**
     * Sent as "user_id". It is filled from the "USERID" preference and stays empty when no value
     * is stored.
     */
    var currentUserId: String = ""//当前用户ID

    override fun initView() {
        // The cast requires the host to be MainActivity and throws ClassCastException otherwise.
        mainUpView = (activity as MainActivity).getMainUpView()

        // Keyboard handling starts off and is turned on only by the focus listeners or the default
        // button.
        ImmersionBar.with(this).keyboardEnable(false).init()
        vb.cancelBtn.setOnClickListener(this)
        vb.okBtn.setOnClickListener(this)
        vb.defaultBtn.setOnClickListener(this)
        currentUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        FocusChangeListener()
        currentUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

    }

    /**
     * Each field turns keyboard handling on when it gains focus. Losing focus never turns it back
     * off.
     */
    private fun FocusChangeListener() {
        vb.edPhone.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                ImmersionBar.with(this).keyboardEnable(true).init()
            }
        }
        vb.edAddress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                ImmersionBar.with(this).keyboardEnable(true).init()
            }
        }

        vb.edName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                ImmersionBar.with(this).keyboardEnable(true).init()
            }
        }
    }

    override fun requestData() {
    }

    override fun requestComplete() {
    }

    override fun showData() {

        // Every emission is handled as a success and ends with leaving this screen.
        vm.baseResult.observe(this) {
            ToastUtil.s(requireActivity(), "兑换成功")
            // Posts the plain string "10001" to other subscribers before the fragment is popped.
            EventBus.getDefault().post("10001")
            (activity as MainActivity).fragmentBackStack()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                (activity as MainActivity).fragmentBackStack()
            }
            com.lorvalin.cool.R.id.default_btn -> {
                ImmersionBar.with(this).keyboardEnable(true).init();
            }
            R.id.ok_btn -> {
                // Phone and address are trimmed but name is not, so a name of only spaces passes
                // the emptiness check.
                val phone = vb.edPhone.text.toString().trim()
                val address = vb.edAddress.text.toString().trim()
                val name = vb.edName.text.toString()
                // Checks run in the order phone, name, address. The first empty one shows a toast
                // and returns, so no request is sent.
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.s(requireActivity(), "电话不能为空")
                    return
                }
                if(TextUtils.isEmpty(name)){
                    ToastUtil.s(requireActivity(), "收货人姓名不能为空")
                    return
                }
                if(TextUtils.isEmpty(address)){
                    ToastUtil.s(requireActivity(), "收货人地址不能为空")
                    return
                }
                //请求服务器接口 完成兑换
                val params: MutableMap<String, Any> = mutableMapOf()
                // For example, phone " 123 " is stored as "123" alongside the other fields.
                params["user_id"] = currentUserId
                params["type"] = type
                params["props_id"] = id
                params["phone"] = phone
                params["consignee_name"] = name
                params["address"] = address

                vm.userExchange(params)

            }

        }

    }
}
