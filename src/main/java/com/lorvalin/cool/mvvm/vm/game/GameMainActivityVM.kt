/*
 * Sends game-related requests to the server from the view model's coroutine scope and publishes
 * each parsed reply on its own LiveData for the screen to observe. Most methods follow one path:
 * the inherited onRequest returns the response text, an empty result is dropped, and anything else
 * is parsed with fastjson into an entity and posted. getUserOutside instead runs two queries at
 * once and merges their lists before posting. The LiveData fields are the only shared state, and
 * replies arrive in the order the network finishes them, not the order of the calls.
 */
package com.lorvalin.cool.mvvm.vm.game

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.BaseResult
import com.lorvalin.cool.mvvm.mode.GameEndStatusEntity
import com.lorvalin.cool.mvvm.mode.JoinGameEntity
import com.lorvalin.cool.mvvm.mode.MachineLockEntity
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.mode.ServiceSessionEntity
import com.lorvalin.cool.mvvm.mode.VoiceUserEntity
import com.lorvalin.cool.net.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameMainActivityVM : BaseViewModel() {
    /**
     * Fed by both getServiceSession and getServiceSessionV2, so an observer cannot tell which
     * endpoint produced a value.
     */
    val serviceSessionResult = MutableLiveData<ServiceSessionEntity>()
    /**
     * Set only by createLock, and only when the lock request returns empty text.
     */
    val lockFail = MutableLiveData<String>()
    val machineLockResult = MutableLiveData<MachineLockEntity>()
    val exitResult = MutableLiveData<BaseResult>()
    val stopGameResult = MutableLiveData<BaseResult>()
    val joinGameResult = MutableLiveData<JoinGameEntity>()
    val outSideResult = MutableLiveData<OutSideEntity>()
    val gameStatusResult = MutableLiveData<GameEndStatusEntity>()
    val getUserInfoResult = MutableLiveData<VoiceUserEntity>()

    fun joinGame(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val request = onRequest(Api.join_game, parameter, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                // TextUtils.isEmpty is true for null as well as for empty text, so a failed
                // request posts nothing and observers keep the previous value.
                if (!TextUtils.isEmpty(request)) {
                    joinGameResult.postValue(JSONObject.parseObject(request, JoinGameEntity::class.java))
                }
            }
        }
    }

    fun getServiceSession(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val request = onRequest(Api.game_service_session, parameter, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(request)) {
                    serviceSessionResult.postValue(JSONObject.parseObject(request, ServiceSessionEntity::class.java))
                }
            }
        }
    }

    fun getServiceSessionV2(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val request = onRequest(Api.game_service_session_v2, parameter, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(request)) {
                    serviceSessionResult.postValue(JSONObject.parseObject(request, ServiceSessionEntity::class.java))
                }
            }
        }
    }

    //获取锁信息
    fun createLock() {
        // The lock request is sent with an empty parameter map.
        val data = mutableMapOf<String, Any>()
        viewModelScope.launch {
            val request =
                onRequest(Api.try_lock, data, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(request)) {
                    machineLockResult.postValue(JSONObject.parseObject(request, MachineLockEntity::class.java))
                } else {
                    lockFail.postValue("游戏加载失败,请稍后重试")
                }
            }
        }
    }

    //退出游戏
    fun exitGamen(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val request = onRequest("findTeam/outGame", parameter, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(request)) {
                    exitResult.postValue(JSONObject.parseObject(request, BaseResult::class.java))
                }
            }
        }
    }

    //停止游戏
    fun stopGame(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val request = onRequest(Api.stop_game_v2, parameter, HttpMethod.POST)
            //外层跑在主线程里的
            withContext(Dispatchers.Main) {
                if (!TextUtils.isEmpty(request)) {
                    stopGameResult.postValue(JSONObject.parseObject(request, BaseResult::class.java))
                }
            }
        }
    }

    //获取是否出圈
    fun getUserOutside() {
        viewModelScope.launch {
            // The two queries run concurrently, so the wait is that of the slower one, not their
            // sum.
            val job = async {
                onRequest("queryOutsideAtt")
            }
            val job2 = async {
                onRequest("queryUserOutside")
            }
            job.start()
            job2.start()
            val requestA = job.await()
            val requestB = job2.await()
            // Only the first reply is checked for emptiness, so oB may be null and is treated as
            // nullable below.
            if (!TextUtils.isEmpty(requestA)) {
                val oA = JSONObject.parseObject(requestA, OutSideEntity::class.java)
                val oB = JSONObject.parseObject(requestB, OutSideEntity::class.java)

                // Replace entries of the attribute list with the user's entries that share the same id
                for (index: Int in oA.data.indices) {
                    val itA = oA.data[index]
                    // If oB or its data is null, continue moves on to the next index and leaves
                    // that entry unchanged. If oB holds several entries with the same id, the last
                    // one wins.
                    for (dtoB in oB?.data ?: continue) {
                        if (itA.id == dtoB.id) {
                            oA.data[index] = dtoB
                        }
                    }
                }

                // Logs the whole merged object as JSON on every successful call.
                Log.i("ContentValues", "getEquipmentList: ${Gson().toJson(oA)}")
                outSideResult.postValue(oA)
            }
        }
    }


    fun getGameStatus(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // This has no withContext block, which postValue does not need because it can be
            // called from any thread.
            val request = onRequest("endGame/getRoomStatus", parameter)
            if (!TextUtils.isEmpty(request)) {
                gameStatusResult.postValue(JSONObject.parseObject(request, GameEndStatusEntity::class.java))
            }
        }
    }


    fun getUserinfo(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // Same pattern as getGameStatus, with the same silent drop of an empty reply.
            val request = onRequest("endGame/getUserInfo", parameter)
            if (!TextUtils.isEmpty(request)) {
                getUserInfoResult.postValue(JSONObject.parseObject(request, VoiceUserEntity::class.java))
            }
        }
    }
}
