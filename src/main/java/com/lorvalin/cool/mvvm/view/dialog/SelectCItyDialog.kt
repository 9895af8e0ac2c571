/*
 * Shows a dialog that lists the child regions of a parent code, fetched from the server, and
 * passes the tapped entry back through DialogCallBack. onCreate inflates the view, picks the title
 * from type and launches a coroutine that posts parent_id to get_city through getCityInfo.
 * getCityInfo keeps the raw response in resultEntity, parses it, and on code 0 binds a
 * SelectCityAdapter on the main thread. dismiss cancels that job, so a request still running stops
 * once the dialog closes, and a tap reaches the caller only if a callback has been set.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.databinding.DialogSelectCityBinding
import com.lorvalin.cool.mvvm.mode.CityEntity
import com.lorvalin.cool.mvvm.view.adapter.user.SelectCityAdapter
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

class SelectCItyDialog(context: Context,type:String,code:String) : BaseDialog(context),View.OnClickListener {
    lateinit var binding: DialogSelectCityBinding
    var mContext: Context? = context
    var adapter: SelectCityAdapter? = null
    private var job: Job? = null
    /**
     * "1" and "2" select the first two titles and any other value selects the third; the same
     * string is handed back unchanged as the type argument of select.
     */
    var showContent = type
    var resultEntity:String?=null
    var list:MutableList<CityEntity.DataDTO> = mutableListOf()
    /**
     * Sent as parent_id, so the server returns the entries that sit under this code.
     */
    var mCode = code

    interface DialogCallBack {
        public fun select(code: String,name:String,type:String)
    }

    var mDialogCallBack: DialogCallBack? = null

    public fun setmDialogCallBack(mCallBack: DialogCallBack) {
        this.mDialogCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        if (showContent=="1"){
            binding.tvTitle.text="请选择省份"
        }else if (showContent == "2"){
            binding.tvTitle.text="请选择城市"
        }else{
            binding.tvTitle.text="请选择区/县"
        }
        WidgetUtils.initRecyclerView(binding.recyclerView)
        // The coroutine does not run on the main thread, so getCityInfo has to switch to
        // Dispatchers.Main before it touches the views.
        job = GlobalScope.launch {
            val map = mutableMapOf<String, Any>(
                "parent_id" to "$mCode")
            getCityInfo("get_city", map)
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the fetch, so an answer that arrives after closing never rebinds the list or
        // shows a toast.
        job?.cancel()
    }

    /**
     * Gets its result in two steps: the raw JSON string is fetched first, then parsed and bound,
     * and each failure gets at most one toast.
     */
    private suspend fun getCityInfo(apiUrl: String,parameter: MutableMap<String, Any> = mutableMapOf()) {
        RxHttp.postJson(apiUrl)
            .addAll(parameter)
            .toParser(object : SimpleParser<String>(){})
            .tryAwait {
                //异常回调
                Log.i(ContentValues.TAG, "getCityInfo: "+it)
                ToastUtil.s(context,"请求错误, 稍后重试")
            }.let {
                // Set to null when tryAwait caught an error, and the catch below relies on that.
                resultEntity = it
            }
        try {
            // Only code 0 replaces the list. A missing or non-Int code throws and is reported by
            // the catch.
            val code = JSONObject.parseObject(resultEntity).get("code") as Int
            if (code == 0){
                list.clear()
                val cityEntity = JSONObject.parseObject(
                    resultEntity,
                    CityEntity::class.java
                )
                // Replaces the list object with the parsed data, so the adapter is built from the
                // new list rather than the cleared one.
                list=cityEntity.data
                withContext(Dispatchers.Main){
                    adapter=SelectCityAdapter(list)
                    binding.recyclerView.adapter=adapter
                    // Each tap passes the entry's id and city_name back with showContent.
                    adapter?.setOnItemClickListener { view, dto, position ->
                        if (mDialogCallBack != null) {
                            mDialogCallBack?.select(dto.id,dto.city_name,showContent)
                        }
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    ToastUtil.s(context,"请求错误, 稍后重试")
                }
            }
        }catch (e:Exception){
            // Rethrown so that the cancel in dismiss still stops the coroutine and is not treated
            // as a request error.
            if (e is CancellationException) throw e
            Log.i(ContentValues.TAG, "getCityInfo: "+e)
            // A failed request was already reported by tryAwait.
            if (resultEntity != null) {
                withContext(Dispatchers.Main){
                    ToastUtil.s(context,"请求错误, 稍后重试")
                }
            }
        }
    }
}
