package com.evmevo.wxapi

import com.lorvalin.cool.config.MyApplication
import com.lorvalin.cool.config.PublicConfig
import com.lorvalin.cool.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

/**
 * 微信登录
 */
object WxLogin {
    /**
     * Asks the WeChat app for an auth code. The answer comes back to WXEntryActivity.onResp
     * (SendAuth.Resp.code). Without a WeChat app to take the request, the user is told so.
     */
    @JvmStatic
    fun longWx() {
        val context = MyApplication.getInstance() ?: return
        val api = WXAPIFactory.createWXAPI(context, PublicConfig.wxAppId, true)
        api.registerApp(PublicConfig.wxAppId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = UUID.randomUUID().toString()
        if (!api.sendReq(req)) {
            ToastUtil.w(context, "请先安装微信")
        }
    }
}
