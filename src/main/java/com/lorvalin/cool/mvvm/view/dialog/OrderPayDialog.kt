/*
 * Shows a confirmation dialog for buying one goods item for oneself or giving it to another user,
 * then submits the order. The constructor stores the item, target user and context. onCreate
 * inflates the binding and then calls ininData, which fills the views and picks a default
 * pay_method; the radio group keeps pay_method current. The confirm click launches a coroutine
 * that posts to a buy or give endpoint and reads the response code. On success the dialog either
 * shows a toast or passes the raw response to DialogCallBack, and dismiss cancels any running
 * request.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.lorvalin.cool.R
import com.lorvalin.cool.databinding.DialogOrderPayBinding
import com.lorvalin.cool.mvvm.mode.GoodsListEntity
import com.lorvalin.cool.net.BaseUrl
import com.lorvalin.cool.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

/**
 * user_id defaults to an empty string, which makes the confirm button buy for the current user
 * instead of giving.
 */
class OrderPayDialog(context: Context, info: GoodsListEntity, user_id: String="", nick_name : String="") : BaseDialog(context), View.OnClickListener {

    lateinit var binding: DialogOrderPayBinding
    private var mDialogCallBack: DialogCallBack? = null
    var goodsInfo: GoodsListEntity? = null
    var pay_method: String? = null
    var user_id:String? = null
    var nick_name:String? = null
    var mcontext: Context? = null
    var resultEntity: String? = null
    /**
     * Holds the order request in flight, so repeated clicks are ignored while it runs and dismiss
     * can cancel it.
     */
    private var job: Job? = null


    init {
        goodsInfo = info
        this.user_id = user_id
        this.nick_name = nick_name
        this.mcontext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOrderPayBinding.inflate(layoutInflater)
        val contentView = binding.root
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        // Must run after binding is assigned, because ininData writes straight into its views.
        ininData()
    }

    private fun ininData() {
        if (goodsInfo?.props != null) {
            binding.tvGoodsName.text = goodsInfo?.props?.name
            // The shown count is quantity times num, so quantity "5" and num "2" display "X10". A
            // null or non-numeric value throws here.
            var price = goodsInfo?.quantity!!.toInt() * goodsInfo?.num!!.toInt()
            binding.tvGoodsNum.text = "X" + price
            binding.tvRmbPrice.text = "人民币：￥" + goodsInfo?.rmb_price
            binding.tvHanzhuPrice.text = "汗  珠：" + goodsInfo?.hanzhu_price
            binding.tvJinbiPrice.text = "金  币：" + goodsInfo?.gold_price
            binding.tvDec.text = goodsInfo?.props?.describe
            Glide.with(mcontext!!).load(BaseUrl.img_base_url + goodsInfo?.img)
                .into(binding.goodsImg)
            // Only the exact string "0" counts as free. It shows just the platform option, while
            // any other price shows the two external options with rb_ali preselected. This sets
            // pay_method only when props is present.
            if (goodsInfo?.rmb_price == "0") {
                binding.rbAli.visibility = View.GONE
                binding.rbWx.visibility = View.GONE
                binding.rbPlatform.visibility = View.VISIBLE
                binding.rbPlatform.isChecked = true
                pay_method = "platform"
            } else {
                binding.rbAli.visibility = View.VISIBLE
                binding.rbWx.visibility = View.VISIBLE
                binding.rbPlatform.visibility = View.GONE
                binding.rbAli.isChecked = true
                pay_method = "zfb"
            }
            // An empty user_id shows a fixed label meaning oneself; otherwise the recipient's
            // nick_name is shown.
            if (TextUtils.isEmpty(user_id)) {
                binding.tvName.text =  "本人"
            } else {
                binding.tvName.text =  nick_name
            }
        }
        // Ids other than the three listed leave pay_method unchanged.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_wx -> {
                    pay_method = "wx"
                }
                R.id.rb_ali -> {
                    pay_method = "zfb"
                }
                R.id.rb_platform -> {
                    pay_method = "platform"
                }
            }

        }

    }


    /**
     * select receives the raw response body after a successful order that is not paid on the
     * platform.
     */
    interface DialogCallBack {

        fun select(pwd: String)

    }

    fun getMDialogCallBack(): DialogCallBack? {
        return mDialogCallBack
    }

    fun setMDialogCallBack(mDialogCallBack: DialogCallBack?) {
        this.mDialogCallBack = mDialogCallBack
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            com.evmevo.R.id.ok_btn -> {
                if (job?.isActive == true) return
                job = GlobalScope.launch {
                    // Each value goes through toString, so a null field is sent as the text
                    // "null".
                    val map4: MutableMap<String, Any> = mutableMapOf("goods_id" to goodsInfo?.id.toString(), "pay_way" to pay_method.toString(), "num" to goodsInfo?.num.toString())
                    if (TextUtils.isEmpty(user_id)) {
                        // 用于自己
                        submit_order("goods/buy", map4)
                    } else {
                        // 用于赠送他人
                        map4["give_user_id"] = user_id.toString()
                        submit_order("goods/give", map4)
                    }

                }
            }
            com.evmevo.R.id.cancel_btn -> {
                dismiss()
            }

        }

    }

    /**
     * The response body is parsed as a plain String. On failure tryAwait runs the lambda, which
     * logs and shows a toast, and yields null.
     */
    private suspend fun submit_order(url: String, parameter: MutableMap<String, Any> = mutableMapOf()) {
        var result = RxHttp.postJson(url).run {
            addAll(parameter)
        }.toParser(object : SimpleParser<String>() {}).tryAwait{
            Log.i(TAG, "getCityInfo: ${it}")
            ToastUtil.s(mcontext!!, "请求错误, 稍后重试"
            )
        }
        resultEntity = result
        try {
            // A null or non-JSON body, or a missing or differently typed field, throws here, and
            // the catch below ends the method.
            val code = JSONObject.parseObject(resultEntity).get("code") as Int
            val msg = JSONObject.parseObject(resultEntity).get("msg") as String
            // Codes 0, 10001 and 10002 are all handled as success, and any other code shows the
            // server's msg.
            if (code == 0 || code == 10001 || code == 10002) {
                if (pay_method == "platform") {
                    // GlobalScope.launch runs off the main thread, so the toast and dismiss are
                    // switched to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        ToastUtil.s(mcontext!!, "购买成功")
                        dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Without a registered callback the dialog stays open.
                        mDialogCallBack?.let {
                            it.select(resultEntity.toString())
                            dismiss()
                        }
                    }
                }
            } else {
                ToastUtil.s(mcontext!!, msg)
        }
        } catch (e: Exception) {
            // a missing or malformed response is ignored
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the request coroutine, so its result no longer reaches this dialog.
        job?.cancel()
    }

}
