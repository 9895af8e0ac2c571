/*
 * Shows a dialog that loads the user's friends, lets them search by nickname and pick one, then
 * passes the goods item, friend id and nickname to a callback. onCreate builds the view and starts
 * a background fetch. getMyFriends requests and parses the list, then rebuilds the adapter on the
 * main thread, and the adapter's click listener records the selection. A search cancels the
 * running fetch before starting its own, and dismiss cancels whatever is in flight.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogGiveFriendsBinding
import com.lorvalin.cool.mvvm.mode.AddFriendRequestEntity
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.mvvm.view.adapter.GiveFriendsAdapter
import com.lorvalin.cool.utils.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

class GiveFriendsDialog : BaseDialog, View.OnClickListener {
    var mDialogCallBack: DialogCallBack? = null
    lateinit var binding: DialogGiveFriendsBinding
    /**
     * Raw body of the latest response; tryAwait leaves it null when the request fails.
     */
    var resultEntity: String? = null
    var adapter: GiveFriendsAdapter? = null
    var list: MutableList<AddFriendRequestEntity.DataBean.UserBean> = ArrayList()
    var goodsInfo: GoodsListEntity?
    var user_id = ""
    var nick_name = ""
    interface DialogCallBack {
        fun select(item: GoodsListEntity, user_id: String, nick_name: String)
    }
    constructor(context: Context, item: GoodsListEntity) : super(context) {
        goodsInfo = item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGiveFriendsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setCanceledOnTouchOutside(true)
        WidgetUtils.initRecyclerView(binding.recyclerView)
        binding.okBtn.setOnClickListener(this@GiveFriendsDialog)
        binding.cancelBtn.setOnClickListener(this@GiveFriendsDialog)
        binding.imgSearch.setOnClickListener(this@GiveFriendsDialog)
        // The first load uses the unfiltered endpoint with no parameters; the Job is kept so a
        // search or dismiss can cancel it.
        job = GlobalScope.launch {
            var map : MutableMap<String, Any> = mutableMapOf<String, Any>()
            getMyFriends("get_user_friend", map)
        }
    }
    /**
     * Each new launch overwrites this field, so only the newest fetch can be cancelled.
     */
    private var job: Job? = null
    suspend fun getMyFriends(apiUrl: String, parameter: MutableMap<String, Any> = mutableMapOf<String, Any>()) {
        val param = RxHttp.get(apiUrl)
        param.addAll(parameter)
        // On failure tryAwait runs this block, which logs and shows a toast, and then returns null
        // instead of throwing.
        resultEntity = param.toParser<String?>(object: SimpleParser<String>(){}).tryAwait {
            Log.i(TAG, "getCityInfo: " + it)
            ToastUtil.s(context,"请求错误, 稍后重试")
        }
        try{
            val jsonObject = JSONObject.parseObject(resultEntity)
            // The list is replaced only when the integer code is 0; any other result falls to the
            // empty catch and keeps the previous rows.
            if (jsonObject.get("code") as Int == 0) {
                list.clear()
                val myFriendBean = JSONObject.parseObject(resultEntity, AddFriendRequestEntity::class.java)
                // This swaps in a new list object, so the clear above only emptied the old one.
                list = myFriendBean.data.data
                // The list view has to be rebuilt on the main thread
                withContext(Dispatchers.Main) {
                    adapter = GiveFriendsAdapter(context, list)
                    binding.recyclerView.adapter = adapter
                    // A tap stores the friend, marks its position checked, and redraws every row
                    // so the previous check disappears.
                    adapter?.setOnItemClickListener { v, bean, position ->
                        user_id = bean.user_id
                        nick_name = bean.nick_name
                        adapter?.checkedPosition = position
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }catch (e: Exception){

        }
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.evmevo.R.id.ok_btn -> {
                if (TextUtils.isEmpty(user_id)) {
                    ToastUtil.s(context,"请选择赠送好友")
                    return
                }
                if (mDialogCallBack != null) {
                    // Confirming does not dismiss the dialog here.
                    mDialogCallBack!!.select(goodsInfo!!, user_id, nick_name)
                }
            }
            com.evmevo.R.id.cancel_btn -> dismiss()
            R.id.img_search -> {
                val str = binding.edSearchContent.text.toString()
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.s(context,"请输入好友名称")
                    return
                }
                // Cancelling first stops an older response from overwriting the search results.
                job?.cancel()
                job = GlobalScope.launch {
                    // The typed text is sent as nick_name to a separate endpoint and goes through
                    // the same parsing path.
                    var map : MutableMap<String, Any> = mutableMapOf<String, Any>("nick_name" to str)
                    getMyFriends("search_friend", map)
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
       // This stops any fetch still running from updating the views of the closed dialog.
       job?.cancel()
    }
}
