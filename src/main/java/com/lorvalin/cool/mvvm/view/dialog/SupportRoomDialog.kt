/*
 * Shows a full-screen dialog where the user picks a room mode from a drop-down and a map from an
 * infinite carousel. OK opens a SupportRoomSettingFragment in the main activity with both choices
 * and org_id. On creation it fills the two mode options and an empty carousel. It then launches a
 * coroutine that fetches the map list over HTTP, parses the JSON, loads it into the carousel on
 * the main thread and scrolls to the entry whose map_id equals currentMapId. The drop-down and
 * carousel write currentWay and currentMapId, and OK reads them; dismissing cancels the fetch job.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSONObject
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogSupportRoomBinding
import com.lorvalin.cool.mvvm.mode.MapEntity
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.mvvm.view.adapter.circle.MapListAdapter2
import com.lorvalin.cool.mvvm.view.fragment.SupportRoomSettingFragment
import com.lorvalin.cool.mvvm.view.popup.MaxDropDownPopup
import com.lorvalin.cool.utils.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import rxhttp.RxHttp
import rxhttp.tryAwait
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

class SupportRoomDialog(val activity: Context, val org_id: String) : BaseDialog(activity), View.OnClickListener {
    var mapAdapter:MapListAdapter2? = null
    var supportTypeList = mutableListOf<Map<String,String>>()
    lateinit var binding: DialogSupportRoomBinding
    var mDialogCallBack: DialogCallBack? = null
    var resultEntity :String? = null
    /**
     * Mode code sent on OK. It starts as "3", the same as the first drop-down entry, and is
     * replaced by the "way" of whichever entry is picked.
     */
    var currentWay = "3"
    /**
     * Map id sent on OK and matched after loading to pick the starting carousel item. A carousel
     * selection overwrites it.
     */
    var currentMapId = "44"
    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSupportRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = getWindow()!!
        window.decorView.setPadding(50, 0, 100, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.rlSupportMode.setOnClickListener(this)
        binding.viewTop.setOnClickListener(this)
        initData()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.cancel_btn) {
            dismiss()
        } else if (id==R.id.ok_btn){
            (activity as MainActivity).setJumpPage( SupportRoomSettingFragment("",currentWay, org_id ,currentMapId))
            dismiss()
        }else if (id==com.lorvalin.cool.R.id.rl_support_mode){
            // Drop-down for choosing the room size
            val popup = MaxDropDownPopup(context,v,supportTypeList)
            popup.showAsDropDown(v)
            // The position indexes supportTypeList, so position 1 sets currentWay to "2" and shows
            // that entry's name.
            popup.setPopupWindowCallback {position->
                popup.dismiss()
                val name = supportTypeList.get(position)["name"].toString()
                currentWay = supportTypeList.get(position)["way"].toString()
                binding.tvName.text = name
            }
        }
    }

    interface DialogCallBack {
        fun select(id: Int)
    }
    private var job:Job? = null

    private fun initData() {
        // Each entry pairs a display "name" with the "way" code that OK forwards.
        supportTypeList.add(mutableMapOf("name" to "4人房间","way" to "3"))
        supportTypeList.add(mutableMapOf("name" to "16人房间","way" to "2"))
        // Starts with no items; getMapList supplies the data later.
        mapAdapter = MapListAdapter2(ArrayList<MapEntity.DataDTO>())
        binding.mapBannerListivew.adapter = mapAdapter
        binding.mapBannerListivew.setAlpha(true)
        binding.mapBannerListivew.setInfinite(true)

        binding.mapBannerListivew.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
            override fun onItemSelected(position: Int) {
                Log.i("dfc", "onItemSelected: " + (mapAdapter!!.data.get(position) as MapEntity.DataDTO).map_id)
                // The reported position indexes the adapter's current data, so this only works
                // once the fetched list has been loaded.
                currentMapId = (mapAdapter!!.data.get(position) as MapEntity.DataDTO).map_id
            }
        })


        // The fetch runs off the main thread, and the job is kept so dismiss can cancel it.
        job = GlobalScope.launch {
            getMapList( "custom/getMapInfo")
        }
    }
    private suspend fun getMapList( apiUrl: String,parameter:Map<String,Any> = mutableMapOf<String,Any>()) {
        // When the request fails, tryAwait runs the block, which logs and shows a toast, and
        // returns null. A null result makes the parsing below throw into the catch.
        resultEntity = RxHttp.get(apiUrl).apply { addAll(parameter) }.toParser<String>(object : SimpleParser<String>() {}).tryAwait {
            Log.i(ContentValues.TAG, "getCityInfo: " + it)
            ToastUtil.s(context, "请求错误, 稍后重试")
        }
        try {
            // A non-zero code only shows the server's "msg" as a toast. Only code 0 loads the
            // list.
            val code = JSONObject.parseObject( resultEntity).get("code") as Int
            if (code!=0){
                val msg =  JSONObject.parseObject( resultEntity).get("msg")
                ToastUtil.s(context, msg as String)
            }else{
                // The adapter and carousel are updated on the main thread while this coroutine
                // waits for that block to finish.
                runBlocking(Dispatchers.Main) {
                    var mapListEntity =  JSONObject.parseObject( resultEntity, MapEntity::class.java)
                    mapAdapter?.resetDataSource(mapListEntity.data)
                    mapAdapter?.notifyDataSetChanged()
                    // Scrolls to each entry whose map_id matches, so the last match wins. With no
                    // match the carousel stays where it was.
                    mapListEntity.data?.forEachIndexed{ index, dataDTO ->
                        if (currentMapId.equals(dataDTO.map_id)){
                            Log.i("dfc", "dfc: "+dataDTO.map_id)
                            binding.mapBannerListivew.getCarouselLayoutManager().scrollToPosition(index)
                        }
                    }
                }
            }
        }catch (e:Exception){
            Log.e(ContentValues.TAG, "getMapList: failed to load map list", e)

        }
    }
    override fun dismiss() {
        super.dismiss()
        // Cancels the fetch coroutine started in initData.
        job?.cancel()
    }
}
