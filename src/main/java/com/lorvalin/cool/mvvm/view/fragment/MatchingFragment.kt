/*
 * Runs the matching screen that puts a team into a match and opens the game once one is found. The
 * view model first checks whether the user is in a team; the reply either fetches the team info
 * or, in modes 3 and 4, creates a team. When the team info arrives, the team owner sends a
 * joinMatching message over the socket service. Socket LiveData results then decide whether to
 * mark matching as started, leave, or launch GameMainActivity. The isCancel flag is shared by
 * those observers and onDestroy, and decides whether an endMatching message is still sent when the
 * fragment is destroyed.
 */
package com.lorvalin.cool.mvvm.view.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSONObject
import com.evmevo.R
import com.lorvalin.cool.base.BaseFragment
import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.databinding.ActivityMatchingBinding
import com.lorvalin.cool.mvvm.mode.MatchingSucceedResultEntity
import com.lorvalin.cool.mvvm.mode.TeamInfoEntity
import com.lorvalin.cool.mvvm.view.GameMainActivity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.vm.MatchingActivityVM
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xutil.data.SPUtils
import java.util.Timer
import java.util.TimerTask

class MatchingFragment() : BaseFragment<MatchingActivityVM, ActivityMatchingBinding>(),View.OnClickListener {
    // Kept in arguments, so the fragment is rebuilt with them when its activity is recreated.
    constructor(modeType: Int, childType: Int = -1, teammate: Boolean = false) : this() { arguments = bundleOf("modeType" to modeType, "childType" to childType, "teammate" to teammate) }
    /**
     * Each of these reads the arguments bundle on every access, so requireArguments throws if the
     * no-argument constructor was used and no arguments were set.
     */
    val modeType: Int get() = requireArguments().getInt("modeType")
    val childType: Int get() = requireArguments().getInt("childType")
    val teammate: Boolean get() = requireArguments().getBoolean("teammate")

    lateinit var mainActivity: MainActivity

    var countDownTimer: CountDownTimer?=null
    var isCancel=false
    var isStartMatching=false
    /**
     * Filled in through setDataInfo and read only by cancel_match when teammate is true, where it
     * supplies the track and types of the match being cancelled.
     */
    var mathcingInfo: MatchingSucceedResultEntity?=null

    fun setDataInfo(entity:MatchingSucceedResultEntity){
        mathcingInfo=entity
    }

    override fun initView() {
        // This is an empty string when nothing is stored; it is sent as user_id and compared
        // against teamOwner and teamLeader.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")

        // The cast throws if the fragment is hosted by any other activity; the observers in
        // showData and onClick rely on this field.
        mainActivity=activity as MainActivity

        // countdown is declared further down but initialised at construction, so it is already
        // 60000 ms here, with one tick per second.
        countDownTimer=object :CountDownTimer(countdown,1000){
            override fun onTick(p0: Long) {
                // Example: p0 = 59500 gives f = 59, min = 0 and sec = 59, which shows "00:59".
                val f=p0/1000
                val min=f/60
                val sec=f%60

                var minStr = min.toString()
                var secStr = sec.toString()

                if (min < 10) {
                    minStr = "0$min"
                }
                if (sec < 10) {
                    secStr = "0$sec"
                }
                vb.timeTv.text = "$minStr:$secStr"
               // Once 30 seconds or less remain, restart the countdown from the beginning
               if (f <= 30){
                    ToastUtil.w(requireActivity(), "正在加速匹配中,请耐心等候...")
                    countDownTimer!!.cancel()
                    countDownTimer!!.start()
                }
            }

            // Because onTick restarts the timer at 30 seconds, the countdown does not normally
            // reach this point.
            override fun onFinish() {

            }
        }

        countDownTimer?.start()

        vb.cancelBtn.setOnClickListener(this)
        vb.simulationBtn.setOnClickListener(this)
    }

    var countdown = 60 * 1000L

    override fun requestData() {
        // The reply arrives through vm.isAddTeam, which showData observes.
        vm.queryIsAddTeam(mutableMapOf("user_id" to userId))
    }

    var userId: String = ""

    var teamInfoEntity=TeamInfoEntity()

