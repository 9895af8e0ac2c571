/*
 * Takes an amount typed into tvNum and posts it as JSON to "sponsorship/create" through RxHttp,
 * together with org_id and way "1". The request runs in a coroutine held in job. Each OK tap first
 * checks job, so a second request cannot start while one is still active. The JSON reply's "code"
 * decides whether the dialog closes with a success toast or shows the server's "msg". The window
 * is stretched to match its parent.
 */
package com.lorvalin.cool.mvvm.view.dialog

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.alibaba.fastjson.JSONObject
import com.evmevo.R
import com.lorvalin.cool.databinding.DialogSupportHanzhuBinding
import com.lorvalin.cool.utils.ToastUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

class SupportHanzhuDialog(val activity: Context,val org_id: String)  : BaseDialog(activity), View.OnClickListener {

    lateinit var binding: DialogSupportHanzhuBinding
    var mDialogCallBack: DialogCallBack? = null
    var resultEntity :String? = null
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSupportHanzhuBinding.inflate(layoutInflater);
        setContentView(binding.root)
        val dialogWindow: Window = window!!;
        // The padding is in pixels: 50 on the left and 100 on the right. It keeps the full-size
        // window off the screen edges.
        dialogWindow.decorView.setPadding(50, 0, 100, 0);
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true)
        binding.okBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        initData()
    }

    fun setmDialogCallBack(mCallBack: DialogCallBack) {
        mDialogCallBack = mCallBack
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_btn -> {
                dismiss()
            }
            R.id.ok_btn -> { // 确定
                val hanzhuNum = binding.tvNum.text.toString().trim()
                // An empty or blank amount shows a toast and returns, so no request is sent.
                if(TextUtils.isEmpty(hanzhuNum)){
                    ToastUtil.s(context, "赞助汗铢不能为空")
                    return
                }

                // Any further OK taps do nothing while the previous launch is still running.
                if (job?.isActive == true) return
                job = GlobalScope.launch{
                    // The map is passed to addAll, so org_id, way and num become fields of the
                    // JSON body in that order.
                    val parameter: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                    parameter["org_id"] = org_id
                    parameter["way"] = "1"
                    parameter["num"] = hanzhuNum
                    supportHanzhu("sponsorship/create",parameter)
                }
            }
        }
    }

    /**
     * Sends the request, waits for the raw reply text, then acts on the JSON "code" and "msg"
     * fields of that text.
     */
    private suspend fun supportHanzhu(
        apiUrl: String,
        parameter: MutableMap<String, Any> = LinkedHashMap<String, Any>()
    ) {
        val param = RxHttp.postJson(apiUrl)
            .addAll(parameter)
        // tryAwait runs the lambda on failure, which logs the error and shows a retry toast, and
        // then yields null instead of throwing.
        val await =  param.toParser(object : SimpleParser<String>() {})
            .tryAwait{
                Log.i(TAG,"getCityInfo: ${it}")
                ToastUtil.s(context, "请求错误, 稍后重试")
            }
        resultEntity = await
        // A null reply, text that is not JSON, or a "code" that is not an Int throws here. The
        // catch ends the method with the dialog still open.
        try {
            val code = JSONObject.parseObject(resultEntity).get("code") as Int
            // A code of 0 means success: the dialog closes and then a success toast is shown. Any
            // other code shows the server's msg string instead.
            if(code == 0){
                dismiss()
                ToastUtil.s(context, "赞助汗珠成功")
            }else{
                val msg = JSONObject.parseObject(resultEntity).get("msg") as String
                ToastUtil.s(context, msg)
            }
        }catch (ex:Exception){

        }
    }



    private fun initData() {
    }

    /**
     * Closing the dialog also cancels a request that is still running, so its reply is no longer
     * handled after the dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        if (job != null){
            job?.cancel()
        }
    }

    interface DialogCallBack {

        fun select(id: Int)
    }
}
