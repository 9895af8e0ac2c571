/*
 * Backs the live-play screen by turning server calls into LiveData updates. Each public method
 * launches a coroutine in viewModelScope, passes an endpoint path, an optional parameter map and
 * an HTTP method to the inherited onRequest, parses the returned JSON text with fastjson into a
 * model class and posts it to the matching LiveData field that the screen observes. An empty or
 * null response posts nothing, so observers never see a failed call. The methods share no state
 * besides these fields and need no call order. Work still running is cancelled when the ViewModel
 * is cleared.
 */
package com.lorvalin.cool.mvvm.vm

import android.content.ContentValues.TAG
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.GiftEntity
import com.lorvalin.cool.mvvm.mode.JoinLiveRoomEntity
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.mode.RankOutEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LivePlayActivityVM : BaseViewModel(){
    //出站返回实体
    val baseResult : MutableLiveData<BaseResult> = MutableLiveData()
    //外设返回实体
    val outSideResult : MutableLiveData<OutSideEntity> = MutableLiveData()
    //线路基本信息实体
    val lineResult : MutableLiveData<LineEntity> = MutableLiveData()
    //所有礼包
    val giftResult : MutableLiveData<GiftEntity> = MutableLiveData()
    //使用的礼品id
    val UsingGiftResult : MutableLiveData<Int> = MutableLiveData()
    //加入房间后获取在线人数
    val joinLiveRoomResult : MutableLiveData<JoinLiveRoomEntity> = MutableLiveData()
    //排行榜返回的实体
    val rankResult : MutableLiveData<RankOutEntity> = MutableLiveData()
    /**
     * 出站使用
     */
    fun getUseProps(map: MutableMap<String, Any>) {
        viewModelScope.launch {
            // postValue is used because it may be called off the main thread; if two posts land
            // before the main thread runs, observers only get the later one.
            onRequest("usePropsOutside", map, HttpMethod.POST).let {
                if (!TextUtils.isEmpty(it)) {
                    val baseResults = JSONObject.parseObject(it, BaseResult::class.java)
                    baseResult.postValue(baseResults)
                }
            }
        }
    }

    /**
     * 请求视频线路信息
     */
    fun getLineInfo(map: MutableMap<String, Any>) {
        viewModelScope.launch {
            onRequest("live/trackInfo", map).let {
                if (!TextUtils.isEmpty(it)) {
                    val lineEntity = JSONObject.parseObject(it, LineEntity::class.java)
                    lineResult.postValue(lineEntity)
                }
            }
        }
    }

    /**
     * 观众加入聊天室
     */
    fun getAddLiveNum(map : MutableMap<String, Any>) {
        viewModelScope.launch {
            onRequest("live/join", map, HttpMethod.POST).let {
                // The map value is typed Any, so this compares by equality with the string "1". An
                // Int 1 under "action" would not match, and the room count would not be posted.
                val action = map.get("action")
                if (!TextUtils.isEmpty(it) && action == "1") {
                    val joinLiveRoomEntity = JSONObject.parseObject(it, JoinLiveRoomEntity::class.java)
                    joinLiveRoomResult.postValue(joinLiveRoomEntity)
                }
            }
        }
    }

    /**
     * 获取所有礼物清单
     */
    fun getAllGiftList() {
        viewModelScope.launch {
            // No parameter map is passed, so onRequest's default is used and only the method is
            // named.
            onRequest("liveGift/getAllLiveGiftByUid", method = HttpMethod.GET).let {
                if (!TextUtils.isEmpty(it)) {
                    val giftEntity = JSONObject.parseObject(it, GiftEntity::class.java)
                    giftResult.postValue(giftEntity)
                }
            }
        }
    }

    /**
     * 上传使用的礼物id
     */
    fun getUsingGifts(map : MutableMap<String, Any>) {
        viewModelScope.launch {
            onRequest("liveGift/useLiveGift", map, HttpMethod.POST).let {
                if (!TextUtils.isEmpty(it)) {
                    // The response body is only checked for being non-empty. The value posted is
                    // the caller's own "p" entry, which must be an Int or the cast throws inside
                    // the coroutine.
                    UsingGiftResult.postValue(map["p"] as Int)
                }
            }
        }
    }

    /**
     * 获取房间的排行榜
     */
    fun getRankList(map : MutableMap<String, Any>) {
        viewModelScope.launch {
            onRequest("liveGift/getRankList", map, HttpMethod.GET).let {
                if (!TextUtils.isEmpty(it)) {
                    val rankOutEntity = JSONObject.parseObject(it, RankOutEntity::class.java)
                    rankResult.postValue(rankOutEntity)
                }
            }
        }
    }

    /**
     * 获取外设集合
     */
    fun getUserOutside() {
        viewModelScope.launch {
            // Both queries run at the same time, and the method waits for both before merging.
            val f1 = async {onRequest("queryOutsideAtt")}
            val f2 = async {onRequest("queryUserOutside")}
            f1.start()
            f2.start()
            var f1r = f1.await()
            var f2r = f2.await()

            // Only the attribute list must be present. If the user query returns nothing, userlist
            // may be null and orEmpty leaves every attribute entry unchanged.
            if (!TextUtils.isEmpty(f1r)) {
                val attlist = JSONObject.parseObject(f1r, OutSideEntity::class.java)
                val userlist = JSONObject.parseObject(f2r, OutSideEntity::class.java)

                // pos tracks the index of item, because the for-each loop gives no index for set.
                var pos = 0
                //将所有的设备和用户的设备匹配
                for (item in attlist.data) {
                    for (bean in userlist?.data.orEmpty()) {
                        // Example: attribute ids [3,5,7] and a user list holding id 5 replace
                        // index 1 with the user's entry. If the user list repeats an id, the last
                        // match wins.
                        if (item.id == bean.id) {//如果有则替换
                            attlist.data.set(pos,bean)
                        }
                    }
                    pos++
                }
                Log.i(TAG, "getEquipmentList: " + Gson().toJson(attlist))
                outSideResult.postValue(attlist)
            }
        }
    }
}