    override fun showData() {
        vm.isAddTeam.observe(this@MatchingFragment){bean->
            if (1==bean.data.code) {
                vm.getTeamInfo(mutableMapOf("user_id" to userId))
            }else{
                if (teammate)
                    return@observe

                if (modeType == 3 || modeType == 4) {
                    vm.createTeam(mutableMapOf("matchType" to modeType, "playerType" to MyApplication.gameType))
                }
            }
        }
        vm.teamInfoResult.observe(this@MatchingFragment){
            teamInfoEntity=it
            // Code 17 shows the server message and leaves before any matching message is sent.
            if (it.data.code==17){
                ToastUtil.s(requireActivity(),it.data.msg)
                mainActivity.fragmentBackStack()
                return@observe
            }

            // Only the non-teammate path sends joinMatching, and sendMatchingMsg narrows that
            // further to the team owner.
            if (teammate)
                return@observe

            sendMatchingMsg()
        }
        MyApplication.socketClientService?.endMatchingResult?.observe(this@MatchingFragment) {
            Log.i("web", "showData: $it")
            // Setting this flag stops onDestroy from sending a second endMatching message.
            isCancel=true
            ToastUtil.s(requireActivity(),"已取消匹配~")
            mainActivity.fragmentBackStack()
        }

        MyApplication.socketClientService?.joinMatchingResult?.observe(this@MatchingFragment){bean->
            if (bean.code == 1){
                ToastUtil.s(requireActivity(),"游戏已进入匹配,请耐心等候...")
                isStartMatching=true
            }else{
                ToastUtil.e(requireActivity(),"匹配失败,存在未穿戴计步器设备的玩家")
                mainActivity.fragmentBackStack()
            }
        }

        MyApplication.socketClientService?.matchingResult?.observe(this@MatchingFragment){bean->
            isStartMatching=false
            isCancel=true
            countDownTimer?.cancel()
            val teamList = bean.teamList
            val roomId = bean.roomId
            val mapId = bean.mapId

            // Only the entry whose leader is this user opens the game. If no entry matches,
            // nothing is launched and the fragment stays open with the timer stopped.
            for (i in teamList) {
                if (i.teamLeader == userId) {
                    startActivity(
                        Intent(requireActivity(), GameMainActivity::class.java)
                            .putExtra("track", i.track)
                            .putExtra("roomId", roomId)
                            .putExtra("mapId", mapId)
                    )

                    // The back stack is popped on the main thread 500 ms after the game activity is
                    // started; the timer then ends.
                    val timer = Timer()
                    timer.schedule(object:TimerTask(){
                        override fun run() {
                            timer.cancel()
                            mainActivity.runOnUiThread { mainActivity.fragmentBackStack() }
                        }
                    },500)
                    break
                }
            }
        }

        // Opens the game in join mode with the host's id, then pops the back stack after the same
        // 500 ms delay.
        MyApplication.socketClientService?.enterGame?.observe(this@MatchingFragment) {
            isCancel=true
            startActivity(
                Intent(requireActivity(), GameMainActivity::class.java)
                    .putExtra("join", true).putExtra("roomId", it.room_id)
                    .putExtra("tarUserId", it.host_user_id)
            )

            val timer = Timer()
            timer.schedule(object:TimerTask(){
                override fun run() {
                    timer.cancel()
                    mainActivity.runOnUiThread { mainActivity.fragmentBackStack() }
                }
            },500)
        }
    }

    fun sendMatchingMsg(){
        // Only the team owner sends the join request.
        if (teamInfoEntity.data.teamInfo.teamOwner!=userId){
            return
        }

        val map = mutableMapOf(
            "type" to "joinMatching", "track" to teamInfoEntity.data.teamInfo.track, "matchType" to modeType,
            "sonType" to childType
        )

        MyApplication.socketClientService?.sendMessage(JSONObject.toJSONString(map))
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancel_btn->{
                // Before the join is confirmed there is nothing to end on the server, so the
                // fragment just leaves.
                if (!isStartMatching){
                   mainActivity.fragmentBackStack()
                    return
                }

                cancel_match()
            }

            com.lorvalin.cool.R.id.simulation_btn->{
                // The result of this request is not observed in this fragment.
                vm.simulation(mutableMapOf("matchType" to modeType,"sonType" to childType,
                    "playerType" to MyApplication.gameType))
            }
        }
    }

    private fun cancel_match() {
        val map=  mutableMapOf<String, Any>("type" to "endMatching")

        // A teammate takes the match details from setDataInfo, and if those were never set only
        // the type is sent. The owner path adds the team track when present, plus its own mode and
        // child type.
        if (teammate){
            mathcingInfo?.let {
                map["track"]=it.track
                map["matchType"]= it.matchType
                map["sonType"]=it.sonType
            }
        }else{
            teamInfoEntity.data?.teamInfo?.let { map["track"]=it.track }
            map["matchType"]=modeType
            map["sonType"]=childType
        }

        MyApplication.socketClientService?.sendMessage(JSONObject.toJSONString(map))
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick from touching vb or requireActivity after the
        // fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()

        // Leaving without a match result or explicit cancel still ends matching on the server
        if (!isCancel)
           cancel_match()
    }

    override fun requestComplete() {
    }
}
