/*
 * Backs an item inventory screen through LiveData fields that the view observes. Every method
 * starts a coroutine in viewModelScope and, for all but the tab method, sends a request through
 * the inherited onRequest. A result is handled only when its text is not empty. getPropsList
 * parses the reply with fastjson, merges its item arrays into one list and pads it to a 25-slot
 * grid. The action methods post to the server, show a toast, and then either publish the parsed
 * box or push 1 to updateResult so the screen can reload.
 */
package com.lorvalin.cool.mvvm.vm.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.mvvm.mode.BaseResult2
import com.lorvalin.cool.mvvm.mode.BoxEntity
import com.lorvalin.cool.mvvm.mode.EquipmentDetailEntity
import com.lorvalin.cool.utils.ToastUtil
import kotlinx.coroutines.launch

open class PropsFragmentVM : BaseViewModel() {

    var propsListResult = MutableLiveData<EquipmentDetailEntity>()
    var propsTypeResult = MutableLiveData<List<String>>()
    /**
     * Starts with an empty lambda as its value, so an observer gets one emission before any action
     * has run.
     */
    var updateResult = MutableLiveData<Any>({})
    var BoxEntityResult = MutableLiveData<BoxEntity>()
    /**
     * Builds the four tab labels locally in display order without a request, then posts them.
     */
    fun getPropsType() {
        viewModelScope.launch {
            val list: MutableList<String> = mutableListOf()
            list.add("综合")
            list.add("奖品")
            list.add("碎片")
            list.add("装备")
            propsTypeResult.postValue(list)
        }
    }

    fun getPropsList(data: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest("propsGetList", data)
            if (!TextUtils.isEmpty(result)){
                val propsResult = JSONObject.parseObject(result, EquipmentDetailEntity::class.java)
                // The ten category arrays are read up front; any that are null are skipped when
                // merging below.
                val propsarr = propsResult.data.propsAtt
                val blindBoxarr = propsResult.data.blindBoxAtt
                val paintingarr = propsResult.data.paintingsAtt
                val propsActivityarr = propsResult.data.propsActivityAtt
                val paintingFraarr = propsResult.data.paintingsFragmentsAtt
                val activityFraarr = propsResult.data.activityFragmentAtt
                val treasurearr = propsResult.data.treasureAtt
                val propscharacterAtt = propsResult.data.propsCharacterAtt
                val propsOutsideAtt = propsResult.data.propsOutsideAtt
                val rewardAtt = propsResult.data.rewardAtt

                // A fresh list replaces whatever fastjson put in list, so only the merged arrays
                // appear. Their order here sets the display order.
                propsResult.list = ArrayList()
                propsarr?.let { propsResult.list.addAll(it) }
                blindBoxarr?.let { propsResult.list.addAll(it) }
                paintingarr?.let { propsResult.list.addAll(it) }
                propsActivityarr?.let { propsResult.list.addAll(it) }
                paintingFraarr?.let { propsResult.list.addAll(it) }
                activityFraarr?.let { propsResult.list.addAll(it) }
                treasurearr?.let { propsResult.list.addAll(it) }
                propscharacterAtt?.let { propsResult.list.addAll(it) }
                propsOutsideAtt?.let { propsResult.list.addAll(it) }
                rewardAtt?.let { propsResult.list.addAll(it) }

                // Pad the list with empty placeholder entries up to 25 slots
                val emptyNum = if (propsResult.list.size<25)25-propsResult.list.size else 0
                // Worked example: 7 merged items give emptyNum 18, for 25 entries in total. 30
                // items give 0, so the list stays at 30 and is never cut down. Each filler has an
                // empty name and -1 ids so the view can tell it apart from a real item.
                var i = 1
                while (i <= emptyNum) {
                    var emp = EquipmentDetailEntity.ContentBean()
                    emp.name = ""
                    emp.props_id = -1
                    emp.props_type = -1
                    propsResult.list.add(emp)
                    i++
                }
                propsListResult.postValue(propsResult)
            }
        }
    }

    fun openBox(data: Map<String, Any?>) {
        viewModelScope.launch {
            // Unlike the other actions, this one shows the server's msg and publishes the parsed
            // BoxEntity instead of pushing to updateResult.
            val result = onRequest("open_treasure_chest", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                val boxEntity = JSONObject.parseObject(result, BoxEntity::class.java)
                    ToastUtil.s(MyApplication.getInstance()!!.applicationContext, boxEntity.msg)
                    BoxEntityResult.postValue(boxEntity)
            }
        }
    }

    /**
     * 使用盲盒
     */
    fun openBlindBox(data: Map<String, Any?>) {
        viewModelScope.launch {
            // A fixed success toast is shown first, then a second toast with the parsed data as
            // text.
            val result = onRequest("openBlindBox", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "打开成功")
                val baseResult = JSONObject.parseObject(result, BaseResult2::class.java)
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, baseResult.data.toString())
                updateResult.postValue(1)
            }
        }
    }

    /**
     * 图纸碎片合成
     */
    fun paintingsFragment_synthesisAction(data: Map<String, Any?>) {
        viewModelScope.launch {
            // The endpoint contains a path separator and is passed to onRequest unchanged. As with
            // the methods below, the reply is never parsed, so any non-empty text counts as
            // success.
            val result = onRequest("paintingsFragment/synthesisAction", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "合成成功")
                updateResult.postValue(1)
            }
        }
    }
    /**
     * 图纸分解
     */
    fun painting_getByIdPaintings(data: Map<String, Any?>) {
        viewModelScope.launch {
            // Uses the same success path as the synthesis actions: a toast, then updateResult set
            // to 1.
            val result = onRequest("painting/getByIdPaintings", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "分解成功")
                updateResult.postValue(1)
            }
        }
    }
    /**
     * 碎片合成
     */
    fun synthesisShenJiuFragments(data: Map<String, Any?>) {
        viewModelScope.launch {
            // Success depends only on a non-empty reply from onRequest.
            val result = onRequest("synthesisShenJiuFragments", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "合成成功")
                updateResult.postValue(1)
            }
        }
    }

    /**
     * 兑换奖品
     */
    fun exchangeEventProps(data: Map<String, Any?>) {
        viewModelScope.launch {
            // The exchange result is not read; the screen learns of the change through
            // updateResult.
            val result = onRequest("exchangeEventProps", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "兑换成功")
                updateResult.postValue(1)
            }
        }
    }

    /**
     * 使用角色道具
     */
    fun UseRoleProps(data: Map<String, Any?>) {
        viewModelScope.launch {
            // Pushes 1 to updateResult after the toast so the observer can reload the list.
            val result = onRequest("usePropsCharacter", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                ToastUtil.s(MyApplication.getInstance()!!.applicationContext, "使用成功")
                updateResult.postValue(1)
            }
        }
    }

}
