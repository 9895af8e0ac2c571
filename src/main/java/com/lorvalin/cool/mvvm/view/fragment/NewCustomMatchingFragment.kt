/*
 * Runs the waiting screen for matchmaking on a custom track: it sends a join-matching request for
 * businessId, shows a countdown, and reacts to results from the view model and the socket service.
 * Failed joins and confirmed cancels pop the page. A match found over the socket, or an enterGame
 * message, starts GameMainActivity and pops the page 500 ms later. isCancel is the state these
 * paths share: onDestroy reads it to decide whether MainActivity must still cancel the match. The
 * observers use mainActivity, which initView assigns.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.core.os.bundleOf
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityMatchingBinding
import com.lorvalin.cool.mvvm.mode.MatchingSucceedResultEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.NewCustomMatchingActivityVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.data.SPUtils

import java.util.Timer
import java.util.TimerTask

//自定义赛道匹配
class NewCustomMatchingFragment() :
    BaseFragment<NewCustomMatchingActivityVM, ActivityMatchingBinding>(), View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(businessId: String) : this() { arguments = bundleOf("businessId" to businessId) }
    /**
     * requireArguments throws if the fragment has no arguments, and !! throws if the key is
     * absent, so instances must come from the one-argument constructor.
     */
    val businessId: String get() = requireArguments().getString("businessId")!!
    lateinit var mainActivity: MainActivity
    var mathcingInfo: MatchingSucceedResultEntity? = null
    fun setDataInfo(entity: MatchingSucceedResultEntity) {
        this.mathcingInfo = entity
    }

    var countDownTimer: CountDownTimer? = null
    /**
     * 60,000 ms is one minute, ticked every 1,000 ms.
     */
    var countdown: Long = 1000 * 60

    var isStartMatching = false

    var userId: String = ""
    override fun initView() {
        // Compared with each team's teamLeader on a match. If the preference is unset it stays
        // empty, so no team can match it.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")
        // Throws ClassCastException if the host is not MainActivity.
        mainActivity = activity as MainActivity
        // 初始化倒计时器
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 计算剩余分钟数和秒数
                val minutes = millisUntilFinished / 1000 / 60
                // Example: 59,400 ms gives 0 minutes and 59 seconds, shown as "00:59".
                val seconds = (millisUntilFinished / 1000) % 60

                // 格式化时间并更新 TextView
                val minutesStr = minutes.toString()
                val secondsStr = seconds.toString()

                val formattedMinutes = if (minutes < 10) "0$minutes" else minutesStr
                val formattedSeconds = if (seconds < 10) "0$seconds" else secondsStr

                vb.timeTv.text = "$formattedMinutes:$formattedSeconds"
                // At 30 or fewer whole seconds the timer restarts from a full minute. The display
                // therefore cycles from about a minute down to 00:30, and onFinish is not reached
                // while waiting.
                if ((millisUntilFinished / 1000) <= 30) {
                    ToastUtil.w(requireActivity(), "正在加速匹配中,请耐心等候...")
                    countDownTimer!!.cancel()
                    countDownTimer!!.start()
                }
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
        vb.cancelBtn.setOnClickListener(this)//取消匹配
        vb.simulationBtn.setOnClickListener(this)
    }

    override fun requestData() {
        vm.customJoinMatching(mutableMapOf("business_id" to businessId))
    }

    override fun showData() {
        vm.joinMatchingResult.observe(this) {
            // A non-null msg is treated as a refusal: it is shown and the page leaves. Otherwise
            // matching has begun.
            if (it.data.msg != null) {
                ToastUtil.s(requireActivity(), it.data.msg.toString())
                mainActivity.fragmentBackStack()
            } else {
                ToastUtil.s(requireActivity(), "游戏已进入匹配,请耐心等候...")
            }
        }

        vm.cancelMatchingResult.observe(this) {
            // Set before popping so onDestroy does not send a second cancel.
            isCancel = true
            ToastUtil.s(requireActivity(), "已取消匹配")
            mainActivity.fragmentBackStack()
        }
        // If socketClientService is null when this runs, neither the match nor the enterGame
        // observer is registered.
        MyApplication.socketClientService?.matchingResult?.observe(this) {
            isStartMatching = false
            isCancel = true
            countDownTimer?.cancel()

            val teamList = it.teamList
            val roomId = it.roomId
            val mapId = it.mapId
            // Only the first team led by this user starts the game, with that team's track. If no
            // team matches, the countdown is already stopped and the page stays.
            for (data in teamList) {
                if (data.teamLeader == userId) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            GameMainActivity::class.java
                        ).putExtra("track", data.track)
                            .putExtra("roomId", roomId).putExtra("mapId", mapId)
                    )
                    // The pop runs on the main thread 500 ms after the game screen starts; the
                    // timer then ends.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            // 延迟后回退当前页面
                            mainActivity.runOnUiThread { mainActivity.fragmentBackStack() }
                        }
                    }, 500)
                    break
                }
            }

        }



        // The user is joining a room hosted by someone else, so the game gets join=true plus the
        // room and host ids.
        MyApplication.socketClientService?.enterGame?.observe(this) {
            isCancel = true
            startActivity(
                Intent(
                    requireActivity(),
                    GameMainActivity::class.java
                ).putExtra("join", true).putExtra("roomId", it.room_id)
                    .putExtra("tarUserId", it.host_user_id)
            )
            // Same delayed pop as the match path: it runs on the UI thread after 500 ms.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // 延迟后回退当前页面
                    mainActivity.runOnUiThread { mainActivity.fragmentBackStack() }
                }
            }, 500)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                cancelmatch()
            }


        }
    }


    var isCancel = false
    /**
     * Only sends the request; the page leaves when cancelMatchingResult arrives.
     */
    private fun cancelmatch() {
        vm.customCancelMatching(mutableMapOf("business_id" to businessId))
    }

    override fun requestComplete() {

    }

    override fun onDestroy() {
        // Stops the ticks, which write to the view and would otherwise keep restarting.
        countDownTimer?.cancel()
        super.onDestroy()
        // isCancel is set by the cancel result and once a match opens the game, so every other way
        // out of this page asks MainActivity to cancel the match for businessId.
        if (!isCancel) {
            Log.i("TAG", "onDestroy: ")
            (activity as MainActivity).cancelmatch(businessId)
        }
    }
}
