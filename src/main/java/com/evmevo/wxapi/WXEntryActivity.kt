/*
 * Handles WeChat SDK callbacks for authorization login and sharing, then finishes login against
 * the app's own backend. requestData creates the API and passes the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. A successful login response
 * passes its code through getAccess_token, whose token observer sets openId and requests user
 * info. The user-info observer then queries the bind state, which sets isBind and decides whether
 * the button registers with a phone number or logs in directly. openId, userInfo and isBind are
 * shared between observers and the click handler, so each step depends on the previous observer
 * having run.
 */
package com.evmevo.wxapi

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lorvalin.cool.base.BaseActivity
import com.lorvalin.cool.config.AppManager
import com.lorvalin.cool.databinding.ActivityWxentryBinding
import com.lorvalin.cool.mvvm.view.activity.MainActivity
import com.lorvalin.cool.utils.DeviceUtils
import com.lorvalin.cool.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xutil.data.SPUtils

class WXEntryActivity : BaseActivity<WeiXinActivityVM, ActivityWxentryBinding>(),
    IWXAPIEventHandler {

    private var mWeixinAPI: IWXAPI? = null
    private val RETURN_MSG_TYPE_LOGIN = 1
    private val RETURN_MSG_TYPE_SHARE = 2
    /**
     * Stays empty until the tokenResult observer runs, so any request built before then sends an
     * empty open_id.
     */
    var openId: String = ""
    /**
     * Starts at 1, so a tap before queryBindPhoneResult arrives takes the phone-registration
     * branch.
     */
    var isBind = 1
    var userInfo = WeiXinUserInfoEntity()

    override fun initView() {
        loading?.dismiss()
        vb.loginBtn.setOnClickListener {
            // Value 1 requires a phone number and calls wxRegistered with the stored nickname and
            // avatar URL. Any other value logs in with only openId and the device type.
            if (isBind == 1) {
                var phone = vb.phoneEt.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.w(this, "请输入手机号")
                    return@setOnClickListener
                }
                val map: MutableMap<String, String> = mutableMapOf()
                map["open_id"] = openId
                map["mobile"] = phone
                map["nick_name"] = userInfo.nickname
                map["headimgurl"] = userInfo.headimgurl
                vm.wxRegistered(map)
            } else {
                vm.wxLogin(mutableMapOf<String, String>().apply {
                    this["open_id"] = openId
                    this["device"] = DeviceUtils(this@WXEntryActivity).getDeviceType()
                })
            }

        }
    }

    override fun requestData() {
        // handleIntent reads the WeChat result carried by the intent and dispatches it to onReq or
        // onResp on this handler.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true)
        mWeixinAPI?.handleIntent(intent, this)
    }

    override fun requestComplete() {
    }

    override fun showData() {
        vm.userInfoResult.observe(this) {
            userInfo = it
            vb.nicknameTv.text = it.nickname.toString()

            var url: String = it.headimgurl
            url = Regex("\\s").replace(url, "")
            imageUrl(vb.headImg,url)
            // Writes the cleaned URL back so a later wxRegistered call sends it instead of the raw
            // one.
            userInfo.headimgurl=url
            // Safe to use openId here because the token observer assigns it before requesting user
            // info.
            vm.queryBindPhone(mutableMapOf<String, String>().apply { this["open_id"] = openId })
        }
        // Reveals the login button only once the bind state is known. Value 1 shows the tips and
        // phone field.
        vm.queryBindPhoneResult.observe(this) {
            isBind = it.data.is_bind
            if (it.data.is_bind == 1) {
                vb.tipsTv.visibility = View.VISIBLE
                vb.phoneLayout.visibility = View.VISIBLE
                vb.loginBtn.text = "注册并登录"
            } else {
                vb.tipsTv.visibility = View.GONE
                vb.phoneLayout.visibility = View.GONE
                vb.loginBtn.text = "立即登录"
            }
            vb.loginBtn.visibility = View.VISIBLE
        }

        vm.registeredResult.observe(this) {
            // Saves the user id, access token and RONG_TOKEN to default shared preferences. The
            // AppManager call then runs before MainActivity is started.
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "USERID", it.data.user_id)
            SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                "TOKEN",
                it.data.token.access_token
            )
            SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                "RONG_TOKEN",
                it.data.rong_token
            )
            ToastUtil.w(this, "登录成功")
            AppManager.getInstance()?.finishAllActivity()
            this.startActivity(Intent(this, MainActivity::class.java))
        }

        // Handles the direct-login result with the same storage and navigation as registration.
        vm.loginResult.observe(this) {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "USERID", it.data.user_id)
            SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                "TOKEN",
                it.data.token.access_token
            )
            SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                "RONG_TOKEN",
                it.data.rong_token
            )
            ToastUtil.w(this, "登录成功")
            AppManager.getInstance()?.finishAllActivity()
            this.startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads see the newest one. It is then handled again
        // for callbacks that reach an existing instance.
        setIntent(intent)
        mWeixinAPI?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(baseReq: BaseReq) {
        Log.e("-----", "onReq: $baseReq")
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(baseResp: BaseResp) {
        Log.e("-----", "errStr: " + baseResp.errStr)
        Log.e("-----", "openId: " + baseResp.openId)
        Log.e("-----", "transaction: " + baseResp.transaction)
        Log.e("-----", "errCode: " + baseResp.errCode)
        Log.e("-----", "getType: " + baseResp.type)
        Log.e("-----", "checkArgs: " + baseResp.checkArgs())
        // Error codes not listed here fall through with no action, and the activity stays open.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK ->              // 用户同意授权后得到微信返回的code，从而获取accessToken
                if (baseResp.type == RETURN_MSG_TYPE_LOGIN) {
                    // A login-type response is cast to SendAuth.Resp to read the authorization
                    // code.
                    val code = (baseResp as SendAuth.Resp).code
                    getAccess_token(code)
                } else if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) {
                    ToastUtil.e(this, "微信分享成功")
                    finish()
                }
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    ToastUtil.e(this, "分享失败")
                } else {
                    ToastUtil.e(this, "授权登录失败")
                }
                finish()
            }
        }
    }

    private fun getAccess_token(code: String) {
        vm.getToken(code)
        // 获取用户的基本信息

        vm.tokenResult.observe(this) {
            openId = it.openid
            vm.getUserInfo(it.access_token, openId)
        }
    }
}
