/*
 * Wraps five backend endpoints for address and order screens and exposes their results as
 * LiveData. Each method runs a coroutine in viewModelScope, passes the caller's parameter map to
 * the inherited onRequest with a path, parses the JSON reply with fastjson into an entity, and
 * posts it to one LiveData field. Adding and updating an address both post to baseResult, so an
 * observer cannot tell from the field alone which call answered.
 */
package com.lorvalin.cool.mvvm.vm.order

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.order.AddressListEntity
import com.lorvalin.cool.mvvm.mode.order.OrderListEntity
import kotlinx.coroutines.launch

class OrderAddressFragmentVM : BaseViewModel() {
    /** 地址列表 */
    var addressResult: MutableLiveData<AddressListEntity> = MutableLiveData()

    /** 订单列表 */
    var orderListResult: MutableLiveData<OrderListEntity> = MutableLiveData()

    /** 添加/修改 */
    var baseResult: MutableLiveData<BaseResult> = MutableLiveData()

    /** 默认地址 */
    var changeResult: MutableLiveData<BaseResult> = MutableLiveData()

    /** 地址列表 */
    fun getAddressList(map: Map<String, Any?>) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // No method argument is passed here, so onRequest uses its default method.
            val str: String? = onRequest("express/address/list", map)
            // isEmpty is true for null or an empty string; in that case nothing is posted and
            // observers get no signal at all.
            if (!TextUtils.isEmpty(str)) {
                // postValue works from any thread, but several posts before delivery collapse into
                // the last value.
                addressResult.postValue(JSONObject.parseObject(str, AddressListEntity::class.java))
            }
        }
    }

    /**
     * 订单列表
     */
    fun getOrderList(map: Map<String, Any?>) {
        viewModelScope.launch {
            val str: String? = onRequest("order/list", map)
            if (!TextUtils.isEmpty(str)) {
                orderListResult.postValue(JSONObject.parseObject(str, OrderListEntity::class.java))
            }
        }
    }


    /**
     * 切换默认地址
     */
    fun changeDefaultAddr(map: Map<String, Any?>) {
        viewModelScope.launch {
            // Uses POST, like the add and update calls, unlike the two list calls.
            val str: String? = onRequest("express/address/change_default", map, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(str)) {
                changeResult.postValue(JSONObject.parseObject(str, BaseResult::class.java))
            }
        }
    }

    /**
     * 添加地址
     */
    fun addAddress(map: Map<String, Any?>) {
        viewModelScope.launch {
            val str: String? = onRequest("express/address/add", map, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(str)) {
                baseResult.postValue(JSONObject.parseObject(str, BaseResult::class.java))
            }
        }
    }


    /**
     * 修改地址
     */
    fun updateAddress(map: Map<String, Any?>) {
        viewModelScope.launch {
            val str: String? = onRequest("express/address/update", map, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(str)) {
                // Shares baseResult with addAddress, so an add and an update started close
                // together can overwrite each other's result.
                baseResult.postValue(JSONObject.parseObject(str, BaseResult::class.java))
            }
        }
    }
}
