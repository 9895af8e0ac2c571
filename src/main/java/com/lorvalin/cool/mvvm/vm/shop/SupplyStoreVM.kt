/*
 * Fetches goods categories and a filtered goods list through the base view model's onRequest,
 * parses each JSON reply with fastjson, and publishes it through LiveData for observers; the two
 * requests share no state and can run in any order.
 */
package com.lorvalin.cool.mvvm.vm.shop

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.GoodsCategroyEntity
import com.lorvalin.cool.mvvm.mode.GoodsResultEntity
import kotlinx.coroutines.launch

class SupplyStoreVM :BaseViewModel() {

    var goodsCategroyResult = MutableLiveData<GoodsCategroyEntity>()
    var goodslistResult= MutableLiveData<GoodsResultEntity>()
    fun getGoodsCategroy(){
        viewModelScope.launch {
            val dataStr = onRequest("goods/categroy/list")
            // A null or empty reply posts nothing, so observers keep their previous value and
            // receive no update.
            if (!TextUtils.isEmpty(dataStr)) {
                goodsCategroyResult.postValue(JSONObject.parseObject(dataStr,GoodsCategroyEntity::class.java))
            }
        }
    }

    fun getGoodsList(map: Map<String, Any>) {
        viewModelScope.launch {
            val dataStr = onRequest("goods/list", map)
            if (!TextUtils.isEmpty(dataStr)) {
                goodslistResult.postValue(JSONObject.parseObject(dataStr,GoodsResultEntity::class.java))
            }
        }
    }
}
