/*
 * Plays a live match stream with the Tencent V2TXLive player and lets the viewer switch streams,
 * pick a line and use props. initView reads stream addresses and ids from the launching intent,
 * then starts the player on url1. requestData asks the view model for the prop list and the line
 * list and registers the viewer. showData's observers fill the lists that the two dialogs display.
 * Leaving through img_back or the system back press sends action 2 for the room, and onDestroy
 * stops the player.
 */
package com.lorvalin.cool.mvvm.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.lorvalin.cool.R
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.databinding.ActivityLivePlayBinding
import com.lorvalin.cool.mvvm.mode.LineEntity
import com.lorvalin.cool.mvvm.mode.LiveListEntity
import com.lorvalin.cool.mvvm.mode.OutSideEntity
import com.lorvalin.cool.mvvm.view.dialog.LiveLeftDialog
import com.lorvalin.cool.mvvm.view.dialog.LiveRightDialog
import com.lorvalin.cool.mvvm.vm.LivePlayActivityVM
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.xuexiang.xutil.data.SPUtils
import java.util.ArrayList

class LivePlayActivity : BaseActivity<LivePlayActivityVM, ActivityLivePlayBinding>(),
    View.OnClickListener {
    /**
     * Kept so the outSideResult observer can push fresh props into the dialog while it is showing.
     */
    var dialog: LiveLeftDialog? = null
    var isPlay = false  //当前是否播放url2
    private var mLivePlayer: V2TXLivePlayer? = null
    var url1: String = ""
    var url2: String = ""
    var rood_id = ""    //比赛的room_id
    var trackId = ""//比赛线路的track_id
    var matchType = ""//比赛类型
    var user_id = ""  //用户id
    /**
     * Cleared and refilled on each outSideResult emission, then passed to LiveLeftDialog when it
     * opens.
     */
    var outPropslist: MutableList<OutSideEntity.DataDTO> = ArrayList()
    /**
     * Appended on each lineResult emission and passed to LiveRightDialog.
     */
    var Linelist: MutableList<LineEntity.DataDTO> = ArrayList()
    override fun initView() {
        // Must run before initPlay, because initPlay starts playback on url1, which this call
        // fills in.
        getIntentInfo()
        vb.switchBtn.setOnClickListener(this)
        vb.propsBtn.setOnClickListener(this)
        vb.liveBtn.setOnClickListener(this)
        vb.imgLeft.setOnClickListener(this)
        vb.imgBack.setOnClickListener(this)
        initPlay();
    }

    private fun getIntentInfo() {
        val bundle = intent.extras
        val data = bundle?.getSerializable("data") as LiveListEntity.DataDTO.DataBean
        data?.let {
            // The first stream gives url1, trackId and matchType, and a second stream gives url2;
            // missing streams leave these as empty strings.
            if (it.streams != null && !it.streams.isEmpty()) {
                url1 = it.streams.get(0).pull_addr
                trackId = it.streams.get(0).track_id
                matchType = it.matchType
            }
            if (it.streams != null && it.streams.size > 1) {
                url2 = it.streams.get(1).pull_addr
            }
            rood_id = it.roomId
        }
        // Read from the default shared preferences under the USERID key, with an empty string if
        // absent; it is sent with each prop use.
        user_id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "USERID", "")//获取用户id
    }

    private fun initPlay() {
        // The render view, fill mode and observer are set before startPlay so the first frames and
        // errors reach the UI.
        mLivePlayer = V2TXLivePlayerImpl(this)
        (mLivePlayer as V2TXLivePlayerImpl).setRenderView(vb.playTxCloudView)
        (mLivePlayer as V2TXLivePlayerImpl).setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
        (mLivePlayer as V2TXLivePlayerImpl).setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                // A failure hides the loading view and shows the failure text; onVideoPlaying
                // hides both once frames arrive.
                vb.llLoading.visibility = View.GONE
                vb.tvFail.visibility = View.VISIBLE
                Log.i("直播", "onError: $msg")
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
                Log.i("直播", "onVideoLoading: ")

            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer,
                firstPlay: Boolean,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onVideoPlaying: ")
                vb.llLoading.visibility = View.GONE
                vb.tvFail.visibility = View.GONE
            }

            override fun onVideoResolutionChanged(player: V2TXLivePlayer, width: Int, height: Int) {
                Log.i("直播", "onVideoResolutionChanged: " + width + " ====   " + height)
            }

            override fun onWarning(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                Log.i("直播", "onWarning: ")
            }

            override fun onRenderVideoFrame(player: V2TXLivePlayer, frame: V2TXLiveDef.V2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, frame)
                Log.i("直播", "onRenderVideoFrame: ")
            }

        })
        startPlay(url1)
    }

    private fun startPlay(url: String) {
        // Each start, including a stream switch, shows the loading view and clears any earlier
        // failure text until the observer reports playing or an error.
        vb.llLoading.visibility = View.VISIBLE
        vb.tvFail.visibility = View.GONE
        // The return code is only logged; failures surface through onError.
        val result: Int = (mLivePlayer as V2TXLivePlayerImpl).startLivePlay(url)
        Log.i("直播", "initPlay:$result ")
    }

    override fun requestData() {
        vm.getUserOutside()
        // The map first carries only room_id for the line request; action "1" is added before the
        // viewer-count request.
        val hashMap: MutableMap<String, Any> = mutableMapOf(
            "room_id" to rood_id
        )
        //获取单场比赛线路
        (vm as LivePlayActivityVM).getLineInfo(hashMap)
        // Exit requests send action 2 as an Int for the same room, while this one sends "1" as a
        // String.
        hashMap["action"] = "1"
        //增加直播人数
        (vm as LivePlayActivityVM).getAddLiveNum(hashMap)
    }


    override fun requestComplete() {
    }


    override fun showData() {
        (vm as LivePlayActivityVM).outSideResult.observe(this) {
            outPropslist.clear()
            outPropslist.addAll(it.data)
            if (dialog != null) {
                if (dialog!!.isShowing()) {
                    // The dialog is only refreshed while it is showing; otherwise the next opening
                    // reads outPropslist.
                    dialog!!.updateData(it.data)
                }
            }
        }
        (vm as LivePlayActivityVM).lineResult.observe(this) {
            Linelist.addAll(it.data)
        }
        (vm as LivePlayActivityVM).baseResult.observe(this) {
            // Every baseResult emission refetches the props, so outPropslist and any open dialog
            // get the new list.
            vm.getUserOutside()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.switchBtn -> {
                // With no second stream there is nothing to switch to.
                if (url2.isEmpty()) return
                // Example: with isPlay false, a tap sets it true and plays url2; a second tap sets
                // it false and plays url1.
                isPlay = !isPlay
                if (isPlay) {
                    startPlay(url2)
                } else {
                    startPlay(url1)
                }
            }
            R.id.props_btn -> {
                show_left_dialog()
            }
            R.id.live_btn -> {
                show_right_dialog()
            }
            R.id.img_back -> {
                val hashMap: MutableMap<String, Any> = mutableMapOf(
                    "room_id" to rood_id, "action" to 2
                )
                //减少直播人数
                (vm as LivePlayActivityVM).getAddLiveNum(hashMap)
                // The viewer-count request is sent before the activity finishes.
                finish()
            }

        }
    }

    private fun show_left_dialog() {
        // Each tap builds a new dialog and replaces the stored reference, so updates go only to
        // the most recent one.
        dialog = LiveLeftDialog(this, outPropslist)
        dialog!!.show()
        dialog!!.setmDialogCallBack(object : LiveLeftDialog.DialogCallBack {
            override fun select(id: String) {
                // trackId is read when a prop is chosen, so a line picked earlier in the right
                // dialog decides which track the prop targets.
                val hashMap: MutableMap<String, Any> = mutableMapOf(
                    "user_id" to user_id, "props_id" to id!!,
                    "roomId" to rood_id,
                    "trackId" to trackId,
                    "matchType" to matchType
                )
                //使用道具接口
                (vm as LivePlayActivityVM).getUseProps(hashMap)
            }
        })
    }


    private fun show_right_dialog() {
        val inputLiveDialog: LiveRightDialog = LiveRightDialog(this, Linelist);
        inputLiveDialog.show()
        inputLiveDialog.setmDialogCallBack(object : LiveRightDialog.DialogCallBack {
            override fun select(item: LineEntity.DataDTO) {
                Log.i("TAG", "select:" + item!!.pull_addr + " ")
                // Picking a line plays its address directly and records its track_id for later
                // prop use. isPlay is left as it is.
                startPlay(item!!.pull_addr)
                trackId = item.track_id
                inputLiveDialog.dismiss()
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released here so it cannot keep playing after the activity is
        // gone.
        mLivePlayer?.let {
            it.stopPlay()
            mLivePlayer = null
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The system back press sends the same action 2 request as the img_back button.
        val hashMap: MutableMap<String, Any> = mutableMapOf(
            "room_id" to rood_id, "action" to 2
        )
        //减少直播人数
        (vm as LivePlayActivityVM).getAddLiveNum(hashMap)
    }

}
